/*
 * Checks that ARouter hands out one shared user-provider service and that the user the login flow
 * stores through it reads back with its derived flags. It then drops the session singleton and
 * re-initialises it, and checks that the same user and call id come back from storage.
 */
package com.melverix.common.iservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.UserSession;

/** The session user that 150 screens read through ARouter's UserProviderService. */
@RunWith(RobolectricTestRunner.class)
public class UserProviderServiceTest {

    @Test
    public void theLoggedInUserIsKeptAcrossLookupsAndSurvivesANewSession() {
        UserProviderService service = ARouter.getInstance().navigation(UserProviderService.class);
        // Two lookups must return the same object, so state set through one is seen by every
        // caller.
        assertSame(service, ARouter.getInstance().navigation(UserProviderService.class));

        // what the login flow stores
        UserSession.getInstance().setUserId(1001L);
        UserInfo girl = new UserInfo();
        girl.user_id = 1001L;
        girl.sex = 2;
        girl.nickname = "小雨";
        girl.is_vip_new = 1;
        service.setUserInfo(girl);
        service.setCallId("call-7");

        assertEquals(1001L, service.getUserId());
        assertEquals("小雨", service.getUserInfo().getNickname());
        // With sex set to 2, isBoy is false; with is_vip_new set to 1, isVip is true.
        assertFalse(service.isBoy());
        assertTrue(service.isVip());

        // a fresh process reads the same user back from storage
        UserSession.instance = null;
        UserSession.init(null);
        UserProviderService again = ARouter.getInstance().navigation(UserProviderService.class);
        assertEquals("小雨", UserSession.getInstance().getUserInfo().getNickname());
        assertEquals("call-7", UserSession.getInstance().getCallId());
        assertEquals(2, again.getSex());
    }
}
