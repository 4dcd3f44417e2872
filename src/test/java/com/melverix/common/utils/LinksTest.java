/*
 * Opens screens from two kinds of link and checks the intent that gets started. For the web page,
 * it then builds the activity from that intent to read what the page shows.
 */
package com.melverix.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.base.BaseWebViewActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Links from the config and the chat entry open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Test
    public void aConfigLinkOpensTheInAppWebPageWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigInfo.MineInfo info = new ConfigInfo.MineInfo("https://h5.meet.example/rule?app={app_name}");
        info.title = "活动规则";
        // performLink starts BaseWebViewActivity with the info's title and its URL, with
        // {app_name} replaced by AppUtils.getAPPName(), as the assertions below show.
        CommonUtil.performLink(app, info);

        // The next activity the application was asked to start, taken from Robolectric's queue
        // rather than launched.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent makes the page read the same extras the link put in.
        ActivityController<BaseWebViewActivity> controller = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup();
        BaseWebViewActivity page = controller.get();
        assertEquals("活动规则", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://h5.meet.example/rule?app=" + AppUtils.getAPPName(),
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Destroying the controller releases the page and its WebView before the next test.
        controller.destroy();
    }

    @Test
    public void chattingWithAUserOpensThePrivateChatForThatAccount() {
        Application app = RuntimeEnvironment.getApplication();
        ARouterUtils.toChatP2PActivity("1002", NimUIKit.getCommonP2PSessionCustomization(), null);

        Intent intent = shadowOf(app).getNextStartedActivity();
        // The chat helper targets the chat module's activity by class name and passes the account
        // in the account extra.
        assertEquals("com.melverix.chat.uikit.P2PMessageActivity", intent.getComponent().getClassName());
        assertEquals("1002", intent.getStringExtra("account"));
    }
}
