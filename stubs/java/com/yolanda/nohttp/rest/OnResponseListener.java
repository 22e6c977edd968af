// Replacement of the NoHttp library (com.yolanda.nohttp.rest) for the members this app calls.
package com.yolanda.nohttp.rest;

/** Called on the main thread. A cancelled request gets no onSucceed/onFailed, only onFinish. */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    void onFinish(int what);
}
