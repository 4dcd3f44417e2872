/*
 * Lists live rooms and joins one on tap. initView sets up the list and asks the LiveRoomPresenter
 * for the rooms, which arrive in showLiveHomeList and replace the adapter's data. A tap requests a
 * room token for that row's channel; showLiveRoomJoin then receives the token, stores it with the
 * room name, makes the call SDK answer token requests with it, and sends a group notification for
 * the row's anchor.
 */
package com.melverix.chat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.LiveHomeAdapter;
import com.melverix.chat.model.dto.LiveHomeListDto;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.LiveTokenDto;
import com.melverix.common.nim.model.impl.NERTCVideoCallImpl;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.List;

import chat.view.LiveHomeView;

import presenter.LiveRoomPresenter;

@Route(path = "/chat/LiveHomeActivity")
public class LiveHomeActivity  extends BaseMvpActivity<LiveHomeView, LiveRoomPresenter> implements LiveHomeView {

    public RecyclerView recyclerView;
    public LiveHomeAdapter liveHomeAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_live_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle("直播").build();

        recyclerView = findViewById(R.id.rv_live_home);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        liveHomeAdapter = new LiveHomeAdapter();
        recyclerView.setAdapter(liveHomeAdapter);
        liveHomeAdapter.setOnItemClickListener(this::onRoomItemClick);

        getP().loadLiveHome();

    }

    @Override
    public LiveRoomPresenter initPresenter() {
        return new LiveRoomPresenter();
    }

    @Override
    public void showLiveRoomJoin(int position, String roomName, String roomToken) {

        final LiveTokenDto dto = new LiveTokenDto();
        dto.room_token = roomToken;
        dto.channel_name = roomName;

        // The token and room name are also persisted in MMKV under the keys "room_token" and
        // "room_name".
        MMKVUtils.getInstance().encode("room_token", roomToken);
        MMKVUtils.getInstance().encode("room_name", roomName);

        // The lambda captures this dto, so every later token request from the singleton call
        // implementation gets this room's token, whatever account it names, until another callback
        // is set.
        NERTCVideoCallImpl.getInstance().setTokenCallback((account, callback) -> dispatchTokenCallback(dto, account, callback));

        // The position must still index the adapter's current data; if showLiveHomeList replaced
        // the list since the tap, it can point at another room or throw IndexOutOfBoundsException.
        // The anchor's numeric id is turned into a string by concatenation.
        getP().sendGroupNotification("" + liveHomeAdapter.getData().get(position).anchor_info.user_id, liveHomeAdapter.getData().get(position).tid);
    }

    // Hands the already fetched room token to the call SDK when it asks for one.
    public static void dispatchTokenCallback(LiveTokenDto info, long accid, RequestCallback callback) {
        callback.onSuccess(info);
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        getP().loadLiveToken(position, liveHomeAdapter.getData().get(position).channel_name);
    }

    @Override
    public void showLiveHomeList(List<LiveHomeListDto> rooms) {
        liveHomeAdapter.setList(rooms);
    }
}
