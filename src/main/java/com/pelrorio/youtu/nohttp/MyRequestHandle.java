package com.pelrorio.youtu.nohttp;

import com.shizhefei.mvc.RequestHandle;
import com.yolanda.nohttp.rest.Request;

/**
 * The list controller's handle of a request: cancels the request and tells whether it is still running.
 */
public class MyRequestHandle implements RequestHandle {

    private Request<?> request;

    public MyRequestHandle(Request<?> request) {
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }

    @Override
    public boolean isRunning() {
        // A cancelled request counts as stopped at once, even before it reports finishing.
        return !request.isFinished() && !request.isCanceled();
    }
}
