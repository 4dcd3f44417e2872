/*
 * Opens every common popup over the signed-in session's activity and checks each one is showing.
 * It then inflates six layouts whose classes are not built here, shows the accost tip, and drives
 * the noble notice through its data binding. Popups are built by functions keyed by a readable
 * name and are opened and dismissed one at a time, with the main looper idled after each step. The
 * session starts before and stops after the test, so the test server is up while popups are built
 * and shown.
 */
package com.melverix.common.widget.pop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.common.R;
import com.melverix.common.entity.QingLangBean;
import com.melverix.common.entity.QingLangBeans;
import com.melverix.common.entity.RCVideoBean;
import com.melverix.common.widget.SharePopWindow;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import razerdp.basepopup.BasePopupWindow;

/**
 * The common popups (dialogs, celebration and notice popups, the gift, recharge, report and
 * family menus) open over an activity with their content: each layout has the views its class
 * looks up, of the types it casts to, and the data-binding ones bind.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPopupsTest {
    /**
     * Set in signIn and stopped in stopServer; its activity hosts every popup.
     */
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800000001", 1);
    }

    @After
    public void stopServer() {
        // Runs after the test even when it fails, so the server does not outlive it.
        session.stop();
    }

    @Test
    public void everyPopupOpensWithItsContent() {
        // Insertion order is kept, so popups open in the order listed and the first failure names
        // its key.
        Map<String, Function<Activity, BasePopupWindow>> popups = new LinkedHashMap<>();
        popups.put("comment", CommentPopWindow::new);
        popups.put("edit", CustomEditPopWindow::new);
        popups.put("picture dialog", CustomPicPopWindow::new);
        popups.put("dialog", CustomPopWindow::new);
        popups.put("family level", FamilyLevelUpPop::new);
        // Popups with extra constructor arguments get fixed sample values; those built without the
        // activity ignore it.
        popups.put("family manager", c -> new FamilyManagerPopWindow(c, 2));
        popups.put("family mute", FamilyMutePopWindow::new);
        popups.put("find teen", c -> new FindTeenPop());
        popups.put("gift count keyboard", GiftNumberChoosePopWindow::new);
        popups.put("gift panel", c -> new GiftPopWindow(c, 3, 1, 0));
        popups.put("invite code", InviteCodePop::new);
        popups.put("notifications", MessageNotificationPopWindow::new);
        popups.put("more", c -> new MineDetailMorePopWindow(c, "7", 0, 0, 7L, 1));
        popups.put("nobility level", c -> new NobilityLevelUpPop());
        popups.put("noble notice", c -> new NobleNoticePop());
        popups.put("one-key accost", OneKeyAccostPopWindowNew::new);
        popups.put("vip gift", OpenVipGiftWindow::new);
        popups.put("real auth", RealAuthPopWindow::new);
        popups.put("before recharge", RechargeBeforePop::new);
        popups.put("pay sheet", c -> new RechargePayPopWindow(c, 1));
        popups.put("recharge", c -> new RechargePopWindow(c, 3, 3, 0, 0, "7"));
        popups.put("red envelope details", RedEnvelopeDetailsPopWindow::new);
        popups.put("red packet", RedPackagePopWindow::new);
        popups.put("relation paid", c -> new RelationPaidPopWindow(c, "1"));
        popups.put("remove couple", c -> new RemoveCouplesPop(c, 1));
        popups.put("report", c -> new ReportPopWindow(c, 7L, 1));
        popups.put("svga", SVGAPlayerPop::new);
        popups.put("share", SharePopWindow::new);
        popups.put("call card", SignCallCardPopWindow::new);
        popups.put("chat card", SignChatCardPopWindow::new);
        popups.put("sign in", c -> new SignInPopWindow(c, () -> { }));
        popups.put("signed", SignSuccessPopWindow::new);
        popups.put("week signed", SignWeekSuccessPopWindow::new);
        popups.put("tips", c -> new TipsPopWindow(c, "存储权限", "用于保存图片"));
        popups.put("upload avatar", UploadAvatarPopWindow::new);
        popups.put("level up", UserLevelUpPop::new);
        popups.put("welcome", c -> new WelcomeToFamilyPopWindow(c, null));
        popups.put("gift count", c -> new GiftNumberPopWindow(c, null, true, true, false));
        popups.put("paid", PaySuccessPopWindow::new);
        // The JSON is parsed into the bean the popup takes, so it opens with real fields: an
        // image, a link and an option map.
        popups.put("operation", c -> new QingLangPop(JsonUtil.parseObject(
                "{\"img\":\"a.png\",\"link\":\"laiyu://close\",\"option\":{\"is_close\":1}}", QingLangBean.class)));
        popups.put("operations", c -> new QingLangPops(JsonUtil.parseObject(
                "{\"imgs\":[{\"img\":\"a.png\",\"link\":\"\"}],\"option\":{}}", QingLangBeans.class)));
        popups.put("recommend", c -> new RecommendValuePop(c, JsonUtil.parseObject(
                "{\"title\":\"为你推荐\",\"content\":[]}", ChatMsg.RecommendValue.class)));
        popups.put("recommend video", c -> new RecommendVideoPop(c, JsonUtil.parseObject(
                "{\"from_user_id\":\"7\",\"to_user_id\":\"8\",\"nickname\":\"小美\",\"is_free\":true}", RCVideoBean.class)));
        // The state callback does nothing, because only the open popup is checked.
        popups.put("red envelope", c -> new RedEnvelopeReceivePopWindow(c, state -> { }));
        popups.put("send trend", SendTrendPop::new);
        popups.put("video call", c -> new VideoCallPopWindow(c, 1, "test"));
        for (Map.Entry<String, Function<Activity, BasePopupWindow>> e : popups.entrySet()) {
            BasePopupWindow popup = e.getValue().apply(session.activity);
            // Idling runs the posted show work, so isShowing reflects the finished show, and the
            // key names any popup that failed to open.
            popup.showPopupWindow();
            ShadowLooper.idleMainLooper();
            assertTrue(e.getKey(), popup.isShowing());
            // Dismissed and idled before the next popup, so at most one is open at a time.
            popup.dismiss();
            ShadowLooper.idleMainLooper();
        }

        // six popups no caller creates are built without a context (nothing to show on): their
        // layouts inflate with the views the classes look up
        int[][] layouts = {
                {R.layout.pop_boy_upload_avatar, R.id.iv_close, R.id.tv_upload},
                {R.layout.pop_call_recharge},
                {R.layout.pop_fraud_tips},
                {R.layout.pop_go_stories, R.id.tv_send_stories},
                {R.layout.pop_lighten_gift},
                {R.layout.pop_vip_privacy, R.id.iv_close, R.id.tv_open}};
        // Each row is a layout id followed by the view ids its class looks up; rows holding only a
        // layout just need to inflate.
        for (int[] layout : layouts) {
            // Inflated with no parent, so any failure comes from the layout itself.
            View content = LayoutInflater.from(session.activity).inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) assertNotNull(content.findViewById(layout[i]));
        }

        // the accost tip is a plain PopupWindow over the activity's window
        AccostTipPop tip = new AccostTipPop(session.activity, "7", null);
        // Anchored to the decor view because it is a plain PopupWindow, not a BasePopupWindow.
        tip.showAtLocation(session.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue("accost tip", tip.isShowing());
        tip.dismiss();

        // a data-binding layout: its views come through the binding
        NobleNoticePop notice = new NobleNoticePop();
        // bindNotice both fills the binding and shows the popup, since no show call comes before
        // the isShowing check.
        notice.bindNotice("{\"id\":2,\"title\":\"恭喜成为子爵\",\"tips\":\"尊享贵族特权\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(notice.isShowing());
        assertTrue(notice.binding.titleText.getText().toString().contains("子爵"));
        View close = notice.binding.getRoot().findViewById(R.id.know_btn);
        // The binding's close button and the view found by know_btn are the same object, so the id
        // and the binding field point at one view.
        assertSame(notice.binding.closeButton, close);
        // Clicking it dismisses the notice; the looper is idled so the dismiss completes before
        // the check.
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
    }
}
