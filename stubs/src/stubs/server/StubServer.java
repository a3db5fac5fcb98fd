// Stand-in for the app's backend: a small HTTP server (the JDK's HttpServer, state in memory) that
// answers the gateway paths the app's Retrofit interfaces call, in the envelope the app reads
// (com.obvinor.lib_common.data.BaseResult: {"code":"0","msg":..,"data":..}). Tokens come back from
// the login calls and later calls carry them as "authorization: Bearer <token>"; a missing or
// unknown token answers code TK00001, which the app reads as "log in again". Paths that
// app.crypto.RequestEncryptInterceptor encrypts are read and answered through StubCipher.
// Uploaded files are kept in memory and served back by GET.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String OK = "0", UNAUTHORISED = "TK00001", FAILED = "SY0001", NOT_FOUND = "SY0404";

    /** A failed call: answered as the envelope with this code and message. */
    static final class ApiError extends RuntimeException {
        final String code;
        ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    interface Route { Object handle(Req r) throws Exception; }

    /** A multipart part. */
    static final class Part {
        final String name, fileName, type; final byte[] bytes;
        Part(String name, String fileName, String type, byte[] bytes) { this.name = name; this.fileName = fileName; this.type = type; this.bytes = bytes; }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, authorization, language, device;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawJson;
        List<Part> parts = new ArrayList<>();
        byte[] bytes;
        Store.Session session;
        String baseUrl;

        String q(String k) { return query.get(k); }
        String s(String k) { String v = Store.s(body, k); return v != null ? v : query.get(k); }
        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() ? def : v; }
        int i(String k, int def) { try { String v = s(k); return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; } }

        Store.Session session() { if (session == null) throw new ApiError(UNAUTHORISED, "Please log in again"); return session; }
        /** The caller's company member record (after accountLogin). */
        String memberId() { String m = session().memberId; if (m == null) throw new ApiError(FAILED, "No company account selected"); return m; }
        String companyId() { memberId(); return session.companyId; }
        String userId() { return session().userId; }
    }

    /** Path fragments that the app encrypts (app.crypto.RequestEncryptInterceptor / ResponseDecryptInterceptor). */
    static final List<String> CIPHER_PATHS = Arrays.asList(
            "agg-app/userCompany/page/findUsersByGroup", "agg-app/company/getLoginAccountInfo",
            "agg-app/qualification/queryUserBoardCardByPage", "agg-app/customer/customerDetail",
            "agg-app/customerContact/list", "agg-app/employee-invitation/send",
            "agg-app/qualification/createUserBoardCardAndCert");

    /** The headers of the last request to each path, as the app sent them. */
    public static final Map<String, Map<String, List<String>>> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();

    final Store db = new Store();
    final Map<String, Route> routes = new LinkedHashMap<>();
    /** Paths answered without a token (the app sends none or an empty one there). */
    final Set<String> open = new HashSet<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        Seed.fill(db);
        AccountRoutes.register(this);
        CommonRoutes.register(this);
        OrderRoutes.register(this);
        ChatRoutes.register(this);
        MeRoutes.register(this);
        RtcRoutes.register(this);
        ShipMapRoutes.register(this);
    }

    /** Starts the server on port (0 = any free port) and returns it. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        // The IM stand-in knows a connection's user by the token this server gave at login.
        stubs.im.ImServer.setTokenResolver(token -> {
            synchronized (s.db) {
                Store.Session session = s.db.sessions.get(token);
                return session == null ? null : session.userId;
            }
        });
        s.http.start();
        System.out.println("[stub-server] listening on http://127.0.0.1:" + s.port() + "/");
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The records of one table, for tests that read what the server keeps. */
    public List<JsonObject> kept(String table) { synchronized (db) { return db.all(table); } }
    public JsonObject kept(String table, String id) { synchronized (db) { return db.get(table, id); } }
    public JsonObject keep(String table, JsonObject row) { synchronized (db) { return db.put(table, row); } }
    public String code(String to) { synchronized (db) { return db.codes.get(to); } } // "m:<mobile>" or "e:<mail>"

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Thread.currentThread().join();
    }

    void on(String path, Route r) { routes.put(path, r); }

    void openOn(String path, Route r) { routes.put(path, r); open.add(path); }

    // ---- request handling ----

    private void serve(HttpExchange ex) {
        try {
            Req r = read(ex);
            if ("GET".equals(r.method) || "HEAD".equals(r.method)) {
                Store.Blob f;
                synchronized (db) { f = db.files.get(r.path); }
                if (f != null) { send(ex, 200, f.type, f.bytes); return; }
                byte[] h5;
                synchronized (db) { h5 = r.path.startsWith("h5/") ? ShipMapRoutes.h5(db, r) : null; }
                if (h5 != null) { send(ex, 200, "text/html; charset=utf-8", h5); return; }
                if (r.path.startsWith("h5/")) { send(ex, 200, "text/html; charset=utf-8", page(r.path)); return; }
            }
            if ("PUT".equals(r.method)) { // object storage: PUT <key> stores the body at that key
                synchronized (db) { db.files.put(r.path, new Store.Blob(r.bytes, r.path.substring(r.path.lastIndexOf('/') + 1), type(ex))); }
                System.out.println("[stub-server] stored " + r.path + " (" + r.bytes.length + " bytes)");
                // x-oss-callback (base64 JSON {callbackUrl, callbackBody}): the storage calls the app's backend
                // with callbackBody and hands its answer back as the PUT's body, as the object storage does.
                String cb = ex.getRequestHeaders().getFirst("x-oss-callback");
                // The object storage service answers a plain PUT with an empty body and an ETag
                // header, while this stub answers "{}" as JSON and sets no ETag.
                String out = "{}";
                if (cb != null) {
                    JsonObject c = JsonParser.parseString(new String(Base64.getDecoder().decode(cb), StandardCharsets.UTF_8)).getAsJsonObject();
                    Req back = new Req();
                    back.method = "POST"; back.baseUrl = r.baseUrl; back.bytes = new byte[0];
                    // Only the path of callbackUrl is kept, and this server's own routes answer
                    // it, whereas the object storage service sends the callback over HTTP to the
                    // host that callbackUrl names.
                    back.path = java.net.URI.create(Store.s(c, "callbackUrl")).getPath().replaceFirst("^/", "");
                    // callbackBody must parse as a JSON object here, or the PUT answers 500. The
                    // storage service also takes form-encoded callback bodies, which are its
                    // default type.
                    back.body = JsonParser.parseString(Store.s(c, "callbackBody")).getAsJsonObject();
                    // The storage service fills in variables such as ${object} and ${size} inside
                    // callbackBody. Here they stay as written, and the stored key is added under
                    // "path" instead.
                    back.body.addProperty("path", r.path);
                    // Only the data field of the route's envelope goes back as the PUT body, so an
                    // error envelope gives the text null. The storage service returns the callback
                    // server's whole response body.
                    out = String.valueOf(answer(back).get("data"));
                }
                send(ex, 200, "application/json", out.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = answer(r);
            String out = env.toString();
            if (cipherPath(r.path)) out = Store.o("CIPHER", StubCipher.encrypt(r.authorization, out)).toString();
            send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(Req r) {
        Route route = routes.get(r.path);
        if (route == null) {
            System.out.println("[stub-server] unknown path: " + r.method + " /" + r.path);
            return envelope(NOT_FOUND, "Unknown path /" + r.path, null);
        }
        try {
            synchronized (db) {
                r.session = r.authorization == null ? null : db.sessions.get(r.authorization.replace("Bearer", "").trim());
                if (r.session == null && !open.contains(r.path)) {
                    log("no session for /" + r.path);
                    return envelope(UNAUTHORISED, "Please log in again", null);
                }
                return envelope(OK, "success", route.handle(r));
            }
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(FAILED, String.valueOf(e.getMessage()), null);
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        return Store.o("code", code, "msg", msg, "data", data);
    }

    static boolean cipherPath(String path) {
        for (String p : CIPHER_PATHS) if (path.contains(p)) return true;
        return false;
    }

    private Req read(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        r.authorization = ex.getRequestHeaders().getFirst("authorization");
        r.language = ex.getRequestHeaders().getFirst("EPLanguage");
        r.device = String.valueOf(ex.getRequestHeaders().getFirst("meId"));
        lastHeaders.put(r.path, new HashMap<>(ex.getRequestHeaders()));
        r.baseUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) r.query.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        try (InputStream in = ex.getRequestBody()) { r.bytes = in.readAllBytes(); }
        String type = type(ex);
        if (type.startsWith("multipart/")) {
            r.parts = multipart(r.bytes, type);
        } else if (r.bytes.length > 0 && !"PUT".equals(r.method)) {
            String text = new String(r.bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                r.rawJson = JsonParser.parseString(text);
                if (r.rawJson.isJsonObject()) r.body = r.rawJson.getAsJsonObject();
            }
        }
        if (cipherPath(r.path)) { // the app sent {"CIPHER": hex} or ?CIPHER=hex
            String hex = r.body.has("CIPHER") ? Store.s(r.body, "CIPHER") : r.query.get("CIPHER");
            if (hex != null) {
                JsonObject plain = JsonParser.parseString(StubCipher.decrypt(r.authorization, hex)).getAsJsonObject();
                if (r.body.has("CIPHER")) r.body = plain;
                else for (String k : plain.keySet()) r.query.put(k, URLDecoder.decode(Store.s(plain, k), "UTF-8"));
            }
        }
        return r;
    }

    private static String type(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Content-Type");
        return t == null ? "" : t;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] page(String path) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>" + path
                + "</h3><p>Page served by the local stand-in server.</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] body, String type) {
        List<Part> parts = new ArrayList<>();
        int bi = type.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename"), ct = "application/octet-stream";
            for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
            parts.add(new Part(name, file, ct, content));
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- helpers the route files share ----

    /** Stores an uploaded file and returns {url, objectId, fileId, fileName, size}. */
    JsonObject storeFile(Req r, String name, String type, byte[] bytes) {
        String id = db.nextId();
        String safe = (name == null || name.isEmpty() ? "file" : name).replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "files/" + id + "/" + safe;
        db.files.put(key, new Store.Blob(bytes, safe, type == null ? "application/octet-stream" : type));
        System.out.println("[stub-server] stored upload " + key + " (" + bytes.length + " bytes)");
        return Store.o("url", r.baseUrl + key, "objectId", id, "fileId", id, "id", id, "fileName", name, "name", name,
                "size", bytes.length, "mimeType", type);
    }

    static ApiError fail(String msg) { return new ApiError(FAILED, msg); }

    /** Writes to the console, where the codes an SMS or mail would carry are read. */
    static void log(String line) { System.out.println("[stub-server] " + line); }
}
