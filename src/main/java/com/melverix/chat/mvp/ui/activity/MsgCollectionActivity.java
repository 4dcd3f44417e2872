/*
 * Shows collected messages by hosting a ChatPageFragment, built with newInstance(3, false), in the
 * fragment container, while the back image closes the screen. It has no presenter, and start
 * launches it from any Context.
 */
package com.melverix.chat.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melverix.chat.R;
import com.melverix.chat.mvp.ui.fragment.ChatPageFragment;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;

// 消息收藏
public class MsgCollectionActivity extends BaseMvpActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MsgCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_msg_collection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.imgBack).setOnClickListener(this);
        // On recreation the FragmentManager restores the fragment it already holds, so adding only
        // on a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            ChatPageFragment fragment = ChatPageFragment.newInstance(3,false);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // Returning null leaves the screen without a presenter; none of its code uses one.
        return null;
    }
}
