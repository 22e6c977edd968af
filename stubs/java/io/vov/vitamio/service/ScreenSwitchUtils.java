/*
 * Requests landscape for the started activity while the sensor reads between 60 and 120 or 240 and
 * 300 degrees, otherwise portrait, until stop.
 */
package io.vov.vitamio.service;

// Plain stand-in for the customised Vitamio library's ScreenSwitchUtils: while started, it turns the
// activity to landscape or portrait as the device's orientation sensor reports it is held.

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public class ScreenSwitchUtils {
    private final OrientationEventListener listener;
    private Activity activity;

    private ScreenSwitchUtils(Context context) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (activity == null || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean across = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                int wanted = across ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                if (activity.getRequestedOrientation() != wanted) {
                    activity.setRequestedOrientation(wanted);
                }
            }
        };
    }

    public static ScreenSwitchUtils init(Context context) {
        return new ScreenSwitchUtils(context);
    }

    public void start(Activity activity) {
        this.activity = activity;
        listener.enable();
    }

    public void stop() {
        listener.disable();
        activity = null;
    }
}
