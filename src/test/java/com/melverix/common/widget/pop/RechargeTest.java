/*
 * Runs the recharge flow against the stub server. signIn starts a session and installs a launch
 * config that points the common domain at the stub server and offers Alipay as the only payment
 * type. choose60Coins opens RechargePopWindow, taps the 60-coin row, waits for the popup to close
 * and returns the content of the pay sheet it opened. The tests then tap pay and read the toast,
 * with PayTask.setPaidForTest deciding whether the order counts as paid. stopServer clears that
 * flag so a paid test cannot affect the next one.
 */
package com.melverix.common.widget.pop;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.melverix.common.CommonTestSession;
import com.melverix.common.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The recharge popup: an option opens its pay sheet with the price, and the Alipay result decides
 * what follows (unpaid: the failure shows and the sheet stays; paid: the sheet closes).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800000003", 1);
        // the pay methods come from the launch config
        ARouter.getInstance().navigation(UserProviderService.class).setConfigInfo("{\"sys\":{\"common_api_scheme\":\"http\","
                + "\"common_domain\":\"" + session.server.domain() + "\"},\"share_config\":{\"payment_type\":["
                + "{\"type\":\"alipay\",\"title\":\"支付宝\",\"is_active\":1}]}}");
    }

    @After
    public void stopServer() {
        PayTask.setPaidForTest(false);
        session.stop();
    }

    /** Opens the recharge popup, picks the 60-coin option and returns the pay sheet it opens. */
    private View choose60Coins() {
        RechargePopWindow recharge = new RechargePopWindow(session.activity, 3, 3, 0, 0, "7");
        recharge.reset();
        recharge.refresh();
        recharge.showPopupWindow();
        View options = recharge.findViewById(R.id.rv_recharge);
        waitFor("the recharge options", () -> findText(options, "60金币") != null);
        View option = findText(options, "60金币");
        while (option.getParent() != options) option = (View) option.getParent();
        option.performClick();
        // Tapping an option closes the recharge popup. The pay sheet it opens is then the
        // application's latest popup window.
        waitFor("the pay sheet", () -> !recharge.isShowing());
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        View content = sheet.getContentView();
        waitFor("the pay methods", () -> findText(content, "支付宝") != null);
        return content;
    }

    @Test
    public void anUnpaidAlipayOrderShowsTheFailureAndKeepsTheSheet() {
        View sheet = choose60Coins();
        assertTrue(findText(sheet, "60金币") != null);
        // The sheet repeats the chosen option and its price: ¥6 for 60 coins.
        assertTrue(findText(sheet, "需支付：¥6") != null);
        ClickUtil.clearOperate();
        sheet.findViewById(R.id.tv_pay).performClick();
        waitFor("the pay result", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the latest popup window (the pay sheet) is still showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aPaidAlipayOrderClosesTheSheet() {
        // Set before the flow starts, so the pay call sees a paid result.
        PayTask.setPaidForTest(true);
        View sheet = choose60Coins();
        ClickUtil.clearOperate();
        sheet.findViewById(R.id.tv_pay).performClick();
        waitFor("the pay result", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The sheet may close after the toast appears, so its closing is awaited rather than
        // asserted at once.
        waitFor("the sheet to close", () -> !popup.isShowing());
        assertFalse(popup.isShowing());
    }
}
