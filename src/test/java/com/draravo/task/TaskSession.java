package com.draravo.task;

import android.os.Looper;
import app.login.cache.LoginCache;
import com.draravo.login.data.AccountLoginResult;
import com.draravo.login.data.LoginResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import testsupport.StubServers;

/** Logs a seed user into the stub backend's company account and keeps the tokens where the login part keeps them. */
final class TaskSession {
    private static final Gson GSON = new Gson();
    static String token = "";

    static void login(String mobile, String accountType, String agencyType) throws Exception {
        StubServers.ensureStarted();
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("Pass1234".getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b));
        JsonObject login = post("agg-app/user/v2/mobileLogin", "", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + hex + "\",\"passwordVersion\":\"2\"}");
        String userToken = "Bearer " + login.getAsJsonObject("tokenInfo").get("token").getAsString();
        JsonObject account = post("agg-app/company/accountLogin", userToken, "{\"companyId\":\"" + login.get("companyId").getAsString() + "\"}");
        token = "Bearer " + account.getAsJsonObject("tokenInfoVo").get("token").getAsString();
        LoginCache.Companion.getInstance().setLoginResult(GSON.fromJson(login, LoginResult.class));
        LoginCache.Companion.getInstance().setAccountLoginResult(GSON.fromJson(account, AccountLoginResult.class));
        LoginCache.Companion.getInstance().setAccountType(accountType);
        if (agencyType != null) LoginCache.Companion.getInstance().setAgencyType(agencyType);
    }

    /** A call to the stub backend with the account token; answers the envelope's data. */
    static JsonObject post(String path, String auth, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.gateway.url", "http://127.0.0.1:8090/") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("authorization", auth);
        try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        JsonObject reply = GSON.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"0".equals(reply.get("code").getAsString())) throw new AssertionError(path + ": " + reply);
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
    }

    /** A GET to the stub backend with the account token; answers the envelope's data. */
    static JsonObject get(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.gateway.url", "http://127.0.0.1:8090/") + pathAndQuery).openConnection();
        c.setRequestProperty("authorization", token);
        JsonObject reply = GSON.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"0".equals(reply.get("code").getAsString())) throw new AssertionError(pathAndQuery + ": " + reply);
        return reply.getAsJsonObject("data");
    }

    /** Idles the main looper until the condition holds or about ten seconds pass. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private TaskSession() {}
}
