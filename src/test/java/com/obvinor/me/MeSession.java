package com.obvinor.me;

import android.os.Looper;
import app.login.cache.LoginCache;
import com.draravo.login.data.AccountLoginResult;
import com.draravo.login.data.LoginResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import stubs.server.StubServer;

/** Logs a seed user into the stub backend and keeps the tokens where the login part keeps them. */
final class MeSession {
    private static final Gson GSON = new Gson();
    static String accountToken;

    /** The stand-ins of this run, on the ports that its settings name; before the app starts. */
    static synchronized void useOwnServer() {
        try {
            testsupport.StubServers.ensureStarted();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void login(String mobile, String accountType, String agencyType) throws Exception {
        useOwnServer();
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("Pass1234".getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b));
        JsonObject login = post("agg-app/user/v2/mobileLogin", "", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + hex + "\",\"passwordVersion\":\"2\"}");
        String userToken = "Bearer " + login.getAsJsonObject("tokenInfo").get("token").getAsString();
        JsonObject account = post("agg-app/company/accountLogin", userToken, "{\"companyId\":\"" + login.get("companyId").getAsString() + "\"}");
        accountToken = "Bearer " + account.getAsJsonObject("tokenInfoVo").get("token").getAsString();
        LoginCache.Companion.getInstance().setLoginResult(GSON.fromJson(login, LoginResult.class));
        LoginCache.Companion.getInstance().setAccountLoginResult(GSON.fromJson(account, AccountLoginResult.class));
        LoginCache.Companion.getInstance().setAccountType(accountType);
        if (agencyType != null) LoginCache.Companion.getInstance().setAgencyType(agencyType);
    }

    static JsonObject post(String path, String auth, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.gateway.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("authorization", auth);
        try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        JsonObject reply = GSON.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"0".equals(reply.get("code").getAsString())) throw new AssertionError(path + ": " + reply);
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
    }

    /** Idles the main looper until the condition holds or about five seconds pass. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Opens a route through ARouter as the app does and returns the activity intent it started. */
    static android.content.Intent route(String path) throws Exception {
        arouter().build(path).navigation();
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** ARouter initialises once a process and keeps the first test's Application; this points it at this test's. */
    static com.alibaba.android.arouter.launcher.ARouter arouter() throws Exception {
        java.lang.reflect.Field ctx = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        ctx.setAccessible(true);
        ctx.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        return com.alibaba.android.arouter.launcher.ARouter.getInstance();
    }

    /** Like await, but lets the main looper's clock run on (delayed posts, dialogs). */
    static boolean tick(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** What the backend stand-in keeps: a table's row by id (all rows for a null id), or (table "codes") the code sent to "m:<mobile>" / "e:<mail>". */
    @SuppressWarnings("unchecked")
    static Object kept(String table, String key) throws Exception {
        java.lang.reflect.Field f = StubServer.class.getDeclaredField("db");
        f.setAccessible(true);
        Object db = f.get(testsupport.StubServers.server);
        synchronized (db) {
            if (table.equals("codes")) {
                java.lang.reflect.Field codes = db.getClass().getDeclaredField("codes");
                codes.setAccessible(true);
                return ((java.util.Map<String, String>) codes.get(db)).get(key);
            }
            if (key == null) { // every row
                java.lang.reflect.Method all = db.getClass().getDeclaredMethod("all", String.class);
                all.setAccessible(true);
                return new java.util.ArrayList<>((java.util.Collection<?>) all.invoke(db, table));
            }
            java.lang.reflect.Method get = db.getClass().getDeclaredMethod("get", String.class, String.class);
            get.setAccessible(true);
            return get.invoke(db, table, key);
        }
    }

    /** Puts a row into the backend stand-in's table, as the backend itself would have (a handled complaint's message). */
    static com.google.gson.JsonObject keep(String table, com.google.gson.JsonObject row) throws Exception {
        java.lang.reflect.Field f = StubServer.class.getDeclaredField("db");
        f.setAccessible(true);
        Object db = f.get(testsupport.StubServers.server);
        java.lang.reflect.Method put = db.getClass().getDeclaredMethod("put", String.class, com.google.gson.JsonObject.class);
        put.setAccessible(true);
        synchronized (db) { return (com.google.gson.JsonObject) put.invoke(db, table, row); }
    }

    private MeSession() {}
}
