/*
 * Shows the message history with one other user, picked by a PullWiresDto passed in the launching
 * intent under the key "PullWiresDto". initView reads that extra, fills the toolbar with the
 * user's nickname and avatar, wires a RecyclerView to a FateAdapter, and asks the FatePresenter to
 * load the list by that user's id. Loaded batches come back through showFateList, which appends
 * them to the adapter.
 */
package com.melverix.chat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melverix.chat.R;
import com.melverix.chat.adapter.FateAdapter;
import com.melverix.chat.model.FateInfo;
import com.melverix.chat.model.dto.PullWiresDto;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.ui.recyclerview.loadmore.MsgListFetchLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import chat.view.FateListView;

import presenter.FatePresenter;

public class FateMsgActivity extends BaseMvpActivity<FateListView, FatePresenter> implements FateListView {

    public RoundedImageView avatarImage;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public List<FateInfo> fateList;
    public FateAdapter fateAdapter;

    @Override
    public int getLayout() {
        return R.layout.fate_msg_activity_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        PullWiresDto pullWiresDto = (PullWiresDto)getIntent().getSerializableExtra("PullWiresDto");
        // Without the extra there is no user to show, so the screen closes at once and skips all
        // view setup.
        if(pullWiresDto == null){
            finish();
            return;
        }

        avatarImage = findViewById(R.id.toolbar_iv_img);
        new ToolBarBuilder().showBack(true).setTitle(pullWiresDto.to_user_nickname).build();
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClicked);

        recyclerView = findViewById(R.id.fate_msg_recyerview);

        layoutManager = new LinearLayoutManager(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.requestDisallowInterceptTouchEvent(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        fateList = new ArrayList<>();
        fateAdapter = new FateAdapter(recyclerView, layoutManager, fateList, null);
        fateAdapter.setFetchMoreView(new MsgListFetchLoadMoreView());
        fateAdapter.setLoadMoreView(new MsgListFetchLoadMoreView());

        recyclerView.setAdapter(fateAdapter);

        // Loading starts only after the adapter is attached, so the first batch delivered to
        // showFateList already has an adapter to append to.
        getP().loadFateList(pullWiresDto.to_user_id);

        GlideUtils.loadRouteImage(this, avatarImage, pullWiresDto.to_user_icon, R.mipmap.icon_default_girl);

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public FatePresenter initPresenter() {
        return new FatePresenter();
    }

    @Override
    public void showFateList(List<FateInfo> data) {
        fateAdapter.appendData(data);
        // The success flag is fixed to true, so every delivered batch is treated as a successful
        // load when the time markers are updated.
        boolean isLoadSuccess = true;
        fateAdapter.updateShowTimeItem(data, false, isLoadSuccess);
    }

    private void onBackClicked(View view){
        finish();
    }
}
