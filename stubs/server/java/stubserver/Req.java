// Server stand-in (see StubServer): one request's params (plain query params and the decrypted paramData).
package stubserver;

import java.util.Map;

public final class Req {

    private final String path;
    private final Map<String, String> params;

    Req(String path, Map<String, String> params) {
        this.path = path;
        this.params = params;
    }

    /** The param, or null when absent. */
    public String p(String key) {
        return params.get(key);
    }

    /** The request path without the leading "/", e.g. "youtu_encrypt/user/login.do". */
    public String path() {
        return path;
    }
}
