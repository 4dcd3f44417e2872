/*
 * Provides two static helpers that the home tests call in order: start, then hostHomeFragment with
 * the session's activity. start signs in through CommonTestSession and builds the launch config
 * for the stub server's domain with LaunchConfig. It sets or clears sys.web_view_to_invite and
 * hands the JSON to UserProviderService. hostHomeFragment makes HomeFragment the only page of a
 * ViewPager2 and blocks until the fragment is resumed with its own pager built.
 */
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

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.LaunchConfig;

/**
 * What the home tests share: a signed-in user on a fresh stub server (CommonTestSession) with the
 * launch config's home settings (tabs, top shortcuts, search icon), and HomeFragment hosted as
 * MainActivity hosts it: the first page of a ViewPager2 with FragmentVpAdapter2.
 */
public final class HomeTestSession {

    /** inviteUrl: the config's sys.web_view_to_invite (null: none), which gives a woman the invite and quick accost shortcuts. */
    public static CommonTestSession start(String phone, int sex, String inviteUrl) throws Exception {
        CommonTestSession session = CommonTestSession.start(phone, sex);
        JsonObject config = LaunchConfig.build(session.server.domain());
        // Gson's addProperty stores a JSON null when inviteUrl is null, so the key is present but
        // empty when there is no invite.
        config.getAsJsonObject("sys").addProperty("web_view_to_invite", inviteUrl);
        ARouter.getInstance().navigation(UserProviderService.class).setConfigInfo(config.toString());
        return session;
    }

    /** HomeFragment in a ViewPager2 on the session's activity, laid out and shown. */
    public static HomeFragment hostHomeFragment(Activity activity) {
        HomeFragment home = new HomeFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(home);
        ViewPager2 pager = new ViewPager2(activity);
        // A ViewPager2 with a fragment adapter needs a view id, and a generated id cannot clash
        // with the activity's own views.
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(4);
        activity.setContentView(pager);
        pager.setAdapter(new FragmentVpAdapter2((FragmentActivity) activity, fragments));
        // A non-null viewPager means HomeFragment has built its inner tabs, which callers read
        // right away.
        CommonTestSession.waitFor("the home tab", () -> home.isResumed() && home.viewPager != null);
        return home;
    }
}
