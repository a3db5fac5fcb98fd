// Stand-in for the app's backend: its in-memory state. Tables of JSON records keyed by id, the
// sessions that tokens name, the codes sent by SMS and mail, and uploaded files. All access happens
// under the server's lock (StubServer runs each request synchronized on its Store).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new Gson();

    /** A logged-in caller: the user, and the company account once accountLogin chose one. */
    static final class Session {
        final String token, userId;
        String memberId, companyId;
        Session(String token, String userId) { this.token = token; this.userId = userId; }
    }

    static final class Blob {
        final byte[] bytes; final String name, type;
        Blob(byte[] bytes, String name, String type) { this.bytes = bytes; this.name = name; this.type = type; }
    }

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();      // "m:<mobile>" or "e:<mail>" -> code
    final Map<String, Blob> files = new HashMap<>();        // path -> content
    final Map<String, Integer> loginFailures = new HashMap<>();
    final Map<String, String> lastLoginName = new HashMap<>(); // device (the app's meId header) -> the account it last tried
    private long seq = 1000;

    synchronized String nextId() { return String.valueOf(++seq); }

    private Map<String, JsonObject> table(String t) { return tables.computeIfAbsent(t, k -> new LinkedHashMap<>()); }

    JsonObject put(String t, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId());
        table(t).put(o.get("id").getAsString(), o);
        return o;
    }

    JsonObject get(String t, String id) { return id == null ? null : table(t).get(id); }

    List<JsonObject> all(String t) { return new ArrayList<>(table(t).values()); }

    List<JsonObject> find(String t, Predicate<JsonObject> p) { return table(t).values().stream().filter(p).collect(Collectors.toList()); }

    JsonObject first(String t, Predicate<JsonObject> p) { return table(t).values().stream().filter(p).findFirst().orElse(null); }

    boolean remove(String t, String id) { return table(t).remove(id) != null; }

    // ---- JSON helpers ----

    /** An object from key/value pairs; values are turned into JSON by Gson. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) { return (JsonArray) json(items); }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) { String v = s(o, k); return v == null || v.isEmpty() ? def : v; }

    static int i(JsonObject o, String k, int def) {
        try { String v = s(o, k); return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static JsonObject obj(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject(); }

    static JsonArray list(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    static boolean eq(JsonObject o, String k, String v) { return v != null && v.equals(s(o, k)); }

    /** Copy of o with only the given keys, as a response record. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    /** One page of items: {listKey: [...], current, pages, size, total}; current counts from 1. */
    static JsonObject page(List<? extends JsonElement> items, int current, int size, String listKey) {
        if (size <= 0) size = 20;
        if (current <= 0) current = 1;
        int from = Math.min(items.size(), (current - 1) * size), to = Math.min(items.size(), from + size);
        return o(listKey, new ArrayList<>(items.subList(from, to)), "current", current,
                "pages", (items.size() + size - 1) / size, "size", size, "total", items.size());
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String isoDate(long millis) { SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"); f.setTimeZone(TimeZone.getTimeZone("UTC")); return f.format(new Date(millis)); }
    static String date(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }
}
