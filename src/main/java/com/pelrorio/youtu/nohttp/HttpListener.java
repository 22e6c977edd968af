/*
 * Callback for HTTP results: onSucceed receives the request's what code and response, onFailed the
 * failure details; both may throw JSONException.
 */
package com.pelrorio.youtu.nohttp;

import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;

/**
 * 回调
 */
public interface HttpListener<T> {

    void onSucceed(int what, Response<T> response) throws JSONException;

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) throws JSONException;
}
