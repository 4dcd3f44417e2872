/*
 * Opens the privacy screen for a signed-in user, taps rows to flip switches, and confirms each
 * change both on screen and in the charge values the server stores. open() waits for both fetched
 * objects. A second screen built the same way therefore shows only what the server kept.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.VideoRoutes;

/**
 * Privacy, call and do-not-disturb settings (job 77): a switch is saved on the server and read back by a new
 * screen; the call do-not-disturb switch is a VIP's only: a non-VIP gets the VIP prompt and nothing changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    private static PrivacySettingActivity open() {
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // The privacy settings and the charge info come from separate fetches, and switches are
        // read only after both are set.
        waitFor("the settings", () -> privacy.privacy != null && privacy.chargeInfo != null);
        return privacy;
    }

    @Test
    public void switchesAreSavedAndReadBack() throws Exception {
        session = SettingsTestSession.start("13800000202", 2, false);
        PrivacySettingActivity privacy = open();
        assertFalse(privacy.richSwitch.isChecked());
        // The tap goes to the row container, and the switch is awaited because it turns on only
        // after the save.
        privacy.findViewById(R.id.cl_rich).performClick();
        waitFor("the rich switch", () -> privacy.richSwitch.isChecked());
        privacy.findViewById(R.id.cl_video_match).performClick();
        waitFor("the match switch", () -> privacy.videoMatchSwitch.isChecked());
        // The checked match switch is stored as 0 under is_match; the refused call switch below
        // stays at 1 and unchecked.
        assertEquals(0, VideoRoutes.charge(session.user, "is_match"));

        // A new screen reads everything back from the server, so its switches reflect only what
        // was saved.
        PrivacySettingActivity again = open();
        assertTrue(again.richSwitch.isChecked());
        // The gift switch was never touched, so it must stay off after the reload.
        assertFalse(again.giftSwitch.isChecked());
        assertTrue(again.videoMatchSwitch.isChecked());
    }

    @Test
    public void theCallDoNotDisturbSwitchIsRefusedToANonVip() throws Exception {
        session = SettingsTestSession.start("13800000203", 1, false);
        PrivacySettingActivity privacy = open();
        privacy.findViewById(R.id.cl_video_call).performClick();
        // A non-VIP tap shows the VIP prompt as the latest popup instead of flipping the switch.
        PopupWindow prompt = SettingsTestSession.latestPopup();
        assertTrue(prompt.isShowing());
        assertNotNull(findText(prompt.getContentView(), "VIP用户享受此功能"));
        assertFalse(privacy.videoCallSwitch.isChecked());
        // is_video is still 1, matching the unchecked switch, so the refusal saved nothing.
        assertEquals(1, VideoRoutes.charge(session.user, "is_video"));
    }
}
