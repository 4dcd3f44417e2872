/*
 * Bottom popup listing trending topics. The constructor builds the list and at once requests
 * topics, adding the request to a container owned by the caller, so disposing it is the caller's
 * job. Each row shows image, title, description and a rank label. Tapping a row reports the topic
 * to the listener and dismisses the popup.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.HotBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.trend.R;

import java.util.List;

import blog.api.BlogApi;
import io.reactivex.disposables.CompositeDisposable;

public class HotTalkPop extends BaseBottomPop {

    public RecyclerView recyclerView;
    public BaseQuickAdapter<HotBean, BaseViewHolder> adapter;

    public Context popContext;
    public BlogApi blogApi;
    public CompositeDisposable disposables;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(HotBean hotTalk);
    }

    public HotTalkPop(Context context, CompositeDisposable holder, ItemClickListener listener) {
        super(context);
        this.popContext = context;
        // Must not be null, since loadHotTalks adds to it while the constructor is still running.
        this.disposables = holder;
        this.itemClickListener = listener;

        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);

        initRecyclerView();
        // Runs after initRecyclerView so the adapter exists when the response arrives.
        loadHotTalks();
    }

    public final void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(popContext));

        adapter = new BaseQuickAdapter<HotBean, BaseViewHolder>(R.layout.layout_hot_talk_pop_child) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, HotBean item) {
                // Rank 0 counts as unset and is replaced by the list position counted from 1. The
                // value is written back into the item, so later binds keep it; for example, the
                // third row gets rank 3.
                if (item.rank == 0) {
                    item.rank = getItemPosition(item) + 1;
                }

                ImageView imageView = holder.findView(R.id.imgIcon);
                GlideUtils.loadRoundImage(popContext, imageView, item.image, 12);

                // 设置热门名称
                holder.setText(R.id.tvTitle, "#" + item.title);

                // 设置热门排名
                holder.setText(R.id.tvTop, "热门TOP" + item.rank);
                // The TOP label shows only for ranks of 6 or less; rank 7 and above hides it.
                if (item.rank > 6) {
                    holder.setVisible(R.id.tvTop, false);
                } else {
                    holder.setVisible(R.id.tvTop, true);
                }

                // 设置描述
                holder.setText(R.id.tvDesc, item.content);

                // A new listener is set on every bind, so a recycled row always reports the item
                // it currently shows.
                holder.getView(R.id.layoutGroup).setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                    // Dismisses even when no listener is set.
                    HotTalkPop.this.dismiss();
                });
            }
        };

        recyclerView.setAdapter(adapter);
    }

    public void loadHotTalks() {
        // Subscribes on the io scheduler and observes on the main thread, so onSuccess runs on the
        // main thread and may update the adapter.
        disposables.add(blogApi.getTopicList(1,30)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<List<HotBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HotBean>> baseResponse) {
                        // A null payload leaves the list as it was, while an empty list clears it.
                        if (baseResponse.getData() != null) {
                            adapter.setList(baseResponse.getData());
                        }
                    }
                }));
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.layout_hot_talk_list_pop);
    }
}
