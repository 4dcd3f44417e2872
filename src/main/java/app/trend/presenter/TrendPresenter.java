/*
 * Presenter for a blog/trend screen that turns user actions (accost, follow, like, delete, message
 * check, list paging) into server calls and reports the results back to a BlogDetailView. Calls
 * made through blogApi are registered with addNet and use applySchedulers from BasePresenter. The
 * others go through router-provided services, which take a ResponseObserver directly. Each success
 * callback fetches the view again and returns if it is null, so results that arrive after the view
 * is gone are dropped. The constructor registers the instance on the default EventBus.
 */
package app.trend.presenter;

import android.text.TextUtils;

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
import com.melverix.common.widget.pop.AccostTipPop;
import com.netease.nim.uikit.bean.AccostDto;

import java.util.List;

import blog.api.BlogApi;
import blog.mvp.BlogDetailView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter（分页加载 / 点赞 / 关注等）
 */
public class TrendPresenter extends BasePresenter<BlogDetailView> {

    public BlogApi blogApi;
    public WordCheckServer wordCheckServer;
    public AccostService accostService;
    public MineService mineService;

    public AttentionService attentionService;
    public UserProviderService userProviderService;

    /**
     * Because registration happens here, EventBus holds a reference to each instance from the
     * moment it is created.
     */
    public TrendPresenter() {
        EventBus.getDefault().register(this);
        blogApi= RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        wordCheckServer = ARouter.getInstance().navigation(WordCheckServer.class);
        accostService = ARouter.getInstance().navigation(AccostService.class);
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * position is never sent to the server; it is only passed back to the view so the matching item can
     * be updated. An empty or null userId is sent as 0, and a non-numeric one throws
     * NumberFormatException before the request starts.
     */
    public void sendAccost(int position, String userId, int category, int goddess, String username) {
        accostService.accostUser(TextUtils.isEmpty(userId)?0:Long.parseLong(userId), category,2, goddess, new ResponseObserver<BaseResponse<AccostDto>>() {


            @Override
            public void onFail(int code, String msg) {
                //搭讪失败
                super.onFail(code, msg);
                final BlogDetailView view = getView();
                if (view == null) return;
                // A failed accost is reported through onPageChanged with the same position and
                // the error code.
                view.onPageChanged(position, code);
            }

            @Override
            public void onSuccess(BaseResponse<AccostDto> stringBaseResponse) {
                final BlogDetailView view = getView();
                if (view == null) return;
                AccostDto dto = stringBaseResponse.getData();
                view.onAccostSuccess(position, dto);
                // Runs only after the view has been updated and only while it is still attached.
                // It receives the raw userId string and the username, not the parsed number.
                AccostTipPop.showTipIfAllowed(userId,username);
            }

        });

    }

    /**
     * A failure only reaches super.onFail, and the view is not told. On success, the server's
     * Boolean rewrites is_follow (true gives 1, false gives 0), and the same circle object is
     * passed back so the view can refresh that item.
     */
    public void followUser(CircleBean circle) {
        long userId = circle.getUser_id();
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> stringBaseResponse) {
                final BlogDetailView view = getView();
                if (view == null) return;
                // getData() is unboxed here, so the response must carry a non-null Boolean.
                boolean followed = stringBaseResponse.getData();
                circle.is_follow = followed?1:0;
                view.onFollowChanged(circle,followed);

            }
        });
    }

    /**
     * Sends praiseBlog for the blog id. The position is never sent; it is only echoed to
     * onPraiseResult together with the server's Boolean.
     */
    public void updateLikeStatus(int position, int id) {
        addNet(blogApi.praiseBlog(id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> stringBaseResponse) {

                        final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onPraiseResult(position,stringBaseResponse.getData());
                    }

                }));
    }

    /**
     * Calls deleteBlog for the id and reports the Boolean result through onCommentDeleted at the
     * same position.
     */
    public void updateCollectStatus(int position, int id) {
        addNet(blogApi.deleteBlog(id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> stringBaseResponse) {
                        final BlogDetailView view = getView();
                        if (view == null) return;

                        view.onCommentDeleted(position, stringBaseResponse.getData());

                    }
                }));
    }

    public void checkMessage(String userId){
        // The userId is converted as in sendAccost: an empty or null value becomes 0, and a
        // non-numeric one throws before the request starts. The original string, not the number,
        // is handed back to onMsgCheck.
        mineService.getMsgCheck(TextUtils.isEmpty(userId)?0:Long.parseLong(userId), new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                getView();
            }

            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> value) {
                final BlogDetailView view = getView();
                if (view == null) return;
                view.onMsgCheck(userId,value.getData());
            }
        }) ;

    }


    /** 加载圈子列表 */
    public void loadCircleList(int page) {
        // Uses getMyWishList(page). Both onFail and onError end the refresh, so the view's refresh
        // state stops whichever way the request fails. On success the data, which may be null,
        // goes to onBlogsLoaded, and onRefreshComplete is not called here.
        addNet(blogApi.getMyWishList(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);                final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> value) {
                        final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onBlogsLoaded(value.getData());
                    }
                }));
    }

    /** 加载圈子列表 */
    public void loadCircleListPage(int page,int pageSize) {
        // Unlike loadCircleList, an onFail result goes to onTopicFailed with the code and message
        // instead of onRefreshComplete. An onError throwable still ends the refresh.
        addNet(blogApi.getWishList(page,pageSize)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onTopicFailed(code,msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> value) {
                        final BlogDetailView view = getView();
                        if (view == null) return;
                        view.onBlogsLoaded(value.getData());
                    }
                }));
    }



    @Subscribe
    public void event(IncompatibleClassChangeError event) {
    }
}
