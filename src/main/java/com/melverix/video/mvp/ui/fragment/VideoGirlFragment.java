/*
 * Shows the user's own video status card and, once enabled, embeds a CustomVideoFragment grid.
 * Nothing loads until a CommonEvent of type 1104 with familyId 2 sets isReady, which adds the grid
 * and requests the user's videos. After that, isReady lets requests and bus updates through.
 * Results from getMyVideos, or a MyVideoBean posted on RxBus, are stored in myVideoBean.
 * updateView then switches between an empty state with a publish button and an avatar, name,
 * status and edit button.
 */
package com.melverix.video.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.rxbus.RxBus;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.video.R;
import com.melverix.video.databinding.FragmentHomeVideoGirlBinding;
import com.melverix.video.entity.MyVideoBean;
import com.melverix.video.mvp.ui.activity.VideoEditActivity;

import api.UserApi;

import io.reactivex.schedulers.Schedulers;

public class VideoGirlFragment extends BaseMvpFragment {

    public FragmentHomeVideoGirlBinding binding;
    /**
     * Set once and never cleared here; until it is set, requestMyVideos and onMyVideoBean do
     * nothing.
     */
    public boolean isReady = false;
    /**
     * Last video data received; a failed request leaves it as it was, so updateView redraws the
     * previous state.
     */
    public MyVideoBean myVideoBean;
    public UserProviderService userProvider;
    public UserApi userApi;

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_home_video_girl;
    }

    @Override
    public void initData() {
        // Does nothing until isReady is set.
        requestMyVideos();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
        binding = (FragmentHomeVideoGirlBinding) getBind();
        // Re-adds the grid when the view is built with isReady already set and no grid was restored.
        if (isReady && getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            addVideoFragment();
        }
        subscribeEvents();
    }

    public final void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(MyVideoBean.class)
                .compose(bindToLifecycle())
                .subscribe(this::onMyVideoBean));
    }

    private void onCommonEvent(CommonEvent event) throws Exception {
        // Type 1104 with familyId 2 adds the grid only the first time; type 1103 refetches the
        // user's videos.
        if (event.type == 1104) {
            if (event.familyId == 2) {
                if (!isReady) {
                    isReady = true;
                    addVideoFragment();
                }
            }
        } else if (event.type == 1103) {
            requestMyVideos();
        }
    }

    private void onMyVideoBean(MyVideoBean bean) throws Exception{
        // Bus updates are ignored when null or before the grid is ready.
        if (bean == null) {
            return;
        }
        if (!isReady) {
            return;
        }
        myVideoBean = bean;
        updateView();
    }

    public final void addVideoFragment() {
        // Type is 0 when userProvider.isBoy() is true and 1 otherwise; sale 0 makes the grid
        // request the "recommend" list.
        CustomVideoFragment fragment = CustomVideoFragment.newInstance(userProvider.isBoy() ? 0 : 1, 0);
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
        // 请求我的视频
        requestMyVideos();
    }

    public final void requestMyVideos() {
        if (!isReady) {
            return;
        }
        mCompositeDisposable.add(userApi.getMyVideos()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<MyVideoBean>>() {

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        // A failed request keeps the previous myVideoBean, so the view shows
                        // either the last data or the empty state.
                        updateView();
                    }


                    @Override
                    public void onSuccess(BaseResponse<MyVideoBean> data) {
                        // A null payload is stored as it is and shows the empty state.
                        myVideoBean = data.getData();
                        updateView();
                    }

                }));
    }

    public final void updateView() {
        // Null data, a null list and an empty list all show the empty state. Click listeners are
        // set on each call and replace earlier ones.
        if (myVideoBean == null || myVideoBean.list == null || myVideoBean.list.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyButton.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.GONE);
            binding.nameView.setVisibility(View.GONE);
            binding.statusView.setVisibility(View.GONE);
            binding.editButton.setVisibility(View.GONE);
            binding.emptyButton.setOnClickListener(this::onPublishClick);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyButton.setVisibility(View.GONE);
            binding.avatarView.setVisibility(View.VISIBLE);
            binding.nameView.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.VISIBLE);
            binding.editButton.setVisibility(View.VISIBLE);
            // Avatar and name are filled only when user info exists; otherwise those views are
            // shown with whatever they held before.
            if (userProvider.getUserInfo() != null) {
                GlideUtils.loadCircleImage(mContext, binding.avatarView, userProvider.getUserInfo().getIcon());
                binding.nameView.setText(userProvider.getUserInfo().getNickname());
            }
            binding.statusView.setText(myVideoBean.statusText);
            binding.editButton.setOnClickListener(this::onEditClick);
        }
    }

    private void onEditClick(View view) {
        // Both buttons return early when CommonUtil.hasPerformAccost reports true for the current
        // user info; edit passes the current myVideoBean.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        // 跳转编辑
        VideoEditActivity.startWithBean(mActivity, myVideoBean);
    }

    private void onPublishClick(View view) {
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        // 跳转发布
        VideoEditActivity.start(mActivity);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
