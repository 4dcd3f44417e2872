/*
 * Screen that hosts one CustomHotTalkFragment under a toolbar with a back button; it has no
 * presenter of its own, so the page content comes from the fragment.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.fragment.CustomHotTalkFragment;

public class HotTalkMoreActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Starts the screen with an explicit intent and no extras; it needs no input.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HotTalkMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_more_hot;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View view = findViewById(R.id.toolbar_back_all);
        view.setOnClickListener(this);
        if (savedInstanceState == null) {
            CustomHotTalkFragment fragment = CustomHotTalkFragment.newInstance();
            // The fragment goes into R.id.fragment_container. This runs only on a fresh start; a
            // restored state already holds the fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The back toolbar is the only click handled; it closes the screen.
        if (v.getId() == R.id.toolbar_back_all) {
            finish();
        }
    }
}
