// Server stand-in (see StubServer): the tests of pushed test courses (AnswerActivity).
// A user's test state is kept on the push: testStatus ("0" running, "1" finished), answered,
// testScore, correctCount, startTime, endTime, isBuKao ("1" once the make-up started); a finished
// test also marks the push learned (taken).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ExamApi {

    static void register(StubServer s) {
        s.route("test/to_test_question_info.do", req -> {
            JsonObject push = push(req);
            if (Store.str(push, "testStatus") == null) start(push, "0");
            return model(push);
        });
        s.route("test/to_next_question.do", req -> {
            JsonObject push = push(req);
            JsonArray questions = questions(push);
            int answered = Integer.parseInt(Store.str(push, "answered"));
            if (!"0".equals(Store.str(push, "testStatus"))) throw new ApiError("40001", "考试已结束");
            JsonObject q = questions.get(answered).getAsJsonObject();
            if (!Store.str(q, "tqID").equals(req.p("tqID"))) throw new ApiError("40002", "不是当前题目");
            // Scored against the stored correct options.
            Set<String> right = new HashSet<>();
            for (JsonElement o : q.getAsJsonArray("testOptionList")) {
                if ("1".equals(Store.str(o.getAsJsonObject(), "isCorrect"))) right.add(Store.str(o.getAsJsonObject(), "showSort"));
            }
            Set<String> given = new HashSet<>(Arrays.asList(req.p("answer").split(";")));
            given.remove("");
            if (given.equals(right)) {
                push.addProperty("correctCount", String.valueOf(Integer.parseInt(Store.str(push, "correctCount")) + 1));
                push.addProperty("testScore", String.valueOf(Integer.parseInt(Store.str(push, "testScore")) + Integer.parseInt(Store.str(q, "tqScore"))));
            }
            JsonObject record = new JsonObject();
            record.addProperty("pushID", Store.str(push, "pushID"));
            record.addProperty("tqID", Store.str(q, "tqID"));
            record.addProperty("answer", req.p("answer"));
            record.addProperty("isCorrect", req.p("isCorrect"));
            record.addProperty("isBuKao", Store.str(push, "isBuKao"));
            StubServer.store().list("testAnswers").add(record);
            push.addProperty("answered", String.valueOf(answered + 1));
            if (answered + 1 == questions.size()) {
                push.addProperty("testStatus", "1");
                push.addProperty("endTime", Store.now());
                push.addProperty("learnStatus", "1");
                push.addProperty("learnTime", Store.str(push, "endTime"));
            }
            return model(push);
        });
        s.route("test/check_bukao_status.do", req -> {
            JsonObject push = push(req);
            if (!"1".equals(Store.str(push, "testStatus")) || "1".equals(Store.str(push, "isBuKao"))) {
                throw new ApiError("40003", "不能补考");
            }
            JsonObject out = new JsonObject();
            out.addProperty("unlearnCourseCount", String.valueOf(unlearned(push)));
            out.addProperty("bigCourseID", Store.str(push, "bigCourseID"));
            out.addProperty("classID", Store.str(push, "classID"));
            return out;
        });
        s.route("test/bukao.do", req -> {
            JsonObject push = push(req);
            if (!"1".equals(Store.str(push, "testStatus")) || "1".equals(Store.str(push, "isBuKao"))
                    || Integer.parseInt(Store.str(push, "testScore")) >= 60) {
                throw new ApiError("40003", "不能补考");
            }
            if (unlearned(push) > 0) throw new ApiError("40004", "补学之后才能补考");
            start(push, "1");
            return model(push);
        });
    }

    /** The user's test push named by pushID. */
    private static JsonObject push(Req req) throws ApiError {
        JsonObject push = StubServer.store().find("pushes", "pushID", req.p("pushID"));
        if (push == null || !"2".equals(Store.str(push, "messageType")) || !Store.str(push, "userID").equals(req.p("userID"))) {
            throw new ApiError("40000", "没有这个测试");
        }
        return push;
    }

    private static JsonArray questions(JsonObject push) {
        return StubServer.store().find("tests", "courseID", Store.str(push, "courseID")).getAsJsonArray("questions");
    }

    private static void start(JsonObject push, String isBuKao) {
        push.addProperty("testStatus", "0");
        push.addProperty("answered", "0");
        push.addProperty("testScore", "0");
        push.addProperty("correctCount", "0");
        push.addProperty("startTime", Store.now());
        push.addProperty("endTime", "");
        push.addProperty("isBuKao", isBuKao);
    }

    /** Courses of the push's big course pushed to the user and not learned. */
    private static int unlearned(JsonObject push) {
        int n = 0;
        for (JsonObject p : StubServer.store().findAll("pushes", "userID", Store.str(push, "userID"))) {
            if (Store.str(push, "classID").equals(Store.str(p, "classID")) && Store.str(push, "bigCourseID").equals(Store.str(p, "bigCourseID"))
                    && "1".equals(Store.str(p, "messageType")) && !"1".equals(Store.str(p, "learnStatus"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject model(JsonObject push) {
        JsonArray questions = questions(push);
        JsonObject m = new JsonObject();
        m.addProperty("pushID", Store.str(push, "pushID"));
        m.addProperty("testStatus", Store.str(push, "testStatus"));
        m.addProperty("courseName", Store.str(StubServer.store().find("courses", "courseID", Store.str(push, "courseID")), "title"));
        m.addProperty("totalCount", String.valueOf(questions.size()));
        if ("0".equals(Store.str(push, "testStatus"))) {
            m.add("testQuestionInfo", questions.get(Integer.parseInt(Store.str(push, "answered"))).deepCopy());
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"testScore", "isBuKao", "correctCount", "startTime", "endTime"}) {
            info.addProperty(k, Store.str(push, k));
        }
        m.add("userTestInfo", info);
        JsonObject out = new JsonObject();
        out.add("userTestInfoModel", m);
        return out;
    }
}
