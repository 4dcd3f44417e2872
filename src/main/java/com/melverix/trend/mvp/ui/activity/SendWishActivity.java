/*
 * Lets the user type a wish and submit it as a publish request through PublishPresenter. The
 * request carries type "4". The submit button sends only non-empty text. When onResult arrives,
 * the screen posts a CommonEvent on RxBus, shows a toast and closes. The tip row opens a help
 * popup, which is built on the first tap and reused after that.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.trend.R;
import com.melverix.trend.entity.req.PublishReq;

import app.common.rxbus.RxBus;
import app.trend.presenter.PublishPresenter;
import blog.mvp.StateView;

/**
 * The ARouter route lets other modules open this screen by path string instead of by class
 * reference.
 */
@Route(path = "/trend/SendWishActivity")
public class SendWishActivity extends BaseMvpActivity<StateView, PublishPresenter> implements View.OnClickListener, StateView{

    /**
     * contentEdit and countText are assigned in initView, and submitWish and onClick read them, so
     * those must not run before initView.
     */
    public EditText        contentEdit;
    public TextView        countText;
    /**
     * Stays null until the tip row is first tapped, then holds the same popup for later taps.
     */
    public WishTop         wishTopPop;

    @Override
    public int getLayout() {
        return R.layout.activity_send_wish;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        findViewById(R.id.ll_tip).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        contentEdit = (EditText) findViewById(R.id.publishContent);
        countText = (TextView) findViewById(R.id.tv_number);
        // Hands the editor and the counter view to the shared text-change helper with the
        // arguments 60 and false.
        Utils.setEditCardTextChangedListener(this.contentEdit, countText, 60, false);
    }

    @Override
    public PublishPresenter initPresenter() {
        return new PublishPresenter();
    }

    public void submitWish() {
        PublishReq req = new PublishReq();
        // The editable text is copied into a plain String, so later edits do not change the queued
        // request.
        req.setContent(contentEdit.getEditableText().toString());
        req.setType("4");
        // The presenter was created by initPresenter, and its answer comes back through onResult.
        p.editTrend(req);
    }

    @Override
    public void onResult(Boolean result) {
        RxBus.getInstance().post(new CommonEvent(1208));
        toastTip("\u5fc3\u613f\u7b49\u5f85\u5ba1\u6838\u4e2d\uff01");
        finish();
    }

    @Override
    public void onDone() {

    }

    /**
     * A centered popup with the pop_wish_help layout that closes from its close icon or from a tap
     * outside it.
     */
    public class WishTop extends BaseCenterPop {

        public WishTop(Context context) {
            super(context);
            bindCloseButton();
            setOutSideDismiss(true);
        }

        @Override
        public View buildContentView() {
            return createPopupById(R.layout.pop_wish_help);
        }

        public final void bindCloseButton() {
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.ll_tip) {
            // The popup is created lazily here, so it exists only after the user first asks for
            // help.
            if (wishTopPop == null)
                wishTopPop = new WishTop(this);
            wishTopPop.showPopupWindow();
        } else if (id ==R.id.submit) {
            // Only the length is checked, so text made of spaces passes: " " has length 1 and is
            // submitted.
            if (contentEdit.getText().toString().length() > 0) {
                submitWish();
            } else {
                toastTip("\u8bf7\u8f93\u5165\u5fc3\u613f\u5185\u5bb9\u540e\u518d\u53d1\u5e03");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
