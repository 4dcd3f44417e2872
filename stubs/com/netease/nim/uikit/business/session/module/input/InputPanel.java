// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the chat's input bar (text box, voice, emoji, "+" actions). This app changed it (own buttons and a
// listener); here it finds its views in the chat layout it is given.
package com.netease.nim.uikit.business.session.module.input;

import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;

import java.util.List;

public class InputPanel {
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

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
