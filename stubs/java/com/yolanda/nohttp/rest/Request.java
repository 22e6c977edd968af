// Replacement of the NoHttp library (com.yolanda.nohttp.rest) for the members this app calls.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Request<T> {

    /** Last good (200) body per full request URL, for REQUEST_NETWORK_FAILED_READ_CACHE. */
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private CacheMode cacheMode = CacheMode.ONLY_REQUEST_NETWORK;
    private Object tag;
    private volatile boolean canceled;
    private volatile boolean finished;
    private volatile HttpURLConnection connection;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    protected abstract T parse(byte[] body, String charset) throws Exception;

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isFinished() {
        return finished;
    }

    void finish() {
        finished = true;
    }

    /** The URL with the parameters URL-encoded into the query. */
    public String url() {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** Runs the request on the calling (worker) thread. */
    Response<T> execute() throws Exception {
        String fullUrl = url();
        byte[] body;
        int code;
        String charset = "UTF-8";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(fullUrl).openConnection();
            connection = c;
            c.setRequestMethod(method.name());
            // Connect and read timeouts are fixed at 8000 ms for every request in this stub,
            // whereas NoHttp lets each request set its own.
            c.setConnectTimeout(8000);
            c.setReadTimeout(8000);
            code = c.getResponseCode();
            String type = c.getContentType();
            if (type != null && type.toLowerCase().contains("charset=")) {
                charset = type.substring(type.toLowerCase().indexOf("charset=") + 8).trim();
            }
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            body = read(in);
            c.disconnect();
        } catch (IOException e) {
            byte[] cached = cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE ? CACHE.get(fullUrl) : null;
            if (cached == null || canceled) throw e;
            return new Response<>(this, 200, parse(cached, "UTF-8"));
        }
        // The fallback cache here is a map held in memory, so it is lost when the process ends; it
        // keeps only a 200 body per full URL, re-encoded as UTF-8. NoHttp keeps its cache on disk.
        if (code == 200) CACHE.put(fullUrl, new String(body, charset).getBytes("UTF-8"));
        return new Response<>(this, code, parse(body, charset));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) return out.toByteArray();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
