/*
 * getLayout returns 0 and initView sets the content itself through data binding. initView reads
 * to_user_id, wires a three-column grid and asks for the backgrounds, which arrive in
 * showBgSetList. A tap goes through choose() to setBackground; the answer arrives in
 * showBgSetMessage, which toasts, posts BgSetEvent with the cover and loads the list again so the
 * used marks follow the new choice.
 */
package com.melverix.chat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.chat.R;
import com.melverix.chat.adapter.BgSetAdapter;
import com.melverix.chat.databinding.ActBgSettingBinding;
import com.melverix.chat.model.BgSetBean;
import com.melverix.chat.model.event.BgSetEvent;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.ToastUtil;

import java.util.List;

import app.common.rxbus.RxBus;
import chat.view.BgSetView;
import presenter.UserPresenter;

/**
 * 聊天背景：和 to_user_id 的聊天可选的背景（chat/bg/config），点一张设为这个聊天的背景（chat/bg/set），
 * 打开着的聊天随 BgSetEvent 换上它；正在用的那张再点一次取消。
 */
@Route(path = "/chat/BgSettingActivity")
public class BgSettingActivity extends BaseMvpActivity<BgSetView, UserPresenter> implements BgSetView {

    public ActBgSettingBinding binding;
    public BgSetAdapter adapter;
    public String toUserId;

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_bg_setting);
        new ToolBarBuilder().showBack(true).setTitle("聊天背景").build();
        toUserId = getIntent().getStringExtra("to_user_id");
        adapter = new BgSetAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> choose(adapter.getData().get(position)));
        getP().loadBackgrounds(toUserId);
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    /** The server is told the chosen background; the cover comes back with the answer. */
    public final void choose(BgSetBean bean) {
        // An item with used == 1 is the current background, so tapping it sends an empty cover and
        // flag 0 to cancel; any other item sends its cover and flag 1. Example: tapping a used
        // item with id 7 calls setBackground(toUserId, 7, "", 0).
        boolean takeAway = bean.used == 1;
        getP().setBackground(toUserId, bean.id, takeAway ? "" : bean.cover, takeAway ? 0 : 1);
    }

    @Override
    public void showBgSetMessage(@Nullable String cover) {
        // A null or empty cover means the background was cancelled; the same value goes out in
        // BgSetEvent, so an open chat clears its background as well.
        ToastUtil.showToast(TextUtils.isEmpty(cover) ? "已取消聊天背景" : "聊天背景已设置");
        RxBus.getInstance().post(new BgSetEvent(cover));
        getP().loadBackgrounds(toUserId);
    }

    @Override
    public void showBgSetList(List<BgSetBean> data) {
        adapter.setList(data);
    }
}
