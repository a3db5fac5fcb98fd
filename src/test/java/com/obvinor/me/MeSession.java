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

    private MeSession() {}
}
