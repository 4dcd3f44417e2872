package com.melverix.chat.uikit;

import android.os.Bundle;
import android.view.MotionEvent;

import com.melverix.chat.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 群聊（家族）页：account 为群 id，teamType 0 为家族频道、1 为房间。触摸先交给 MessageFragment 设的
 * TouchListener。
 */
public class TeamMessageActivity extends BaseMessageActivity {

    public interface TouchListener {
        boolean onTouchEvent(MotionEvent event);
    }

    public TouchListener touchListener;

    @Override
    public MessageFragment createFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putSerializable("type", SessionTypeEnum.Team);
        TeamMessageFragment fragment = new TeamMessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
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
}
