/*
 * Checks what the call check service returns when a newly signed-in man calls the first seeded
 * user, first with no coins set and then with 40. The check helper resolves CallService through
 * ARouter and blocks until the observer has stored the response data. Each test starts its own
 * session, and stopServer ends it after the test.
 */
package com.melverix.home.serviceimpl;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.CallService;
import com.melverix.home.HomeTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The call check service (/home/callService): the ways to call a user, and the recharge error when coins are short. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceImplTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    private CallCheckDto check(long toUserId) {
        // A one-slot array because the anonymous observer can only capture effectively final
        // locals. A null slot means no data yet, and that is what waitFor polls on.
        CallCheckDto[] result = new CallCheckDto[1];
        ARouter.getInstance().navigation(CallService.class).callCheck(String.valueOf(toUserId), "2",
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CallCheckDto> response) {
                        result[0] = response.getData();
                    }
                });
        // Returns only once onSuccess has stored non-null data.
        waitFor("the call check", () -> result[0] != null);
        return result[0];
    }

    @Test
    public void aManShortOfCoinsIsToldToRechargeUntilHeHasAMinute() throws Exception {
        session = HomeTestSession.start("13800000501", 1, null);
        long cherry = session.server.users.all().get(0).user_id;
        CallCheckDto poor = check(cherry);
        assertEquals("50金币/分钟", poor.list.video.desc);
        assertEquals("金币不足，请先充值", poor.error.video.msg);
        assertEquals("direct_recharge", poor.error.video.cmd_type);

        // With 40 coins the voice error goes away, but 40 is still under the 50 per minute the
        // video option lists, so video keeps its recharge error.
        session.server.common.coins.put(session.user.user_id, 40);
        CallCheckDto some = check(cherry);
        assertNull(some.error.voice);
        assertEquals("金币不足，请先充值", some.error.video.msg);
    }
}
