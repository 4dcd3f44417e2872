/*
 * Pins down how ResponseObserver sends a response on. Code 0 calls onSuccess. Any other code calls
 * onFail and toasts the server's message. A failure carrying a cmd_data alert calls popShow and
 * shows a popup with the alert's text instead. A stream error is turned into onFail with
 * ExceptionHandler.NETWORK_ERROR. Every callback appends to calls, so each test checks the order
 * and content of what happened.
 */
package com.melverix.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.base.MvpView;
import com.netease.nim.uikit.common.ChatMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The result rule every request rests on: code 0 is success, anything else a failure toasted to the
 * user, or the alert the server sent with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {

    /**
     * Each test gets a new instance, so calls always starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * onFail first runs the default handling through super, which is what produces the toast, and
     * then records the call.
     */
    private ResponseObserver<BaseResponse<String>> observer(MvpView view) {
        return new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                calls.add("success " + response.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                calls.add("fail " + code + " " + msg);
            }
        };
    }

    private static BaseResponse<String> response(int code, String message, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        response.data = data;
        return response;
    }

    @Test
    public void codeZeroGoesToOnSuccessOtherCodesToOnFailWithTheServerMessageToasted() {
        List<String> loading = new ArrayList<>();
        MvpView view = new MvpView() {
            public void showLoadingDialog() { loading.add("show"); }
            public void hideLoadingDialog() { loading.add("hide"); }
            public void toastTip(String msg) { }
        };

        // Observable.just delivers synchronously, so onSuccess has run by the next line, and a
        // success raises no toast.
        Observable.just(response(0, "", "ok")).subscribe(observer(view));
        assertEquals(List.of("success ok"), calls);
        assertNull(ShadowToast.getTextOfLatestToast());

        Observable.just(response(1002, "余额不足", null)).subscribe(observer(view));
        // The toast is shown through the main looper, so it is idled before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("fail 1002 余额不足", calls.get(1));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // the view's loading dialog is shown when the request starts and hidden when it ends
        assertEquals("show", loading.get(0));
        assertEquals("hide", loading.get(loading.size() - 1));
    }

    @Test
    public void aFailureCarryingAnAlertShowsTheAlertInsteadOfTheToast() {
        // A live activity is needed for the alert popup to attach to, and the web view activity is
        // started with an empty url.
        ActivityController<BaseWebViewActivity> host = Robolectric.buildActivity(BaseWebViewActivity.class, new Intent().putExtra("url", "")).setup();
        BaseResponse<String> response = response(1009, "余额不足", null);
        response.cmd_data = new ChatMsg();
        response.cmd_data.cmd_type = "alert";
        // The alert's content is JSON: title, description and a right button, each with its own
        // text and event.
        response.cmd_data.content = "{\"title\":\"提示\",\"des\":\"余额不足，去充值吧\",\"right_button\":{\"msg\":\"去充值\",\"event\":\"laiyu://close\"}}";

        Observable.just(response).subscribe(new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> r) {
                calls.add("success");
            }

            @Override
            public void onFail(int code, String msg) {
                calls.add("fail");
            }

            @Override
            public void popShow() {
                calls.add("pop");
            }
        });
        ShadowLooper.idleMainLooper();

        // Only popShow runs: with an alert present, neither onFail nor onSuccess is reached.
        assertEquals(List.of("pop"), calls);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("余额不足，去充值吧"));
        // The popup and its host are torn down so no window outlives the test.
        popup.dismiss();
        host.destroy();
    }

    /**
     * Collects every TextView's text in the tree, depth-first, for a containment check.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void aFailedRequestIsTurnedIntoOnFailWithTheNetworkCode() {
        // A null view means no loading dialog. A ConnectException reaches onFail as the network
        // code with the message "连接失败".
        Observable.<BaseResponse<String>>error(new ConnectException("refused")).subscribe(observer(null));
        ShadowLooper.idleMainLooper();
        assertEquals("fail " + ExceptionHandler.NETWORK_ERROR + " 连接失败", calls.get(0));
    }
}
