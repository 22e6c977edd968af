/*
 * Checks the helpers that forms and requests rely on: DataUtil's ID-card and mobile-number checks
 * and its truncation, JsonControl returning null on bad input, and CallServer routing a failed
 * request to onFailed. Each test runs with StubServer started and cleared by AppTestBase.
 */
package com.pelrorio.youtu;

import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules every request and login form rests on. */
public class RequestProtocolTest extends AppTestBase {

    @Test
    public void accountChecks() {
        // Covers the accepted forms: an 18-character number, one ending in a lowercase x, and a
        // 15-digit number.
        assertTrue(DataUtil.isIDCard("110101199003070038"));
        assertTrue(DataUtil.isIDCard("11010219920815002x"));
        assertTrue(DataUtil.isIDCard("110101900307003"));
        assertFalse(DataUtil.isIDCard("110101199003070039")); // wrong check digit
        // An 11-digit mobile number is not an ID-card number.
        assertFalse(DataUtil.isIDCard("13800138001"));
        assertTrue(DataUtil.isMobileNO("13800138001"));
        // Rejected for its leading digits, while the next line is rejected for having only ten
        // digits.
        assertFalse(DataUtil.isMobileNO("12800138001"));
        assertFalse(DataUtil.isMobileNO("1380013800"));
        // A string shorter than the limit comes back unchanged.
        assertEquals("护理一班", DataUtil.subStr("护理一班", 10));
        // A longer string keeps its first ten characters (4 digits plus 6 characters) and gains
        // "...".
        assertEquals("2024春季护理继续...", DataUtil.subStr("2024春季护理继续教育一班", 10));
    }

    @Test
    public void badJsonGivesNoBean() {
        // Truncated JSON and a non-array string both give null instead of throwing.
        assertNull(JsonControl.jsonToBean("{\"userID\":", new UserInfo()));
        assertNull(JsonControl.getObjectsFromJson("not a list", UserInfo.class));
    }

    @Test
    public void failedRequestGoesToOnFailed() throws Exception {
        // An address where the connection cannot succeed, so the queue reports a failure.
        Request<String> request = NoHttp.createStringRequest("http://127.0.0.1:1/youtu_encrypt/user/login.do", RequestMethod.GET);
        final Exception[] failure = new Exception[1];
        // isLoading is false and the context is the application, so no dialog is shown; what 3
        // marks this request.
        CallServer.getRequestInstance().add(RuntimeEnvironment.getApplication(), 3, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                if (what == 3) failure[0] = exception;
            }
        }, true, false);
        // Failures are delivered on the main thread, so waitUntil must pump the main looper for
        // the callback to run.
        waitUntil(() -> failure[0] != null);
    }
}
