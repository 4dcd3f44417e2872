/*
 * Lists visitors in pages through VisitorPresenter, with mPage as the shared cursor.
 * Pull-to-refresh resets it to 1, load-more increments it before requesting, and showVisitor uses
 * it to choose between replacing and appending rows. The vip flag, read once at start, decides
 * whether rows open profiles and whether the open-VIP panel shows.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.R;
import com.melverix.mine.adapter.VisitorAdapter;
import com.melverix.mine.databinding.ActVisitorBinding;
import com.melverix.mine.entity.VisitorDto;

import app.mine.presenter.VisitorPresenter;
import app.mine.view.VisitorView;

/**
 * 谁看过我（MineFragment 的访客入口）：visitors/list 分页。VIP 看得到访客的名字和头像，可点开其主页；
 * 其他人看到模糊的名字和头像，底部是开通 VIP 的入口。
 */
@Route(path = "/mine/VisitorActivity")
public class VisitorActivity extends BaseMvpActivity<VisitorView, VisitorPresenter> implements VisitorView {

    public ActVisitorBinding binding;
    public VisitorAdapter adapter;
    public boolean vip;

    @Override
    public int getLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_visitor);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("谁看过我").build();
        // Read only once, so a change of VIP status while this screen is open shows only after it
        // is reopened.
        vip = ARouter.getInstance().navigation(UserProviderService.class).isVip();
        adapter = new VisitorAdapter();
        adapter.setBlurred(vip);
        binding.rvVisitor.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVisitor.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (vip) {
                ARouterUtils.toMineDetailActivity(String.valueOf(adapter.getItem(position).user_id));
            }
        });
        binding.clRoot.setVisibility(vip ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_open_vip).setOnClickListener(v -> ARouterUtils.toVipActivity());
        // mPage is set to 1 before the request, so showVisitor sees 1 and replaces the list.
        binding.smartRefresh.setOnRefreshListener(layout -> getP().getVisitor(mPage = 1));
        binding.smartRefresh.setOnLoadMoreListener(layout -> getP().getVisitor(++mPage));
    }

    @Override
    public void initData() {
        getP().getVisitor(mPage);
    }

    @Override
    public VisitorPresenter initPresenter() {
        return new VisitorPresenter();
    }

    @Override
    public void showVisitor(VisitorDto dto) {
        binding.setVisitorCount(dto.count);
        binding.setShowVisitors(dto.count > 0);
        // Page 1 replaces the rows even when the list is null; later pages append only a non-null
        // list.
        if (mPage == 1) {
            adapter.setList(dto.list);
        } else if (dto.list != null) {
            adapter.addData(dto.list);
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        // Load-more stays on only while a page comes back full; for example, if mPageSize were 20,
        // a page of 12 items would end paging.
        binding.smartRefresh.setEnableLoadMore(dto.list != null && dto.list.size() >= mPageSize);
    }
}
