// Server stand-in (see StubServer): one endpoint's handler.
package stubserver;

import com.google.gson.JsonObject;

public interface Route {
    JsonObject handle(Req req) throws ApiError;
}
