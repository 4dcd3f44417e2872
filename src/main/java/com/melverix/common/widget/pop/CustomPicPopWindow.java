/*
 * A centered popup with a title icon, a message body and a bottom button row, built from
 * pop_custom_gift. The constructor binds the views, hides both single-button variants and routes
 * the buttons through onClick, which runs the ConfirmCallback and then closes the popup.
 * setContentAndGravity renders the message either as HTML or as tip text whose clickable spans are
 * tied back to this popup. The static handleLink reaches the private openLink, which sends a link
 * to a web page or an in-app route, and the public autoDismiss flag is shared by the sure button
 * and the back key.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;

import app.popup.PicPopSelectListener;

/**
 * 自定义居中弹窗（带标题图标）
 */
public class CustomPicPopWindow extends BaseCenterPop implements View.OnClickListener {

    public TextView titleText;
    public ImageView titleIcon;
    public TextView contentText;
    public LinearLayout bottomLayout1;
    /** 确定按钮 **/
    public TextView sureButtonAlt;
    /** 取消按钮 **/
    public TextView cancelButtonAlt;
    /** 单个按钮 **/
    public TextView singleButton;
    public ImageView singleIcon;
    /**
     * When false, tapping sure leaves the popup open and the back key returns false from
     * onDispatchKeyEvent; cancel and the single controls close regardless.
     */
    public boolean autoDismiss = true;

    public ConfirmCallback listener;

    public CustomPicPopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
        setOutSideTouchable(false);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_custom_gift);
    }

    /** 取消和确定按钮点击事件回调 */
    public CustomPicPopWindow setListener(ConfirmCallback listener) {
        this.listener = listener;
        return this;
    }

    public interface ConfirmCallback {
        void onCancel();
        void onSure();
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return autoDismiss;
        }
        return super.onDispatchKeyEvent(event);
    }


    public final void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        titleIcon = (ImageView) findViewById(R.id.iv_title);
        contentText = (TextView) findViewById(R.id.tv_content);
        bottomLayout1 = (LinearLayout) findViewById(R.id.ll_bot_1);
        sureButtonAlt = (TextView) findViewById(R.id.tv_sure1);
        cancelButtonAlt = (TextView) findViewById(R.id.tv_cancel1);
        singleButton = (TextView) findViewById(R.id.tv_single);
        // Both single-button variants start hidden so the two-button row is used; no method in
        // this class makes them visible again.
        singleButton.setVisibility(View.GONE);
        singleIcon = (ImageView) findViewById(R.id.iv_single);
        singleIcon.setVisibility(View.GONE);

        singleIcon.setOnClickListener(this);
        sureButtonAlt.setOnClickListener(this);
        cancelButtonAlt.setOnClickListener(this);
        singleButton.setOnClickListener(this);
    }

    /** 取消按钮背景 */
    public void setButtonBackground(Drawable drawable) {
        cancelButtonAlt.setBackground(drawable);
    }

    /** 取消按钮文字 */
    public CustomPicPopWindow setButtonText(String text) {
        cancelButtonAlt.setText(text);
        return this;
    }

    /** 弹窗内容 */
    public CustomPicPopWindow setContent(CharSequence content) {
        setContentAndGravity(content, Gravity.CENTER);
        return this;
    }

    /** 弹窗内容 */
    public CustomPicPopWindow setContentAndGravity(CharSequence content, int gravity) {
        // Null or empty content leaves the text and its gravity unchanged.
        if (!TextUtils.isEmpty(content)) {
            String cString = content.toString().trim();
            // 处理Html格式的字符串
            if (cString.startsWith("<") && cString.endsWith(">")) {
                contentText.setText(Html.fromHtml(content.toString()));
            } else {
                SpannableStringBuilder spannableStringBuilder = ChatMsgUtil.getTipContent(content.toString(), "", new PicPopSelectListener(CustomPicPopWindow.this));
                contentText.setText(spannableStringBuilder);
                // LinkMovementMethod makes the clickable spans from getTipContent respond to taps;
                // without it they would render but not react.
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            contentText.setGravity(gravity);
        }
        return this;
    }

    public CustomPicPopWindow setTitleIcon(Drawable drawable) {
        titleIcon.setImageDrawable(drawable);
        return this;
    }

    /** 弹窗可取消 */
    public CustomPicPopWindow setCancelable(boolean cancelable) {
        setOutSideDismiss(cancelable);
        return this;
    }

    public CustomPicPopWindow setSureButtonText(String text) {
        sureButtonAlt.setText(text);
        return this;
    }

    @Override
    public void onClick(View v) {
        // 防止按钮快速被点击两次
        if (!ClickUtil.canOperate()) {
            return;
        }
        int i = v.getId();
        // Sure calls onSure and dismisses only while autoDismiss is true, so a caller that clears
        // the flag must close the popup itself.
        if (i == R.id.tv_sure || i == R.id.tv_sure1) {
            if (listener != null) {
                listener.onSure();
            }
            if (autoDismiss) {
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
        // A link containing the webview marker opens in BaseWebViewActivity, using the characters
        // from index 11 up to, but not including, the last one as the address; any other link is
        // wrapped in a MineInfo and handed to CommonUtil.performLink.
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
    public static void handleLink(CustomPicPopWindow window, String link) {
        window.openLink(link);
    }

}
