// Server stand-in (see StubServer): the user's lesson lists ("我的" learnt / not learnt / favourites).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class LessonApi {

    static void register(StubServer s) {
        // The user's pushed courses (not tests) of the class, learnt ("1") or not ("0"), newest first.
        s.route("course/get_class_course_list.do", req -> {
            Store st = StubServer.store();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject push : st.findAll("pushes", "userID", req.p("userID"))) {
                if (push.get("classID").getAsString().equals(req.p("classID")) && "1".equals(Store.str(push, "messageType"))
                        && req.p("courseStatus").equals(Store.str(push, "learnStatus"))) {
                    found.add(push);
                }
            }
            found.sort(Store.NEWEST_FIRST);
            JsonArray list = new JsonArray();
            for (JsonObject push : page(found, req)) list.add(CourseApi.userCoursePush(push));
            JsonObject model = new JsonObject();
            JsonObject cls = st.find("classes", "classID", req.p("classID"));
            model.addProperty("className", cls == null ? "" : cls.get("className").getAsString());
            model.add("userCoursePushList", list);
            JsonObject out = new JsonObject();
            out.add("userCourseModel", model);
            return out;
        });
        // The user's favourites among the class's courses, latest first, as course list messages.
        s.route("course/get_user_favorite_list.do", req -> {
            Store st = StubServer.store();
            String userID = req.p("userID");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject fav : st.findAll("favorites", "userID", userID)) {
                JsonObject push = st.myPush(userID, fav.get("messageID").getAsString());
                if (push != null && push.get("classID").getAsString().equals(req.p("classID"))) found.add(0, push);
            }
            JsonArray list = new JsonArray();
            for (JsonObject push : page(found, req)) {
                JsonObject m = CourseApi.userCoursePush(push);
                m.addProperty("messageType", Store.str(push, "messageType"));
                m.addProperty("agreeCount", m.remove("agreedCount").getAsString());
                m.addProperty("commentCount", m.remove("commentedCount").getAsString());
                m.addProperty("favoriteCount", m.remove("favoritedCount").getAsString());
                list.add(m);
            }
            JsonObject out = new JsonObject();
            out.add("messageList", list);
            return out;
        });
    }

    private static List<JsonObject> page(List<JsonObject> all, Req req) {
        int from = Math.min(all.size(), Integer.parseInt(req.p("index")));
        return all.subList(from, Math.min(all.size(), from + Integer.parseInt(req.p("count"))));
    }
}
