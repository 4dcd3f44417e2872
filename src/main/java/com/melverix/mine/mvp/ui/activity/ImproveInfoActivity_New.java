/*
 * Runs a two-page profile flow: page 0 chooses sex and takes an optional code, page 1 collects
 * avatar, nickname and birthday. The page fragments talk to the activity through RxBus
 * `ImproveInfoEvent`s. Type 0 sets the sex choice, type 1 collapses or restores the next button,
 * and type 2 delivers profile fields. All input collects in the shared `completeReq`, which
 * `ProfilePresenter` submits. With a nonzero "type" extra, the existing profile is loaded first
 * and pushed into both fragments. `initView` must run before `initData` and `initRxBus` handlers,
 * since they use the views it looks up; `pagePosition`, set by the pager, decides both the button
 * text and whether the button is enabled.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.ScreenUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.chat.NoScrollViewPager;
import com.melverix.mine.R;
import com.melverix.mine.entity.ImproveInfoEvent;
import com.melverix.mine.entity.req.CompleteReq;
import com.melverix.mine.mvp.ui.fragment.ImproveInfoFragment_1;
import com.melverix.mine.mvp.ui.fragment.ImproveInfoFragment_2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.ProfilePresenter;
import app.common.rxbus.RxBus;
import app.mine.view.CompleteProfileView;

public class ImproveInfoActivity_New extends BaseMvpActivity<CompleteProfileView, ProfilePresenter> implements View.OnClickListener, CompleteProfileView, ViewPager.OnPageChangeListener {

    public TextView nextButton;
    public ImageView redImage;

    public EditText codeEdit;

    public NoScrollViewPager viewPager;
    public RelativeLayout completeLayout;
    public TextView topTipsView;

    /**
     * Index 0 is the sex page and index 1 the profile page; pagePosition and setCurrentItem rely
     * on this order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    // 0 - 完善资料  1-- 修改资料
    public int entryType;

    // 性别选项位置，1 时 sex 为 2
    public int clickPos;

    /**
     * Kept so the title can be rebuilt when moving between pages or pressing back.
     */
    public BaseActivity.ToolBarBuilder toolBarBuilder;
    public ImproveInfoFragment_1 firstFragment;
    public ImproveInfoFragment_2 secondFragment;

    /*** 当前页：0 选择性别  1 完善资料 ***/
    public int pagePosition;

    /*** 提交的资料 ***/
    public CompleteReq completeReq;

    public String pendingIcon;

    public String pendingNickname;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a finger-down is checked, and the event is always passed on to super so normal
        // touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEdit(view, ev)) {
                KeyboardUtils.hideSoftInput(this);
                // Moving focus to the tips view takes it off the edit field after the keyboard is
                // hidden.
                Utils.setFocus(topTipsView);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The vertical band comes from codeEdit's window position plus the focused view's height, and
     * the right edge is the screen width. Example: codeEdit at (40, 600), height 120, touch at
     * (500, 650) is inside and returns false; at (500, 800) it returns true. A focused view that
     * is not an EditText always returns false.
     */
    public final boolean isTouchOutsideEdit(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            codeEdit.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = ScreenUtils.getScreenWidth(this);
            if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_improve_info_new;
    }


    @Override
    public void initData() {

        Utils.setFocus(topTipsView);

        completeReq = new CompleteReq();

        // Sex 1 is the default, matching clickPos 0 before any choice.
        completeReq.sex = 1;

        // A missing "type" extra gives 0, the complete-profile mode.
        entryType = getIntent().getIntExtra("type", 0);

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // user_code follows every change, including the programmatic setText from
                // restoreCachedCode.
                completeReq.user_code = s.toString();
            }
        });

        // The clipboard code is read 100 ms later; setting it fires the watcher above, so it lands
        // in completeReq.user_code.
        codeEdit.postDelayed(this::restoreCachedCode, 100);

        if (entryType != 0) {
            // Edit mode loads the stored profile, which arrives in showCompleteSubmitted.
            p.loadProfile();
        }
    }

    private void restoreCachedCode() {
        String code = p.readClipboardCode(mActivity);
        codeEdit.setText(code);
    }

    public final void initRxBus() {
        // Bound to the activity lifecycle and also tracked in the composite disposable.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(ImproveInfoEvent.class).compose(bindToLifecycle()).subscribe(event -> {

                int eventType = event.eventType;

                switch (eventType) {
                    case 0:   //男女选择

                        clickPos = event.clickPos;

                        // clickPos 1 gives sex 2 with a "next" label; any other value gives sex 1
                        // with the open-app label, since onClick then submits straight from page
                        // 0.
                        if (clickPos == 1) {
                            completeReq.sex = 2;
                            nextButton.setText("下一步");
                        } else {
                            completeReq.sex = 1;
                            nextButton.setText(String.format(Utils.getString(R.string.improve_open), AppUtils.getAPPName()));
                        }
                        break;

                    case 1:

                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nextButton.getLayoutParams();

                        // A popup collapses the button to zero height and margin; otherwise it
                        // returns to 49dp high with a 46dp bottom margin.
                        if (event.isPopup) {
                            lp.height = 0;
                            lp.bottomMargin = 0;
                        } else {
                            lp.height = Utils.dp2px(this, 49);
                            lp.bottomMargin = Utils.dp2px(this, 46);
                        }

                        nextButton.setLayoutParams(lp);

                        break;
                    case 2:

                        completeReq.icon = event.icon;
                        completeReq.nickname = event.nickname;
                        completeReq.birthday = event.birthday;

                        updateNextButton();

                        break;
                }
        }));
    }

    /***
     * 更新下一步按钮状态
     */
    public final void updateNextButton() {

        // On page 1 the button stays disabled until icon, nickname and birthday are all non-empty
        // (null counts as empty); page 0 is always enabled.
        if (pagePosition == 1) {

            if (TextUtils.isEmpty(completeReq.icon)) {
                nextButton.setEnabled(false);
                return;
            }

            if (TextUtils.isEmpty(completeReq.nickname)) {
                nextButton.setEnabled(false);
                return;
            }

            if (TextUtils.isEmpty(completeReq.birthday)) {
                nextButton.setEnabled(false);
                return;
            }

            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(true);
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        toolBarBuilder = new BaseActivity.ToolBarBuilder();

        toolBarBuilder.showBack(true).setTitle("选择性别").build();

        completeLayout = findViewById(R.id.rl_complete);
        viewPager = findViewById(R.id.noscroll);
        codeEdit = findViewById(R.id.edt_code);
        nextButton = findViewById(R.id.tv_next);
        topTipsView = findViewById(R.id.tv_top_tips);
        redImage = findViewById(R.id.iv_red_qp);

        nextButton.setOnClickListener(this);

        redImage.setVisibility(View.GONE);


        firstFragment = new ImproveInfoFragment_1();
        secondFragment = new ImproveInfoFragment_2();

        fragments.add(firstFragment);
        fragments.add(secondFragment);

        FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(this);

        // Subscribed only after the views exist, because the handlers change nextButton.
        initRxBus();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {

            // Page 0 with clickPos 1 moves on to page 1; page 0 with any other choice, and page 1,
            // submit completeReq.
            if (pagePosition == 0) {
                if (clickPos == 1) {

                    toolBarBuilder.setTitle("完善资料").build();
                    topTipsView.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);

                    // The page change fires onPageSelected, which updates pagePosition, button
                    // text and enabled state.
                    viewPager.setCurrentItem(1, true);

                    if (entryType == 0) {
                        // Only complete mode fills page 1 here; edit mode already filled it in
                        // showCompleteSubmitted.
                        secondFragment.fillProfile(completeReq.icon, completeReq.nickname);
                    }
                } else {
                    p.submitProfile(completeReq);
                }

            } else {
                p.submitProfile(completeReq);
            }
        }
    }

    @Override
    public ProfilePresenter initPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public void showCompleteSubmitted(CompleteReq profile) {

        if (profile != null) {

            // completeReq is replaced as a whole, so earlier input such as a typed user_code gives
            // way to the loaded profile's values.
            completeReq = profile;

            // A stored sex of 0 becomes 2 and selects option 1 on the first page; any other value
            // selects option 2.
            if (completeReq.sex == 0) {
                completeReq.sex = 2;
                firstFragment.setSexSelected(1);
            } else {
                firstFragment.setSexSelected(2);
            }

            this.pendingIcon = completeReq.icon;

            this.pendingNickname = completeReq.nickname;

            secondFragment.fillProfile(completeReq.icon, completeReq.nickname);
        }
    }

    @Override
    public void showCompleteCodeSent(String message) {

        // After a successful submit, a "user_register" analytics event is logged, the completion
        // flag is stored as 1, and user info is reloaded.
        MobclickAgent.onEvent(this, "user_register");

        toastTip(message);

        SPUtils.put("is_complete_info", 1);

        p.loadUserInfo(this);
    }


    @Override
    public void showNameError(String message) {}

    @Override
    public void showAvatarUploaded(String avatar) {}

    @Override
    public void showIdError(String message) {}

    @Override
    public void onPageSelected(int position) {

        // Stored before updateNextButton, which reads it.
        this.pagePosition = position;

        updateNextButton();

        if (pagePosition == 0) {
            nextButton.setText("下一步");
            redImage.setVisibility(View.GONE);
            codeEdit.setVisibility(View.VISIBLE);
        } else {
            // Leaving page 0 hides the keyboard and the code field, and shows the red badge.
            KeyboardUtils.hideSoftInput(this);
            nextButton.setText(String.format(Utils.getString(R.string.improve_open), AppUtils.getAPPName()));
            redImage.setVisibility(View.VISIBLE);
            codeEdit.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {

        int pos = viewPager.getCurrentItem();

        // Back on page 1 returns to the sex page instead of closing; only page 0 falls through to
        // the default back behaviour.
        if (pos == 1) {
            toolBarBuilder.setTitle("选择性别").build();
            topTipsView.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0, true);
            KeyboardUtils.hideSoftInput(this);
        } else {
            super.onBackPressed();
        }
    }
}
