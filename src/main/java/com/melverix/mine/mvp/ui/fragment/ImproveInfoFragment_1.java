/*
 * Two tappable labels hold the sex choice. choose() highlights the tapped one and posts an
 * ImproveInfoEvent, while setSexSelected lets the host set the highlight or lock the choice.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.melverix.common.base.BaseFragment;
import com.melverix.mine.R;
import com.melverix.mine.entity.ImproveInfoEvent;

import app.common.rxbus.RxBus;

/**
 * ImproveInfoActivity_New 的第一页：选性别。选中项以 ImproveInfoEvent（eventType 0，clickPos 0 男 / 1 女）告诉页面。
 */
public class ImproveInfoFragment_1 extends BaseFragment {
    public TextView boyView;
    public TextView girlView;
    /**
     * 已完善过资料时性别不可再改（setSexSelected 传 2）
     */
    public boolean sexLocked;

    @Override
    public int getLayout() {
        return R.layout.fragment_improve_info_1;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        boyView = getView(R.id.tv_boy);
        girlView = getView(R.id.tv_girl);
        boyView.setOnClickListener(v -> choose(0));
        girlView.setOnClickListener(v -> choose(1));
        // Starts with the first option highlighted, without posting an event.
        showSelected(0);
    }

    @Override
    public void initData() {
    }

    private void choose(int clickPos) {
        // A locked choice neither changes the highlight nor posts an event.
        if (sexLocked) {
            toastTip("性别确认后不可更改");
            return;
        }
        showSelected(clickPos);
        ImproveInfoEvent event = new ImproveInfoEvent();
        event.eventType = 0;
        event.clickPos = clickPos;
        RxBus.getInstance().post(event);
    }

    /**
     * 0 男、1 女：选中该项；2：性别已定，不能再选
     */
    public void setSexSelected(int pos) {
        if (pos >= 2) {
            sexLocked = true;
            // Locking leaves the current highlight as it is.
            return;
        }
        sexLocked = false;
        showSelected(pos);
    }

    private void showSelected(int pos) {
        // Until initUI has found the views there is nothing to update, so a selection passed in
        // that early is not drawn.
        if (boyView == null) {
            return;
        }
        boyView.setSelected(pos == 0);
        girlView.setSelected(pos == 1);
        boyView.setBackgroundResource(pos == 0 ? R.drawable.bg_orange_radius15 : R.drawable.bg_gray_f5_radius15);
        girlView.setBackgroundResource(pos == 1 ? R.drawable.bg_orange_radius15 : R.drawable.bg_gray_f5_radius15);
    }
}
