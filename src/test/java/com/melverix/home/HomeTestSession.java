package com.melverix.home;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.adapter.FragmentVpAdapter2;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.home.mvp.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home tests share: a signed-in user on a fresh stub server (CommonTestSession) with the
 * launch config's home settings (tabs, top shortcuts, search icon), and HomeFragment hosted as
 * MainActivity hosts it: the first page of a ViewPager2 with FragmentVpAdapter2.
 */
public final class HomeTestSession {

    public static CommonTestSession start(String phone, int sex) throws Exception {
        CommonTestSession session = CommonTestSession.start(phone, sex);
        ARouter.getInstance().navigation(UserProviderService.class).setConfigInfo("{\"sys\":{\"common_api_scheme\":\"http\","
                + "\"common_domain\":\"" + session.server.domain() + "\"},\"share_config\":{\"is_show_search\":1,"
                + "\"home_top_nav\":{\"nav_1\":{\"title_1\":\"视频速配\"}},"
                + "\"home_tab_config\":[{\"type\":\"recommend\",\"title\":\"推荐\"},{\"type\":\"common\",\"title\":\"壕友\"}]}}");
        return session;
    }

    /** HomeFragment in a ViewPager2 on the session's activity, laid out and shown. */
    public static HomeFragment hostHomeFragment(Activity activity) {
        HomeFragment home = new HomeFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(home);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(4);
        activity.setContentView(pager);
        pager.setAdapter(new FragmentVpAdapter2((FragmentActivity) activity, fragments));
        CommonTestSession.waitFor("the home tab", () -> home.isResumed() && home.viewPager != null);
        return home;
    }
}
