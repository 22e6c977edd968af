/*
 * Contract for a task whose execute starts work and later reports results through the given
 * senders, returning a RequestHandle.
 */
package com.shizhefei.task;

import com.shizhefei.mvc.RequestHandle;

public interface IAsyncTask<SUCCESS, FAIL> extends SuperTask<SUCCESS, FAIL> {
    public RequestHandle execute(ResponseSender<SUCCESS, FAIL> sender, ProgressSender progresssender) throws Exception;
}
