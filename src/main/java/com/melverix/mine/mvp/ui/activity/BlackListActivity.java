/*
 * Lists the users the current user has blocked, page by page, and lets each one be unblocked. The
 * base list class drives loading through setNetObservable with its page counter and binds rows
 * through bingViewHolder. This class supplies the API call, the row layout and the empty state.
 * Tapping a row's cancel view calls cancelBlack. The row is removed from the adapter only after
 * the server reports success.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseListActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.FriendDto;

import api.MagicApi;
import io.reactivex.Observable;

/**
 * 黑名单（关于我们页打开）：black/list 分页，每行可移出黑名单（behavior/cancel/black）。
 */
public class BlackListActivity extends BaseListActivity<FriendDto> {

    public MagicApi userApi;

    @Override
    public int getLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // userApi is assigned before super.initView runs, so it is ready for any list setup the
        // base class starts.
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        super.initView(savedInstanceState);
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("黑名单").build();
        // The cancel view's id must be registered as a child click view, or the child click
        // listener never fires for it.
        adapter.addChildClickViewIds(R.id.tv_cancel_black);
        adapter.setOnItemChildClickListener((a, view, position) -> cancelBlack(adapter.getItem(position)));
    }

    public void cancelBlack(FriendDto item) {
        // The observer captures item, so the row removed is the one tapped even if positions shift
        // while the call is pending. A failed call leaves the list unchanged.
        mCompositeDisposable.add(userApi.cancelBlack(item.user_id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        adapter.remove(item);
                    }
                }));
    }

    @Override
    public String setEmptyContent() {
        return "黑名单为空";
    }

    @Override
    public int setEmptyImg() {
        // No empty-state image id is supplied; only the text from setEmptyContent is given.
        return 0;
    }

    @Override
    public int setItemLayoutRes() {
        return R.layout.item_black_list;
    }

    @Override
    public void bingViewHolder(BaseViewHolder helper, FriendDto item, int position) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRoundImage(this, avatar, item.icon);
        // Only is_vip_new equal to 1 turns on VIP name styling; any other value is passed as
        // false.
        CommonUtil.setUserName(helper.getView(R.id.tv_name), item.nickname, item.is_vip_new == 1);
        CommonUtil.setSexAndAge(this, item.sex, item.age, helper.getView(R.id.iv_sex));
    }

    @Override
    public Observable setNetObservable() {
        // The base class owns page, so the same call serves the first load and later pages.
        return userApi.getBlackList(page);
    }

    @Override
    public RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }
}
