/*
 * The general centered confirm popup built from pop_custom, with a title, a message, a two-button
 * row and two hidden single-button variants. Callers chain setters to fill in text and reshape the
 * bottom area, either swapping the two-button row for a single text or icon control or hiding
 * cancel and resizing sure. onClick, throttled by ClickUtil, reports sure or cancel to the
 * ConfirmCallback and then closes, with dismissOnSure able to keep the popup open after sure.
 * Message text can carry links: setContentAndGravity binds its clickable spans to this popup, and
 * handleLink exposes the private openLink that dispatches them.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.DensityUtils;

import app.popup.PopSelectListener;

public class CustomPopWindow extends BaseCenterPop implements View.OnClickListener {

    public TextView titleText;
    public TextView contentText;
    public LinearLayout bottomLayout1;
    /** 确定按钮 **/
    public TextView sureButtonAlt;
    /** 取消按钮 **/
    public TextView cancelText;
    /** 单个按钮 **/
    public TextView singleButton;
    public ImageView singleIcon;
    /**
     * Also governs the back key: onDispatchKeyEvent returns this value for KEYCODE_BACK. Cancel and the single
     * controls close the popup regardless.
     */
    public boolean dismissOnSure = true;

    public ConfirmCallback listener;

    public CustomPopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
        setOutSideTouchable(false);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_custom);
    }

    public CustomPopWindow setListener(ConfirmCallback confirmCallback) {
        this.listener = confirmCallback;
        return this;
    }

    /**
     * Returns the live view, so callers can style or retext it directly.
     */
    public TextView getContentText() {
        return contentText;
    }

    public interface ConfirmCallback {
        void onCancel();
        void onSure();
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return dismissOnSure;
        }
        return super.onDispatchKeyEvent(event);
    }


    public final void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        contentText = (TextView) findViewById(R.id.tv_content);
        bottomLayout1 = (LinearLayout) findViewById(R.id.ll_bot_1);
        sureButtonAlt = (TextView) findViewById(R.id.tv_sure1);
        cancelText = (TextView) findViewById(R.id.tv_cancel1);
        singleButton = (TextView) findViewById(R.id.tv_single);
        singleButton.setVisibility(View.GONE);
        singleIcon = (ImageView) findViewById(R.id.iv_single);
        singleIcon.setVisibility(View.GONE);

        singleIcon.setOnClickListener(this);
        sureButtonAlt.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        singleButton.setOnClickListener(this);
    }

    /** 弹窗内容 */
    public CustomPopWindow setContent(CharSequence content) {
        setContentAndGravity(content, Gravity.CENTER);
        return this;
    }

    public CustomPopWindow setContentAndGravity(CharSequence content, int gravity) {
        // Empty or null content changes nothing, including gravity. An input such as "<p>Done</p>"
        // goes through Html.fromHtml, and plain text goes through getTipContent with a
        // PopSelectListener wrapping this popup.
        if (!TextUtils.isEmpty(content)) {
            String cString = content.toString().trim();
            // 处理Html格式的字符串
            if (cString.startsWith("<") && cString.endsWith(">")) {
                contentText.setText(Html.fromHtml(content.toString()));
            } else {
                SpannableStringBuilder spannableStringBuilder = ChatMsgUtil.getTipContent(content.toString(), "", new PopSelectListener(CustomPopWindow.this));
                contentText.setText(spannableStringBuilder);
                // Without this, the spans from getTipContent show but do not react to taps.
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            contentText.setGravity(gravity);
        }
        return this;
    }

    public CustomPopWindow setContentSpannable(SpannableStringBuilder spanUtils) {
        // Sets the text directly, skipping HTML detection, link binding and gravity;
        // setContentText does the same.
        contentText.setText(spanUtils);
        return this;
    }

    public CustomPopWindow setContentText(CharSequence contentText) {
        this.contentText.setText(contentText);
        return this;
    }

    public CustomPopWindow setDismissOnSure(boolean dismissOnSure) {
        this.dismissOnSure = dismissOnSure;
        return this;
    }



    public CustomPopWindow setCancelText(String cancelText) {
        this.cancelText.setText(cancelText);
        return this;
    }

    public CustomPopWindow setSureText(String sureText) {
        sureButtonAlt.setText(sureText);
        return this;
    }

    public CustomPopWindow setSureTextColor(int textColor) {
        // The argument passes through Utils.getColor, the same call showSingleButton applies to a
        // color resource id, whereas showTextButton hands its color straight to setTextColor.
        sureButtonAlt.setTextColor(Utils.getColor(textColor));
        return this;
    }

    /** 隐藏取消按钮 */
    public CustomPopWindow hideCancelButton() {
        // Only the cancel control is hidden; sure keeps its layout params, unlike in
        // setSureButtonCompact and setSureTextFullWidth.
        cancelText.setVisibility(View.GONE);
        return this;
    }
    public CustomPopWindow setSureButtonCompact() {
        cancelText.setVisibility(View.GONE);
        // New params replace the ones from the layout, so any weight or margins sure had are
        // dropped; the width is then set from DensityUtils.dp2px for 135 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = DensityUtils.dp2px(BaseApplication.getInstance(), 135.0F);
        sureButtonAlt.setLayoutParams(params);
        return this;
    }
    public CustomPopWindow setSureTextFullWidth(String text) {
        cancelText.setVisibility(View.GONE);
        // The params are replaced as in setSureButtonCompact, but the width is overridden to
        // MATCH_PARENT so sure spans the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        sureButtonAlt.setText(text);
        sureButtonAlt.setLayoutParams(params);
        return this;
    }

    public CustomPopWindow showKnowButton() {
        // Shorthand for a single text button with a fixed acknowledgement label in the primary
        // color.
        return showSingleButton("我知道了");
    }



    public CustomPopWindow showSingleButton(String text) {
        return showTextButton(text, Utils.getColor(R.color.colorPrimary));
    }

    public CustomPopWindow showTextButton(String text, int textColor) {
        // Hides the two-button row and the icon so only the text control shows; showIconButton
        // mirrors this with the roles swapped, and if both are called the later call wins.
        bottomLayout1.setVisibility(View.GONE);
        singleIcon.setVisibility(View.GONE);
        singleButton.setVisibility(View.VISIBLE);
        singleButton.setText(text);
        singleButton.setTextColor(textColor);
        return this;
    }

    public CustomPopWindow showIconButton(int drawableId) {
        bottomLayout1.setVisibility(View.GONE);
        singleButton.setVisibility(View.GONE);
        singleIcon.setVisibility(View.VISIBLE);
        singleIcon.setImageResource(drawableId);
        return this;
    }



    public CustomPopWindow setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    @Override
    public void onClick(View v) {
        // 防止按钮快速被点击两次
        if (!ClickUtil.canOperate()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.tv_sure || i == R.id.tv_sure1) {
            if (listener != null) {
                listener.onSure();
            }
            // With dismissOnSure false, onSure runs but the popup stays up, leaving the callback
            // to dismiss it.
            if (dismissOnSure) {
                dismiss();
            }
        } else if (i == R.id.tv_cancel || i == R.id.tv_cancel1) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (i == R.id.tv_single || i == R.id.iv_single) {
            if (listener != null) {
                listener.onSure();
            }
            dismiss();
        }
    }

    private void openLink(String link) {
        // Same dispatch as the picture popup: a contains-check on the webview marker, after which
        // the characters from index 11 to one before the end become the address for
        // BaseWebViewActivity; anything else becomes a MineInfo link passed to
        // CommonUtil.performLink.
        if (link.contains("webview://")) {
            String str = link.substring(11, link.length() - 1);
            BaseWebViewActivity.start(context, "", str, 0, 0);
        } else {
            ConfigInfo.MineInfo mineInfo = new ConfigInfo.MineInfo();
            mineInfo.link = link;
            CommonUtil.performLink(context, mineInfo);
        }
    }

    /** 用弹窗打开链接 */
    public static void handleLink(CustomPopWindow window, String link) {
        window.openLink(link);
    }

}
