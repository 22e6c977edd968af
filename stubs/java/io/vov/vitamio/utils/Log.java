package io.vov.vitamio.utils;

// Plain stand-in for the Vitamio media library's Log, the one member the app calls; it writes to the
// platform log.

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
