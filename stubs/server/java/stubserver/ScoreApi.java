// Server stand-in (see StubServer): the credits tab (CreditsFragment): scores per class and big course, ratings.
// A big course counts when the user chose it and its test (a push of messageType "2", see ExamApi) is
// finished; it earns its scorePoint x courseXishu at 60 or more, on top of the class's basicScore.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class ScoreApi {

    static void register(StubServer s) {
        s.route("score/get_user_class_jifen_list.do", req -> {
            Store store = StubServer.store();
            JsonObject user = store.user(req.p("userID"));
            JsonArray classList = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("classIDs")) {
                JsonObject c = store.find("classes", "classID", id.getAsString());
                double xishu = Double.parseDouble(Store.str(c, "courseXishu"));
                double have = Double.parseDouble(Store.str(c, "basicScore"));
                JsonArray bigCourseList = new JsonArray();
                List<JsonObject> bigCourses = store.findAll("bigCourses", "classID", Store.str(c, "classID"));
                bigCourses.sort(Store.BY_SHOW_SORT);
                for (JsonObject bc : bigCourses) {
                    JsonObject selection = store.selection(req.p("userID"), Store.str(c, "classID"), Store.str(bc, "bigCourseID"));
                    JsonObject test = selection == null ? null : finishedTest(req.p("userID"), Store.str(bc, "bigCourseID"));
                    double earned = test != null && Integer.parseInt(Store.str(test, "testScore")) >= 60
                            ? Double.parseDouble(Store.str(bc, "scorePoint")) * xishu : 0;
                    have += earned;
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"bigCourseID", "bigCourseName", "showImage", "hours", "courseCount", "showSort", "scorePoint"}) {
                        row.addProperty(k, Store.str(bc, k));
                    }
                    row.addProperty("isSelected", selection == null ? "0" : "1");
                    row.addProperty("isExamed", test == null ? "0" : "1");
                    row.addProperty("testScore", test == null ? "" : Store.str(test, "testScore"));
                    row.addProperty("userScore", number(earned));
                    row.addProperty("assessScore", selection == null || Store.str(selection, "assessScore") == null ? "0" : Store.str(selection, "assessScore"));
                    bigCourseList.add(row);
                }
                JsonObject row = new JsonObject();
                for (String k : new String[]{"classID", "className", "daBiaoScore", "courseXishu"}) {
                    row.addProperty(k, Store.str(c, k));
                }
                row.addProperty("haveScore", number(have));
                row.addProperty("totalScore", number(have));
                row.addProperty("isDaBiao", have >= Double.parseDouble(Store.str(c, "daBiaoScore")) ? "1" : "0");
                row.add("bigCourseList", bigCourseList);
                classList.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("classList", classList);
            return out;
        });
        s.route("score/assess_big_course.do", req -> {
            JsonObject selection = StubServer.store().selection(req.p("userID"), req.p("classID"), req.p("bigCourseID"));
            if (selection == null || finishedTest(req.p("userID"), req.p("bigCourseID")) == null) {
                throw new ApiError("30001", "考试之后才能评价");
            }
            float score = Float.parseFloat(req.p("assessScore"));
            if (score < 1 || score > 5) throw new ApiError("30002", "评分无效");
            selection.addProperty("assessScore", req.p("assessScore"));
            return new JsonObject();
        });
    }

    /** The user's finished test push of the big course, or null. */
    private static JsonObject finishedTest(String userID, String bigCourseID) {
        for (JsonObject p : StubServer.store().findAll("pushes", "userID", userID)) {
            if (bigCourseID.equals(Store.str(p, "bigCourseID")) && "2".equals(Store.str(p, "messageType"))
                    && "1".equals(Store.str(p, "testStatus"))) return p;
        }
        return null;
    }

    /** "20" for 20.0, "20.5" otherwise. */
    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
