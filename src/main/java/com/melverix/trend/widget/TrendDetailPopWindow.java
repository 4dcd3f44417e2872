/*
 * Offers two actions in a popup built from pop_trend_detail: report and attention. Report opens a
 * ReportPopWindow for reportTargetId with the fixed second argument 2; attention calls the
 * listener if one is set. Both actions then dismiss this popup. The show and dismiss animations
 * differ only in the last flag given to Utils.getTopScaleAnimation.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.ReportPopWindow;
import com.melverix.trend.R;

import razerdp.basepopup.BasePopupWindow;

public class TrendDetailPopWindow extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public int reportTargetId;
    public OnAttentionListener attentionListener;

    protected TrendDetailPopWindow(Context context) {
        super(context, 0, 0, 0);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_trend_detail);
        view.findViewById(R.id.tv_report).setOnClickListener(this);
        view.findViewById(R.id.tv_attention).setOnClickListener(this);
        return view;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return Utils.getTopScaleAnimation(0.9f,0,false);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return Utils.getTopScaleAnimation(0.9f,0,true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_report) {
            // reportTargetId must be assigned before this tap, or the report is opened for the
            // default 0.
            new ReportPopWindow(context,reportTargetId,2).showPopupWindow();
            dismiss();
        }else if (id == R.id.tv_attention){
            if (attentionListener != null) {
                attentionListener.onAttention();
            }
            dismiss();
        }
    }

    public interface OnAttentionListener {
        void onAttention();
    }
}
