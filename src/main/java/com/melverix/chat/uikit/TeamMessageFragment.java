/*
 * Runs a team chat screen on top of MessageFragment. It looks up the Team lazily from
 * sessionAccount through the team provider whenever it is still null, unless setTeam supplied one
 * first. Sending is refused unless the user belongs to that team. While resumed, the team's id is
 * stored in MMKV under "fiy_number", and "-1" is written on pause. Activity results go to the
 * at-mention manager, the input panel and the message list panel, with two request codes handled
 * locally first.
 */
package com.melverix.chat.uikit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melverix.chat.R;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.blankj.utilcode.util.KeyboardUtils;

public class TeamMessageFragment extends MessageFragment {

    public Team team;
    public boolean enabled = false;

    public Intent resultIntent;

    public CountBackUtils countBackUtils;

    public TeamMessageFragment() {

    }

    @Override
    public void onBackAll() {
        super.onBackAll();
        // The host activity is finished only when the fragment is still attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
        KeyboardUtils.hideSoftInput(getActivity());
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    /** The family's name in the team title bar. */
    private void initTeamViews() {
        if (team == null) {
            // This null-check-then-lookup appears in several hooks, so whichever runs first fills
            // team for the rest.
            team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
        }
        if (team != null && countBackText != null) {
            countBackText.setText(team.getName());
        }
    }

    public final void showRecordError(Intent intent) {
        if (intent == null) {
            Utils.toast("系统声音录制失败,请退出后重试");
        }
    }

    public final void checkActivity() {
        getActivity();
    }

    @Override
    public void onMessageReceived(ChatMsg chatMsg) {
        super.onMessageReceived(chatMsg);
    }

    @Override
    public boolean canSendMessage(IMMessage message) {
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
        }
        // A missing team or one the user has left blocks the send with a toast before the parent's
        // own checks run.
        if (team == null || !team.isMyTeam()) {
            ToastHelper.showToast(getActivity(), R.string.team_send_message_not_allow);
            return false;
        }
        return super.canSendMessage(message);
    }

    /**
     * ***************************** life cycle *******************************
     */


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initTeamViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 2 are kept in resultIntent before normal routing.
        if (requestCode == 2 && data != null) {
            resultIntent = data;
            showRecordError(data);
        }
        if (aitManager != null) {
            aitManager.handleActivityResult(requestCode, resultCode, data);
        }

        inputPanel.onActivityResult(requestCode, resultCode, data);
        // For 10001 with RESULT_OK, the chosen user's id becomes the task target. For example, a
        // userId of 42 gives "42", and a missing extra gives "0".
        if (requestCode == 10001 && Activity.RESULT_OK == resultCode) {
            long toUserId = data.getLongExtra("userId", 0);
            showCoupleTask(String.valueOf(toUserId));
        }
        // The message list panel receives every result last, after the input panel.
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The team toolbar's back-all button behaves like onBackAll: it finishes the host and
        // hides the keyboard.
        if (v.getId() == R.id.toolbar_team_back_all) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkActivity();
        // countBackUtils is not assigned in this class, so it is null-checked before destroy.
        if (countBackUtils != null) {
            countBackUtils.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
        }
        if (team != null) {
            // "-1" records that no team chat is in the foreground while paused.
            MMKVUtils.getInstance().encode("fiy_number", "-1");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The session listener is registered again on each resume.
        registerSessionListener();
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
        }
        if (team != null) {
            // Paired with onPause, this keeps "fiy_number" holding the visible team's id only
            // while the screen is resumed.
            MMKVUtils.getInstance().encode("fiy_number", team.getId());

        }
    }


}
