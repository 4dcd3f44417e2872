/*
 * Subclasses supply the fragment through createFragment(), and initView puts it into the container
 * id the fragment itself reports. dispatchTouchEvent always passes the event on to normal dispatch
 * after the listener, whatever the listener returns, so the listener sees every touch but can
 * never consume one. onBackPressed falls through to the default only when the fragment is missing
 * or reports it did not handle the press.
 */
package com.melverix.chat.uikit;

import android.os.Bundle;
import android.view.MotionEvent;

import com.melverix.chat.R;
import com.melverix.common.base.BaseActivity;

/**
 * 聊天页的宿主（单聊、群聊共用）：createFragment() 给出的 MessageFragment 放进它的 container；返回键先交给
 * 它收起输入面板，收起了就不关页面。触摸先交给 MessageFragment 设的 TouchListener（点输入区外收起表情和更多面板）。
 */
public abstract class BaseMessageActivity extends BaseActivity {

    public interface TouchListener {
        boolean onTouchEvent(MotionEvent event);
    }

    public MessageFragment messageFragment;
    public TouchListener touchListener;

    public abstract MessageFragment createFragment();

    @Override
    public int getLayout() {
        return R.layout.nim_message_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        messageFragment = createFragment();
        // The container id comes from the fragment, so nim_message_activity must contain a view
        // with that id or the transaction fails.
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commit();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
