// Server stand-in (see StubServer): endpoints of the message screens. They call none of their own: the
// notices come from system/get_notice_list.do (MainApi) and a reply goes to course/add_message_comment.do
// (CourseApi), which gives the other user a type "4" notice.
package stubserver;

public final class MessageApi {

    static void register(StubServer s) {
    }
}
