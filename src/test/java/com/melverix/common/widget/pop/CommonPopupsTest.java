package com.melverix.common.widget.pop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.common.R;
import com.melverix.common.widget.SharePopWindow;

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
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800000001", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void everyPopupOpensWithItsContent() {
        Map<String, Function<Activity, BasePopupWindow>> popups = new LinkedHashMap<>();
        popups.put("comment", CommentPopWindow::new);
        popups.put("edit", CustomEditPopWindow::new);
        popups.put("picture dialog", CustomPicPopWindow::new);
        popups.put("dialog", CustomPopWindow::new);
        popups.put("family level", FamilyLevelUpPop::new);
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
        for (Map.Entry<String, Function<Activity, BasePopupWindow>> e : popups.entrySet()) {
            BasePopupWindow popup = e.getValue().apply(session.activity);
            popup.showPopupWindow();
            ShadowLooper.idleMainLooper();
            assertTrue(e.getKey(), popup.isShowing());
            popup.dismiss();
            ShadowLooper.idleMainLooper();
        }

        // a data-binding layout: its views come through the binding
        NobleNoticePop notice = new NobleNoticePop();
        notice.bindNotice("{\"id\":2,\"title\":\"恭喜成为子爵\",\"tips\":\"尊享贵族特权\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(notice.isShowing());
        assertTrue(notice.binding.titleText.getText().toString().contains("子爵"));
        View close = notice.binding.getRoot().findViewById(R.id.know_btn);
        assertSame(notice.binding.closeButton, close);
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
    }
}
