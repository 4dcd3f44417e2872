/*
 * Shows a paged list of records of one of six kinds, chosen by the "type" extra and grouped under
 * headers. load picks the presenter call for that type and stores the requested page in mPage,
 * keeping the previous page in lastPage; the presenter answers through showExchangeRecords or
 * showExchangeError. A first-page result replaces the list and later pages are appended, merging
 * into the last group when the header matches. Load-more stays enabled only while a page brings
 * back at least mPageSize child rows.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.ExchangeRecord;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.R;
import com.melverix.mine.adapter.IntegralGroupAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.ExchangeRecordPresenter;
import app.mine.view.ExchangeRecordView;

/**
 * 收支明细：type 0 积分明细，1 金币明细，2 兑换记录，3 道具消耗记录，4 音符明细，5 音符兑换记录，
 * 按月分组，上拉加载下一页
 */
@Route(path = "/mine/IntegralDetailedActivity")
public class IntegralDetailedActivity extends BaseMvpActivity<ExchangeRecordView, ExchangeRecordPresenter> implements ExchangeRecordView {
    /**
     * Indexed by type; initView falls back to index 0 for any type outside 0..5.
     */
    public static final String[] TITLES = {"积分明细", "金币明细", "兑换记录", "消耗记录", "音符明细", "音符兑换记录"};

    public int type;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public final ArrayList<ExchangeRecord> records = new ArrayList<>();
    public IntegralGroupAdapter adapter;
    /**
     * The page that was current before the last load, restored by showExchangeError so a failed
     * request does not advance the page counter.
     */
    private int lastPage;

    @Override
    public int getLayout() {
        return R.layout.activity_integral_detailed;
    }

    @Override
    public ExchangeRecordPresenter initPresenter() {
        return new ExchangeRecordPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra gives 0, the first kind.
        type = getIntent().getIntExtra("type", 0);
        BaseActivity.ToolBarBuilder toolBar = new BaseActivity.ToolBarBuilder().showBack(true)
                .setTitle(TITLES[type < 0 || type >= TITLES.length ? 0 : type]);
        if (type == 4) {
            // Only the type 4 list gets a right button, which opens this same screen with type 5.
            toolBar.setRightText("兑换记录", v -> ARouterUtils.toIntegralDetailedActivity(5));
        }
        toolBar.build();
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.smartrefreshlayout);
        // Pull-to-refresh always restarts from page 1, which also makes showExchangeRecords clear
        // the list.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after the current one, e.g. after page 2 has loaded this requests page
        // 3.
        refreshLayout.setOnLoadMoreListener(layout -> load(mPage + 1));
        RecyclerView list = findViewById(R.id.recycleview);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralGroupAdapter(this, records, type);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        load(1);
    }

    public void load(int page) {
        // lastPage must be taken before mPage is overwritten, otherwise the error callback could
        // not roll back.
        lastPage = mPage;
        mPage = page;
        switch (type) {
            case 1:
                // The second argument is true only for page 1; every branch passes the same pair.
                p.loadUserExchangeRecords(page, page == 1);
                break;
            case 2:
                p.loadExchRecords(page, page == 1);
                break;
            case 3:
                p.loadRecordsByStatus(page, page == 1);
                break;
            case 4:
                p.loadWithdrawRecords(page, page == 1);
                break;
            case 5:
                p.loadExchangeHistory(page, page == 1);
                break;
            // Type 0 and any unlisted value fall through to loadRecordsByType.
            default:
                p.loadRecordsByType(page, page == 1);
                break;
        }
    }

    /**
     * 第一页替换列表，之后的页接在后面；同一个月的记录并入已有的分组
     */
    @Override
    public void showExchangeRecords(List<ExchangeRecord> list) {
        // Relies on load having set mPage before the response arrives, so a page-1 response
        // replaces and any other page appends.
        if (mPage == 1) {
            records.clear();
        }
        int count = 0;
        if (list != null) {
            for (ExchangeRecord record : list) {
                // count totals child rows, not groups, e.g. groups of 10 and 5 rows give 15, which
                // is then compared with mPageSize.
                count += record.children == null ? 0 : record.children.size();
                ExchangeRecord last = records.isEmpty() ? null : records.get(records.size() - 1);
                // A group continues the previous one when both headers are equal and non-null,
                // e.g. page 2 starting with the same month as page 1's last group adds its rows to
                // that group instead of repeating the header; a record with null children is
                // always added as its own group.
                if (last != null && last.header != null && last.header.equals(record.header) && record.children != null) {
                    last.children.addAll(record.children);
                } else {
                    records.add(record);
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page with fewer rows than mPageSize is taken as the last one, and load-more is
        // switched off until the next refresh.
        refreshLayout.setEnableLoadMore(count >= mPageSize);
        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showExchangeError(String message) {
        // Rolls the counter back, e.g. if load(3) fails mPage returns to 2, so the next load-more
        // asks for page 3 again.
        mPage = lastPage;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
