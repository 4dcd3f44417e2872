package com.melverix.mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LaunchConfig;

/**
 * The mine tab's server menu (LaunchConfig.mineMenu, performLink): each screen row opens the screen of
 * its path, the settings screens among them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

    @Test
    public void everyScreenRowOpensItsScreen() {
        int screens = 0;
        for (JsonElement e : LaunchConfig.mineMenu()) {
            String link = e.getAsJsonObject().get("link").getAsString();
            // Rows with other links are skipped and not counted.
            if (!link.startsWith("laiyu://mine/")) continue;
            CommonUtil.performLink(RuntimeEnvironment.getApplication(), new ConfigInfo.MineInfo(link));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(link, link.substring(link.lastIndexOf('/') + 1), opened.getComponent().getShortClassName()
                    .substring(opened.getComponent().getShortClassName().lastIndexOf('.') + 1));
            screens++;
        }
        // Exactly 11 rows must be screen links, so a row added, dropped or moved out of the prefix
        // fails here.
        assertEquals(11, screens);
    }
}
