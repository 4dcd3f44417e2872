/*
 * Presents a one-to-one chat as a bottom-anchored dialog window that closes when a touch lands
 * outside it. start packs the contact, the requested height, the customization and an optional
 * anchor message into the intent. createFragment reads these back, adds the P2P session type and a
 * dialog flag, and hands them to a MessageFragment in the fragment container. onAttachedToWindow
 * then resizes the window and installs the touch listener that drives the outside-touch check.
 */
package com.melverix.chat.uikit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.chat.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

@Route(path = "/chat/PartyChatDetailsActivity")
public class PartyChatDetailsActivity extends P2PMessageActivity {


    public int dialogActivityHeight;

    /**
     * Returning true marks this activity as one that may be dismissed.
     */
    @Override
    public boolean canDismiss() {
        return true;
    }

    /**
     * Only target is used for the hit test; view is passed in but ignored.
     */
    private boolean handleOutsideTouch(View target, View view, MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);
        // The touch point is tested against the decor view's visible rect. If it falls outside,
        // the dialog closes.
        if (!rect.contains(touchX, touchY)) {
            finish();
        }
        // Returning false leaves the touch unconsumed, so the decor view's normal event handling
        // still runs.
        return false;
    }

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, int dialogHigh) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("dialog_activity_height", dialogHigh);
        intent.putExtra("customization", customization);
        // A null anchor is left out of the intent rather than stored, so the key is absent and not
        // null.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, PartyChatDetailsActivity.class);
        // With these flags, an existing instance in the task has the activities above it cleared
        // and receives the new intent instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public MessageFragment createFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null){
            extras = new Bundle();
        }
        extras.putSerializable("type", SessionTypeEnum.P2P);
        // The value 1 under "activity_dialog" is how the fragment is told it sits inside this
        // dialog-style activity.
        extras.putInt("activity_dialog", 1);
        // Opened by its intent alone (no party room handing one in), it has the one-to-one chat's customization, as
        // start is given it.
        if (extras.getSerializable("customization") == null) {
            extras.putSerializable("customization", NimUIKit.getCommonP2PSessionCustomization());
        }

        Intent data = getIntent();
        if (data != null){
            dialogActivityHeight = data.getIntExtra("dialog_activity_height", 0);
        }
        // The height is forwarded to the fragment as given, or 0 when the intent has no
        // "dialog_activity_height" extra.
        extras.putInt("dialog_activity_height", dialogActivityHeight);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onAttachedToWindow() {
        View decorView = this.getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window fills the display height less 150 dp, converted to pixels. The
        // dialogActivityHeight extra plays no part in this.
        layoutParams.height = DensityUtils.getDisplay(this).getHeight() - DensityUtils.dp2px(this, 150);
        // Bottom gravity pins the shortened window to the screen's bottom edge, leaving the 150 dp
        // gap at the top.
        layoutParams.gravity = Gravity.BOTTOM;
        this.getWindowManager().updateViewLayout(decorView, layoutParams);
        // A transparent window background means only the decor view's own drawable, set next, is
        // visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        decorView.setBackgroundResource(R.drawable.bg_mine_white_top);
        decorView.setOnTouchListener((view, event) -> handleOutsideTouch(decorView, view, event));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.frame_root).setOnClickListener(v->onFrameRootClick(v));
    }

    public static void onFrameRootClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
