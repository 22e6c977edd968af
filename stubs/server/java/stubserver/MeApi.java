// Server stand-in (see StubServer): endpoints of the "me" screens: points, password, mobile, feedback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public final class MeApi {

    /** Points: a learnt course gives LEARN_POINTS, a comment COMMENT_POINTS, in the class of the course. */
    static final int LEARN_POINTS = 2;
    static final int COMMENT_POINTS = 1;

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("score/get_user_jifen_info.do", req -> jifen(store().user(req.p("userID"))));

        s.route("service_encrypt/user/change_password.do", req -> {
            JsonObject u = store().user(req.p("userId"));
            if (req.p("identifier") != null && !req.p("identifier").equals(Store.str(u, "loginIdentifier"))) {
                throw new ApiError("10003", "用户身份不符");
            }
            if (!String.valueOf(req.p("oldPassword")).equals(Store.str(u, "password"))) {
                throw new ApiError("10004", "原密码错误");
            }
            if (req.p("newPassword") == null || req.p("newPassword").length() < 6) {
                throw new ApiError("10005", "新密码至少6位");
            }
            u.addProperty("password", req.p("newPassword"));
            return new JsonObject();
        });

        s.route("user/send_checkcode.do", req -> {
            String mobile = req.p("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError("10006", "手机号码有误");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JsonObject sent = store().find("checkCodes", "mobile", mobile);
            if (sent == null) {
                sent = new JsonObject();
                sent.addProperty("mobile", mobile);
                store().list("checkCodes").add(sent);
            }
            sent.addProperty("checkCode", code);
            StubServer.sms(mobile, code);
            return new JsonObject();
        });

        s.route("user/change_mobile.do", req -> {
            JsonObject u = store().user(req.p("userId"));
            String mobile = req.p("mobile");
            JsonObject sent = store().find("checkCodes", "mobile", mobile);
            if (sent == null) throw new ApiError("10007", "请先获取验证码");
            if (!Store.str(sent, "checkCode").equals(req.p("checkCode"))) throw new ApiError("10010", "验证码有误");
            JsonObject other = store().find("users", "mobile", mobile);
            if (other != null && other != u) throw new ApiError("10008", "该手机号已被使用");
            store().list("checkCodes").remove(sent);
            u.addProperty("mobile", mobile);
            return new JsonObject();
        });

        s.route("user/add_feedback.do", req -> {
            JsonObject u = store().user(req.p("userID"));
            String content = req.p("content");
            if (content == null || content.trim().isEmpty()) throw new ApiError("10009", "请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("feedbackID", store().nextId());
            f.addProperty("userID", Store.str(u, "userID"));
            f.addProperty("content", content);
            f.addProperty("createTime", Store.now());
            store().list("feedbacks").add(f);
            return new JsonObject();
        });
    }

    private static Store store() {
        return StubServer.store();
    }

    /** The user's points per class (learning classes and finished ones), totals, today's points and counts. */
    private static JsonObject jifen(JsonObject u) {
        String userID = Store.str(u, "userID");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray learning = new JsonArray();
        JsonArray learned = new JsonArray();
        int learningTotal = 0, learnedTotal = 0, todayTotal = 0, learnCount = 0;
        Set<String> discussed = new HashSet<>();
        for (JsonElement id : u.getAsJsonArray("classIDs")) {
            JsonObject c = store().find("classes", "classID", id.getAsString());
            if (c == null) continue;
            int points = 0;
            for (JsonObject p : store().findAll("pushes", "userID", userID)) {
                if (c.get("classID").getAsString().equals(Store.str(p, "classID")) && "1".equals(Store.str(p, "learnStatus"))) {
                    points += LEARN_POINTS;
                    learnCount++;
                    if (String.valueOf(Store.str(p, "learnTime")).startsWith(today)) todayTotal += LEARN_POINTS;
                }
            }
            for (JsonObject m : store().findAll("comments", "sendUserID", userID)) {
                if (c.get("classID").getAsString().equals(Store.str(m, "classID"))) {
                    points += COMMENT_POINTS;
                    discussed.add(Store.str(m, "messageID"));
                    if (String.valueOf(Store.str(m, "createTime")).startsWith(today)) todayTotal += COMMENT_POINTS;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("className", Store.str(c, "className"));
            row.addProperty("classTotalJifen", String.valueOf(points));
            if ("1".equals(Store.str(c, "isClassOver"))) {
                learned.add(row);
                learnedTotal += points;
            } else {
                learning.add(row);
                learningTotal += points;
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("historyTotalJifen", String.valueOf(learningTotal + learnedTotal));
        model.addProperty("todayTotalJifen", String.valueOf(todayTotal));
        model.addProperty("learnCourse", String.valueOf(learnCount));
        model.addProperty("yantaoCourse", String.valueOf(discussed.size()));
        model.addProperty("learningTotalJifen", String.valueOf(learningTotal));
        model.addProperty("learnedTotalJifen", String.valueOf(learnedTotal));
        model.add("learningClassJifen", learning);
        model.add("learnedClassJifen", learned);
        JsonObject out = new JsonObject();
        out.add("userJifenModel", model);
        return out;
    }
}
