/*
 * Shows the account deletion notes and the user's current deletion status, and switches between
 * applying and rolling back. initData loads the status. showLogoutStatus stores it, fills the list
 * and uses count_down to show either the apply button or the rollback button. Applying opens
 * CancellationFeedActivity with the server's options and reloads when that screen returns
 * RESULT_OK. Rollback asks the presenter for tips, and errors show a toast and reload the status.
 * All clicks wait until a status has been loaded.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.CommonUtil;
import com.melverix.mine.R;
import com.melverix.mine.adapter.CancellationAdapter;
import com.melverix.mine.entity.dto.LogoutStatusDto;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.ArrayList;

import app.mine.presenter.LogoutStatusPresenter;
import app.mine.view.LogoutView;

/**
 * 注销账号：注销须知与账号的注销状态（account/status）。未申请时“申请注销”打开 CancellationFeedActivity
 * 选择原因并提交（behavior/destroy）；申请后在倒计时内可“撤销注销”（behavior/destroy/account/rollback）。
 */
@Route(path = "/mine/CancellationActivity")
public class CancellationActivity extends BaseMvpActivity<LogoutView, LogoutStatusPresenter> implements LogoutView, View.OnClickListener {

    /**
     * onActivityResult matches this request code to know the result came from the feedback screen.
     */
    public static final int REQUEST_FEED = 1001;
    public LogoutStatusDto status;
    public CancellationAdapter adapter;
    public TextView statusText;
    public View applyView;
    public View rollbackView;

    @Override
    public int getLayout() {
        return R.layout.activity_cancellation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("注销账号").build();
        statusText = findViewById(R.id.tv_status);
        applyView = findViewById(R.id.tv_apply);
        rollbackView = findViewById(R.id.tv_rollback);
        RecyclerView recyclerView = findViewById(R.id.rv_cancellation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CancellationAdapter();
        recyclerView.setAdapter(adapter);
        applyView.setOnClickListener(this);
        rollbackView.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    @Override
    public void initData() {
        getP().loadLogoutStatus();
    }

    @Override
    public LogoutStatusPresenter initPresenter() {
        return new LogoutStatusPresenter();
    }

    @Override
    public void onClick(View v) {
        // Clicks before the first status load are ignored, because every branch reads from status.
        if (status == null) {
            return;
        }
        if (v.getId() == R.id.tv_apply) {
            Intent intent = new Intent(this, CancellationFeedActivity.class);
            // The options are copied into a new ArrayList because the parcelable list extra takes
            // that type.
            intent.putParcelableArrayListExtra("extra_value", new ArrayList<>(status.option));
            startActivityForResult(intent, REQUEST_FEED);
        } else if (v.getId() == R.id.tv_rollback) {
            // Rollback does not send an undo request here; it first loads tips through the
            // presenter.
            getP().loadLogoutTips();
        } else if (v.getId() == R.id.tv_agreement && !TextUtils.isEmpty(status.link)) {
            CommonUtil.performLink(this, new ConfigInfo.MineInfo(status.link));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled feedback screen leaves the page as it is; only a RESULT_OK return triggers a
        // reload.
        if (requestCode == REQUEST_FEED && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void showLogoutStatus(LogoutStatusDto dto) {
        if (dto == null) {
            return;
        }
        status = dto;
        adapter.setList(dto.list);
        // count_down is the days left until the account goes; 0 means no application is pending.
        boolean pending = dto.count_down > 0;
        // For example, count_down 7 shows repeat_msg and the rollback button, while count_down 0
        // shows msg and the apply button.
        statusText.setText(pending ? dto.repeat_msg : dto.msg);
        applyView.setVisibility(pending ? View.GONE : View.VISIBLE);
        rollbackView.setVisibility(pending ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogoutResult(LogoutStatusDto dto) {
    }

    @Override
    public void showLogoutError(String message) {
        toastTip(message);
        // Reloading after an error brings the buttons back in line with the server's status.
        initData();
    }
}
