/*
 * Builds the task red-packet dialog. The constructor wires the open and close buttons,
 * setRedPacket stores the packet and writes the title from its scene, and taskName turns a scene
 * code into a task label. setRedPacket has to be called before the dialog is shown, because the
 * title is only filled there, and the packet it receives must not be null.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.R;
import com.netease.nim.uikit.common.ChatMsg;

/**
 * 任务红包：shown when the server sends a red packet for a finished task (its scene). Open takes
 * it and closes; close calls the cancel listener.
 */
public class RedPackagePopWindow extends BaseCenterPop {

    public interface OnCancelListener {
        void onCancel();
    }

    public ChatMsg.RedPacket redPacket;
    public OnCancelListener onCancelListener;
    public TextView titleText;

    public RedPackagePopWindow(Context context) {
        super(context);
        titleText = findViewById(R.id.tv_title);
        // Open only closes the dialog; the packet stays in redPacket for whoever holds this popup.
        findViewById(R.id.iv_open).setOnClickListener(v -> dismiss());
        // Close dismisses first and then calls the listener, which may be unset.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_red_package);
    }

    public void setRedPacket(ChatMsg.RedPacket redPacket) {
        this.redPacket = redPacket;
        // For scene "task_add_photo" the title reads 恭喜完成任务「上传照片」，送你一个红包.
        titleText.setText("恭喜完成任务「" + taskName(redPacket.scene) + "」，送你一个红包");
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    /**
     * A null scene gives an empty name, and a scene not in the list is shown as its raw code.
     */
    public static String taskName(String scene) {
        if (scene == null) {
            return "";
        }
        switch (scene) {
            case "task_add_photo":
                return "上传照片";
            case "task_add_sound_sign":
                return "录制语音签名";
            case "task_complete_info":
                return "完善资料";
            case "task_like_label":
                return "选择喜欢的标签";
            case "task_complete_user_real":
                return "真人认证";
            default:
                return scene;
        }
    }
}
