/*
 * Hosts a CustomTrendFragment that lists trends for the user id passed in the arguments, and
 * starts SendTrendActivity with the media the user picks. initUI reads the id and then adds the
 * child fragment, which gets this fragment as its TrendFragmentListener. onActivityResult handles
 * only successful picker results with request code 188.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.activity.SendTrendActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 我的 - 我的趋势
 */
public class MineTrendFragment extends BaseMvpFragment implements CustomTrendFragment.TrendFragmentListener, View.OnClickListener {

    public CustomTrendFragment trendFragment;
    public String userId;
    @Autowired
    public UserProviderService userProviderService;
    public LinearLayoutManager layoutManager;

    /**
     * The id is kept as a string; initTrendFragment parses it to a long.
     */
    public static MineTrendFragment newInstance(String userId) {
        MineTrendFragment fragment = new MineTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine_trend;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
        }
        layoutManager = new LinearLayoutManager(getActivity());
        initTrendFragment();
    }

    /**
     * A null or empty userId becomes -1L. A userId that is not numeric makes Long.parseLong throw
     * NumberFormatException.
     */
    public final void initTrendFragment() {
        if(TextUtils.isEmpty(userId)){
            trendFragment = CustomTrendFragment.newInstance(0, -1L, this,false);
        }else{
            trendFragment = CustomTrendFragment.newInstance(0, Long.parseLong(userId), this,false);
        }
        // Each call adds another child fragment to fragment_container.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, trendFragment).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Returns no presenter.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    //选择图片回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        List<LocalMedia> list;
        // Only results carrying request code 188 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                // The list is copied into an ArrayList because putParcelableArrayListExtra takes
                // an ArrayList; when nothing was picked, no screen is started.
                ArrayList<LocalMedia> arrayList = new ArrayList<LocalMedia>(list);
                Intent intent = new Intent(mContext, SendTrendActivity.class);
                intent.putParcelableArrayListExtra("extra_trend", arrayList);
                startActivity(intent);
            }
        }
    }
}
