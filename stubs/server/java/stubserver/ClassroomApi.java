// Server stand-in (see StubServer): endpoints of one area of the app.
package stubserver;

public final class ClassroomApi {

    static void register(StubServer s) {
    }
}
