/*
 * Opened through start() with the bag id as the "id" extra; initData hands that id to
 * AirdropPresenter.loadAirdropDetail, and the answer comes back through showAirdropDetail, which
 * fills the header views and passes the claimant list to the adapter. A missing extra falls back
 * to id 0, which is still sent. The adapter is created with the activity, so initView attaches it
 * empty and it is filled only when the answer arrives. Example: receive_num 3 of num 10 shows as
 * 已领取 3/10.
 */
package com.melverix.chat.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.adapter.AirdropDetailAdapter;
import com.melverix.chat.model.dto.AirdropDetailDto;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.CircleImageView;

import chat.view.AirdropDetailView;
import presenter.AirdropPresenter;

/**
 * 空投礼包的领取详情：谁发的、已领几个，和每位领到的成员
 */
public class AirdropDetailActivity extends BaseMvpActivity<AirdropDetailView, AirdropPresenter> implements AirdropDetailView {

    public final AirdropDetailAdapter adapter = new AirdropDetailAdapter();

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AirdropDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_airdrop_detail;
    }

    @Override
    public AirdropPresenter initPresenter() {
        return new AirdropPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle("空投详情").build();
        RecyclerView list = findViewById(R.id.rv_airdrop_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getP().loadAirdropDetail(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void showAirdropDetail(AirdropDetailDto data) {
        // The avatar view is cast to CircleImageView, so the layout must declare ci_avatar as that
        // type or this throws ClassCastException.
        GlideUtils.loadRoundImage(this, (CircleImageView) findViewById(R.id.ci_avatar), data.icon);
        ((TextView) findViewById(R.id.tv_name)).setText(data.nickname);
        ((TextView) findViewById(R.id.tv_airdrop)).setText(data.gift_bag_name);
        ((TextView) findViewById(R.id.tv_airdrop_num)).setText("已领取 " + data.receive_num + "/" + data.num);
        adapter.setList(data.list);
    }
}
