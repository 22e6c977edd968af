// Server stand-in (see StubServer): one request's params (plain query params and the decrypted paramData).
package stubserver;

import java.util.Map;

public final class Req {

    private final Map<String, String> params;

    Req(Map<String, String> params) {
        this.params = params;
    }

    /** The param, or null when absent. */
    public String p(String key) {
        return params.get(key);
    }
}
