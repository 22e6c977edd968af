// Server stand-in (see StubServer): the whole state, one JSON object of lists seeded from data.json, and the
// lookups and helpers that more than one area uses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class Store {

    /** Orders rows (big courses, courses) by their showSort number. */
    public static final Comparator<JsonObject> BY_SHOW_SORT = (a, b) -> Integer.parseInt(str(a, "showSort")) - Integer.parseInt(str(b, "showSort"));

    /** Orders rows (pushes, comments, notices, favourites' pushes) newest first, by their unixTime. */
    public static final Comparator<JsonObject> NEWEST_FIRST = (a, b) -> Long.compare(Long.parseLong(str(b, "unixTime")), Long.parseLong(str(a, "unixTime")));

    private final JsonObject data;
    private int lastId = 10000;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load() {
        try (InputStream in = open()) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/data.json");
        return in != null ? in : new FileInputStream("stubs/server/data.json");
    }

    /** The named list, created empty when absent. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first object of the list whose key has the value, or null. */
    public JsonObject find(String list, String key, String value) {
        List<JsonObject> all = findAll(list, key, value);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every object of the list whose key has the value (a missing key never matches). */
    public List<JsonObject> findAll(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && v.equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A fresh id, above every id in data.json. */
    public String nextId() {
        return String.valueOf(++lastId);
    }

    /** The user with that userID; "10001" when there is none. */
    public JsonObject user(String userID) throws ApiError {
        JsonObject u = userID == null ? null : find("users", "userID", userID);
        if (u == null) throw new ApiError("10001", "用户不存在");
        return u;
    }

    /** The user's choice of the big course in the class, or null. */
    public JsonObject selection(String userID, String classID, String bigCourseID) {
        for (JsonObject sel : findAll("selections", "userID", userID)) {
            if (classID.equals(str(sel, "classID")) && bigCourseID.equals(str(sel, "bigCourseID"))) return sel;
        }
        return null;
    }

    /** The user's push of that message (course in a class), or null. */
    public JsonObject myPush(String userID, String messageID) {
        for (JsonObject p : findAll("pushes", "messageID", messageID)) {
            if (userID != null && userID.equals(str(p, "userID"))) return p;
        }
        return null;
    }

    /** The current time as the rows hold it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The string value of key, or null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
