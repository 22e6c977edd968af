// Server stand-in (see StubServer): endpoints of the main screen (push token, notices, version check).
// Routed by short key, so the app_encrypt/ and youtu_encrypt/ paths answer the same.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class MainApi {

    static void register(StubServer s) {
        // The push token now belongs to this user only; an empty token (logout) unbinds the user.
        s.route("token/exchange_token_new.do", req -> {
            Store st = StubServer.store();
            st.user(req.p("userID"));
            String token = req.p("tokenID");
            JsonArray tokens = st.list("tokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                JsonObject t = tokens.get(i).getAsJsonObject();
                if (req.p("userID").equals(Store.str(t, "userID")) || (!token.isEmpty() && token.equals(Store.str(t, "tokenID")))) {
                    tokens.remove(i);
                }
            }
            if (!token.isEmpty()) {
                JsonObject t = new JsonObject();
                for (String k : new String[]{"userID", "tokenID", "tokenType", "iosType", "appOrigin", "versionNum"}) {
                    t.addProperty(k, req.p(k));
                }
                tokens.add(t);
            }
            return new JsonObject();
        });

        // The user's notices, newest first, each with its comment and the comment it answers.
        s.route("system/get_notice_list.do", req -> {
            Store st = StubServer.store();
            st.user(req.p("userID"));
            List<JsonObject> mine = st.findAll("notices", "receiveUserID", req.p("userID"));
            mine.sort(Store.NEWEST_FIRST);
            int index = Integer.parseInt(req.p("index"));
            int count = Integer.parseInt(req.p("count"));
            JsonArray list = new JsonArray();
            for (int i = index; i < mine.size() && i < index + count; i++) {
                JsonObject n = mine.get(i).deepCopy();
                JsonObject c = comment(Store.str(n, "commentID"), Store.str(n, "pushID"));
                JsonObject be = comment(Store.str(n, "beCommentID"), Store.str(n, "pushID"));
                if (c != null) n.add("commentInfo", c);
                if (be != null) n.add("beCommentInfo", be);
                list.add(n);
            }
            JsonObject out = new JsonObject();
            out.add("noticeList", list);
            return out;
        });

        // The newest version of this app (appOrigin) for this system (versionType).
        s.route("system/get_sys_version_new.do", req -> {
            for (JsonObject v : StubServer.store().findAll("versions", "appOrigin", req.p("appOrigin"))) {
                if (v.get("versionType").getAsString().equals(req.p("versionType"))) {
                    JsonObject out = new JsonObject();
                    out.add("systemVerson", v.deepCopy());
                    return out;
                }
            }
            throw new ApiError("40004", "暂无版本信息");
        });
    }

    /** A comment as MessageCommentInfo: names and images of both users, and the course it is on. */
    private static JsonObject comment(String commentID, String pushID) {
        Store st = StubServer.store();
        JsonObject c = commentID == null || commentID.isEmpty() ? null : st.find("comments", "commentID", commentID);
        if (c == null) return null;
        JsonObject out = c.deepCopy();
        out.addProperty("pushID", pushID);
        JsonObject from = st.find("users", "userID", Store.str(c, "sendUserID"));
        JsonObject to = st.find("users", "userID", Store.str(c, "reviceUserID"));
        out.addProperty("sendUserName", from == null ? "" : Store.str(from, "userName"));
        out.addProperty("sendUserImage", from == null ? "" : Store.str(from, "userImage"));
        out.addProperty("receiveUserName", to == null ? "" : Store.str(to, "userName"));
        out.addProperty("receiveUserImage", to == null ? "" : Store.str(to, "userImage"));
        JsonObject push = st.find("pushes", "messageID", Store.str(c, "messageID"));
        JsonObject course = push == null ? null : st.find("courses", "courseID", Store.str(push, "courseID"));
        if (course != null) {
            for (String k : new String[]{"title", "leadContent", "listShowImage"}) {
                out.addProperty(k, Store.str(course, k));
            }
        }
        return out;
    }
}
