/*
 * Paged list screen on top of BaseActivity. initView finds the RecyclerView and refresh layout,
 * then builds an adapter that hands each row to bingViewHolder and adds an empty view. initData
 * and the refresh listeners call loadData, which subscribes to setNetObservable() for the current
 * page field. setData then replaces or appends rows and turns load-more on or off. page is shared
 * between the listeners, loadData's callbacks and setData.
 */
package com.melverix.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.Observable;

/**
 * 分页列表页：布局里 recyclerView 为列表、smart_refresh 为刷新控件；setNetObservable() 按当前 page 请求一页，
 * 结果交给 setData。下拉从第 1 页重新加载，上拉加载下一页。
 */
public abstract class BaseListActivity<T> extends BaseActivity {

    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Pages start at 1. setData treats 1 as a full reload and any other value as an append.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * 缺省内容显示
     */
    public abstract String setEmptyContent();

    /**
     * 缺省图片，0 为不显示
     */
    public abstract int setEmptyImg();

    /**
     * 列表项布局
     */
    public abstract int setItemLayoutRes();

    public abstract void bingViewHolder(BaseViewHolder helper, T item, int position);

    /**
     * 当前 page 的请求
     */
    public abstract Observable setNetObservable();

    public abstract RecyclerView.LayoutManager setLayoutManager();

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must contain recyclerView. smart_refresh is optional and is null-checked
        // everywhere.
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView.setLayoutManager(setLayoutManager());
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(setItemLayoutRes()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                bingViewHolder(helper, item, getItemPosition(item));
            }
        };
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, recyclerView, false);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText(setEmptyContent());
        if (setEmptyImg() != 0) {
            // The image is drawn above the empty text. A value of 0 keeps the text only.
            emptyText.setCompoundDrawablesWithIntrinsicBounds(0, setEmptyImg(), 0, 0);
        }
        adapter.setEmptyView(emptyView);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                page = 1;
                loadData();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                // page is incremented before the request. onFail rolls it back, so a failed page
                // is requested again on the next pull.
                page++;
                loadData();
            });
        }
    }

    @Override
    public void initData() {
        loadData();
    }

    @SuppressWarnings("unchecked")
    public void loadData() {
        // The subclass's raw Observable is treated as a response wrapping a list of T. Any other
        // emitted type fails at runtime in onSuccess.
        Observable<BaseResponse<List<T>>> observable = setNetObservable();
        mCompositeDisposable.add(observable.compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<T>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<T>> response) {
                        // The page field is read when the response arrives, not when the request
                        // was made.
                        setData(response.getData(), page);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // For example, if page 3 fails, page goes back to 2 and the next load-more
                        // requests 3 again. Page 1 is never reduced below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshLayout != null) {
                            // Both are finished with failure because the same callback serves
                            // pull-to-refresh and load-more.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }));
    }

    /**
     * 第 1 页替换列表，之后的页追加；不满一页时不再上拉加载
     */
    public void setData(List<T> result, int page) {
        // Page 1 always replaces the list, even with a null result. Later pages append only
        // non-null results.
        if (page == 1) {
            adapter.setList(result);
        } else if (result != null) {
            adapter.addData(result);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // With pageSize 20, a page of 20 items keeps load-more on, while 12 items or a null
            // result turn it off. A full page 1 after refresh turns it back on.
            refreshLayout.setEnableLoadMore(result != null && result.size() >= pageSize);
        }
    }
}
