/*
 * Shows the chat's current intimacy value and title, with a list of level rows. The constructor
 * calls initView, which binds the views of pop_chat_message and fetches the user provider service.
 * showIntimacy fills the texts and list and stores the dto that both click handlers later read.
 * The bottom bar expands the list on the first tap and dismisses the popup on the second. The
 * level-tip link opens a reused CustomPopWindow with the dto's description, and IntimacyAdapter
 * styles each row by comparing its level with the current one.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.common.entity.IntimacyDto;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.netease.nim.uikit.common.DensityUtils;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

public class ChatMessagePopWindow extends BasePopupWindow implements View.OnClickListener {
    public final Context context;
    public TextView intimacyText, intimacyNameText;
    public RecyclerView intimacyList;
    public LinearLayoutManager layoutManager;
    public TextView openButton;
    public View levelTipView;
    public ImageView bgImage;

    /**
     * Created in the constructor and disposed in onDestroy; nothing in this class adds
     * subscriptions to it.
     */
    public CompositeDisposable disposable;
    /**
     * initView also assigns this directly, so it is set even when no injection runs.
     */
    @Autowired
    public UserProviderService userProviderService;


    /**
     * Last non-null dto passed to showIntimacy; it stays null until then, and the level-tip click
     * does nothing while it is null.
     */
    public IntimacyDto intimacy;
    /**
     * Created on the first level-tip click and reused afterwards, with its title, content and
     * listener set again on each click.
     */
    public CustomPopWindow tipPopWindow;

    public ChatMessagePopWindow(Context mContext) {
        super(mContext);
        context = mContext;
        disposable = new CompositeDisposable();
        initView();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chat_message);
    }

    public final void initView() {
        // If this returns null, the config check below is skipped and the level tip stays visible.
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
        intimacyText = findViewById(R.id.tv_intimacy);
        //称号名称
        intimacyNameText = findViewById(R.id.tv_intimacy_name);
        intimacyList = findViewById(R.id.rv_intimacy);
        layoutManager = new LinearLayoutManager(context);
        intimacyList.setLayoutManager(layoutManager);
        openButton = findViewById(R.id.tv_intimacy_open);
        bgImage = findViewById(R.id.iv_bg);
        levelTipView = findViewById(R.id.tv_intimacy_level_tip);
        // The tip link is hidden only when service, config and sys are all present and is_verified
        // is 0.
        if (userProviderService != null && userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().sys != null) {
            if (userProviderService.getConfigInfo().sys.is_verified == 0) {
                levelTipView.setVisibility(View.GONE);
            }
        }

        findViewById(R.id.ll_bottom).setOnClickListener(this);
        findViewById(R.id.tv_intimacy_level_tip).setOnClickListener(this);

    }

    /**
     * Both heights are in dp and converted to px, except a negative list height, which is used as a
     * layout constant such as match-parent. The list must sit in a LinearLayout and the
     * image in a RelativeLayout, or the casts fail.
     */
    public void setContentHeights(int height, int imageHeight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) intimacyList.getLayoutParams();
        // For example, -1 passes through unchanged as the match-parent constant, while 300 becomes
        // 300 dp in pixels, about 900 px at density 3.
        layoutParams.height = height < 0 ? height : DensityUtils.dp2px(context, height);
        intimacyList.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
        params.height = DensityUtils.dp2px(context, imageHeight);
        bgImage.setLayoutParams(params);
    }

    public void showIntimacy(IntimacyDto intimacy) {
        // Resets the button before the null check, so even a null dto restores the 展开 text that
        // onClick tests to decide between expanding and dismissing.
        openButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.chat_ic_intimacy_open), null, null, null);
        openButton.setText("展开");
        if (intimacy == null) return;
        this.intimacy = intimacy;
        intimacyText.setText("当前亲密度为" + intimacy.intimacy_number);
        intimacyNameText.setText(intimacy.message_title);
        // A new adapter is built on each call so its rows compare against this dto's level.
        IntimacyAdapter adapter = new IntimacyAdapter(intimacy);
        intimacyList.setAdapter(adapter);
        adapter.setList(intimacy.intimacy_config);
        adapter.addChildClickViewIds(R.id.ll_intimacy_message);
        // Only ll_intimacy_message children of each row report clicks to onAwardChildClick.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onAwardChildClick(adapter, baseQuickAdapter, view, i));

        // Scrolls to the row whose level equals the current level; the loop does not stop at a
        // match, so with duplicate levels the last one wins.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (intimacy.level.equals(adapter.getData().get(i).level)) {
                layoutManager.scrollToPosition(i);
            }
        }
    }

    private void onAwardChildClick(IntimacyAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.ll_intimacy_message) {
            // only levels up to the next one can be toggled
            if (intimacy.level + 1 < adapter.getData().get(i).level) return;
            // Status 0 becomes 1 and any other value becomes 0; convert hides the row's tip text
            // when status is 0.
            int status = adapter.getData().get(i).status == 0 ? 1 : 0;
            adapter.updateStatus(i, status);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_bottom) {
            // The button text holds the expand state: 展开 means the list is still collapsed.
            if (TextUtils.equals("展开", openButton.getText().toString())) {
                openButton.setText("收起");
                // -1 keeps the list at match-parent height, and the background image grows to 1000
                // dp.
                setContentHeights(-1, 1000);
                openButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.chat_ic_intimacy_close), null, null, null);
            } else {
                // Once expanded, the bottom bar closes the popup instead of collapsing it again.
                dismiss();
            }
        } else if (id == R.id.tv_intimacy_level_tip) {
            //亲密度升级攻略
            if(intimacy == null) return;
            // Kept in the field so repeated taps reuse one popup.
            if (tipPopWindow == null) tipPopWindow = new CustomPopWindow(context);
            tipPopWindow.setTitle("亲密度升级攻略");
            tipPopWindow.setContentAndGravity(intimacy.desc, Gravity.CENTER_VERTICAL);
            tipPopWindow.setSureTextFullWidth("继续聊天升级");
            tipPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSure() {
                    dismiss();
                }
            });
            tipPopWindow.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isDisposed guard makes a repeated onDestroy skip both dispose and clear.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable.clear();
        }
    }

    /**
     * Keeps the dto so every row can be styled relative to the current level; rows come from
     * intimacy_config via setList.
     */
    public static class IntimacyAdapter extends BaseQuickAdapter<IntimacyDto.IntimacyConfigDTO, BaseViewHolder> {
        public final IntimacyDto intimacy;

        public IntimacyAdapter(IntimacyDto intimacy) {
            super(R.layout.item_intimacy_award);
            this.intimacy = intimacy;
        }

        @Override
        public void convert(BaseViewHolder helper, IntimacyDto.IntimacyConfigDTO item) {
            helper.setText(R.id.tv_intimacy_name, item.title);
            helper.setText(R.id.tv_intimacy_tip, item.tips);
            // The divider view is hidden only for the first row.
            helper.setVisible(R.id.view, getItemPosition(item) != 0);

            //当前等级
            helper.setText(R.id.tv_current_label, "");
            // Label text and background are cleared first because view holders are recycled; only
            // the current-level and next-level branches set them again.
            helper.setBackgroundResource(R.id.tv_current_label, R.color.transparent);
            int level = item.level;
            // With current level 3: row 3 gets the current style, rows 1 and 2 the reached style,
            // row 4 the next style, and rows 5 and up the locked style.
            if (intimacy.level == level) {
                helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.gradient_intimacy_current);
                helper.setText(R.id.tv_current_label, "当前等级");
                helper.setBackgroundResource(R.id.tv_current_label, R.drawable.bg_intimacy_current_level);
                helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_current);
                helper.setTextColor(R.id.tv_intimacy_name, Utils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_intimacy_tip, Utils.getColor(R.color.white));
            } else if (intimacy.level > level) {
                //等级已达成
                helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.bg_white_radius14);
                helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_true);
                helper.setTextColor(R.id.tv_intimacy_name, Color.parseColor("#66C77272"));
                helper.setTextColor(R.id.tv_intimacy_tip, Color.parseColor("#66C77272"));
            } else if (intimacy.level == level - 1) {
                //下一等级
                helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.bg_white_radius14);
                helper.setBackgroundResource(R.id.tv_current_label, R.drawable.bg_intimacy_current_level);
                helper.setText(R.id.tv_current_label, "下一等级");
                helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_next);
                helper.setTextColor(R.id.tv_intimacy_name, Utils.getColor(R.color.color_intimacy));
                helper.setTextColor(R.id.tv_intimacy_tip, Utils.getColor(R.color.color_intimacy));
            } else {
                helper.setBackgroundResource(R.id.ll_intimacy_message, R.drawable.bg_white_radius14);
                helper.setBackgroundResource(R.id.iv_status, R.mipmap.chat_ic_intimacy_lock);
                helper.setTextColor(R.id.tv_intimacy_name, Utils.getColor(R.color.color_intimacy));
                helper.setTextColor(R.id.tv_intimacy_tip, Utils.getColor(R.color.color_intimacy));
            }
            // Tip text shows only when status is non-zero, which the row click flips.
            helper.setGone(R.id.tv_intimacy_tip, item.status == 0);

        }

        /**
         * Changes the row's status in place and rebinds just that position through convert.
         */
        public void updateStatus(int i, int status) {
            getData().get(i).status = status;
            notifyItemChanged(i);
        }
    }
}
