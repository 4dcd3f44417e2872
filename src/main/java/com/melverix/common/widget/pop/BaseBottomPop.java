/*
 * Sets bottom gravity and keeps the context, which the show and dismiss callbacks use to load the
 * bottom enter and exit animations each time they are asked.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melverix.common.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup base with bottom gravity. Subclasses supply the content through buildContentView,
 * or override onCreateContentView themselves.
 */
public abstract class BaseBottomPop extends BasePopupWindow{

    public Context context;


    public BaseBottomPop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);

    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_bottom_exit_anim);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_bottom_enter_anim) ;
    }

    @Override
    public View onCreateContentView() {
        return buildContentView();
    }
    /**
     * The default returns null, which is handed to the popup library as the content view;
     * subclasses override it with an inflated layout.
     */
    public View buildContentView() {
        return null;
    }
}
