// Server stand-in (see StubServer): endpoints of the course detail screens: a pushed course's detail with its
// comments, learn complete, comment / reply (a reply gives its receiver a type "4" notice) and delete.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CourseApi {

    static void register(StubServer s) {
        // The push with its course, the user's statuses, counts and a page of comments (newest first).
        s.route("course/get_course_push_detail.do", req -> {
            JsonObject push = push(store().find("pushes", "pushID", req.p("pushID")));
            List<JsonObject> all = comments(Store.str(push, "messageID"));
            int index = Integer.parseInt(req.p("index"));
            int count = Integer.parseInt(req.p("count"));
            JsonArray page = new JsonArray();
            for (int i = index; i < all.size() && i < index + count; i++) page.add(comment(all.get(i)));
            JsonObject p = userCoursePush(push);
            p.add("msgCommentList", page);
            JsonObject out = new JsonObject();
            out.add("userCoursePush", p);
            return out;
        });
        s.route("course/learn_complete.do", req -> {
            JsonObject push = push(store().myPush(req.p("userID"), req.p("messageID")));
            push.addProperty("learnStatus", "1");
            push.addProperty("learnTime", Store.now());
            return new JsonObject();
        });
        // commentType "1": on the course; "2": a reply to commentedID, sent to receiveUserID.
        s.route("course/add_message_comment.do", req -> {
            String userID = req.p("userID"), messageID = req.p("messageID");
            JsonObject user = store().find("users", "userID", userID);
            JsonObject push = store().find("pushes", "messageID", messageID);
            if (user == null || push == null) throw new ApiError("10001", "参数错误");
            String contents = StubServer.decode(req.p("contents"));
            if (contents == null || contents.isEmpty()) throw new ApiError("10005", "评论不能为空");
            boolean reply = "2".equals(req.p("commentType"));
            JsonObject replied = reply ? store().find("comments", "commentID", req.p("commentedID")) : null;
            if (reply && replied == null) throw new ApiError("10006", "评论不存在");
            JsonObject c = new JsonObject();
            c.addProperty("commentID", store().nextId());
            c.addProperty("messageID", messageID);
            c.addProperty("classID", Store.str(push, "classID"));
            c.addProperty("commentModel", req.p("commentModel"));
            c.addProperty("commentType", reply ? "2" : "1");
            c.addProperty("sendUserID", userID);
            c.addProperty("reviceUserID", reply ? req.p("receiveUserID") : "");
            c.addProperty("commentedID", reply ? req.p("commentedID") : "");
            c.addProperty("contents", contents);
            c.addProperty("unixTime", String.valueOf(System.currentTimeMillis()));
            c.addProperty("createTime", Store.now());
            store().list("comments").add(c);
            if (reply) notice(user, req.p("receiveUserID"), messageID, c, Store.str(replied, "commentID"));
            return new JsonObject();
        });
        // Only the sender may delete a comment.
        s.route("course/del_message_comment.do", req -> {
            JsonObject c = store().find("comments", "commentID", req.p("commentedID"));
            if (c == null) throw new ApiError("10006", "评论不存在");
            if (!Store.str(c, "sendUserID").equals(req.p("userID"))) throw new ApiError("10007", "只能删除自己的评论");
            store().list("comments").remove(c);
            return new JsonObject();
        });
    }

    /** The push as UserCoursePushBean (and the list beans of the classroom and lesson lists) reads it: its fields, the course, statuses and counts of its message. */
    static JsonObject userCoursePush(JsonObject push) {
        JsonObject p = push.deepCopy();
        String userID = Store.str(push, "userID"), messageID = Store.str(push, "messageID");
        JsonObject course = store().find("courses", "courseID", Store.str(push, "courseID"));
        p.add("courseInfo", course.deepCopy());
        p.addProperty("chapterName", Store.str(course, "chapterName"));
        p.addProperty("teacherName", Store.str(course, "teacherName"));
        p.addProperty("teacherIcon", Store.str(course, "teacherIcon"));
        JsonObject big = store().find("bigCourses", "bigCourseID", Store.str(push, "bigCourseID"));
        if (big != null) p.addProperty("bigCourseName", Store.str(big, "bigCourseName"));
        int mine = 0;
        for (JsonObject c : comments(messageID)) if (userID.equals(Store.str(c, "sendUserID"))) mine++;
        int learned = 0;
        for (JsonObject o : store().findAll("pushes", "messageID", messageID)) if ("1".equals(Store.str(o, "learnStatus"))) learned++;
        p.addProperty("commentStatus", mine > 0 ? "1" : "0");
        p.addProperty("commentCount", String.valueOf(mine));
        p.addProperty("agressStatus", has("likes", userID, messageID) ? "1" : "0");
        p.addProperty("favoriteStatus", has("favorites", userID, messageID) ? "1" : "0");
        p.addProperty("learnedCount", String.valueOf(learned));
        p.addProperty("testCount", String.valueOf(learned));
        p.addProperty("commentedCount", String.valueOf(comments(messageID).size()));
        p.addProperty("agreedCount", String.valueOf(store().findAll("likes", "messageID", messageID).size()));
        p.addProperty("favoritedCount", String.valueOf(store().findAll("favorites", "messageID", messageID).size()));
        return p;
    }

    /** A comment as MsgCommentListBean reads it, with the sender's and receiver's names and images. */
    private static JsonObject comment(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject from = store().find("users", "userID", Store.str(c, "sendUserID"));
        JsonObject to = store().find("users", "userID", Store.str(c, "reviceUserID"));
        if (from != null) {
            o.addProperty("sendUserName", Store.str(from, "userName"));
            o.addProperty("sendUserImage", Store.str(from, "userImage"));
        }
        if (to != null) {
            o.addProperty("receiveUserName", Store.str(to, "userName"));
            o.addProperty("receiveUserImage", Store.str(to, "userImage"));
        }
        return o;
    }

    /** The comments on a message, newest first. */
    private static List<JsonObject> comments(String messageID) {
        List<JsonObject> out = new ArrayList<>(store().findAll("comments", "messageID", messageID));
        out.sort(Store.NEWEST_FIRST);
        return out;
    }

    /** A type "4" notice to the receiver of a reply, on the receiver's push of that message. */
    private static void notice(JsonObject sender, String receiverID, String messageID, JsonObject c, String beCommentID) {
        JsonObject theirs = store().myPush(receiverID, messageID);
        JsonObject n = new JsonObject();
        n.addProperty("noticeID", store().nextId());
        n.addProperty("noticeType", "4");
        n.addProperty("noticeTitle", "评论回复");
        n.addProperty("noticeContent", Store.str(sender, "userName") + "回复了你的评论");
        n.addProperty("sendUserID", Store.str(sender, "userID"));
        n.addProperty("receiveUserID", receiverID);
        n.addProperty("isCourse", "0");
        n.addProperty("classID", Store.str(c, "classID"));
        n.addProperty("pushID", theirs == null ? "" : Store.str(theirs, "pushID"));
        n.addProperty("commentID", Store.str(c, "commentID"));
        n.addProperty("beCommentID", beCommentID);
        n.addProperty("orderID", Store.str(c, "commentID"));
        n.addProperty("pushStatus", "1");
        n.addProperty("unixTime", Store.str(c, "unixTime"));
        n.addProperty("createTime", Store.str(c, "createTime"));
        store().list("notices").add(n);
    }

    private static JsonObject push(JsonObject p) throws ApiError {
        if (p == null) throw new ApiError("10008", "课程不存在");
        return p;
    }

    private static boolean has(String list, String userID, String messageID) {
        for (JsonElement e : store().list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (userID.equals(Store.str(o, "userID")) && messageID.equals(Store.str(o, "messageID"))) return true;
        }
        return false;
    }

    private static Store store() {
        return StubServer.store();
    }
}
