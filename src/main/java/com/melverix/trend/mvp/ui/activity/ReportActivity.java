/*
 * Collects a report or feedback and sends it through ReportPresenter. initView picks the mode from
 * report_type and shows the reason row only for reports. Tapping that row opens the presenter's
 * picker, whose choice comes back through onExtraLoaded. submit checks the mode's input, shows a
 * loading dialog and calls the matching presenter method; onStringResult closes the page.
 */
package com.melverix.trend.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.Utils;
import com.melverix.trend.R;

import app.trend.presenter.ReportPresenter;
import blog.mvp.BlogExtraView;

/**
 * 举报与反馈（ARouterUtils.toReportActivity）：report_type 1 举报用户（report_id 是用户 id），2 举报动态
 * （report_id 是动态 id），其他为意见反馈。举报先选原因（ReportPresenter 的选择器，原因的序号是 type_id），
 * 再写说明；反馈只写内容。
 */
@Route(path = "/mine/ReportActivity")
public class ReportActivity extends BaseMvpActivity<BlogExtraView, ReportPresenter> implements BlogExtraView, View.OnClickListener {

    public int reportType;
    public long reportId;
    /**
     * -1 means no reason has been chosen yet; submit refuses a report while the value stays
     * negative.
     */
    public int reasonIndex = -1;
    public String reasonText;
    public RelativeLayout rootLayout;
    public TextView reasonView;
    public EditText contentEdit;

    @Override
    public int getLayout() {
        return R.layout.activity_report;
    }

    @Override
    public ReportPresenter initPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing report_type defaults to 0 and so opens feedback mode.
        reportType = getIntent().getIntExtra("report_type", 0);
        reportId = getIntent().getLongExtra("report_id", 0);
        boolean report = reportType == 1 || reportType == 2;
        new ToolBarBuilder().showBack(true).setTitle(reportType == 2 ? "举报动态" : reportType == 1 ? "举报用户" : "意见反馈").build();
        rootLayout = findViewById(R.id.rl_root);
        reasonView = findViewById(R.id.tv_reason);
        contentEdit = findViewById(R.id.et_report);
        findViewById(R.id.ll_reason).setVisibility(report ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_reason).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        contentEdit.setHint(report ? "请描述举报的具体情况（选填）" : "请输入您的意见或建议");
        Utils.setEditCardTextChangedListener(contentEdit, findViewById(R.id.tv_number), 200, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_reason) {
            // Before any choice the picker opens at index 0; after a choice it reopens on the
            // previous one.
            p.showReportReasons(this, rootLayout, Math.max(reasonIndex, 0));
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    public final void submit() {
        String content = contentEdit.getText().toString().trim();
        if (reportType == 1 || reportType == 2) {
            if (reasonIndex < 0) {
                toastTip("请选择举报原因");
                return;
            }
            // The reason text is always sent, and an optional description is appended after a
            // full-width colon; for example, reason "Spam" and text "ads" give "Spam：ads".
            String message = TextUtils.isEmpty(content) ? reasonText : reasonText + "：" + content;
            showLoadingDialog();
            // report_type 2 goes to the blog report call and 1 to the user report call; both pass
            // reasonIndex as the reason id and reportId as the target.
            if (reportType == 2) {
                p.submitBlogReport(contentEdit, reasonIndex, reportId, message, "");
            } else {
                p.submitUserReport(contentEdit, reasonIndex, reportId, message, "");
            }
        } else {
            // Feedback has no reason, so only non-blank content is required.
            if (TextUtils.isEmpty(content)) {
                toastTip("请输入反馈内容");
                return;
            }
            showLoadingDialog();
            p.submitFeedback(contentEdit, content, "");
        }
    }

    @Override
    public void onExtraLoaded(String text, int type) {
        // The picker's position becomes the reason index sent with the report; the text is kept
        // for building the message.
        reasonIndex = type;
        reasonText = text;
        reasonView.setText(text);
    }

    @Override
    public void onStringResult(String zones) {
        // Any string result ends the page; its value is not read.
        finish();
    }
}
