// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the
// chat's input bar. This app changed it (own buttons, a listener, reply and spam settings). It works on the views of
// the chat layout it is given, by id: editTextMessage, buttonSendMessage, buttonAudioMessage, audioRecord,
// emoji_button, emoticon_picker_view, actionsLayout, rv_more, messageActivityBottomLayout, chat_add, red_point,
// chat_input_call, chat_input_red, chat_input_photo, chat_input_free, chat_fl_gift, iv_new_gift, chat_topic_lib.
// Typed text is sent as a text message through the session's ModuleProxy. Voice messages need the microphone,
// which is not here: recording starts and stops but sends nothing.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class InputPanel implements AitTextChangeListener {
    /** What the input bar asks of the chat screen. */
    public interface InputListener {
        void onEditClick();

        void onEmojiClick();

        void showMoreOperation();

        boolean onAudioCheck();

        void onAudioRecord(View view, MotionEvent event);
    }

    public Container container;
    public View view;
    public List<BaseAction> actions;
    public boolean isTextAudioSwitchShow;
    public InputListener inputListener;
    public SessionCustomization customization;
    /** Set while a finger is on the record button. */
    public boolean touched;
    public View switchToAudioButtonInInputBar;
    public View mEmojiButtonNew;

    private EditText messageEditText;
    private IMMessage replyMessage;
    private boolean robotMode;
    private boolean recording;
    private boolean voiceAllowed;
    private boolean partyBottom = true;
    private String spamIntimacy;
    private int spamSex;

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        bindViews();
    }

    private void bindViews() {
        messageEditText = view.findViewById(R.id.editTextMessage);
        switchToAudioButtonInInputBar = view.findViewById(R.id.buttonAudioMessage);
        mEmojiButtonNew = view.findViewById(R.id.emoji_button);
        View send = view.findViewById(R.id.buttonSendMessage);
        if (send != null) {
            send.setOnClickListener(v -> sendText());
        }
        if (messageEditText != null) {
            messageEditText.setOnClickListener(v -> {
                hideEmojiLayout();
                hideActionPanelLayout();
                if (inputListener != null) {
                    inputListener.onEditClick();
                }
            });
        }
        if (mEmojiButtonNew != null) {
            mEmojiButtonNew.setOnClickListener(v -> {
                toggle(R.id.emoticon_picker_view);
                if (inputListener != null) {
                    inputListener.onEmojiClick();
                }
            });
        }
        View add = view.findViewById(R.id.chat_add);
        if (add != null) {
            add.setOnClickListener(v -> {
                toggle(R.id.actionsLayout);
                if (inputListener != null) {
                    inputListener.showMoreOperation();
                }
            });
        }
        View record = view.findViewById(R.id.audioRecord);
        if (record != null) {
            record.setOnTouchListener((v, event) -> {
                if (inputListener != null) {
                    inputListener.onAudioRecord(v, event);
                }
                return true;
            });
        }
    }

    private void toggle(int id) {
        View panel = view.findViewById(id);
        if (panel != null) {
            panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void setVisibility(int id, int visibility) {
        View v = view.findViewById(id);
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    /** Sends the typed text through the screen (which may refuse it); the box is cleared when it is taken. */
    private void sendText() {
        if (messageEditText == null) {
            return;
        }
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (spamIntimacy != null) {
            message.setYidunAntiSpamExt("{\"intimacy\":\"" + spamIntimacy + "\",\"sex\":\"" + spamSex + "\"}");
        }
        if (container.proxy.sendMessage(message)) {
            messageEditText.setText("");
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    /** The same bar for another session (the screen was reused). */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        replyMessage = null;
        if (messageEditText != null) {
            messageEditText.setText("");
        }
    }

    public void switchRobotMode(boolean isRobot) {
        robotMode = isRobot;
    }

    public void setSpamExt(String intimacy, int sex) {
        spamIntimacy = intimacy;
        spamSex = sex;
    }

    public EditText getMessageEdit() {
        return messageEditText;
    }

    public int getEditSelectionStart() {
        return messageEditText == null ? 0 : messageEditText.getSelectionStart();
    }

    public View getMessageActivityBottomLayout() {
        return view.findViewById(R.id.messageActivityBottomLayout);
    }

    public View getChatAdd() {
        return view.findViewById(R.id.chat_add);
    }

    public View getChatAddPoint() {
        return view.findViewById(R.id.red_point);
    }

    public ImageView getChatCall() {
        return view.findViewById(R.id.chat_input_call);
    }

    public ImageView getChatRed() {
        return view.findViewById(R.id.chat_input_red);
    }

    public ImageView getChatPhone() {
        return view.findViewById(R.id.chat_input_photo);
    }

    public FrameLayout getChatGift() {
        return view.findViewById(R.id.chat_fl_gift);
    }

    public ImageView getGiftNew() {
        return view.findViewById(R.id.iv_new_gift);
    }

    public ImageView getTopicLib() {
        return view.findViewById(R.id.chat_topic_lib);
    }

    public RecyclerView getRvMore() {
        return view.findViewById(R.id.rv_more);
    }

    public void setHotTalkView(int visibility) {
        setVisibility(R.id.chat_topic_lib, visibility);
    }

    public void setCallFreeView(int visibility) {
        setVisibility(R.id.chat_input_free, visibility);
    }

    /** Whether the bar leaves room for the party room's own bottom bar. */
    public void setLayoutPartyBottom(boolean show) {
        partyBottom = show;
        View bottom = getMessageActivityBottomLayout();
        if (bottom != null && !show) {
            bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), 0);
        }
    }

    public void hideEmojiLayout() {
        setVisibility(R.id.emoticon_picker_view, View.GONE);
    }

    public void hideActionPanelLayout() {
        setVisibility(R.id.actionsLayout, View.GONE);
    }

    /** Closes the emoji and action panels; true when one was open. */
    public boolean collapse(boolean immediately) {
        // The immediately argument is ignored, and the soft keyboard is left as it is, unlike the
        // kit's InputPanel, which also hides the keyboard and uses the flag to choose between
        // hiding at once and hiding a moment later.
        View emoji = view.findViewById(R.id.emoticon_picker_view);
        View actionsLayout = view.findViewById(R.id.actionsLayout);
        boolean open = (emoji != null && emoji.getVisibility() == View.VISIBLE)
                || (actionsLayout != null && actionsLayout.getVisibility() == View.VISIBLE);
        hideEmojiLayout();
        hideActionPanelLayout();
        return open;
    }

    public void setReplyMessage(IMMessage message) {
        replyMessage = message;
        if (messageEditText != null) {
            messageEditText.requestFocus();
        }
    }

    public IMMessage getReplyMessage() {
        return replyMessage;
    }

    public void resetReplyMessage() {
        replyMessage = null;
    }

    /** The screen's @-mention watcher follows the text box. */
    public void addAitTextWatcher(android.text.TextWatcher watcher) {
        if (messageEditText != null) {
            messageEditText.addTextChangedListener(watcher);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        if (messageEditText != null) {
            messageEditText.getEditableText().insert(start, content);
        }
    }

    /** Removes a mention whose last character the backspace already took: start .. start + length - 1. */
    @Override
    public void onTextDelete(int start, int length) {
        if (messageEditText != null) {
            Editable text = messageEditText.getEditableText();
            int end = Math.min(start + length - 1, text.length());
            if (start < end) {
                text.replace(start, end, "");
            }
        }
    }

    // ---- voice ----

    /** The microphone permission was granted: the record button may be used. */
    public void onVoiceChecked() {
        voiceAllowed = true;
        setVisibility(R.id.audioRecord, View.VISIBLE);
        setVisibility(R.id.textMessageLayout, View.GONE);
    }

    public void onVoiceCheckedfailed() {
        voiceAllowed = false;
        setVisibility(R.id.audioRecord, View.GONE);
        setVisibility(R.id.textMessageLayout, View.VISIBLE);
    }

    public void initAudioRecord() {
        recording = false;
    }

    public void onStartAudioRecord() {
        recording = voiceAllowed;
        setVisibility(R.id.layoutPlayAudio, recording ? View.VISIBLE : View.GONE);
    }

    /** Ends the recording (cancelled or not); no microphone ran, so there is no voice message to send. */
    public void onEndAudioRecord(boolean cancel) {
        recording = false;
        touched = false;
        setVisibility(R.id.layoutPlayAudio, View.GONE);
    }

    /**
     * The cancel argument is ignored and the recording always ends here, unlike the kit's
     * InputPanel, where this call only switches the tip between release-to-send and
     * release-to-cancel while the recording goes on.
     */
    public void cancelAudioRecord(boolean cancel) {
        onEndAudioRecord(true);
    }

    public boolean isRecording() {
        return recording;
    }

    /** Whether the finger left the record button (the recording is then cancelled). */
    public static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    /**
     * The empty body drops every result, unlike the kit's InputPanel, which hands it to the action
     * in actions whose request started it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
        if (recording) {
            onEndAudioRecord(true);
        }
    }

    public void onDestroy() {
        onPause();
    }

    /** Clears what the bar holds for the session: typed text and the message being replied to. */
    public void removeAllViews() {
        replyMessage = null;
        if (messageEditText != null) {
            messageEditText.setText("");
        }
    }
}
