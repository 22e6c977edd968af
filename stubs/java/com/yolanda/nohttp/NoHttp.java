// Replacement of the NoHttp library (com.yolanda.nohttp) for the members this app calls: a small
// HTTP client over HttpURLConnection.
package com.yolanda.nohttp;

import android.app.Application;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

public class NoHttp {

    public static void initialize(Application application) {
        // Nothing to set up: the cache lives in memory and the queues need no context.
    }

    public static Request<String> createStringRequest(String url, RequestMethod requestMethod) {
        return new Request<String>(url, requestMethod) {
            @Override
            protected String parse(byte[] body, String charset) throws Exception {
                return new String(body, charset);
            }
        };
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }
}
