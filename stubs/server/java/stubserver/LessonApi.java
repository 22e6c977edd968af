// Server stand-in (see StubServer): endpoints of one area of the app.
package stubserver;

public final class LessonApi {

    static void register(StubServer s) {
    }
}
