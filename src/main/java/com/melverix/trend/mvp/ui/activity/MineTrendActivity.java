/*
 * Hosts one MineTrendFragment for the user given by the userId extra, with its title taken from
 * the title extra. It compares userId with the signed-in user to decide whether the publish button
 * shows. Publish opens a SendTrendPop, and every activity result is handed on to the fragment,
 * which handles the picker result.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.widget.pop.SendTrendPop;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.fragment.MineTrendFragment;

/**
 * 我的动态（ARouterUtils.toTrendActivity：userId 为空是自己，title 是标题）：MineTrendFragment 的列表，
 * 自己的动态页右下角可以发布；选图的结果交给 MineTrendFragment（它打开 SendTrendActivity）。
 */
@Route(path = "/trend/MineTrendActivity")
public class MineTrendActivity extends BaseMvpActivity implements View.OnClickListener {

    public MineTrendFragment trendFragment;
    public SendTrendPop sendTrendPop;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_trend;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String userId = getIntent().getStringExtra("userId");
        String title = getIntent().getStringExtra("title");
        new ToolBarBuilder().showBack(true).setTitle(TextUtils.isEmpty(title) ? "我的动态" : title).build();
        long self = ARouter.getInstance().navigation(UserProviderService.class).getUserId();
        // An empty userId, or one equal to the signed-in id as a string, counts as the own page;
        // for example, self 1001 and userId "1001" shows the publish button.
        boolean mine = TextUtils.isEmpty(userId) || userId.equals(String.valueOf(self));
        View publish = findViewById(R.id.iv_publish);
        publish.setVisibility(mine ? View.VISIBLE : View.GONE);
        publish.setOnClickListener(this);
        // On recreation the framework restores the fragment itself, so it is looked up by
        // container id instead of being added again, which would stack a second list.
        if (savedInstanceState == null) {
            trendFragment = MineTrendFragment.newInstance(userId);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_trend, trendFragment).commit();
        } else {
            trendFragment = (MineTrendFragment) getSupportFragmentManager().findFragmentById(R.id.fl_trend);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_publish) {
            // The popup is created once and reused on later clicks.
            if (sendTrendPop == null) {
                sendTrendPop = new SendTrendPop(this);
            }
            sendTrendPop.showPopupWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded explicitly so the fragment receives results for requests started
        // through this activity.
        trendFragment.onActivityResult(requestCode, resultCode, data);
    }
}
