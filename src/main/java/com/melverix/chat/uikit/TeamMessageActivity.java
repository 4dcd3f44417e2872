/*
 * Builds a team chat screen. The launching intent's extras, or an empty bundle if there are none,
 * are tagged with session type Team and given to a TeamMessageFragment placed in the message
 * container.
 */
package com.melverix.chat.uikit;

import android.os.Bundle;

import com.melverix.chat.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 群聊（家族）页：account 为群 id，teamType 0 为家族频道、1 为房间。
 */
public class TeamMessageActivity extends BaseMessageActivity {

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
}
