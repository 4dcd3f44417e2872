package com.melverix.chat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.chat.R;
import com.melverix.chat.adapter.NoticeAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.utils.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 活动通知
 */
@Route(path = "/chat/ActivityNoticeActivity")
public class ActivityNoticeActivity extends BaseMvpActivity {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public String sessionId;//聊天用户ID
    public View emptyView;
    public IMMessage anchorMessage;// 查询消息的定位点
    public QueryDirectionEnum queryDirection = null;

    @Override
    public int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        sessionId = getIntent().getStringExtra("chat_user");//从路由传过来的聊天对象ID
        new BaseActivity.ToolBarBuilder()
                .setTitle(TextUtils.equals(sessionId, "2") ? "活动通知" : Utils.getString( R.string.app_name)+"小秘书")
                .showBack(true)
                .build();
        anchorMessage = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0L);
        queryMessages(QueryDirectionEnum.QUERY_OLD);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.smartrefreshlayout);
        recyclerView = findViewById(R.id.recycleview);
        emptyView = findViewById(R.id.empty_view);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    public final RequestCallback<List<IMMessage>> messageCallback = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int code, List<IMMessage> messages, Throwable exception) {
            if (code != 200 || exception != null) {
                if (queryDirection == QueryDirectionEnum.QUERY_OLD) {

                } else if (queryDirection == QueryDirectionEnum.QUERY_NEW) {

                }
                return;
            }

            // 消息过滤
            if (messages != null) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    IMMessage message = messages.get(i);
                    if (TextUtils.isEmpty(message.getContent())) {
                        messages.remove(i);
                    }
                }
                showMessages(messages);
            }
        }
    };

    public final void queryMessages(QueryDirectionEnum direction) {
        queryDirection = direction;
        NIMClient.getService(MsgService.class).queryMessageListEx(anchorMessage, direction, 100, false)
                .setCallback(messageCallback);
    }

    public final void showMessages(List<IMMessage> messages) {
        if (messages == null) {
            return;
        }
        NoticeAdapter adapter = new NoticeAdapter(messages,sessionId);
        recyclerView.setAdapter(adapter);
        if (messages.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.post(() -> updateListLayout(messages));
        }
        // 清除未读信息
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, SessionTypeEnum.P2P);
    }

    private void updateListLayout(List<IMMessage> messages) {
        int index = layoutManager.findLastVisibleItemPosition();
        if (index >= messages.size() - 1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(params);
        }
    }
}
