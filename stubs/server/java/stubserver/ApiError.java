// Server stand-in (see StubServer): an error answer {"error_code":code,"error":message}.
package stubserver;

public class ApiError extends Exception {

    final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
