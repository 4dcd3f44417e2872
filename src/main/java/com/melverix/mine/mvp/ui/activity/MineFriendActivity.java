/*
 * Lists the user's friends, followed users or fans on one screen with three tabs, built on
 * BaseListActivity, which loads pages through setNetObservable and binds each row through
 * bingViewHolder. friendType indexes the parallel TYPES, TITLES and TAB_IDS arrays; picking
 * another tab resets the page to 1 and reloads. Tapping a row opens that user's profile.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseListActivity;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.FriendDto;

import api.MagicApi;
import io.reactivex.Observable;

/**
 * 好友、关注、粉丝（MineFragment 的三个计数打开，extra "friend_type"：0 好友，1 关注，2 粉丝）。
 * 列表为 watch/list 的 type friend / watch / fans；点一行打开其主页。
 */
public class MineFriendActivity extends BaseListActivity<FriendDto> {
    /**
     * Request values sent to getWatchList; the order must match TITLES and TAB_IDS, all indexed by
     * friendType.
     */
    public static final String[] TYPES = {"friend", "watch", "fans"};
    private static final String[] TITLES = {"好友", "关注", "粉丝"};
    private static final int[] TAB_IDS = {R.id.tv_tab_friend, R.id.tv_tab_watch, R.id.tv_tab_fans};

    public int friendType;
    public MagicApi userApi;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_friend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("我的好友").build();
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        // Expected to be 0, 1 or 2, since it indexes the three parallel arrays; a missing extra
        // gives the friends tab.
        friendType = getIntent().getIntExtra("friend_type", 0);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // A final copy of the loop index for the lambda.
            final int type = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectType(type));
        }
        showTabs();
        adapter.setOnItemClickListener((adapter, view, position) ->
                ARouterUtils.toMineDetailActivity(String.valueOf(this.adapter.getItem(position).user_id)));
    }

    public void selectType(int type) {
        // Tapping the tab already shown does nothing, so no reload is made.
        if (type == friendType) {
            return;
        }
        friendType = type;
        showTabs();
        // The page counter is reset before loadData so the new list starts from its first page.
        page = 1;
        loadData();
    }

    private void showTabs() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == friendType);
            tab.setTextColor(i == friendType ? 0xFFE02748 : 0xFF999999);
        }
    }

    @Override
    public String setEmptyContent() {
        // e.g. the fans tab (2) shows "暂无粉丝".
        return "暂无" + TITLES[friendType];
    }

    @Override
    public int setEmptyImg() {
        return 0;
    }

    @Override
    public int setItemLayoutRes() {
        return R.layout.item_mine_friend;
    }

    @Override
    public void bingViewHolder(BaseViewHolder helper, FriendDto item, int position) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImage(this, avatar, item.icon);
        CommonUtil.setUserName(helper.getView(R.id.tv_name), item.nickname, true, item.is_vip_new == 1);
        CommonUtil.setSexAndAge(this, item.sex, item.age, helper.getView(R.id.iv_sex));
        helper.setText(R.id.tv_city, item.city);
    }

    @Override
    public Observable setNetObservable() {
        // Uses the base class page counter and the current tab, e.g. page 1 of the follow tab
        // requests getWatchList(1, "watch").
        return userApi.getWatchList(page, TYPES[friendType]);
    }

    @Override
    public RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }
}
