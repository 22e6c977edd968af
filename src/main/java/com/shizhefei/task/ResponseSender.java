/*
 * Callbacks by which a task delivers its outcome: data on success, a fail value, or an exception.
 */
package com.shizhefei.task;

public interface ResponseSender<SUCCESS, FAIL> {
    void sendData(SUCCESS data);

    void sendFail(FAIL fail);

    void sendError(Exception e);
}
