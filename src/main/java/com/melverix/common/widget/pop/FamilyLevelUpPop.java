/*
 * Announces a new family level in a popup with outside dismissal turned off. The constructor
 * inflates pop_family_level_up, binds the views, wires the del control to close the popup and
 * prepares an endless rotation. A show listener attaches the rotation to the rotating image each
 * time the popup appears and a dismiss listener clears it, so the animation runs only while the
 * popup is visible. setLevelUp fills in the icon, number and tips from a ChatMsg.FamilyLevelUp.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ChatMsg;

import razerdp.basepopup.BasePopupWindow;

public class FamilyLevelUpPop extends BaseCenterPop {

    public ImageView rotateIcon;
    public ImageView levelIcon;
    public TextView levelText;
    public TextView levelTips;

    public FamilyLevelUpPop(Context context) {
        super(context);
        setOutSideDismiss(false);
        initViews();
    }

    /**
     * Static accessor the anonymous dismiss listener uses to reach the rotating image.
     */
    public static ImageView getRotateIcon(FamilyLevelUpPop pop) {
        return pop.rotateIcon;
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_family_level_up);
    }


    public final void initViews() {
        levelIcon = (ImageView) findViewById(R.id.level_icon);
        levelText = (TextView) findViewById(R.id.level_text);
        levelTips = (TextView) findViewById(R.id.level_tips);
        rotateIcon = (ImageView) findViewById(R.id.iv_rotate);

        findViewById(R.id.del).setOnClickListener(this::dismissOnDelete);
        // One full turn about the view's own center every 5000 ms at constant speed, repeating
        // without end; the same instance is reattached on every show.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(5000);//设置动画持续时间
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数，-1为无限
        rotate.setFillAfter(true);
        rotate.setStartOffset(10);//执行前的等待时间
        setOnPopupWindowShowListener(() -> startRotation(rotate));
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the animation stops the infinite rotation once the popup closes.
                FamilyLevelUpPop.getRotateIcon(FamilyLevelUpPop.this).clearAnimation();
            }
        });
    }

    public void setLevelUp(ChatMsg.FamilyLevelUp levelUp){
        // An empty icon address skips loading and keeps whatever image the view already shows.
        if(!TextUtils.isEmpty(levelUp.level_icon)){
            GlideUtils.loadRouteImage(context,levelIcon,levelUp.level_icon);
        }
        levelText.setText(String.valueOf(levelUp.level));
        levelTips.setText(levelUp.level_tips);
        // Only strings like "#FF8800" (7 chars) or "#80FF8800" (9 chars) reach Color.parseColor,
        // matching its #RRGGBB and #AARRGGBB forms; anything else keeps the current tip color.
        if (!TextUtils.isEmpty(levelUp.level_tips_color)) {
            if (levelUp.level_tips_color.startsWith("#") && (levelUp.level_tips_color.length() == 7 || levelUp.level_tips_color.length() == 9)) {
                levelTips.setTextColor(Color.parseColor(levelUp.level_tips_color));
            }
        }

    }

    private void dismissOnDelete(View v){
        dismiss();
    }

    private void startRotation(RotateAnimation rotate){
        rotateIcon.setAnimation(rotate);
    }
}
