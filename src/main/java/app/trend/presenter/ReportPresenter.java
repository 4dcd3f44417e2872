/*
 * Presenter for report and feedback screens. showReportReasons lets the user pick one of six fixed
 * reasons in a picker. Three submit methods send a user report, a blog report or general feedback.
 * User reports and feedback go through userApi, and blog reports go through blogApi. Each submit
 * clears the given EditText, shows a toast and calls onStringResult("") only when the server
 * returns true. It hides the loading dialog on each success or failure that reaches an attached
 * view.
 */
package app.trend.presenter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import blog.api.BlogApi;
import blog.mvp.BlogExtraView;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.Utils;
import com.melverix.trend.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BasePresenter<BlogExtraView> {

    public BlogApi blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
    /**
     * Same BlogApi interface, but built by createUserApi rather than createBlogApi. complainUser
     * and complainSystem are sent through it.
     */
    public BlogApi userApi = RetrofitManager.getInstance().createUserApi(BlogApi.class);
    /**
     * Built on the first showReportReasons call and reused after that. Later calls only reset its
     * title, selection and items.
     */
    public OptionsPickerView reasonPicker;

    public void showReportReasons(Context context, RelativeLayout decorView, int selectedIndex){
        // The list is rebuilt on each call. The select listener keeps the list from the first
        // call, because the picker is built only once. The entries are the same each time, so the
        // indexes still match.
        List<String> reasons = new ArrayList<>();
        reasons.add("诈骗欺诈");
        reasons.add("恶意骚扰");
        reasons.add("色情信息");
        reasons.add("性别不符");
        reasons.add("垃圾广告");
        reasons.add("其他");
        if (reasonPicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            if (getView() == null) {
                                return;
                            }
                            // options1 is the index of the chosen row. For example, picking the
                            // second entry gives options1 = 1, which passes reasons.get(1)
                            // together with 1.
                            getView().onExtraLoaded(reasons.get(options1), options1);
                        }
                    });
            reasonPicker = pickerBuilder.setDecorView(decorView)
                    .setTitleColor(Utils.getColor(R.color.black))
                    .setSubmitColor(Utils.getColor(R.color.color_FE1C52))
                    .setCancelColor(Utils.getColor(R.color.color_333333))
                    .setTextColorCenter(Utils.getColor(R.color.color_FE1C52))
                    .build();
        }
        reasonPicker.setTitleText("举报原因");
        // selectedIndex indexes the six entries, from 0 to 5.
        reasonPicker.setSelectOptions(selectedIndex);
        reasonPicker.setPicker(reasons);
        reasonPicker.show();
    }

    public void submitUserReport(EditText editReport, int reportedUid, long reasonIndex, String reasonStr, String reportReason){
        addNet(userApi.complainUser(reportedUid, reasonIndex, reasonStr, reportReason).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if(getView() == null){
                    return;
                }
                // The server message is appended directly to the failure text, with no separator.
                getView().toastTip("举报失败" + msg);
                getView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if(getView() == null){
                    return;
                }
                // A false reply skips the clear, the toast and onStringResult, and only the dialog
                // is hidden.
                if(result.getData()) {
                    editReport.setText("");
                    getView().toastTip("举报提交成功！");
                    getView().onStringResult("");
                }
                getView().hideLoadingDialog();
            }
        }));
    }

    public void submitBlogReport(EditText editReport, int reportedUid, long blogId, String reasonStr, String reportReason){
        // Compared with the user report, blogId fills the second argument where the reason index
        // went, and the request is sent through blogApi.
        addNet(blogApi.reportBlog(reportedUid, blogId, reasonStr, reportReason).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if(getView() == null){
                    return;
                }
                getView().toastTip("举报提交失败！" + msg);
                getView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if(getView() == null){
                    return;
                }
                if(result.getData()) {
                    editReport.setText("");
                    getView().toastTip("举报提交成功！");
                    getView().onStringResult("");
                }
                getView().hideLoadingDialog();
            }
        }));
    }

    public void submitFeedback(EditText editFeedback, String reasonStr, String reportReason){
        // Feedback carries no target id. Only the two text values are sent, through userApi.
        addNet(userApi.complainSystem(reasonStr, reportReason).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if(getView() == null){
                    return;
                }
                getView().toastTip("反馈提交失败！" + msg);
                getView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if(getView() == null){
                    return;
                }
                if(result.getData()) {
                    editFeedback.setText("");
                    getView().toastTip("反馈提交成功！");
                    getView().onStringResult("");
                }
                // hideLoadingDialog runs for both true and false replies.
                getView().hideLoadingDialog();
            }
        }));
    }
}
