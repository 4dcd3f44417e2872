/*
 * Opens AccountBindActivity as a signed-in user and waits for the bindings to load from the
 * server. The phone row shows the sign-in number masked, and the second account row offers to
 * bind. Tapping that row ends in a toast, because the app it needs is not installed on the
 * Robolectric device.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.SettingsTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat binding (job 89): the account's bindings (its phone, masked; no WeChat yet); binding WeChat asks the
 * WeChat app, which is not installed, and the app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindActivityTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void theBindingsShowAndWeChatIsNotInstalled() throws Exception {
        session = SettingsTestSession.start("13800000216", 1, false);
        AccountBindActivity bind = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        waitFor("the bindings", () -> bind.bindData != null);
        // The sign-in number 13800000216 shows as 138****0216: the first three and last four
        // digits are kept.
        assertEquals("138****0216", bind.binding.itemPhone.getTvRight().getText().toString());
        assertEquals("去绑定", bind.binding.itemWechat.getTvRight().getText().toString());
        bind.binding.itemWechat.performClick();
        // The toast is read right after the click, so the installed-app check happens
        // synchronously on the tap.
        assertEquals("手机未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
