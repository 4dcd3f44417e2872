/*
 * Drives a user profile screen: it loads profile data, photos, trends and gifts over three
 * Retrofit APIs, and routes follow, hide, accost and call and message checks through services
 * looked up with ARouter. Every result is delivered asynchronously to the attached
 * MineProfileView, and each success callback first checks that a view is still attached. Retrofit
 * requests are registered with addNet and use the presenter's schedulers, while the service calls
 * take a ResponseObserver directly and are not passed to addNet. startCallIfAllowed gates
 * checkCall behind CommonUtil.showCallTip, and accostUser, checkCall and checkMessage convert a
 * String id to long, using 0 for an empty id.
 */
package app.mine.presenter;

import android.text.TextUtils;

import api.MagicApi;
import app.mine.view.MineProfileView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.NextDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.CallService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.PartyService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.mine.entity.dto.GiftDto;
import com.melverix.mine.entity.dto.TrendDto;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public class ProfilePresenter2 extends BasePresenter<MineProfileView> {


    /**
     * Three clients from different RetrofitManager factories: profile and photo calls use userApi,
     * gift lists use exchApi and the trend list uses blogApi.
     */
    public MagicApi userApi;
    public MagicApi exchApi;
    public MagicApi blogApi;

    public AccostService accostService;

    public AttentionService attentionService;

    public CallService callService;
    /**
     * mineService backs checkCall and checkMessage.
     */
    public MineService mineService;
    public PartyService partyService;

    public final  UserProviderService userProviderService;
    public ProfilePresenter2() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
        blogApi = RetrofitManager.getInstance().createBlogApi(MagicApi.class);
        // Services are looked up once here through ARouter. followUser and hideUser look up
        // AttentionService again and replace this field.
        accostService = ARouter.getInstance().navigation(AccostService.class);
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        callService = ARouter.getInstance().navigation(CallService.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        partyService = ARouter.getInstance().navigation(PartyService.class);
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * 获取用户资料
     */
    public void loadUserInfo(long userId) {
        // Fetches another user's profile by id; loadSelfInfo sends its result to the same
        // showUserInfo, so the view receives both the same way.
        addNet(userApi.getTheirInfo(userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showUserInfo(result.getData());
                    }
                }));
    }


    /**
     * 获取用户资料
     */
    public void loadSelfInfo() {
        addNet(userApi.getUserDetail()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showUserInfo(result.getData());
                    }
                }));
    }

    /**
     * 获取他人照片列表
     */
    public void loadStringList(int tag, long userId) {
        // tag is forwarded unchanged alongside userId; loadTags calls getMyPictures with only tag
        // and shows the result through the same showPhotoUrls.
        addNet(userApi.getTheirPictures(tag, userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<String>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<String>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showPhotoUrls(result.getData());
                    }
                }));
    }


    /*获取个人照片列表*/
    public void loadTags(int tag){
        addNet(userApi.getMyPictures(tag)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showPhotoUrls(result.getData());
                    }
                }));
    }


    /**
     * 获取动态
     */
    public void loadTrends(int tag) {
        // tag is passed straight through to blogApi.getMyTrendList; there is no user id parameter.
        addNet(blogApi.getMyTrendList(tag)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<TrendDto>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<TrendDto>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showTrends(result.getData());
                    }
                }));
    }

    /**
     * 获取自己的礼物
     */
    public void loadGifts(int tag) {
        // loadGifts and loadGiftsForUser differ only in the endpoint and the extra userId; both
        // end in showGifts.
        addNet(exchApi.getMyGiftList(tag)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<GiftDto>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<GiftDto>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showGifts(result.getData());
                    }
                }));
    }

    /**
     * 获取其他人的礼物
     */
    public void loadGiftsForUser(int tag, long userId) {
        addNet(exchApi.getTheirGiftList(tag, userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<GiftDto>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<GiftDto>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showGifts(result.getData());
                    }
                }));
    }

    /**
     * 获取在线状态和排名状态
     */
    public void loadHiddenBean(long toUserId) {
        // Goes through AttentionService instead of a Retrofit call, so no schedulers are applied
        // here and the subscription is not registered with addNet; the thread the observer runs on
        // depends on the service.
        attentionService.getUserHidenBean(toUserId, new ResponseObserver<BaseResponse<HidenBean>>() {
            @Override
            public void onSuccess(BaseResponse<HidenBean> result) {
                if (getView() == null) {
                    return;
                }
                HidenBean bean = result.getData();
                getView().showHiddenStatus(bean);
            }
        });
    }

    /**
     * 关注用户
     */
    public void followUser(long toUserId) {
        // This overwrites the field, so later loadHiddenBean and hideUser calls use the newly
        // looked-up instance.
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        // The Boolean from the response goes straight to showFollowState.
        attentionService.attentionUser(toUserId, new ResponseObserver<BaseResponse<Boolean>>() {

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if (getView() == null) {
                    return;
                }
                getView().showFollowState(result.getData());
            }
        });
    }

    /**
     * 隐身
     */
    public void hideUser(long userId) {
        // Looks up AttentionService again, as followUser does, and replaces the shared field
        // before calling hideUser on it.
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        attentionService.hideUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if (getView() == null) {
                    return;
                }
                // hideUser's Boolean result goes to showOnlineState, not showHiddenStatus.
                getView().showOnlineState(result.getData());
            }
        });
    }

    /*获取下一个个人资料*/
    public void loadNextUser(){
        // Uses RxUtil.applySchedulers rather than the presenter's own applySchedulers used by the
        // other Retrofit loaders.
        addNet(userApi.getNext()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NextDto>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        // On failure showGiftError receives null; on success it receives the next
                        // user's id, so a null argument marks the failure case.
                        getView().showGiftError(null);
                    }

                    @Override
                    public void onSuccess(BaseResponse<NextDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        // user_id is read as a String from NextDto and passed on unchanged.
                        String user_id = result.getData().user_id;
                        getView().showGiftError(user_id);
                    }
                }));
    }

    /**
     * 发送第一条消息
     */
    public void accostUser(String targetId, int targetType) {
        // An empty or null targetId becomes 0; any other text must be a decimal long, e.g. "1024"
        // becomes 1024, while "abc" makes Long.parseLong throw NumberFormatException on the
        // calling thread before any request starts.
        long id = TextUtils.isEmpty(targetId) ? 0 : Long.parseLong(targetId);
        // The constant 3 is sent with every accost from this presenter.
        accostService.accostUser(id, targetType,3, new ResponseObserver<BaseResponse<AccostDto>>() {
            @Override
            public void onFail(int code, String msg) {
                // Only the default failure handling runs; the view is not told of a failed accost.
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<AccostDto> result) {
                if (getView() == null) {
                    return;
                }
                getView().showAccostInfo(result.getData());
            }
        });
    }

    /**
     * 检查呼叫
     */
    public void checkCall(String targetId) {
        // Same id conversion as accostUser: empty gives 0 and non-numeric text throws before the
        // check is sent; the 1 is a fixed argument to getCallCheck.
        long id = TextUtils.isEmpty(targetId) ? 0 : Long.parseLong(targetId);
        mineService.getCallCheck(id, 1, new ResponseObserver<BaseResponse<CallCheckDto>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                getView();
            }

            @Override
            public void onSuccess(BaseResponse<CallCheckDto> result) {
                if (getView() == null) {
                    return;
                }
                // The unparsed String targetId is handed back with the result, so the view
                // receives the id as a String even when it was empty.
                getView().showCallCheck(targetId, result.getData());
            }
        });
    }

    /**
     * 檢查呼叫,自動回調
     */
    public void startCallIfAllowed(String toUserId) {
        // checkCall runs only when showCallTip returns false; when it returns true nothing is
        // requested and this method gives the view no callback.
        boolean showingTip = CommonUtil.showCallTip();
        if (!showingTip) {
            checkCall(toUserId);
        }
    }

    /**
     * 检查发消息
     */
    public void checkMessage(String targetId) {
        // Same conversion as checkCall; unlike it, getMsgCheck takes only the id.
        long id = TextUtils.isEmpty(targetId) ? 0 : Long.parseLong(targetId);
        mineService.getMsgCheck(id, new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                getView();
            }

            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> result) {
                if (getView() == null) {
                    return;
                }
                // As in checkCall, the unparsed targetId is echoed back with the result.
                getView().showMsgCheck(targetId, result.getData());
            }
        });
    }

}
