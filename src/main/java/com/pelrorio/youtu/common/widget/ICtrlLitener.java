/*
 * Playback control contract implemented by AudioView and AudioView2.
 */
package com.pelrorio.youtu.common.widget;

public interface ICtrlLitener {
    void begin();
    void stop();
    void pause();
    void start();
    boolean isPlaying();
}
