package io.vov.vitamio;

// Plain stand-in for the Vitamio media library's initialiser: the stand-in player (MediaPlayer) needs
// no native decoders to unpack, so it is always ready.

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return true;
    }
}
