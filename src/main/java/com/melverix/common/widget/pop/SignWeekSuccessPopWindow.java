/*
 * Shows the weekly sign-in reward: a congratulation line listing the coin and call-card amounts
 * plus a description, with a single confirm button that dismisses it. bindData fills the views and
 * calls update() but does not show the popup, so the caller shows it. Outside taps are ignored.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.entity.SignInWeekSuccessBean;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.common.util.JsonUtil;

public class SignWeekSuccessPopWindow extends BaseCenterPop implements View.OnClickListener {
    public OnSelectListener listener;
    public TextView goldText, descText, sureText;

    public SignWeekSuccessPopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_sign_week_sucess);
    }

    public final void initViews() {
        goldText = findViewById(R.id.tv_gold);
        descText = findViewById(R.id.tv_desc);
        sureText = findViewById(R.id.tv_sure);

        sureText.setOnClickListener(this);

        setOutSideDismiss(false);
    }

    public SignWeekSuccessPopWindow setListener(OnSelectListener listener) {
        KLog.d("setOnSelectListener");
        this.listener = listener;
        return this;
    }

    public SignWeekSuccessPopWindow bindData(SignInWeekSuccessBean bean) {
        KLog.d("SignSuccessPopWindow:" + JsonUtil.toJson(bean));
        // Zero amounts are left out: coin 50 and call_card 2 give "50金币 2通话卡", coin 50 alone gives
        // "50金币 ", and both zero leave only the "恭喜您获得" prefix.
        String cost = "";
        if (bean.coin != 0) {
            cost += (bean.coin + "金币 ");
        }
        if (bean.call_card != 0) {
            cost += (bean.call_card + "通话卡");
        }
        goldText.setText(new SpannableStringUtils.Builder()
                .append("恭喜您获得").append(cost).setForegroundColor(Utils.getColor(R.color.colorPrimary))
                .create());
        descText.setText(bean.desc);
        update();
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered, so it is the only path that closes the dialog.
        int i = v.getId();
        if (i == R.id.tv_sure) {
            dismiss();
        }
    }

    public interface OnSelectListener {
        void onRecharge();

        void onShare();
    }
}
