/*
 * Shows the user's couple within a family: name, days together and avatar when a couple exists,
 * and otherwise a prompt to write a love letter, with the room entry hidden. bindData must supply
 * roomAction before the room row is tapped. The tap runs roomAction if it is set and then always
 * closes the popup.
 */
package com.melverix.chat.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverix.chat.R;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.pop.BaseCenterPop;

/**
 * 家族里的情侣：我的情侣（没有时提示去表白），和开启情侣房间
 */
public class GroupCouplePopWindow extends BaseCenterPop {

    /** 家族会话 */
    public final String sessionId;
    public Runnable roomAction;

    public GroupCouplePopWindow(Activity activity, String sessionId) {
        super(activity);
        this.sessionId = sessionId;
        findViewById(R.id.rl_couple).setOnClickListener(this::onRoomClick);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_group_couple);
    }

    public void bindData(GroupCoupleDto couple, Runnable roomAction) {
        this.roomAction = roomAction;
        // A null couple, or one whose user_id is 0, counts as having no couple.
        boolean hasCouple = couple != null && couple.user_id != 0;
        ((TextView) findViewById(R.id.tv_name)).setText(hasCouple ? couple.nickname : "还没有情侣，给心仪的人写封情书吧");
        ((TextView) findViewById(R.id.tv_couple_num)).setText(hasCouple ? "在一起 " + couple.days + " 天" : "");
        GlideUtils.loadImage(context, (ImageView) findViewById(R.id.iv_couple), hasCouple ? couple.icon : "");
        // Hiding the row when there is no couple also means onRoomClick cannot be reached in that
        // state.
        findViewById(R.id.rl_couple).setVisibility(hasCouple ? View.VISIBLE : View.GONE);
    }

    public void show() {
        showPopupWindow();
    }

    private void onRoomClick(View view) {
        if (roomAction != null) {
            roomAction.run();
        }
        dismiss();
    }
}
