/*
 * Shows call history as a paged list with pull-to-refresh and load-more; tapping a row opens a
 * chat, the avatar opens the other user's profile, and the call button calls them again. Pages are
 * requested through CallPresenter.loadCallLogs using the page field. The view callbacks respond:
 * showCallLogs hands the page to updateCallLogs, and showCallLogEmpty rolls the page back.
 * Redialing goes from startCallFromLog to requestPermissionsAndCall and then to the presenter's
 * checkCallAvailability. The list reloads from page 1 on resume while visible and whenever it
 * becomes visible.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.CallLogAdapter;
import com.melverix.chat.databinding.FragmentCallLogBinding;
import com.melverix.chat.model.dto.CallLogDto;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.iservice.PartyService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import presenter.CallPresenter;

import chat.view.CallLogView;

public class CallLogFragment extends BaseMvpFragment<CallLogView, CallPresenter> implements CallLogView {
    public FragmentCallLogBinding binding;
    
    /** 当前页码 */
    public int page = 1;
    public CallLogAdapter adapter;
    public View emptyView;
    public boolean userVisible;
    public PartyService partyService;

    @Override
    public int getLayout() {
        return 0;
    }


    @Override
    public int getBindLayout() {
        return R.layout.fragment_call_log;
    }

    @Override
    public CallPresenter initPresenter() {
        return new CallPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        partyService = ARouter.getInstance().navigation(PartyService.class);
        binding = (FragmentCallLogBinding) getBind();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CallLogAdapter();
        adapter.onAttachedToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // Inflated once, without attaching it to the RecyclerView; updateCallLogs sets it as the
        // adapter's empty view when page 1 has no rows.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, binding.recyclerView, false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which updateCallLogs treats as replacing the list;
                // load-more increases the page before asking.
                page = 1;
                p.loadCallLogs(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                p.loadCallLogs(page);
            }
        });
        adapter.addChildClickViewIds(R.id.root, R.id.icon, R.id.end_call);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CallLogDto item = this.adapter.getData().get(position);
            if (item == null) {
                return;
            }
            int id = view.getId();
            // The other party is to_user_id when is_from is set, otherwise from_user_id, and all
            // three click targets use that id.
            if (id == R.id.root) {
                ARouterUtils.toChatP2PActivity(String.valueOf(item.is_from ? item.to_user_id : item.from_user_id), NimUIKit.getCommonP2PSessionCustomization(), null);
            } else if (id == R.id.icon) {
                ARouterUtils.toMineDetailActivity(String.valueOf(item.is_from ? item.to_user_id : item.from_user_id));
            } else if (id == R.id.end_call) {
                // Redialing is skipped on rapid repeat taps, or when CommonUtil.showCallTip
                // returns true.
                if (!ClickUtil.canOperate()) {
                    return;
                }
                if (CommonUtil.showCallTip()) {
                    return;
                }
                startCallFromLog(item);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void showCallLogs(List<CallLogDto> list) {
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
        updateCallLogs(page, list);
    }

    @Override
    public void showCallLogEmpty() {
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
        // A failed load-more rolls the page back so the next onLoadMore asks for the same page:
        // page 3 fails, page becomes 2, and the next load-more requests 3 again.
        if (page > 1) {
            page--;
        }
    }

    public final void startCallFromLog(CallLogDto item) {
        // replay the call target and type from the current record
        String targetId = String.valueOf(item.is_from ? item.to_user_id : item.from_user_id);
        // Video records are redialed with type 2, all others with type 1.
        int callType = item.isVideo() ? 2 : 1;
        requestPermissionsAndCall(targetId, callType);
    }

    public final void requestPermissionsAndCall(String content, int callType) {
        if (getActivity() != null) {
            TipsPopWindow pop = new TipsPopWindow(mContext, "权限获取", "我们需要获取您的摄像头权限，麦克风权限和存储权限，用于您使用的音视频功能，以便让您获得更好的体验交友体验");
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
            // The explanation popup is shown only if one of the five permissions is missing, yet
            // all five are always requested, and the popup is dismissed when the result arrives.
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    !rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                    !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) ||
                    !rxPermissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE) ||
                    !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                pop.showPopupWindow();
            }
            mCompositeDisposable.add(new RxPermissions(getActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE)
                    .subscribe(granted -> {
                                pop.dismiss();
                                // RxPermissions emits true only when every requested permission is
                                // granted; only then does the presenter check whether the call can
                                // proceed.
                                if (granted) {
                                    p.checkCallAvailability(content, callType);
                                } else {
                                    PermissionUtil.showPermissionPop(mActivity);
                                }
                            }
                    ));
        }
    }

    public final void updateCallLogs(int page, List<CallLogDto> list) {
        int resultSize = list == null ? 0 : list.size();
        // Page 1 replaces the list and shows the empty view when it has no rows. A later page
        // appends its rows, and an empty later page turns load-more off as the end of the list.
        if (page == 1) {
            adapter.setList(list);
            if (resultSize == 0) {
                adapter.setEmptyView(emptyView);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (resultSize > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(list);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // userVisible is kept by setUserVisibleHint, so resuming a fragment that is not visible
        // does not reload.
        if (userVisible) {
            page = 1;
            p.loadCallLogs(page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The hint can arrive before the fragment is added or before the presenter exists, so both
        // are checked before reloading page 1.
        if (isVisibleToUser && isAdded() && p != null) {
            page = 1;
            p.loadCallLogs(page);
        }
    }
}
