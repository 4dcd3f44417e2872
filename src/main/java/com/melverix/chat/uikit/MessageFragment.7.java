package com.melverix.chat.uikit;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MoreFunAdapter;
import com.melverix.chat.model.dto.AirdropBagDto;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.model.dto.MoreFunDto;
import com.melverix.chat.mvp.ui.activity.AirdropDetailActivity;
import com.melverix.chat.widget.pop.AirdropPopWindow;
import com.melverix.chat.widget.pop.ChatMessagePopWindow;
import com.melverix.chat.widget.pop.CouplesTaskPop;
import com.melverix.chat.widget.pop.GroupCouplePopWindow;
import com.melverix.chat.widget.pop.OpenAirdropWindow;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.IntimacyDto;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.MineDetailMorePopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.RedEnvelopeReceivePopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.common.widget.pop.VideoCallPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.AvatarImageView;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.common.config.AppConfig;
import chat.api.ChatApi;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class MessageFragment extends TFragment implements View.OnClickListener, InputPanel.InputListener, MessageListPanelEx.MessageListListener, ModuleProxy {

    public final String coupleEffectFile;
    public ImageView backIcon;
    public ImageView backgroundImage;
    public ImageView moreButton;
    public ImageView bannerImage;
    public ImageView callStatusIcon;
    public ImageView chatCall;
    public AvatarImageView leftAvatar;
    public AvatarImageView rightAvatar;
    public ImageView callIcon;
    public FrameLayout animationContainer;
    public LottieAnimationView lottieView;
    public TextView callContentText;
    public ImageView callCardIcon;
    public RelativeLayout bottomContainer;
    public ExecutorService backgroundExecutor;
    public ConstraintLayout contentLayout;
    public RelativeLayout topBarLayout;
    public CustomPopWindow customPopWindow, customPopWindow2;
    public MoreFunAdapter moreFunAdapter;
    public VideoCallPopWindow videoCallPop;

    public AttentionService attentionService;
    public ChatMessagePopWindow chatMessagePop;
    public GroupCouplePopWindow groupCouplePopWindow;
    public CompositeDisposable disposables;
    public GiftRootLayout giftRootLayout;
    public GiftPopWindow giftPopWindow;
    public RedEnvelopeReceivePopWindow receiveRedEnvelopePop;
    public AirdropPopWindow airdropPopWindow;
    public SessionCustomization sessionCustomization;
    public UserProviderService userProvider;
    public String sessionAccount;
    public InputPanel inputPanel; // 底部文本编辑，语音等Panel
    public OpenAirdropWindow openAirdropWindow;
    public int activityDialog;
    public IMMessage lastMessage;
    public RechargeBeforePop rechargeBeforePop;

    public RechargePopWindow rechargePopWindow;

    /**
     * Returns true only when all four permissions are already held. Otherwise it shows the
     * explanation window, starts an asynchronous request and returns false. The request's result
     * is handled later by onVoicePermissionResult, so callers must not treat false as a denial.
     */
    public final boolean checkVoicePermission() {
        TipsPopWindow tipsPopWindow = new TipsPopWindow(getActivity(), "麦克风和存储权限", "我们需要获取您的麦克风和存储权限，用于您使用的音频输入，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
                && rxPermissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            KLog.d("checkVoicePermission>>>权限已获取");
            return true;
        }
        tipsPopWindow.show();

        disposables.add(
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_NETWORK_STATE
                )
                        .subscribe(granted -> onVoicePermissionResult(tipsPopWindow, granted))
        );
        return false;
    }

    /**
     * Any non-null data counts as success here, unlike deleteRoom, which needs true. The label
     * comparison means the item only flips when it still shows the default voice-chat text, so
     * repeated successes do not change it again.
     */
    public final void updateVoiceChatStatus(MoreFunDto message, int position) {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).createRoom()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                                if (baseResponse.getData() != null) {
                                    if (TextUtils.equals(getString(R.string.chat_voice_chat), moreFunAdapter.getData().get(position).content)) {
                                        moreFunAdapter.getData().get(position).content = getString(R.string.chat_voice_chat_text);
                                        moreFunAdapter.getData().get(position).bg = R.mipmap.chat_ic_voice_chat_text;
                                        // The DTO is changed in place, and setData is what makes
                                        // the adapter redraw that row.
                                        moreFunAdapter.setData(position, moreFunAdapter.getData().get(position));
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * The flag "voice_is_open" is reset to 0 whenever the server returns true, before the label
     * check. It is cleared even if the item already shows the default label.
     */
    public final void resetVoiceChatItem(MoreFunDto message, int position) {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).deleteRoom()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                                if (baseResponse.getData() != null && baseResponse.getData()) {
                                    MMKVUtils.getInstance().encode("voice_is_open", 0);
                                    if (TextUtils.equals(getString(R.string.chat_voice_chat_text), moreFunAdapter.getData().get(position).content)) {
                                        moreFunAdapter.getData().get(position).content = getString(R.string.chat_voice_chat);
                                        moreFunAdapter.getData().get(position).bg = R.drawable.chat_ic_voice_chat;
                                        moreFunAdapter.setData(position, moreFunAdapter.getData().get(position));
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Observers are unregistered first, so no callback arrives while fields are being nulled. Each
     * popup is dismissed before its reference is dropped, so no window stays attached to the
     * activity.
     */
    public void clearResources() {
        registerObservers(false);

        if (giftRootLayout != null) {
            giftRootLayout.removeAllViews();
            giftRootLayout = null;
        }

        if (chatCall != null) {

            chatCall = null;
        }

        if (rechargeBeforePop != null) {
            if (rechargeBeforePop.isShowing()) {
                rechargeBeforePop.dismiss();
            }
            rechargeBeforePop = null;
        }

        if (giftPopWindow != null) {
            if (giftPopWindow.isShowing()) {
                giftPopWindow.dismiss();
            }
            giftPopWindow = null;
        }

        if (chatMessagePop != null) {
            if (chatMessagePop.isShowing()) {
                chatMessagePop.dismiss();
            }
            chatMessagePop = null;
        }


        if (customPopWindow != null) {
            if (customPopWindow.isShowing()) {
                customPopWindow.dismiss();
            }
            customPopWindow = null;
        }

        if (customPopWindow2 != null) {
            if (customPopWindow2.isShowing()) {
                customPopWindow2.dismiss();
            }
            customPopWindow2 = null;
        }

        if (videoCallPop != null) {
            if (videoCallPop.isShowing()) {
                videoCallPop.dismiss();
            }
            videoCallPop = null;
        }


        if (openAirdropWindow != null) {
            if (openAirdropWindow.isShowing()) {
                openAirdropWindow.dismiss();
            }
            openAirdropWindow = null;
        }

        if (inputPanel != null) {
            // onDestroy runs before the child views are removed, so the panel can release what it
            // holds while its views still exist.
            inputPanel.onDestroy();
            inputPanel.removeAllViews();
            inputPanel = null;
        }

        if (animationContainer != null) {
            animationContainer = null;
        }

        ViewGroup vv = (ViewGroup) getView();
        if (vv != null) {
            vv.removeAllViews();
        }
        // After dispose(), a CompositeDisposable disposes anything later passed to add() at once,
        // so requests started by this fragment's methods after this point never deliver results.
        // The isDisposed() guard makes a second cleanup call skip this step.
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
                disposables.clear();
            }
        }
        contentLayout = null;
        if (bottomContainer != null) {
            bottomContainer.removeAllViews();
            bottomContainer = null;
        }

        if (topBarLayout != null) {
            topBarLayout.removeAllViews();
            topBarLayout = null;
        }

        rightAvatar = null;
        leftAvatar = null;
        callIcon = null;
        callStatusIcon = null;


        lottieView = null;
        backIcon = null;
        backgroundImage = null;
        lastMessage = null;

    }

    /**
     * The result is ignored. Failures fall through to ResponseObserver's default handling.
     */
    public final void sendFamilyAction(int type) {
        disposables.add(new RetrofitManager()
                .createFamilyApi(ChatApi.class).playDiceGame(type)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                    }
                })
        );
    }


    /**
     * The image, video and location actions always come first, in that order. Any session-specific
     * actions are appended after them.
     */
    public List<BaseAction> getSessionActions() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new LocationAction());
        if (sessionCustomization != null && sessionCustomization.actions != null) {
            actions.addAll(sessionCustomization.actions);
        }
        return actions;
    }

    /**
     * With a local extension present, this only opens the detail page, and only when the
     * "airdrop_type" key is set; no request is made. Without a local extension the latest bag is
     * fetched and its state decides the action.
     */
    public final void onAirdropClicked(int id, IMMessage imMessage) {
        if (imMessage.getLocalExtension() != null) {
            if (imMessage.getLocalExtension().get("airdrop_type") != null) {
                AirdropDetailActivity.start(getActivity(), id);
            }
        } else {
            disposables.add(
                    RetrofitManager.getInstance().createFamilyApi(ChatApi.class).getLatelyGiftBag(id)
                            .compose(RxUtil.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse<List<AirdropBagDto>>>() {
                                @Override
                                public void onFail(int code, String msg) {
                                    super.onFail(code, msg);
                                }

                                @Override
                                public void onSuccess(BaseResponse<List<AirdropBagDto>> listBaseResponse) {
                                    if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                        // An id of 0 is ignored even when the list is non-empty.
                                        // Only the first bag in the list is considered.
                                        if (id != 0) {
                                            AirdropBagDto bean = listBaseResponse.getData().get(0);
                                            // is_receive 0 with status 0 or 1 goes to
                                            // processMessage. Status 2 or 3 passes that status to
                                            // the animation and opens the detail page. Any other
                                            // status does nothing. Once received, the animation
                                            // always gets 1 and the detail page opens.
                                            if (bean.is_receive == 0) {
                                                if (bean.status == 0 || bean.status == 1) {
                                                    processMessage(MessageFragment.this, imMessage, id);
                                                } else if (bean.status == 2) {
                                                    handleAnimationMessage(MessageFragment.this, imMessage, 2);
                                                    AirdropDetailActivity.start(getActivity(), id);
                                                } else if (bean.status == 3) {
                                                    handleAnimationMessage(MessageFragment.this, imMessage, 3);
                                                    AirdropDetailActivity.start(getActivity(), id);
                                                }
                                            } else {
                                                handleAnimationMessage(MessageFragment.this, imMessage, 1);
                                                AirdropDetailActivity.start(getActivity(), id);
                                            }
                                        }
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Only runs for users whose isBoy() is true and who have sign data. The input panel's
     * free-call view is updated only when callCardIcon exists. Both views follow the same rule:
     * visible when call_card_num is above 0, gone otherwise.
     */
    public final void updateCallCardView() {
        SignNumBean signNumBean = userProvider.getSignNumBean();
        if (signNumBean == null || userProvider.getUserInfo() == null ||
                !userProvider.getUserInfo().isBoy()) {
            return;
        }
        if (callCardIcon != null) {
            callCardIcon.setVisibility(signNumBean.call_card_num > 0 ? View.VISIBLE : View.GONE);
            if (inputPanel != null) {
                inputPanel.setCallFreeView(signNumBean.call_card_num > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * The fetched coin value is written into the cached user info first. The red envelope popup
     * then reads it back from that cache, while the gift popup gets the raw response value.
     */
    public final void refreshUserCoin() {
        userProvider.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> baseResponse) {
                if (baseResponse.getData() != null) {
                    UserInfo cache = userProvider.getUserInfo();
                    cache.setCoin(baseResponse.getData().coin);
                    userProvider.setUserInfo(cache);
                    if (giftPopWindow != null) {
                        giftPopWindow.setCoinText(baseResponse.getData().coin);
                    }
                    if (getRedEnvelopePop(MessageFragment.this) != null) {
                        getRedEnvelopePop(MessageFragment.this).setCoin(MessageFragment.this.userProvider.getUserInfo().getCoin());
                    }
                }
            }
        });
    }


    public final void checkGroupCouple() {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).checkCouple()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<GroupCoupleDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<GroupCoupleDto> baseResponse) {
                                // A user_id of 0, or no data, means no couple exists, so the user
                                // is routed to the group-couple page for this session instead.
                                if (baseResponse.getData() != null && baseResponse.getData().user_id != 0) {
                                    showCoupleTask(String.valueOf(baseResponse.getData().user_id));
                                } else {
                                    ARouterUtils.toGroupCouple(getActivity(), sessionAccount);
                                }
                            }
                        })
        );
    }

    /**
     * Nothing happens when the session account is not a known team. refreshTaskStatus takes
     * priority over isFamilyDetail. When both are false, the call only logs a tracking event with
     * the family id.
     */
    public final void openFamilyEntry(boolean isFamilyDetail, boolean refreshTaskStatus) {
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
        if (team == null) return;
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).getFamilyId(team.getId())
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<FamilyIdDto> baseResponse) {
                                if (baseResponse.getData() != null) {
                                    if (refreshTaskStatus) {
                                        setTaskStatus(MessageFragment.this, baseResponse.getData().family_id);
                                    } else {
                                        if (isFamilyDetail) {
                                            ARouterUtils.toFamilyDetail(baseResponse.getData().family_id, 1);
                                        } else {
                                            ARouter.getInstance().navigation(MineService.class).buriedPoint("红包雨开始", "family_red_packet_rain_visit", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel, baseResponse.getData().family_id)), null);
                                        }
                                    }

                                }
                            }
                        })
        );
    }


    /**
     * An empty uid becomes 0. A non-numeric uid throws NumberFormatException from Long.parseLong
     * before any request is made.
     */
    public void showCoupleTask(String uid) {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).getCoupleInfo(TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid))
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<GroupCoupleDto>>() {
                                       @Override
                                       public void onSuccess(BaseResponse<GroupCoupleDto> baseResponse) {
                                           if (baseResponse.getData() != null) {
                                               // The response can arrive after the activity is
                                               // gone, so nothing is stored or shown in that case.
                                               if (!isActivityDestroyed(MessageFragment.this)) {
                                                   setGroupCoupleDto(MessageFragment.this, baseResponse.getData());
                                                   if (baseResponse.getData().is_couple_to_me) {
                                                       // The task popup is built once and reused. Later
                                                       // calls only refresh its data. Its second argument
                                                       // is the session account while the task status is 0,
                                                       // and the status value otherwise.
                                                       if (getCouplesTaskPop(MessageFragment.this) == null) {
                                                           if (getTaskStatus(MessageFragment.this) == 0) {
                                                               // The more-fun state is only updated when the popup
                                                               // is first created with a task status of 0.
                                                               updateMoreFunState(MessageFragment.this, false, true);
                                                           }
                                                           setCouplesTaskPop(MessageFragment.this, new CouplesTaskPop(requireActivity(), getTaskStatus(MessageFragment.this) == 0 ?
                                                                   sessionAccount : String.valueOf(getTaskStatus(MessageFragment.this)), uid));
                                                       }
                                                       getCouplesTaskPop(MessageFragment.this).setData(baseResponse.getData());
                                                       getCouplesTaskPop(MessageFragment.this).show();
                                                   } else {
                                                       refreshTitle(MessageFragment.this, uid);
                                                   }
                                               }
                                           }
                                       }
                                   }
                        )
        );
    }

    /**
     * An empty userId becomes 0 for the lookup. The popup itself is built from sessionAccount,
     * which is parsed directly.
     */
    public void showUserMorePop(String userId) {
        attentionService.getUserHidenBean(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), new ResponseObserver<BaseResponse<HidenBean>>() {
            @Override
            public void onSuccess(BaseResponse<HidenBean> baseResponse) {
                HidenBean hidenBean = baseResponse.getData();
                // The follow and hide flags are passed to the popup as 1 or 0.
                MineDetailMorePopWindow pop = new MineDetailMorePopWindow(getActivity(), String.valueOf(sessionAccount), hidenBean.is_follow ? 1 : 0, hidenBean.is_hide ? 1 : 0, Long.parseLong(sessionAccount), 1);
                pop.setAttentionListener(new MineDetailMorePopWindow.AttentionListener() {
                    @Override
                    public void onAttention() {
                        MessageFragment.this.attentionUser(Long.parseLong(sessionAccount));
                    }
                });
                pop.show();
            }
        });
    }

    /**
     * The chat message popup is created once and reused. Its content heights are set again on
     * every show, before the intimacy data is applied.
     */
    public void showIntimacyPop() {
        disposables.add(RetrofitManager.getInstance().createUserApi(ChatApi.class)
                .getIntimacyInfo(TextUtils.isEmpty(sessionAccount) ? 0 : Long.parseLong(sessionAccount))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntimacyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntimacyDto> intimacyDtoBaseResponse) {
                        if (getChatMessagePop(MessageFragment.this) == null) {
                            setChatMessagePop(MessageFragment.this, new ChatMessagePopWindow(getActivity()));
                        }
                        getChatMessagePop(MessageFragment.this).setContentHeights(300, 449);
                        getChatMessagePop(MessageFragment.this).showIntimacy(intimacyDtoBaseResponse.getData());
                        getChatMessagePop(MessageFragment.this).show();
                    }
                }));
    }
}
