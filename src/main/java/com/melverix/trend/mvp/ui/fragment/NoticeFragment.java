/*
 * Shows a list of banner images that come with the user's profile. initUI finds the refresh layout
 * and the list and turns off both refresh gestures. initData then asks the MineService reached
 * through ARouter for the user info. When a non-null result arrives while the fragment still has a
 * view, showUserInfo passes it to setupBanners, which attaches a layout manager, a spacing
 * decoration and a BannerAdapter2 over the user's banner_list. Each banner row loads its image
 * through GlideUtils and, when tapped, passes the banner's link and option to
 * CommonUtil.performLink.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.MineService;
import com.melverix.common.refresh.FastScrollLinearLayoutManager;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class NoticeFragment extends BaseMvpFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BannerAdapter2 bannerAdapter;

    /**
     * Stays null until the first successful user-info response reaches setupBanners.
     */
    public LinearLayoutManager layoutManager;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recommend_trend;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; the data comes straight from the routed MineService.
        return null;
    }

    @Override
    public void initData() {
        ARouter.getInstance().navigation(MineService.class).getUserInfo(new ResponseObserver<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (response.getData() != null) {
                    // The response can arrive after the fragment has lost its view; in that case
                    // the banner setup is skipped.
                    if (getView() != null) {
                        showUserInfo(response.getData());
                    }
                }
            }
        });
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        refreshLayout = getView(R.id.refreshLayout);
        // With both gestures off, the banners load only through initData, and the refresh layout
        // just wraps the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView = getView(R.id.recyclerView);

    }


    public final void setupBanners(UserInfo userInfo) {
        layoutManager = new FastScrollLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        float itemSpace = getResources().getDimension(com.melverix.common.R.dimen.dp_15);
        int first_top = (int) getResources().getDimension(com.melverix.common.R.dimen.dp_20);
        int other_top = (int) getResources().getDimension(com.melverix.common.R.dimen.dp_15);
        // Gives the first row a dp_20 top gap and every other row a dp_15 gap, and adds a bottom
        // gap of twice dp_20 under the last row. With three banners, positions 0, 1 and 2 get top
        // offsets of 20, 15 and 15 dp, and position 2 also gets a 40 dp bottom gap. A single
        // banner is both first and last, so it gets 20 dp on top and 40 dp below.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                if (position == 0) {
                    outRect.top = first_top;
                } else {
                    outRect.top = other_top;
                }
                if (position == (count - 1)) {
                    outRect.bottom = first_top + first_top;
                }
            }
        });
        bannerAdapter = new BannerAdapter2(userInfo.banner_list);
        recyclerView.setAdapter(bannerAdapter);
    }

    private void showUserInfo(UserInfo userInfo) {
        setupBanners(userInfo);
    }

    /**
     * Binds each UserInfo.Banner to layout_item_banner; as an inner class it can call the
     * fragment's getActivity().
     */
    public class BannerAdapter2 extends BaseQuickAdapter<UserInfo.Banner, BaseViewHolder> {

        public BannerAdapter2(List<UserInfo.Banner> list) {
            super(R.layout.layout_item_banner, list);
        }

        private void onBannerClick(UserInfo.Banner banner, BaseViewHolder helper, View view) {
            // helper.getAdapterPosition() is read when the tap happens, so it gives the row's
            // current position; the final 2 is passed to performLink unchanged.
            CommonUtil.performLink(getActivity(), new ConfigInfo.MineInfo(banner.link, banner.option), helper.getAdapterPosition(), 2);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, UserInfo.Banner banner) {
            ImageView imageView = helper.getView(R.id.iv_banner);
            // A recycled holder still shows the previous banner's drawable, so the image and
            // background are cleared before the new load starts.
            imageView.setImageDrawable(null);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtils.loadRouteImage(getActivity(), imageView, banner.img);
            // The listener is replaced on every bind, so a recycled row opens the banner it is
            // showing now.
            helper.getView(R.id.layoutGroup).setOnClickListener(v -> onBannerClick(banner, helper, v));
        }
    }
}
