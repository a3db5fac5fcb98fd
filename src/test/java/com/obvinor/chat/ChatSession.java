package com.obvinor.chat;

import android.os.Looper;
import app.login.cache.LoginCache;
import com.draravo.login.data.AccountLoginResult;
import com.draravo.login.data.LoginResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;
import testsupport.StubServers;

/** A user logged in at the stub backend, kept in the app's LoginCache as the login screens leave it. */
final class ChatSession {
    final String userToken;
    final String accountToken;
    final String userId;

    private ChatSession(String userToken, String accountToken, String userId) {
        this.userToken = userToken;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    /** Logs the user in at the backend only (another group member). */
    static ChatSession remote(String mail) throws Exception {
        JsonObject[] both = backendLogin(mail);
        return new ChatSession(both[0].getAsJsonObject("tokenInfo").get("token").getAsString(),
                both[1].getAsJsonObject("tokenInfoVo").get("token").getAsString(), both[0].get("userId").getAsString());
    }

    private static final String GATEWAY = System.getProperty("app.gateway.url", "http://127.0.0.1:8090/");
    private static void startServers() throws Exception {
        StubServers.ensureStarted();
    }

    private static JsonObject[] backendLogin(String mail) throws Exception {
        startServers();
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("Pass1234".getBytes(StandardCharsets.UTF_8));
        StringBuilder pwd = new StringBuilder();
        for (byte b : hash) pwd.append(String.format("%02x", b));
        JsonObject login = post("agg-app/user/v3/mailLogin", null,
                "{\"loginEmail\":\"" + mail + "\",\"password\":\"" + pwd + "\",\"passwordVersion\":\"2\"}");
        String userToken = login.getAsJsonObject("tokenInfo").get("token").getAsString();
        JsonObject account = post("agg-app/company/accountLogin", userToken,
                "{\"companyId\":\"" + login.get("companyId").getAsString() + "\"}");
        return new JsonObject[] {login, account};
    }

    static ChatSession login(String mail, String accountType) throws Exception {
        JsonObject[] both = backendLogin(mail);
        JsonObject login = both[0], account = both[1];
        Gson gson = new Gson();
        LoginCache cache = LoginCache.Companion.getInstance();
        cache.saveUserInfo(gson.fromJson(login, LoginResult.class));
        cache.loadUserInfo();
        AccountLoginResult accountResult = gson.fromJson(account, AccountLoginResult.class);
        cache.saveAccountInfo(accountResult);
        cache.loadAccountInfo();
        cache.setAccountType(accountType);
        return new ChatSession(login.getAsJsonObject("tokenInfo").get("token").getAsString(), account.getAsJsonObject("tokenInfoVo").get("token").getAsString(),
                login.get("userId").getAsString());
    }

    /** POSTs JSON to the stub backend and returns the envelope's data. */
    static JsonObject post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(GATEWAY + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
        if (!"0".equals(envelope.get("code").getAsString())) throw new AssertionError(path + ": " + text);
        return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : envelope;
    }

    /** POSTs JSON to the stub backend and returns the envelope's data array. */
    static com.google.gson.JsonArray postForArray(String path, String token, String body) throws Exception {
        return post(path, token, body).getAsJsonArray("data");
    }

    /** Idles the main looper until the condition holds (about 10 s at most). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
