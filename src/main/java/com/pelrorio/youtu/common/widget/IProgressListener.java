/*
 * Callback through which AudioView reports the total duration and current position.
 */
package com.pelrorio.youtu.common.widget;

public interface IProgressListener {
    public void onProgress(long sum,long now);
}
