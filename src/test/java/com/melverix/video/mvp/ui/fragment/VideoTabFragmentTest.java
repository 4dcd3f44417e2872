/*
 * Hosts VideoTabFragment as the only page of a ViewPager2 and checks it for two users, one with
 * sex 2 and one with sex 1. showTab signs in, waits for the tab's binding, posts the
 * page-selection event and waits for the first child grid to hold data. The first test checks the
 * sale controls and the rule popup, then switches the sale off and verifies the change both in
 * MMKV and on the server. The second test pages the sale grid to its end and taps call on a cell.
 * Before the tap, ARouter's cached MineService provider is swapped for CallChecks, so the call
 * check is recorded instead of sent.
 */
package com.melverix.video.mvp.ui.fragment;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.adapter.FragmentVpAdapter2;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.impl.MineServiceImpl;
import com.melverix.common.utils.ClickUtil;
import com.melverix.video.R;
import com.melverix.video.entity.VideoBean;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.rxbus.RxBus;
import server.VideoRoutes;

/**
 * The video tab as MainActivity hosts it (a page of a ViewPager2, built when its page is selected):
 * a woman sees the sale controls, reads the sale rules and switches the sale off; a man sees no sale controls, pages
 * through the sale grid and calls a user from it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabFragmentTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    /** The tab in a ViewPager2 page, and MainActivity's event for selecting the video page (2). */
    private VideoTabFragment showTab(String phone, int sex) throws Exception {
        session = CommonTestSession.start(phone, sex);
        FragmentActivity activity = (FragmentActivity) session.activity;
        // ViewPager2 creates its fragments only when it lays out its pages, so the tab's binding
        // is awaited instead of being read right after setAdapter.
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        VideoTabFragment tab = new VideoTabFragment();
        List<Fragment> pages = new ArrayList<>();
        pages.add(tab);
        pager.setAdapter(new FragmentVpAdapter2(activity, pages));
        waitFor("the tab", () -> tab.binding != null);
        RxBus.getInstance().post(new CommonEvent(1104, 2));
        // grid returns null until the tab reports tabsLoaded, and the grid is ready once its
        // adapter holds at least one video.
        waitFor("the sale grid", () -> grid(tab, 0).adapter != null && !grid(tab, 0).adapter.getData().isEmpty());
        return tab;
    }

    private static CustomVideoFragment grid(VideoTabFragment tab, int page) {
        // Child fragments are taken by index, so page 0 is the sale grid.
        return tab.tabsLoaded ? (CustomVideoFragment) tab.getChildFragmentManager().getFragments().get(page) : null;
    }

    @Test
    public void aWomanSwitchesHerSaleOff() throws Exception {
        VideoTabFragment tab = showTab("13800000041", 2);
        assertEquals(View.VISIBLE, tab.binding.saleVideoLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.publishImage.getVisibility());
        // A user with sex 2 starts with the sale switched on.
        assertTrue(tab.saleSwitch.isChecked());

        tab.binding.saleRuleLayout.performClick();
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rules.isShowing());
        rules.getContentView().findViewById(R.id.tv_agree).performClick();
        // Agreeing closes the rules popup, and the closing is awaited rather than checked at once.
        waitFor("the rules to close", () -> !rules.isShowing());

        ClickUtil.clearOperate();
        tab.binding.saleVideoLayout.performClick();
        // The toast is the server's answer to switching off. Afterwards the switch, the MMKV value
        // and the server's stored charge all read 0. The default of 1 in decodeInt keeps a missing
        // key from passing as 0.
        waitFor("the answer", () -> "未加入特惠".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tab.saleSwitch.isChecked());
        assertEquals(0, MMKVUtils.getInstance().decodeInt("is_sale_video", 1));
        assertEquals(0, VideoRoutes.charge(session.user, "is_sale_video"));
    }

    /** Stands in for the call check that CallHelper asks MineService for, and records who it was asked about. */
    public static final class CallChecks extends MineServiceImpl {
        /**
         * Each entry is {userId, from}. Nothing else happens, so the observer is never answered
         * and the call goes no further.
         */
        final List<long[]> asked = new ArrayList<>();

        @Override
        public void getCallCheck(long userId, int from, ResponseObserver<BaseResponse<CallCheckDto>> observer) {
            asked.add(new long[]{userId, from});
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aManPagesTheSaleGridAndCallsFromIt() throws Exception {
        VideoTabFragment tab = showTab("13800000042", 1);
        assertEquals(View.GONE, tab.binding.saleVideoLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.saleRuleLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.publishImage.getVisibility());

        CustomVideoFragment sale = grid(tab, 0);
        assertEquals(6, sale.adapter.getData().size());
        // loadPage(false) asks for the next page: six items become seven, and a third, empty page
        // leaves mPage at 2 and loading stopped, with the count still 7.
        sale.loadPage(false);
        waitFor("the second page", () -> sale.adapter.getData().size() == 7);
        sale.loadPage(false);
        waitFor("the empty third page", () -> sale.mPage == 2 && !sale.binding.refreshLayout.isLoading());
        assertEquals(7, sale.adapter.getData().size());

        // This first navigation makes ARouter create and cache the MineService provider. The cache
        // in Warehouse.providers, keyed by the implementation class, is then overwritten with the
        // recorder, so later lookups return it.
        ARouter.getInstance().navigation(MineService.class);
        Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        CallChecks checks = new CallChecks();
        ((Map<Class<?>, IProvider>) providers.get(null)).put(MineServiceImpl.class, checks);
        // The audio and camera permissions are granted ahead of the tap, so the flow up to the
        // call check runs without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoBean.Dto first = sale.adapter.getItem(0);
        // Cells are tagged "plc" plus their position, so plc0 is the cell of the first item.
        View cell = sale.binding.recyclerView.findViewWithTag("plc0");
        ClickUtil.clearOperate();
        cell.findViewById(R.id.imgCall).performClick();
        waitFor("the call check", () -> !checks.asked.isEmpty());
        // The check must be asked about that item's user_id, with 5 as the from value the grid
        // passes.
        assertArrayEquals(new long[]{first.user_id, 5}, checks.asked.get(0));
    }
}
