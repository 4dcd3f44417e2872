/*
 * Centered confirm dialog with an avatar, a nickname, up to two tabs and a message body that takes
 * either HTML or tip text with clickable links. Callers chain the setters after construction and
 * react through an ActionListener2 set with setListener. The sure and cancel buttons report to
 * that listener before the dialog closes. The dismissible flag is shared by the back-key handler
 * and the sure button. Links tapped in the body come back through handleLink to openLink.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melverix.chat.R;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;

import app.chat.pop.ChatSelectListener;

public class CustomPopExitWindow extends BaseCenterPop implements View.OnClickListener {

    /**
     * When false, the sure button leaves the dialog open and the back key returns false.
     */
    public boolean dismissible = true;

    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public TextView tab1Text;
    public TextView tab2Text;

    public TextView nicknameText;
    public TextView contentText;

    public AppCompatImageView avatarImage;

    public TextView cancelButton;
    public TextView sureButton;
    public View onlineIcon;

    public LinearLayout bottomLayout;

    public ActionListener2 listener;

    // webview:// links open in the in-app browser, anything else goes through the common link handler
    private void openLink(String link) {
        if (link.contains("webview://")) {
            // Fixed offsets cut the first 11 characters and the last one, whatever position
            // contains found the marker at.
            BaseWebViewActivity.start(context, "", link.substring(11, link.length() -1), 0, 0);
        } else {
            ConfigInfo.MineInfo mineInfo = new ConfigInfo.MineInfo();
            mineInfo.link = link;
            CommonUtil.performLink(context, mineInfo);
        }
    }

    public CustomPopExitWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
        // Outside-touch dismissal is turned off right after the views are found.
        setOutSideDismiss(false);
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // The back key returns dismissible directly and never reaches the base handler; every
        // other key does.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return dismissible;
        }
        return super.onDispatchKeyEvent(event);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_custom_exit);
    }

    public CustomPopExitWindow setListener(ActionListener2 listener) {
        this.listener = listener;
        return this;
    }

    public AppCompatImageView getAvatarImage() {
        return avatarImage;
    }

    public final void initViews() {
        avatarImage = (AppCompatImageView) findViewById(R.id.iv_avatar);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        tab1Layout = (LinearLayout) findViewById(R.id.ll_tab1);
        tab2Layout = (LinearLayout) findViewById(R.id.ll_tab2);
        tab1Text = (TextView) findViewById(R.id.tv_tab1);
        tab2Text = (TextView) findViewById(R.id.tv_tab2);

        contentText = (TextView) findViewById(R.id.tv_content);


        bottomLayout = (LinearLayout) findViewById(R.id.ll_bot_1);
        sureButton = (TextView) findViewById(R.id.tv_sure1);
        cancelButton = (TextView) findViewById(R.id.tv_cancel1);

        onlineIcon = findViewById(R.id.iv_online);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    public CustomPopExitWindow setContent(CharSequence content) {
        return setContentWithGravity(content, Gravity.CENTER);
    }

    public CustomPopExitWindow setContentWithGravity(CharSequence content, int gravity) {
        // Null or empty content is ignored, leaving the previous text and gravity in place.
        if (!TextUtils.isEmpty(content)) {

            String trimmed = content.toString().trim();
            // Trimmed text that starts with < and ends with >, such as <b>Hi</b>, is parsed as
            // HTML; the untrimmed string is what gets parsed.
            if (trimmed.startsWith("<") && trimmed.endsWith(">")) {
                contentText.setText(Html.fromHtml(content.toString()));
            } else {
                // Other text becomes tip spans whose link clicks reach this dialog through
                // ChatSelectListener; the movement method set below makes those spans respond to
                // taps.
                SpannableStringBuilder span = ChatMsgUtil.getTipContent(content.toString(), "", new ChatSelectListener(this));
                contentText.setText(span);
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            contentText.setGravity(gravity);
        }
        return this;
    }


    public CustomPopExitWindow setNickname(CharSequence username, boolean needColor) {
        if (username == null) {
            username = "";
        }
        nicknameText.setText(username);
        // The red color is only ever applied, never reset, so a false flag keeps whatever color
        // the view already has.
        if (needColor) {
            nicknameText.setTextColor(Utils.getColor(R.color.red));
        }
        return this;
    }

    public CustomPopExitWindow showOnline() {
        onlineIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomPopExitWindow setTab1(String tab1) {
        tab1Text.setText(tab1);
        // Hides the second tab, so call setTab2 after setTab1 when both tabs are wanted.
        tab2Layout.setVisibility(View.GONE);
        return this;
    }

    public CustomPopExitWindow setTab2(String tab2) {
        tab2Text.setText(tab2);
        tab2Layout.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ClickUtil.canOperate are dropped before any listener call.
        if (!ClickUtil.canOperate()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_sure || id == R.id.tv_sure1) {
            if (listener != null) {
                listener.onSure();
            }
            // Sure closes the dialog only when dismissible is true; the cancel and single branches
            // always close it.
            if (dismissible) {
                dismiss();
            }
        } else if (id == R.id.tv_cancel || id == R.id.tv_cancel1) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_single) {
            if (listener != null) {
                listener.onSure();
            }
            dismiss();
        }
    }

    // Used by the tip content listener to open a clicked link
    public static void handleLink(CustomPopExitWindow window, String link) {
        window.openLink(link);
    }

    /**
     * Callbacks for the button taps; each runs before the dialog closes, and a null listener is
     * skipped.
     */
    public interface ActionListener2 {

        void onSure();

        void onCancel();
    }
}
