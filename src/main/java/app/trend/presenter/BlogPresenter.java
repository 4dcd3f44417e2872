/*
 * Turns user actions on blog list and detail screens into network calls and hands each outcome to
 * the attached BlogView. The constructor registers with EventBus and builds or resolves every
 * dependency, so all fields are ready before any request method runs. Calls through blogApi are
 * composed with applySchedulers and given to addNet from BasePresenter. Accost, follow and message
 * checks go through ARouter-resolved services with their own observers. Every callback that
 * touches the view first returns if getView() is null, so results that arrive after the view
 * detaches are dropped. showAccostAnimation only changes the UI and makes no request.
 */
package app.trend.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.http.WordCheckServer;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.widget.pop.AccostTipPop;
import com.netease.nim.uikit.bean.AccostDto;

import java.util.List;

import app.uikit.FeatureSwitch;

import blog.api.BlogApi;
import blog.mvp.BlogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;

public class BlogPresenter extends BasePresenter<BlogView> {

    /**
     * Retrofit implementation of BlogApi created in the constructor; the feed, praise, delete,
     * comment and view-count requests here all go through it.
     */
    public BlogApi blogApi;

    public WordCheckServer wordCheckService;

    /**
     * Resolved through ARouter in the constructor: accostService backs accostUser,
     * attentionService backs followUser and mineService backs checkMessage.
     */
    public AccostService accostService;
    public AttentionService attentionService;
    public MineService mineService;
    public UserProviderService userProviderService;

    public BlogPresenter() {
        // register this presenter with the event bus
        EventBus.getDefault().register(this);
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        wordCheckService = ARouter.getInstance().navigation(WordCheckServer.class);
        accostService = ARouter.getInstance().navigation(AccostService.class);
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * Sends an accost to the user whose id string is given. position is not sent; it is only
     * echoed back to onAccostSuccess so the screen can update the tapped row. The constant 4 is
     * passed unchanged as the service's third argument.
     */
    public void accostUser(int position, String id, int sexId, String name) {
        // A null or empty id maps to 0, so "" gives 0 and "1024" gives 1024L. A non-numeric string
        // makes Long.parseLong throw NumberFormatException before any request is sent.
        long userId = TextUtils.isEmpty(id) ? 0 : Long.parseLong(id);
        accostService.accostUser(userId, sexId, 4, new ResponseObserver<BaseResponse<AccostDto>>() {
            // A failure only runs the base handling and the view gets no callback, so the item
            // keeps its prior state.
            @Override
            public void onFail (int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<AccostDto> t) {
                if (getView() == null) return;
                getView().onAccostSuccess(position, t.getData());
                // Runs only after the view has been notified and uses the raw id string and name;
                // whether the tip actually appears is decided inside showTipIfAllowed.
                AccostTipPop.showTipIfAllowed(id, name);
            }
        });
    }

    /**
     * Follows the blog's author and writes the server's answer back into the same CircleBean, so
     * any list holding that object sees the new follow state without reloading.
     */
    public void followUser(final CircleBean circleBean) {
        long userId = circleBean.getUser_id();
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail (int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> t) {
                if (getView() == null) return;
                // data is unboxed here, so the response must carry a non-null Boolean; true stores
                // 1 and false stores 0 in is_follow before onFollowChanged fires.
                circleBean.is_follow = t.getData() ? 1 : 0;
                getView().onFollowChanged(circleBean, t.getData());
            }
        });
    }

    /**
     * Posts a praise for blog id, with position only echoed to onPraiseResult. There is no onFail
     * override, so server failures get only base handling and the view is not told.
     */
    public void praiseBlog(int position, int id) {
        addNet(blogApi.praiseBlog(id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (getView() == null) return;
                        getView().onPraiseResult(position, t.getData());
                    }
                }));
    }

    /**
     * Deletes blog id through the path-parameter endpoint. onDeleteResult receives the caller's
     * position and the server's Boolean so the screen can drop that row.
     */
    public void deleteBlog(int position, int id) {
        addNet(blogApi.deleteBlog(id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (getView() == null) return;
                        getView().onDeleteResult(position, t.getData());
                    }
                }));
    }

    /**
     * Loads one page of the feed for type. Transport errors go to onLoadFailed, but a server
     * failure code goes to onRequestFailed with its code and message, so the screen can tell the
     * two apart. The other list loaders send failures to onLoadFailed instead.
     */
    public void loadBlogList(String type, int pageNum) {
        addNet(blogApi.getBlogList(type, pageNum)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) return;
                        getView().onRequestFailed(code, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> t) {
                        if (getView() == null) return;
                        getView().onBlogsLoaded(t.getData());
                    }
                }));
    }

    /**
     * Asks the mine service about messaging the given user, parsing id as accostUser does. The
     * original string is passed back to onMsgCheck so the screen can match the answer to the user;
     * a failure produces no view callback.
     */
    public void checkMessage(String id) {
        long userId = TextUtils.isEmpty(id) ? 0 : Long.parseLong(id);
        mineService.getMsgCheck(userId, new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                if (getView() == null) return;
            }

            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> t) {
                if (getView() == null) return;
                getView().onMsgCheck(id, t.getData());
            }
        });
    }

    /**
     * Loads a page of the current user's own blogs; transport errors and server failure codes both
     * end in onLoadFailed.
     */
    public void loadMyBlogs(final int pageNum) {
        addNet(blogApi.getMyInfo(pageNum)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) return;
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> t) {
                        if (getView() == null) return;
                        getView().onBlogsLoaded(t.getData());
                    }
                }));
    }

    /**
     * Requests a page of a topic's blogs from topic/get_blog_list in the given order, with the
     * page size fixed at 10. Only onFail is overridden, so a transport error gets base handling
     * and no view callback. A null data list still reaches onBlogsLoaded as null.
     */
    public void loadTopicBlogsFirst(int topicId, String order, int pageNum) {
        addNet(blogApi.getTopicBlogList(topicId, order, pageNum, 10)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) return;
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> t) {
                        if (getView() == null) return;
                        if (t.getData() != null) {
                            getView().onBlogsLoaded(t.getData());
                        } else {
                            getView().onBlogsLoaded(null);
                        }
                    }
                }));
    }

    /**
     * Loads a page of another user's blogs; BlogApi takes the page before the user id, matching
     * this signature. Errors and failure codes both end in onLoadFailed.
     */
    public void loadTheirBlogs(int pageNum, long id) {
        addNet(blogApi.getTheirInfo(pageNum, id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) return;
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> t) {
                        if (getView() == null) return;
                        getView().onBlogsLoaded(t.getData());
                    }
                }));
    }

    /**
     * Fetches a single blog by id and delivers it to onBlogLoaded; failures get only base
     * handling.
     */
    public void loadBlogInfo(int blogId) {
        addNet(blogApi.getBlogInfo(blogId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CircleBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CircleBean> t) {
                        if (getView() == null) return;
                        getView().onBlogLoaded(t.getData());
                    }
                }));
    }

    /**
     * Plays the accost sound only when FeatureSwitch.isEnabled() is true, hides state, then shows
     * layout growing from nothing to full size. Each view is skipped on its own if it is null.
     */
    public void showAccostAnimation(final View state, final View layout) {
        if (FeatureSwitch.isEnabled()) {
            ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
        }
        if (state != null) {
            state.setVisibility(View.INVISIBLE);
        }
        // state ends GONE rather than INVISIBLE, so it no longer takes layout space.
        if (state != null) {
            state.setVisibility(View.GONE);
        }
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            ObjectAnimator scaleInX = ObjectAnimator.ofFloat(layout, "scaleX", 0.f, 1.f);
            ObjectAnimator scaleInY = ObjectAnimator.ofFloat(layout, "scaleY", 0.f, 1.f);
            AnimatorSet enterAnimatorSet = new AnimatorSet();
            // Running both scales together over 300 ms makes the layout grow evenly on both axes
            // about its pivot.
            enterAnimatorSet.play(scaleInX).with(scaleInY);
            enterAnimatorSet.setDuration(300);
            enterAnimatorSet.start();
        }
    }

    /**
     * commentId 0 means a top-level comment on the blog and any other value means a reply. For
     * example, (12, 0, "hi") posts blog_comment with blog_id 12, while (12, 5, "hi") posts
     * comment/reply with comment_id 5 and ignores blogId.
     */
    public void sendComment(int blogId, int commentId, String content) {
        Observable<BaseResponse<Boolean>> request;
        if (commentId == 0) {// blog
            request = blogApi.addComment(blogId, content);
        } else {// comment
            request = blogApi.replyComment(commentId, content);
        }
        addNet(request
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (getView() == null) return;
                        getView().onCommentSent(t.getData());
                    }
                }));
    }

    /**
     * Reports that the blogs in ids were viewed by sending the string unchanged as the blog_ids
     * form field. The result is ignored, so nothing reaches the view on success or failure.
     */
    public void recordViews(String ids) {
        addNet(blogApi.recordViews(ids)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                    }
                }));
    }

    // event bus subscriber method; does nothing
    @Subscribe
    public void event(IncompatibleClassChangeError event) {
    }
}
