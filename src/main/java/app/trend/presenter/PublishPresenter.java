/*
 * Presenter behind a post editor. publishTrend and editTrend send a PublishReq through
 * blogApi.publish and blogApi.addWish, report the Boolean result to the StateView via onResult and
 * dismiss the LoadingDialog instance. clearDraft calls beforeCheck and reports onDone.
 * confirmAbandon shows a confirm popup that finishes the given Activity when confirmed. The popup
 * is kept in a field and reused, so after the first call only its text and listener are set again.
 */
package app.trend.presenter;

import android.app.Activity;
import android.widget.EditText;

import blog.api.BlogApi;
import blog.mvp.StateView;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.trend.entity.req.PublishReq;
import dialog.LoadingDialog;

import java.util.List;

public class PublishPresenter extends BasePresenter<StateView> {

    public BlogApi blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
    /**
     * Stays null until the first confirmAbandon call creates it, then is kept for later calls.
     */
    public CustomPopWindow popWindow;

    public void publishTrend(PublishReq publishReq, EditText editTalk, List<String> topics){
        addNet(blogApi.publish(publishReq).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if(getView() == null){
                    return;
                }
                // On failure the loading dialog is dismissed but onResult is not called, so the
                // view receives no result.
                LoadingDialog.getInstance().dismiss();
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if(getView() == null){
                    return;
                }
                getView().onResult(result.getData());
                // The dialog is dismissed after onResult and only when a view is attached, because
                // the early return above skips it.
                LoadingDialog.getInstance().dismiss();
            }
        }));
    }

    public void editTrend(PublishReq publishReq){
        addNet(blogApi.addWish(publishReq).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if(getView() == null){
                    return;
                }
                LoadingDialog.getInstance().dismiss();
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if(getView() == null){
                    return;
                }
                getView().onResult(result.getData());
                LoadingDialog.getInstance().dismiss();
            }
        }));
    }

    public void confirmAbandon(Activity activity) {
        if (popWindow == null) {
            // The popup is built with the first call's activity. Later calls reuse it, but the
            // listener set below finishes whichever activity was passed this time.
            popWindow = new CustomPopWindow(activity);
        }
        popWindow.setContent("确认放弃当前动态吗？");
        // The listener is replaced on each call, so onSure finishes the activity from the latest
        // call. onCancel does nothing, which leaves the editor open.
        popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                activity.finish();
            }

            @Override
            public void onCancel() {
            }
        });
        popWindow.showPopupWindow();
    }

    public void clearDraft() {
        addNet(blogApi.beforeCheck().compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if(getView() == null){
                    return;
                }
                LoadingDialog.getInstance().dismiss();
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if(getView() == null){
                    return;
                }
                // Success calls onDone whatever result.getData() holds, and unlike onFail it does
                // not dismiss the LoadingDialog.
                getView().onDone();
            }
        }));
    }
}
