// Server stand-in (see StubServer): endpoints of course selection: the course selection tab, choosing big courses,
// a big course's course list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class SelectApi {

    static void register(StubServer s) {
        // The user's classes, each with its big courses (SelectCourseFragment).
        s.route("course/get_user_class_course_list.do", req -> {
            JsonObject user = store().user(req.p("userID"));
            JsonArray list = new JsonArray();
            List<JsonElement> ids = new ArrayList<>();
            user.getAsJsonArray("classIDs").forEach(ids::add);
            int from = Integer.parseInt(req.p("index"));
            int to = Math.min(ids.size(), from + Integer.parseInt(req.p("count")));
            for (int i = from; i < to; i++) {
                JsonObject c = store().find("classes", "classID", ids.get(i).getAsString());
                if (c != null) list.add(classInfo(c, Store.str(user, "userID")));
            }
            JsonObject o = new JsonObject();
            o.add("classList", list);
            return o;
        });
        // One class with its big courses and the selection intro (SelectCourseActivity).
        s.route("course/to_select_course.do", req -> {
            JsonObject o = new JsonObject();
            o.add("classInfo", classInfo(userClass(req), req.p("userID")));
            return o;
        });
        // Records the chosen big courses of the class and pushes the first course of each to the user.
        s.route("course/do_select_course.do", req -> {
            JsonObject c = userClass(req);
            if ("1".equals(Store.str(c, "isSelectCourseOver"))) throw new ApiError("20002", "选课已结束");
            String userID = req.p("userID");
            String classID = req.p("classID");
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : req.p("bigCourseIDs").split(";")) {
                JsonObject bc = store().find("bigCourses", "bigCourseID", id);
                if (bc == null || !classID.equals(Store.str(bc, "classID"))) throw new ApiError("20003", "课程不存在");
                chosen.add(bc);
            }
            String now = Store.now();
            for (JsonObject bc : chosen) {
                String bigCourseID = Store.str(bc, "bigCourseID");
                if (store().selection(userID, classID, bigCourseID) != null) continue;
                JsonObject sel = new JsonObject();
                sel.addProperty("userID", userID);
                sel.addProperty("classID", classID);
                sel.addProperty("bigCourseID", bigCourseID);
                sel.addProperty("assessScore", "0");
                sel.addProperty("createTime", now);
                store().list("selections").add(sel);
                List<JsonObject> courses = courses(bigCourseID);
                if (!courses.isEmpty() && push(userID, classID, Store.str(courses.get(0), "courseID")) == null) {
                    store().list("pushes").add(newPush(userID, classID, courses.get(0), now));
                }
            }
            return new JsonObject();
        });
        // A big course's courses for the user, filtered by selectCourseStatus: "10" all, "1" learned,
        // "0" pushed and not learned (missed); the counts are over the whole big course.
        s.route("course/get_select_course_list.do", req -> {
            String userID = store().user(req.p("userID")).get("userID").getAsString();
            String classID = req.p("classID");
            JsonObject bc = store().find("bigCourses", "bigCourseID", req.p("bigCourseID"));
            if (bc == null || !Store.str(bc, "classID").equals(classID)) throw new ApiError("20003", "课程不存在");
            String status = req.p("selectCourseStatus");
            List<JsonObject> rows = new ArrayList<>();
            int total = 0, learned = 0, missed = 0;
            for (JsonObject course : courses(Store.str(bc, "bigCourseID"))) {
                JsonObject push = push(userID, classID, Store.str(course, "courseID"));
                boolean isLearned = push != null && "1".equals(Store.str(push, "learnStatus"));
                boolean isMissed = push != null && !isLearned;
                total++;
                if (isLearned) learned++;
                if (isMissed) missed++;
                if ("10".equals(status) || ("1".equals(status) && isLearned) || ("0".equals(status) && isMissed)) {
                    rows.add(message(userID, classID, course, push));
                }
            }
            JsonArray list = new JsonArray();
            int from = Integer.parseInt(req.p("index"));
            int to = Math.min(rows.size(), from + Integer.parseInt(req.p("count")));
            for (int i = from; i < to; i++) list.add(rows.get(i));
            JsonObject model = new JsonObject();
            model.addProperty("bigCourseName", Store.str(bc, "bigCourseName"));
            model.addProperty("totalCourseCount", String.valueOf(total));
            model.addProperty("learnedCourseCount", String.valueOf(learned));
            model.addProperty("noLearnCourseCount", String.valueOf(missed));
            model.add("messageList", list);
            JsonObject o = new JsonObject();
            o.add("selectCourseModel", model);
            return o;
        });
    }

    /** A class as ClassInfoBean reads it, learning when the user chose a big course of it. */
    private static JsonObject classInfo(JsonObject c, String userID) {
        String classID = Store.str(c, "classID");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"classID", "className", "courseStepDay", "basicScore", "courseXishu", "createTime", "isSelectCourseOver",
                "daBiaoScore", "selectCourseIntro", "termInfo", "termStartDate", "termEndDate"}) {
            o.addProperty(k, Store.str(c, k));
        }
        boolean learning = false;
        List<JsonObject> bigCourses = store().findAll("bigCourses", "classID", classID);
        bigCourses.sort(Store.BY_SHOW_SORT);
        JsonArray list = new JsonArray();
        for (JsonObject bc : bigCourses) {
            String bigCourseID = Store.str(bc, "bigCourseID");
            boolean selected = store().selection(userID, classID, bigCourseID) != null;
            learning |= selected;
            JsonObject b = new JsonObject();
            b.addProperty("bigCourseID", bigCourseID);
            b.addProperty("bigCourseName", Store.str(bc, "bigCourseName"));
            b.addProperty("courseCount", String.valueOf(courses(bigCourseID).size()));
            b.addProperty("hours", Store.str(bc, "hours"));
            b.addProperty("showSort", Store.str(bc, "showSort"));
            b.addProperty("createTime", Store.str(bc, "createTime"));
            b.addProperty("isSelected", selected ? "1" : "0");
            list.add(b);
        }
        o.addProperty("isLearning", learning ? "1" : "0");
        o.add("bigCourseList", list);
        return o;
    }

    /** A course as MessageInfoBean reads it; push is the user's push of it, or null when not pushed yet. */
    private static JsonObject message(String userID, String classID, JsonObject course, JsonObject push) {
        String messageID = push == null ? "" : Store.str(push, "messageID");
        JsonObject m = new JsonObject();
        m.addProperty("classID", classID);
        m.addProperty("bigCourseID", Store.str(course, "bigCourseID"));
        m.addProperty("courseID", Store.str(course, "courseID"));
        m.addProperty("courseForm", Store.str(course, "courseForm"));
        m.addProperty("messageType", "1".equals(Store.str(course, "courseType")) ? "2" : "1");
        m.addProperty("showSort", Store.str(course, "showSort"));
        m.addProperty("chapterName", Store.str(course, "chapterName"));
        m.addProperty("contents", Store.str(course, "title"));
        m.addProperty("messageID", messageID);
        m.addProperty("pushID", push == null ? "" : Store.str(push, "pushID"));
        m.addProperty("createTime", push == null ? "" : Store.str(push, "createTime"));
        m.addProperty("unixTime", push == null ? "" : Store.str(push, "unixTime"));
        m.addProperty("learnStatus", push == null ? "0" : Store.str(push, "learnStatus"));
        m.addProperty("isSelected", push == null ? "0" : "1");
        int learnedCount = 0;
        for (JsonObject p : store().findAll("pushes", "messageID", messageID)) {
            if ("1".equals(Store.str(p, "learnStatus"))) learnedCount++;
        }
        m.addProperty("learnedCount", String.valueOf(learnedCount));
        m.addProperty("testCount", String.valueOf(learnedCount));
        m.addProperty("commentCount", String.valueOf(store().findAll("comments", "messageID", messageID).size()));
        m.addProperty("agreeCount", String.valueOf(store().findAll("likes", "messageID", messageID).size()));
        m.addProperty("favoriteCount", String.valueOf(store().findAll("favorites", "messageID", messageID).size()));
        m.addProperty("commentStatus", by(store().findAll("comments", "messageID", messageID), "sendUserID", userID) ? "1" : "0");
        m.addProperty("agressStatus", by(store().findAll("likes", "messageID", messageID), "userID", userID) ? "1" : "0");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"courseID", "courseSet", "courseForm", "courseType", "courseStatus", "title", "leadContent", "summary",
                "listShowImage", "messageShowImage", "videoLink", "content", "developTeam", "createName", "createTime"}) {
            info.addProperty(k, Store.str(course, k));
        }
        m.add("courseInfo", info);
        return m;
    }

    /** A push of the course to the user, in the shape of data.json's pushes; messageID is the course in that class. */
    static JsonObject newPush(String userID, String classID, JsonObject course, String now) {
        String courseID = Store.str(course, "courseID");
        String messageID = null;
        for (JsonObject p : store().findAll("pushes", "classID", classID)) {
            if (courseID.equals(Store.str(p, "courseID"))) messageID = Store.str(p, "messageID");
        }
        JsonObject p = new JsonObject();
        p.addProperty("pushID", store().nextId());
        p.addProperty("userID", userID);
        p.addProperty("classID", classID);
        p.addProperty("bigCourseID", Store.str(course, "bigCourseID"));
        p.addProperty("courseID", courseID);
        p.addProperty("messageID", messageID != null ? messageID : store().nextId());
        p.addProperty("messageType", "1".equals(Store.str(course, "courseType")) ? "2" : "1");
        p.addProperty("learnStatus", "0");
        p.addProperty("learnTime", "");
        p.addProperty("unixTime", String.valueOf(System.currentTimeMillis()));
        p.addProperty("createTime", now);
        return p;
    }

    /** The big course's courses in showSort order. */
    private static List<JsonObject> courses(String bigCourseID) {
        List<JsonObject> list = store().findAll("courses", "bigCourseID", bigCourseID);
        list.sort(Store.BY_SHOW_SORT);
        return list;
    }

    private static JsonObject push(String userID, String classID, String courseID) {
        for (JsonObject p : store().findAll("pushes", "userID", userID)) {
            if (classID.equals(Store.str(p, "classID")) && courseID.equals(Store.str(p, "courseID"))) return p;
        }
        return null;
    }

    private static boolean by(List<JsonObject> rows, String key, String userID) {
        for (JsonObject r : rows) {
            if (userID.equals(Store.str(r, key))) return true;
        }
        return false;
    }

    /** The request's class, when it is one of the user's classes. */
    private static JsonObject userClass(Req req) throws ApiError {
        JsonObject user = store().user(req.p("userID"));
        JsonObject c = store().find("classes", "classID", req.p("classID"));
        boolean member = false;
        for (JsonElement id : user.getAsJsonArray("classIDs")) member |= id.getAsString().equals(req.p("classID"));
        if (c == null || !member) throw new ApiError("20001", "您不在此班级");
        return c;
    }

    private static Store store() {
        return StubServer.store();
    }
}
