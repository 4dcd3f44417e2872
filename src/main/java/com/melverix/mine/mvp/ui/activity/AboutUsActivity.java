package com.melverix.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.UpdateInfo;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.mine.R;
import com.melverix.mine.adapter.AboutAdapter;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

import app.ui.widget.UpdateDialog;

import app.mine.view.MineInfoView;
import app.mine.presenter.LoginPresenter3;
import app.mine.presenter.MineInfoPresenter;

public class AboutUsActivity extends BaseMvpActivity<MineInfoView, MineInfoPresenter> implements View.OnClickListener, MineInfoView {

    public TextView versionText;
    /**
     * Created on the first showUpdateDialog call and reused afterwards; onActivityResult forwards
     * results to it only once it exists.
     */
    public UpdateDialog updateDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Autowired
    public UserProviderService userProviderService;
    public RecyclerView aboutList;
    public LinearLayout botLinkContainer;

    @Override
    public void initData() {
        super.initData();
        // App name and version name joined by a colon with no space, for example name X and
        // version 1.2 give X:1.2.
        String appText = AppUtils.getAPPName() + ":" + AppUtils.getVersionName(this);
        versionText.setText(appText);

        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // Without a config or its api section, neither the list nor the link row is filled, and
        // the link container is not cleared either.
        if (configInfo != null && configInfo.api != null) {
            BaseQuickAdapter<ConfigInfo.MineInfo, BaseViewHolder> adapter = new AboutAdapter(configInfo.api.about_bot);
            aboutList.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position comes from the adapter built on about_bot, so it indexes that
                    // list directly; null entries are ignored.
                    if (configInfo.api.about_bot.get(position) != null) {
                        // the update link asks the presenter for the latest version instead of opening a page
                        if (configInfo.api.about_bot.get(position).link.contains("laiyu://update_app")) {
                            p.loadMineInfo();
                        } else {
                            // Any other entry goes to the shared link handler, with the same
                            // arguments that onLinkItemClick uses for the link row.
                            CommonUtil.performLink(mActivity, configInfo.api.about_bot.get(position), position, 0);
                        }

                    }
                }
            });
            // Cleared first so that running initData again does not stack duplicate link views.
            botLinkContainer.removeAllViews();
            // configInfo.api is already known to be non-null here; a missing or empty about_bot
            // leaves the row empty.
            if (configInfo.api != null && configInfo.api.about_bot != null && configInfo.api.about_bot.size() > 0) {
                List<ConfigInfo.MineInfo> botLinkList = configInfo.api.about_bot;
                for (int i = 0, size = botLinkList.size(); i < size; i++) {
                    ConfigInfo.MineInfo item = botLinkList.get(i);
                    // An effectively final copy, so that each click lambda captures its own
                    // iteration's index.
                    int position = i;
                    TextView textView = new TextView(mContext);
                    textView.setTextSize(12);
                    // 6dp horizontal and 3dp vertical padding, converted to pixels for the
                    // device's density.
                    textView.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(3),
                            ConvertUtils.dp2px(6), ConvertUtils.dp2px(3));
                    // Entries without info text still get a clickable but empty TextView.
                    if (!TextUtils.isEmpty(item.info)) {
                        // info is parsed as HTML, so tags in the config change the rendered text.
                        textView.setText(Html.fromHtml(item.info));
                    }
                    textView.setOnClickListener(v -> {
                        onLinkItemClick(item, position, v);
                    });
                    botLinkContainer.addView(textView);
                }
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title is a fixed label followed by the app name.
        new BaseActivity.ToolBarBuilder().showBack(true)
                .setTitle("关于" + AppUtils.getAPPName())
                .build();

        versionText = findViewById(R.id.tv_version);
        aboutList = findViewById(R.id.rv_about);
        botLinkContainer = findViewById(R.id.bot_link);
        aboutList.setLayoutManager(new LinearLayoutManager(this));
        TextView about = findViewById(R.id.tv_about);

        about.setText(String.format("Copyright ©2025 %s\nAll Rights Reserved",AppUtils.getBanquan()));

    // Listeners are attached only after the views they look up exist.
    initListener();
    }

    @Override
    public MineInfoPresenter initPresenter() {
        return new MineInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_exit asks for logout confirmation, the two setting rows open their activities, and
        // any other id does nothing.
        if (id != R.id.tv_exit) {
            if (id == R.id.item_charge_setting) {
                startActivity(ChargeSettingActivity.class);
            } else if (id == R.id.item_black_list) {
                startActivity(BlackListActivity.class);
            }
        } else {
            // A new LoginPresenter3 is created on each click just to show the confirmation for
            // this activity.
            new LoginPresenter3().showLogoutConfirm(this);
        }
    }

    public final void initListener() {
        findViewById(R.id.tv_exit).setOnClickListener(this);
        findViewById(R.id.item_charge_setting).setOnClickListener(this);
        findViewById(R.id.item_black_list).setOnClickListener(this);
    }

    @Override
    public void showMineInfo(ConfigInfo.MineInfo response) {
        // Copies the version fields into an UpdateInfo, the type the dialog takes.
        UpdateInfo updateInfo = new UpdateInfo();
        updateInfo.is_force = response.is_force;
        updateInfo.info = response.info;
        updateInfo.link_type = response.link_type;
        updateInfo.version = response.version;
        updateInfo.link = response.link;
        showUpdateDialog(updateInfo);
    }

    public final void showUpdateDialog(UpdateInfo response) {
        // The dialog is built only on the first call, so later calls show it again with the first
        // UpdateInfo, not the new response.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this, response);
        }
        updateDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after showUpdateDialog has created the dialog at least once.
        if (updateDialog!=null){
            updateDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Used by the link row. It calls the same handler as the list's non-update entries but does no
     * update-link check.
     */
    private void onLinkItemClick(ConfigInfo.MineInfo item, int position, View v) {
        CommonUtil.performLink(mActivity, item, position, 0);
    }
}
