/*
 * Asks the user during a call whether to hang up or keep talking, with scale animations centred on
 * the popup. Tapping hang-up notifies hangUpListener, if one is set, and then dismisses; tapping
 * continue only dismisses.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.melverix.chat.R;
import com.melverix.common.utils.CountBackUtils;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import razerdp.basepopup.BasePopupWindow;

/**
 * 通话过程挂断弹窗
 */
@Deprecated
public class CallHangUpPopWindow extends BasePopupWindow implements View.OnClickListener{

    public CountBackUtils countBackUtils;
    public HangUpListener hangUpListener;

    protected CallHangUpPopWindow(Context context) {
        // Zero sizes: the content keeps its own layout size.
        super(context, 0, 0, 0);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_call_hang_up);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The zoom-in animation is made with toShow() and the zoom-out one with toDismiss().
        return AnimationHelper
                .asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper
                .asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_hung_up) {//挂断电话
            if (hangUpListener != null){
                hangUpListener.onHangUp();
            }
            dismiss();
        } else if (id == R.id.tv_continue) {//继续通话
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countBackUtils is dereferenced without a null check, so it must be assigned before the
        // popup is destroyed.
        countBackUtils.destroy();
    }

    /**
     * Runs once per hang-up tap, before the popup dismisses.
     */
    public interface HangUpListener{
        void onHangUp();
    }
}
