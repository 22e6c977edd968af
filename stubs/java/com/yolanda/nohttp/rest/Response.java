// Replacement of the NoHttp library (com.yolanda.nohttp.rest) for the members this app calls.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

public class Response<T> {

    private final Request<T> request;
    private final Headers headers;
    private final T result;

    Response(Request<T> request, int responseCode, T result) {
        this.request = request;
        // Here Headers hold only the response code, not the header fields that NoHttp's Headers
        // carry.
        this.headers = new Headers(responseCode);
        this.result = result;
    }

    public T get() {
        return result;
    }

    public Headers getHeaders() {
        return headers;
    }

    public RequestMethod getRequestMethod() {
        return request.getRequestMethod();
    }

    public Object getTag() {
        return request.getTag();
    }
}
