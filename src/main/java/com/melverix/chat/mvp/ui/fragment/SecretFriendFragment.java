/*
 * Shows contacts in a pull-to-refresh list filled by ContactPresenter. initData requests page
 * mPage, and pull-to-refresh resets mPage to 1 before requesting again. The presenter answers
 * through showContactPage, which hands the page to renderContacts and then stops the refresh
 * indicator. Tapping a row opens ActivityNoticeActivity for contact id "1"; for other contacts it
 * opens a P2P chat session, unless the hasPerformAccost check returns true.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.SecretFriendAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.mvp.ui.activity.ActivityNoticeActivity;
import com.melverix.chat.uikit.P2PMessageActivity;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import chat.view.ContactPageView;

import presenter.ContactPresenter;

public class SecretFriendFragment extends BaseMvpFragment<ContactPageView, ContactPresenter> implements ContactPageView {

    @Autowired
    public UserProviderService userProvider;

    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SecretFriendAdapter secretFriendAdapter;
    public View emptyView;

    @Override
    public int getLayout() {
        return R.layout.fragment_chat_secretfriend;
    }

    @Override
    public void initData() {
        p.loadContacts(mPage);

    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        recyclerView = (RecyclerView) getView(R.id.rv_message_new);// 获取子布局中的RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh);
        // Inflating against the RecyclerView's parent without attaching it gives the empty view
        // proper layout params, and the adapter can show it later.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) recyclerView.getParent(), false);

        // The adapter starts with no data until the first page arrives.
        secretFriendAdapter = new SecretFriendAdapter(null);
        recyclerView.setAdapter(secretFriendAdapter);
        secretFriendAdapter.setOnItemClickListener((adapter, view1, position) -> onContactClick(adapter, view1, position));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, so renderContacts replaces the list
                // instead of appending to it.
                mPage=1;
                p.loadContacts(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Load-more is turned off, so the empty onLoadMore never runs and only refresh reloads
        // data.
        refreshLayout.setEnableLoadMore(false);
    }

    private void onContactClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check on the item runs before contactId is read; id "1" skips the
        // hasPerformAccost check below.
        if(secretFriendAdapter.getData().get(position)!=null&&TextUtils.equals(secretFriendAdapter.getData().get(position).getContactId(),"1")){
            startActivity(ActivityNoticeActivity.class, "chat_user","1");
        }else {
            // When hasPerformAccost returns true for the current user's info, the tap does
            // nothing.
            if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
                return;
            }
            if(TextUtils.equals(secretFriendAdapter.getData().get(position).getContactId(),"1")){
                startActivity(ActivityNoticeActivity.class, "chat_user","1");
            }else {
                ContactInfo msg = secretFriendAdapter.getData().get(position);
                // The session is opened with the contact's id and online flag from the tapped row.
                P2PMessageActivity.startSession(getActivity(), msg.contactId, msg.is_online, NimUIKit.getCommonP2PSessionCustomization(), null, 0);
            }
        }



    }

    @Override
    public void showContactPage(List<ContactInfo> contactPages) {
        renderContacts(mPage, contactPages);
        // The refresh indicator stops after each render, whether the page had items or not.
        refreshLayout.finishRefresh();
    }

    @Override
    public ContactPresenter initPresenter() {
        return new ContactPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void renderContacts(int page, List<ContactInfo> contactPages) {
        int size = contactPages == null ? 0 : contactPages.size();
        // Page 1 replaces the whole list, and a null or empty result leaves it empty with
        // emptyView shown.
        if (page == 1) {
            secretFriendAdapter.setList(contactPages);
            if (size == 0) {
                secretFriendAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                secretFriendAdapter.addData(contactPages);
            } else {
                // An empty later page rolls mPage back, for example from 3 to 2, so the next
                // request asks for page 3 again.
                mPage--;
            }
        }
    }
}
