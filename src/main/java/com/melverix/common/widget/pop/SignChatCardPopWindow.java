/*
 * Centered popup announcing a sign-in reward for chat cards, with buttons that differ for VIP and
 * non-VIP users. A caller may attach a ChatCardSureListener, then passes a SignInSuccessBean to
 * bindData. bindData fills the text, picks which buttons are visible and shows the popup. Taps
 * outside are ignored, so it ends only through onClick.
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

public class SignChatCardPopWindow extends BaseCenterPop implements View.OnClickListener {
    public TextView goldText;
    public TextView descText;
    public TextView sureText;
    public LinearLayout noVipLayout;
    public ImageView closeImage;
    public ChatCardSureListener sureListener;

    public SignChatCardPopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_chat_card_get);
    }

    public final void initViews() {
        goldText = (TextView) findViewById(R.id.tv_gold);
        descText = (TextView) findViewById(R.id.tv_desc);
        // Turning off outside dismissal means one of the three buttons below must be pressed to
        // close the popup.
        setOutSideDismiss(false);
        sureText = (TextView) findViewById(R.id.tv_sure);
        noVipLayout = (LinearLayout) findViewById(R.id.ll_novip);
        closeImage = (ImageView) findViewById(R.id.del);
        sureText.setOnClickListener(this);
        noVipLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    /**
     * Chainable setter; it must be called before the non-VIP action is tapped, or that tap only
     * closes the popup.
     */
    public SignChatCardPopWindow setSureListener(ChatCardSureListener listener) {
        this.sureListener = listener;
        return this;
    }

    public SignChatCardPopWindow bindData(SignInSuccessBean data) {
        KLog.d("SignCallCardPopWindow");
        goldText.setText(new SpannableStringUtils.Builder()
                .append(data.title)
                .append(data.cost)
                .setForegroundColor(Utils.getColor(R.color.colorPrimary))
                .create());

        descText.setText(data.desc);

        // For VIP users, the confirm button is the only control. For non-VIP users, the non-VIP
        // action and the close icon replace it, so the popup can always be closed.
        if (data.isVip) {
            sureText.setVisibility(View.VISIBLE);
            noVipLayout.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
        } else {
            sureText.setVisibility(View.GONE);
            noVipLayout.setVisibility(View.VISIBLE);
            closeImage.setVisibility(View.VISIBLE);
        }

        showPopupWindow();
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The non-VIP action notifies the listener first and then dismisses. The close icon and
        // confirm button only dismiss.
        if (id == R.id.ll_novip) {
            if (sureListener != null) {
                sureListener.onSure();
                dismiss();
            } else {
                dismiss();
            }
        } else if (id == R.id.del) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            dismiss();
        }
    }

    public interface ChatCardSureListener {
        void onSure();
    }
}
