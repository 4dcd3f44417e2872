/*
 * Shows a bottom sheet of report reasons and files a report as soon as one is tapped. The
 * constructor adds one row per entry of REASONS, and each row's click passes its index to submit.
 * submit picks the blog or the user endpoint by type and sends the reason's index and text. The
 * sheet closes as soon as the request is made, without waiting for the answer.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;

import io.reactivex.Observable;

/**
 * 举报：the reasons to pick from; a pick sends the report at once. type 1 reports a user
 * (targetId is the user id), type 2 a post (targetId is the post id).
 */
public class ReportPopWindow extends BaseBottomPop {
    /**
     * The position of each reason is the id sent to the server, so reordering or inserting entries
     * changes which id every reason is sent with; for example, tapping 恶意骚扰 sends id 1.
     */
    public static final String[] REASONS = {"诈骗欺诈", "恶意骚扰", "色情信息", "性别不符", "垃圾广告", "其他"};

    public final long targetId;
    public final int type;

    public ReportPopWindow(Context context, long targetId, int type) {
        super(context);
        this.targetId = targetId;
        this.type = type;
        LinearLayout reasonsLayout = findViewById(R.id.ll_reasons);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < REASONS.length; i++) {
            // Copied into a final local so each row's click keeps its own index rather than the
            // loop variable.
            final int reasonIndex = i;
            // The root of the row layout has to be a TextView, or this cast fails.
            TextView item = (TextView) inflater.inflate(R.layout.item_family_manager_role, reasonsLayout, false);
            item.setText(REASONS[i]);
            item.setOnClickListener(v -> submit(reasonIndex));
            reasonsLayout.addView(item);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_report);
    }

    /**
     * The reason's place in the list is its type_id, its text the message.
     */
    public final void submit(int reasonIndex) {
        Observable<BaseResponse<Boolean>> call;
        // Only type 2 goes to the blog endpoint; every other value, not just 1, is sent as a user
        // complaint.
        if (type == 2) {
            call = RetrofitManager.getInstance().createBlogApi(PublicService.class)
                    .reportBlog(reasonIndex, targetId, REASONS[reasonIndex], "");
        } else {
            call = RetrofitManager.getInstance().createUserApi(PublicService.class)
                    .complainUser(reasonIndex, targetId, REASONS[reasonIndex], "");
        }
        // Only onSuccess is overridden here, and all it does is show the confirmation toast.
        call.compose(RxUtil.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                Utils.toast("举报提交成功！");
            }
        });
        // Called straight after subscribing, so the sheet is already gone when the result arrives.
        dismiss();
    }
}
