/*
 * Shows the daily sign-in dialog: a four-column grid of reward days, a description line and a
 * claim button. bindSignData must run before the dialog is useful. It stores the SignInBean,
 * builds a fresh adapter, sets the button to its claimed or claimable state and logs an exposure
 * event. A tap on the claim button logs a click event through MineService when a bean is bound. It
 * then hands control to the caller's OnSignClickListener, which performs the actual claim.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melverix.common.R;
import com.melverix.common.adapter.SignInAdapter;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.GridDividerItemDecoration;

import app.common.config.AppConfig;

public class SignInPopWindow extends BaseCenterPop {

    public RecyclerView recyclerView;
    public SignInBean signBean;
    public SignInAdapter adapter;
    public TextView signButton;
    public TextView dayText;
    /**
     * Looked up once through ARouter in the constructor and used only to read the user id for the
     * tracking payloads.
     */
    public UserProviderService userService;

    public SignInPopWindow(Context context, OnSignClickListener listener) {
        super(context);
        dayText = findViewById(R.id.tv_sign_day);
        findViewById(R.id.del).setOnClickListener(this::onDeleteClick);
        signButton = findViewById(R.id.tv_sign);
        signButton.setOnClickListener(v -> onSignClick(listener, v));
        recyclerView = findViewById(R.id.sign_recy);

        userService = ARouter.getInstance().navigation(UserProviderService.class);

        // Lays the reward days out four per row, with the dp_7 dimension passed as both spacing
        // arguments of the divider decoration.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        int dp7 = mContext.getResources().getDimensionPixelSize(R.dimen.dp_7);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(dp7, dp7, null));
        recyclerView.setLayoutManager(manager);
    }

    private void onDeleteClick(View view) {
        dismiss();
    }

    private void onSignClick(OnSignClickListener listener, View view) {
        // The click event is only logged once bindSignData has stored a bean, since its start_day
        // goes into the payload; the listener below is called either way.
        if (signBean != null) {
            ARouter.getInstance().navigation(MineService.class).buriedPoint("每日签到领取按钮埋点",
                    "sign_click", "", JSON.toJSONString(new NavigationLogEntity(userService.getUserId(),
                            signBean.start_day, AppConfig.appLabel)), null);
        }
        listener.onSignClicked();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_sign_in);
    }

    public void bindSignData(SignInBean bean) {
        signBean = bean;
        // A new adapter is built on each bind because start_day is a constructor argument, not
        // something an existing adapter is updated with.
        adapter = new SignInAdapter(signBean.start_day);
        recyclerView.setAdapter(adapter);
        adapter.setList(bean.list);
        dayText.setText(bean.desc);

        // 按钮设置
        if (bean.is_complete_today) {
            signButton.setText("今日已领取");
            signButton.setEnabled(false);
            signButton.setTextColor(Utils.getColor(R.color.color_999));
            signButton.setBackgroundResource(R.drawable.bg_gray_radius25);
        } else {
            signButton.setText("领取奖励");
            signButton.setEnabled(true);
            signButton.setBackgroundResource(R.drawable.bg_red_radius_30);
            signButton.setTextColor(Utils.getColor(R.color.white));
        }

        // 打开埋点
        ARouter.getInstance().navigation(MineService.class).buriedPoint("每日签到弹窗曝光",
                "sign_visit", "", JSON.toJSONString(new NavigationLogEntity(userService.getUserId(),
                        1, AppConfig.appLabel)), null);
    }

    /**
     * Callback for the claim button; onSignClick does not dismiss the dialog, so closing it is
     * left to the implementer or the close icon.
     */
    public interface OnSignClickListener {
        void onSignClicked();
    }
}
