/*
 * Builds a self-contained hot-topic panel. The constructor inflates the layout, wires the "more"
 * button, sets up a two-column grid and then requests topics, so every view field is set before
 * the request is made. The request's subscription goes into the CompositeDisposable supplied by
 * the caller, which controls its lifetime. On success the list is handed to the adapter and the
 * back layout is shown. Callers attach getRootView() to their own hierarchy.
 */
package app.trend.hot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.entity.HotBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.trend.R;
import com.melverix.trend.adapter.HotTalkItemAdapter;
import com.melverix.trend.mvp.ui.activity.HotTalkMoreActivity;

import java.util.List;

import blog.api.BlogApi;
import io.reactivex.disposables.CompositeDisposable;

public class HotTalkView {

    public HotTalkItemAdapter adapter;
    public View rootView;
    public TextView moreButton;
    public RecyclerView recyclerView;
    public View backLayout;
    public Context context;

    public BlogApi blogApi;
    public UserProviderService userProviderService;

    /**
     * Owned by the caller; the topic request is added to it, so disposing it from outside cancels
     * a pending load.
     */
    public CompositeDisposable callback;

    public HotTalkView(@NonNull Context context, CompositeDisposable holder) {
        this.context = context;
        this.callback = holder;
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);


        // Inflated with a null parent, so layout params declared on the root are not applied until
        // the caller adds it to a container.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_hot_talk, null);
        moreButton = rootView.findViewById(R.id.tvMore);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        backLayout = rootView.findViewById(R.id.layoutBack);

        moreButton.setOnClickListener((view) -> onMoreClick(context, view));
        // initRecyclerView must run before loadHotList, because onSuccess writes into the adapter
        // that it creates.
        initRecyclerView();
        loadHotList();
    }

    private void onMoreClick(Context context, View view) {
        // The more screen opens only when both checks pass: it returns early when canOperate() is
        // false, and again when hasPerformAccost is true for the current user info.
        if (!ClickUtil.canOperate()){
            return;
        }
        boolean hasPerformAccost = CommonUtil.hasPerformAccost(userProviderService.getUserInfo());
        if (hasPerformAccost) return;
        HotTalkMoreActivity.launch(context);
    }

    public View getRootView() {
        return rootView;
    }

    public final void initRecyclerView() {
        // Two columns, so a full page of six topics fills three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new HotTalkItemAdapter(context);
        recyclerView.setAdapter(adapter);

    }


    public void loadHotList() {
        // rootView is public and can be cleared from outside; in that case no request is made.
        if (rootView == null) return;

        callback.add(
                blogApi.getTopicList(1, 6)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new ResponseObserver<BaseResponse<List<HotBean>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<HotBean>> value) {
                                // With null data nothing changes, and backLayout keeps the
                                // visibility the layout gave it.
                                if (value.getData() != null) {
                                    adapter.setList(value.getData());
                                    backLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }));
    }
}
