/*
 * Shows the result of a successful daily sign-in: a reward line built from the bean's title and
 * cost, a description, and buttons that depend on VIP status. bindData fills the views and also
 * shows the popup, so callers construct it, optionally call setListener, then call bindData last.
 * VIP users get only a confirm button; others get an upsell area and a close icon. Only the upsell
 * area reaches OnSureListener. Taps outside do not dismiss it, so every exit goes through onClick.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.common.util.JsonUtil;

public class SignSuccessPopWindow extends BaseCenterPop implements View.OnClickListener {
    public OnSureListener listener;
    public ImageView closeIcon;
    public TextView goldText, descText, sureText;
    public LinearLayout noVipLayout;

    public SignSuccessPopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_sign_sucess);
    }

    public final void initViews() {
        goldText = findViewById(R.id.tv_gold);
        descText = findViewById(R.id.tv_desc);
        sureText = findViewById(R.id.tv_sure);
        noVipLayout = findViewById(R.id.ll_novip);
        closeIcon = findViewById(R.id.del);

        noVipLayout.setOnClickListener(this);
        sureText.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        // Disabling outside dismissal forces the user to pick one of the visible buttons to close
        // the dialog.
        setOutSideDismiss(false);
    }

    public SignSuccessPopWindow setListener(OnSureListener listener) {
        KLog.d("setOnSelectListener");
        this.listener = listener;
        return this;
    }

    public SignSuccessPopWindow bindData(SignInSuccessBean bean) {
        KLog.d("SignSuccessPopWindow:" + JsonUtil.toJson(bean));
        // Title then cost are appended, and colorPrimary is applied through the builder right
        // after the cost is appended, before create() builds the styled text.
        goldText.setText(new SpannableStringUtils.Builder()
                .append(bean.title).append(bean.cost).setForegroundColor(Utils.getColor(R.color.colorPrimary))
                .create());
        descText.setText(bean.desc);
        if (bean.isVip) {
            sureText.setVisibility(View.VISIBLE);
            noVipLayout.setVisibility(View.GONE);
            closeIcon.setVisibility(View.GONE);
        } else {
            sureText.setVisibility(View.GONE);
            noVipLayout.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.VISIBLE);
        }
        showPopupWindow();
        return this;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_sure) {
            dismiss();
        } else if (i == R.id.del) {
            dismiss();
        } else if (i == R.id.ll_novip) {
            // The listener is optional; the dialog dismisses whether or not it is set, and when
            // set the callback runs before the dismiss.
            if (listener != null) {
                listener.onSure();
                dismiss();
            } else {
                dismiss();
            }

        }
    }

    public interface OnSureListener {
        void onSure();
    }
}
