package io.vov.vitamio.service;

// Plain stand-in for the customised Vitamio library's rotation callback, as VideoFragment calls it:
// onAcross on landscape, onVertical on portrait.

import android.content.res.Configuration;

public interface OnConfigChanged {
    void onAcross(Configuration newConfig, boolean isVertical);

    void onVertical(Configuration newConfig, boolean isVertical);
}
