package com.pelrorio.youtu;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubdevice.Device;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the server stand-in running with fresh data, and clean preferences. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() {
        // Starting and then resetting gives every test the same data, whatever an earlier test
        // changed.
        StubServer.start();
        StubServer.reset();
        // Both preference files are emptied, so a saved login or a chosen class never carries into
        // the next test.
        for (String name : new String[]{"record", "storeage"}) {
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }

    /** Starts the app from its launcher with a saved login of that user (as a former login left it): the main screen. */
    protected Device startLoggedIn(String userID) {
        com.google.gson.JsonObject user = StubServer.store().find("users", "userID", userID);
        RuntimeEnvironment.getApplication().getSharedPreferences("record", Context.MODE_PRIVATE).edit()
                .putString("id", userID).putString("state", user.get("loginIdentifier").getAsString()).commit();
        Device d = new Device();
        d.start();
        // 4000 ms of looper time lets the launcher's delayed steps run through to the main screen.
        d.advance(4000);
        return d;
    }

    /** The text of the TextView that d.find(id) names. */
    protected static String text(Device d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** Advances the main looper's clock by ms, running the tasks that fall due. */
    protected void settle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until cond holds, so results of worker-thread requests get delivered. */
    protected void waitUntil(Callable<Boolean> cond) throws Exception {
        // 500 rounds with a 20 ms sleep make the 10 s limit. Each round first runs what the main
        // looper has due, since that is where request results are delivered.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met within 10 s");
    }
}
