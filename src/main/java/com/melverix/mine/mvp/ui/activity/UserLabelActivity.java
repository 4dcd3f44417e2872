/*
 * Read-only screen that shows another user's interest tags as wrapped chips. initView sets the
 * toolbar, finds the list and the empty view, and gives the list a row-direction flexbox layout.
 * initData then reads the string list extra "tag", feeds it to a LabelAdapter and shows the empty
 * view when there are no tags. Because initData uses views found in initView, initView must run
 * first. The presenter and the label and click callbacks do nothing here, and userProvider is
 * filled by the ARouter injector.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.mine.R;
import com.melverix.mine.adapter.LabelAdapter;
import com.melverix.mine.entity.dto.MineLabelDto;

import java.util.List;

import app.mine.presenter.MineLabelPresenter;
import app.mine.view.LabelView;

/**
 * 用户兴趣和标签页
 *
 */
public class UserLabelActivity extends BaseMvpActivity<LabelView, MineLabelPresenter>
    implements View.OnClickListener, LabelView {
  @Autowired public UserProviderService userProvider;
  public RecyclerView recyclerView;
  public View emptyView;

  @Override
  public int getLayout() {
    return R.layout.activity_user_label;
  }

  @Override
  public void initData() {
    super.initData();
    List<String> tags = getIntent().getStringArrayListExtra("tag");
    BaseQuickAdapter adapter = new LabelAdapter(1);
    adapter.setList(tags);
    recyclerView.setAdapter(adapter);
    // Covers both a missing extra, which gives null, and an empty list. The adapter is set in
    // either case.
    if (tags == null || tags.size() <= 0) {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    new BaseActivity.ToolBarBuilder().showBack(true).setTitle("Ta的兴趣和标签").build();
    recyclerView = findViewById(R.id.recycleview);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
    layoutManager.setJustifyContent(0);
    layoutManager.setAlignItems(0);
    recyclerView.setLayoutManager(layoutManager);
    emptyView = findViewById(R.id.empty_view);
  }

  @Override
  public MineLabelPresenter initPresenter() {
    return new MineLabelPresenter();
  }

  @Override
  public void showLabels(List<MineLabelDto> list) {}

  @Override
  public void showLabelResult(Boolean isSuc) {}

  @Override
  public void onClick(View v) {}
}
