// Server stand-in (see StubServer): the account endpoints: login, user detail, class list, password reset.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

public final class AccountApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        // Automatic login (SplashActivity): the saved user id and login identifier.
        s.route("user/get_user_detail.do", req -> {
            JsonObject user = store().find("users", "userID", req.p("userId"));
            if (user == null || !Store.str(user, "loginIdentifier").equals(req.p("identifier"))) {
                throw new ApiError("10002", "登录已失效，请重新登录");
            }
            return answer("userInfo", userInfo(user));
        });
        // Login (RegisterActivity): idNumber is the ID card or the mobile number.
        s.route("user/login.do", req -> {
            JsonObject user = byAccount(req.p("idNumber"));
            if (user == null) throw new ApiError("10001", "用户不存在");
            if (!Store.str(user, "password").equals(req.p("password"))) throw new ApiError("10003", "密码错误");
            return answer("userInfo", userInfo(user));
        });
        // The classes of a user, whole class records as ClassList.ClassListBean reads them.
        s.route("class/get_user_class_list.do", req -> {
            JsonObject user = store().user(req.p("userID"));
            JsonArray list = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("classIDs")) {
                JsonObject c = store().find("classes", "classID", id.getAsString());
                if (c != null) list.add(c.deepCopy());
            }
            return answer("classList", list);
        });
        // Forgotten password: name, ID card and mobile must be one user's; the verification code goes by SMS only
        // and is kept with the user, for the password reset to check.
        s.route("user/val_user_info.do", req -> {
            JsonObject user = store().find("users", "idNumber", req.p("idNumber"));
            if (user == null || !Store.str(user, "userName").equals(StubServer.decode(req.p("userName")))
                    || !Store.str(user, "mobile").equals(req.p("mobile"))) {
                throw new ApiError("10004", "姓名、身份证号与手机号不匹配");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            user.addProperty("checkCode", code);
            StubServer.sms(Store.str(user, "mobile"), code);
            return new JsonObject();
        });
        // The reset carries the code the user typed; it must be the one last sent, and serves once.
        s.route("user/reset_user_password.do", req -> {
            JsonObject user = store().find("users", "idNumber", req.p("idNumber"));
            if (user == null) throw new ApiError("10001", "用户不存在");
            if (!user.has("checkCode") || !Store.str(user, "checkCode").equals(req.p("checkCode"))) {
                throw new ApiError("10005", "验证码错误");
            }
            user.remove("checkCode");
            user.addProperty("password", req.p("password"));
            return new JsonObject();
        });
    }

    /** The fields of me.bean.UserInfo, as "userInfo" carries them. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userID", "userImage", "userName", "sex", "subject", "companyName", "loginIdentifier", "classId"}) {
            o.addProperty(k, Store.str(user, k));
        }
        return o;
    }

    private static JsonObject byAccount(String account) {
        JsonObject user = store().find("users", "idNumber", account);
        return user != null ? user : store().find("users", "mobile", account);
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static Store store() {
        return StubServer.store();
    }
}
