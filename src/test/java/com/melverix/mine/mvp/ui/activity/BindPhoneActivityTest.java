/*
 * Drives BindPhoneActivity's two-page flow for a signed-in user. The phone page requests a code,
 * the view pager moves to the code page, and typing four digits submits. The result is checked in
 * the stub server's boundPhones map, keyed by user id. That map has no entry after the wrong code
 * and holds PHONE after the right one.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a phone: the number (step 1) gets an SMS code, a wrong code (step 2) is refused, the
 * right one binds the phone on the server (info/bind) and the app goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * Differs from the sign-in number, so a bound value of PHONE can only come from this flow.
     */
    private static final String PHONE = "13700000107";
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000107", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void wrongCodeRefusedRightCodeBinds() {
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        screen.phoneFragment.binding.edtPhone.setText(PHONE);
        screen.binding.btn.performClick();
        // Page index 1 is the code page. Reaching it means the server accepted the number and
        // created a pending code for pendingCode to read.
        waitFor("the code step", () -> screen.binding.viewpager.getCurrentItem() == 1);
        String code = session.server.users.pendingCode(PHONE);

        EditText codeEdit = screen.codeFragment.binding.phoneCode.editText;
        // Picks a wrong code that can never match: 1111 when the real code is 0000, otherwise
        // 0000. The fourth digit submits, so no button is tapped.
        codeEdit.setText("0000".equals(code) ? "1111" : "0000");
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(session.server.mine.boundPhones.get(session.user.user_id));

        // The entered digits are cleared through the fragment, so the right code is typed into an
        // empty field.
        screen.codeFragment.clearCode();
        codeEdit.setText(code);
        waitFor("on to the main screen", screen::isFinishing);
        assertEquals(PHONE, session.server.mine.boundPhones.get(session.user.user_id));
    }
}
