/*
 * Server stand-in for the app's backend (a plain stand-in for a service that can't be had).
 *
 * An HTTP server on 127.0.0.1:8080 that answers every path the app calls, whatever the host name
 * (stubs/hosts maps the app's host names to 127.0.0.1). Each request carries the query parameters
 * timePoint and paramData; paramData is the app's request protocol (DataUtil.aesencrypt): Base64 of
 * AES/ECB/PKCS5Padding over a JSON object of string params, mirrored here. Routes answer a JSON
 * object; the frame adds "error_code":"00000" unless the route set one, and an ApiError becomes
 * {"error_code":code,"error":message}. GET paths with no route are served from stubs/server/www/.
 *
 * Data file: stubs/server/data.json (a test resource, read as /data.json from the class path, else
 * from the file) seeds the whole state, one JSON object of lists keyed the way the app names fields:
 * users (password, idNumber = ID card, mobile, classIDs), classes, bigCourses (per classID),
 * courses (courseInfo fields plus bigCourseID, chapterName, teacherName; courseType "1" = test),
 * tests (per courseID: questions with testOptionList and isCorrect), selections (big course a user
 * chose in a class), pushes (a course pushed to a user; messageID = that course in that class;
 * messageType "1" course / "2" test), comments (per messageID), likes and favorites (userID +
 * messageID), notices (noticeType "1" system / "4" comment reply), versions. State lives in memory;
 * reset() reloads it. Start alone: java -cp <test classpath> stubserver.StubServer
 *
 * It stands in for the SMS gateway too: each verification code it sends is printed on standard output,
 * one line "SMS to <mobile>: <code>".
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    /** Mirrors the app's DataUtil.aesencrypt key. */
    private static final String AES_KEY = "YoutuParamKey016";
    private static final File WWW = new File("stubs/server/www");

    private static StubServer instance;
    private static Store store;

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private static final AtomicInteger busy = new AtomicInteger();
    private static volatile long lastDone;

    /** True when no request is being answered and none was answered in the last ms (for the device stand-in). */
    public static boolean quietFor(long ms) {
        return busy.get() == 0 && System.nanoTime() - lastDone >= ms * 1000000L;
    }

    public static synchronized void start() {
        if (instance != null) return;
        StubServer s = new StubServer();
        AccountApi.register(s);
        MainApi.register(s);
        ClassroomApi.register(s);
        CourseApi.register(s);
        SelectApi.register(s);
        ScoreApi.register(s);
        MeApi.register(s);
        LessonApi.register(s);
        ExamApi.register(s);
        try {
            // A server started by another class loader (e.g. another Robolectric sandbox) gives way.
            Object old = System.getProperties().get("stubserver.http");
            if (old instanceof HttpServer) ((HttpServer) old).stop(0);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
            http.createContext("/", s::serve);
            http.start();
            System.getProperties().put("stubserver.http", http);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:8080", e);
        }
        if (store == null) store = Store.load();
        instance = s;
    }

    public static synchronized void reset() {
        store = Store.load();
    }

    public static synchronized Store store() {
        return store;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on http://127.0.0.1:8080");
        Thread.currentThread().join();
    }

    /** Stands in for the SMS gateway: the text to that mobile number, printed on standard output. */
    static void sms(String mobile, String text) {
        System.out.println("SMS to " + mobile + ": " + text);
    }

    /** path: the part after the first segment ("user/login.do"), or a full path ("youtu_encrypt/user/login.do"). */
    public void route(String path, Route r) {
        routes.put(path, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastDone = System.nanoTime();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Route r = routes.get(path);
            if (r == null && path.indexOf('/') >= 0) r = routes.get(path.substring(path.indexOf('/') + 1));
            File file = new File(WWW, path);
            if (r != null) {
                JsonObject out;
                try {
                    Req req = new Req(params(ex.getRequestURI().getRawQuery()));
                    synchronized (StubServer.class) {
                        out = r.handle(req);
                    }
                    if (!out.has("error_code")) out.addProperty("error_code", "00000");
                } catch (ApiError e) {
                    out = new JsonObject();
                    out.addProperty("error_code", e.code);
                    out.addProperty("error", e.getMessage());
                }
                body = out.toString().getBytes(StandardCharsets.UTF_8);
            } else if ("GET".equals(ex.getRequestMethod()) && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = URLConnection.guessContentTypeFromName(file.getName());
                if (type == null) type = "application/octet-stream";
            } else {
                code = 404;
                type = "text/plain";
                body = ("no route: " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            type = "text/plain";
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Plain query params, overlaid with the decrypted paramData object. */
    private static Map<String, String> params(String rawQuery) {
        Map<String, String> p = new HashMap<>();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }
        String data = p.get("paramData");
        if (data != null) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(decrypt(data)).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return p;
    }

    /** URL-decodes s (null stays null); the app URL-encodes some texts before encrypting them. */
    static String decode(String s) {
        try {
            return s == null ? null : URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad paramData", e);
        }
    }
}
