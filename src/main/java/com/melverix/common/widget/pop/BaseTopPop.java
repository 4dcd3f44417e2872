/*
 * Top-anchored popup base that keeps the context and sets top gravity, but loads the same bottom
 * enter and exit animations used by the bottom popup base; content comes from buildContentView
 * unless a subclass overrides onCreateContentView.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melverix.common.R;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseTopPop extends BasePopupWindow{

    public Context context;


    public BaseTopPop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.TOP);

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
     * Returns null unless a subclass overrides it.
     */
    public View buildContentView() {
        return null;
    }
}
