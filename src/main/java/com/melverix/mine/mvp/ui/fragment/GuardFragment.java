/*
 * Pages a watch list for one type, "watch" by default, loaded straight through MagicApi with no
 * presenter. load(page) is the single request path for the first load, refresh and load-more. Its
 * success handler commits the page number to mPage, replaces or appends adapter data, and ends the
 * refresh or load-more indicator. Rows are drawn by an inline adapter and open the user's profile
 * when tapped.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.FriendDto;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import api.MagicApi;

/**
 * 守护列表（GuardActivity 的一页）：type "watch" 我守护的人，"fans" 守护我的人，即 watch/list 的同名列表。
 * 下拉从第 1 页重新加载，上拉加载下一页；点一行打开其主页。
 */
public class GuardFragment extends BaseMvpFragment {

    public String type;
    public BaseQuickAdapter<FriendDto, BaseViewHolder> adapter;

    public static GuardFragment newInstance(String type) {
        GuardFragment fragment = new GuardFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_guard;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Both a missing arguments bundle and a missing "type" key fall back to "watch".
        type = getArguments() == null ? "watch" : getArguments().getString("type", "watch");
        RecyclerView recyclerView = getView(R.id.recyclerView);
        // Held in the inherited field rather than a local because the load callbacks use it to
        // stop the refresh and load-more indicators.
        mSmartRefreshLayout = getView(R.id.smart_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<FriendDto, BaseViewHolder>(R.layout.item_mine_friend) {
            @Override
            protected void convert(BaseViewHolder helper, FriendDto item) {
                ImageView avatar = helper.getView(R.id.iv_avatar);
                GlideUtils.loadRoundImage(mContext, avatar, item.icon);
                CommonUtil.setUserName(helper.getView(R.id.tv_name), item.nickname, true, item.is_vip_new == 1);
                CommonUtil.setSexAndAge(mContext, item.sex, item.age, helper.getView(R.id.iv_sex));
                helper.setText(R.id.tv_city, item.city);
            }
        };
        // Shown while the adapter holds no rows, including after page 1 returns no items.
        adapter.setEmptyView(getListEmptyView());
        adapter.setOnItemClickListener((a, view, position) ->
                ARouterUtils.toMineDetailActivity(String.valueOf(adapter.getItem(position).user_id)));
        recyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(layout -> load(1));
        // Requests the page after the last one that succeeded; mPage changes only once the
        // response arrives.
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> load(mPage + 1));
    }

    @Override
    public void initData() {
        load(1);
    }

    public void load(int page) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(MagicApi.class).getWatchList(page, type)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<FriendDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FriendDto>> response) {
                        // Committed only on success, so after a failed load-more mPage is
                        // unchanged and the next pull asks for the same page again.
                        mPage = page;
                        List<FriendDto> list = response.getData();
                        // Page 1 replaces all rows, which is how pull-to-refresh clears stale
                        // items; later pages append and skip a null list.
                        if (page == 1) {
                            adapter.setList(list);
                        } else if (list != null) {
                            adapter.addData(list);
                        }
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // Load-more stays on only while a page comes back full, so a short or
                        // empty page marks the end.
                        mSmartRefreshLayout.setEnableLoadMore(list != null && list.size() >= mPageSize);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Passing false ends both indicators in their failed state, and rows
                        // already shown stay.
                        mSmartRefreshLayout.finishRefresh(false);
                        mSmartRefreshLayout.finishLoadMore(false);
                    }
                }));
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created; all loading goes through load().
        return null;
    }
}
