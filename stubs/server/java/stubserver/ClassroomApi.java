// Server stand-in (see StubServer): endpoints of the classroom tab: its course pushes
// (with the class header's figures and notices), pushing the next course, like and favourite toggles.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ClassroomApi {

    static void register(StubServer s) {
        // The user's pushes in a class, newest first, paged by index/count, with the header figures:
        // days to the term's end, share of the chosen courses learned, the chosen big courses' names,
        // and the notices (choose a new big course / ask for the next course).
        s.route("course/get_home_course_info.do", req -> {
            String userID = req.p("userID"), classID = req.p("classID");
            JsonObject c = store().find("classes", "classID", classID);
            if (c == null) throw new ApiError("20001", "您不在此班级");
            List<JsonObject> pushes = pushes(userID, classID);
            List<JsonObject> chosen = chosen(userID, classID);
            int courses = 0, learned = 0;
            boolean allLearned = true;
            StringBuilder names = new StringBuilder();
            for (JsonObject bc : chosen) {
                for (JsonObject course : store().findAll("courses", "bigCourseID", Store.str(bc, "bigCourseID"))) {
                    courses++;
                    for (JsonObject p : pushes) {
                        if (Store.str(course, "courseID").equals(Store.str(p, "courseID")) && "1".equals(Store.str(p, "learnStatus"))) {
                            learned++;
                            break;
                        }
                    }
                }
                names.append(names.length() > 0 ? "、" : "").append(Store.str(bc, "bigCourseName"));
            }
            for (JsonObject p : pushes) allLearned &= "1".equals(Store.str(p, "learnStatus"));
            boolean courseLeft = next(userID, classID) != null;
            boolean bigCourseLeft = "0".equals(Store.str(c, "isSelectCourseOver"))
                    && chosen.size() < store().findAll("bigCourses", "classID", classID).size();
            JsonArray page = new JsonArray();
            int index = Integer.parseInt(req.p("index"));
            for (int i = index; i < pushes.size() && i < index + Integer.parseInt(req.p("count")); i++) page.add(CourseApi.userCoursePush(pushes.get(i)));
            JsonObject model = new JsonObject();
            model.addProperty("bigCourseName", names.toString());
            model.addProperty("examDays", String.valueOf(daysTo(Store.str(c, "termEndDate"))));
            model.addProperty("overPercent", courses == 0 ? "0%" : learned * 100 / courses + "%");
            model.addProperty("selectCourseNotice", !chosen.isEmpty() && allLearned && !courseLeft && bigCourseLeft ? "1" : "0");
            model.addProperty("learnNextNotice", !pushes.isEmpty() && allLearned && courseLeft ? "1" : "0");
            model.add("userCoursePushList", page);
            JsonObject o = new JsonObject();
            o.add("userCourseModel", model);
            return o;
        });
        // Pushes the next course (showSort order) of the user's chosen big courses; "10005" when none is left.
        s.route("course/to_manual_push_course.do", req -> {
            String userID = req.p("userID"), classID = req.p("classID");
            JsonObject course = next(userID, classID);
            if (course == null) throw new ApiError("10005", "已经没有可学习的课程了");
            JsonObject p = SelectApi.newPush(userID, classID, course, Store.now());
            store().list("pushes").add(p);
            return new JsonObject();
        });
        // Like and favourite: each toggles the user's row on the message.
        s.route("course/add_favorite.do", req -> toggle("likes", req));
        s.route("course/add_message_favorite.do", req -> toggle("favorites", req));
    }

    private static JsonObject toggle(String list, Req req) throws ApiError {
        String userID = req.p("userID"), messageID = req.p("messageID");
        if (userID == null || store().find("pushes", "messageID", messageID) == null) throw new ApiError("10008", "课程不存在");
        JsonObject mine = null;
        for (JsonObject o : store().findAll(list, "messageID", messageID)) {
            if (userID.equals(Store.str(o, "userID"))) mine = o;
        }
        boolean on = mine == null;
        if (on) {
            mine = new JsonObject();
            mine.addProperty("userID", userID);
            mine.addProperty("messageID", messageID);
            store().list(list).add(mine);
        } else {
            store().list(list).remove(mine);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", on ? "1" : "0");
        o.addProperty("count", String.valueOf(store().findAll(list, "messageID", messageID).size()));
        return o;
    }

    /** The user's pushes in the class, newest first. */
    private static List<JsonObject> pushes(String userID, String classID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store().findAll("pushes", "userID", userID)) {
            if (classID.equals(Store.str(p, "classID"))) out.add(p);
        }
        out.sort(Store.NEWEST_FIRST);
        return out;
    }

    /** The big courses the user chose in the class. */
    private static List<JsonObject> chosen(String userID, String classID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sel : store().findAll("selections", "userID", userID)) {
            JsonObject bc = store().find("bigCourses", "bigCourseID", Store.str(sel, "bigCourseID"));
            if (classID.equals(Store.str(sel, "classID")) && bc != null) out.add(bc);
        }
        return out;
    }

    /** The first course of the chosen big courses not yet pushed to the user, or null. */
    private static JsonObject next(String userID, String classID) {
        List<JsonObject> pushes = pushes(userID, classID);
        for (JsonObject bc : chosen(userID, classID)) {
            List<JsonObject> courses = store().findAll("courses", "bigCourseID", Store.str(bc, "bigCourseID"));
            courses.sort(Store.BY_SHOW_SORT);
            for (JsonObject course : courses) {
                if (!has(pushes, "courseID", Store.str(course, "courseID"))) return course;
            }
        }
        return null;
    }

    /** Whole days from today to the date (yyyy-MM-dd), not below 0. */
    private static long daysTo(String date) {
        try {
            long ms = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() - System.currentTimeMillis();
            return Math.max(0, (ms + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static boolean has(List<JsonObject> rows, String key, String value) {
        for (JsonObject r : rows) {
            if (value != null && value.equals(Store.str(r, key))) return true;
        }
        return false;
    }

    private static Store store() {
        return StubServer.store();
    }
}
