package testsupport;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.login.cache.LoginCache;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.draravo.login.data.AccountLoginResult;
import com.draravo.login.data.LoginResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** A seed user (password Pass1234) logged in at the backend stand-in, and the calls, waits and routing the job tests share. */
public final class Session {
    private static final Gson GSON = new Gson();
    private static String lastToken;
    public final JsonObject user, account; // the login's and accountLogin's data
    public final String token; // "Bearer " + the company account's token

    private Session(JsonObject user, JsonObject account) {
        this.user = user;
        this.account = account;
        token = "Bearer " + account.getAsJsonObject("tokenInfoVo").get("token").getAsString();
    }

    /** Logs in at the backend only, by mobile or mail address, then into the user's first company. */
    public static Session remote(String who) {
        StubServers.ensureStarted();
        String pwd = EncryptUtils.encryptSHA256ToString("Pass1234").toLowerCase();
        JsonObject user = who.contains("@")
                ? call("agg-app/user/v3/mailLogin", null, "{\"loginEmail\":\"" + who + "\",\"password\":\"" + pwd + "\",\"passwordVersion\":\"2\"}")
                : call("agg-app/user/v2/mobileLogin", null, "{\"mobile\":\"" + who + "\",\"code\":\"" + pwd + "\",\"passwordVersion\":\"2\"}");
        return new Session(user, call("agg-app/company/accountLogin", "Bearer " + user.getAsJsonObject("tokenInfo").get("token").getAsString(),
                "{\"companyId\":\"" + user.get("companyId").getAsString() + "\"}"));
    }

    /** routeHere(), then remote(who) kept in LoginCache as the login screens keep it; call(path, body) then goes with its token. */
    public static Session login(String who, String accountType, String agencyType) {
        routeHere();
        Session s = remote(who);
        LoginCache cache = LoginCache.Companion.getInstance();
        cache.setLoginResult(GSON.fromJson(s.user, LoginResult.class));
        AccountLoginResult account = GSON.fromJson(s.account, AccountLoginResult.class);
        cache.setAccountLoginResult(account);
        cache.setTokenInfo(account.getTokenInfoVo());
        cache.setAccountType(accountType);
        if (agencyType != null) cache.setAgencyType(agencyType);
        lastToken = s.token;
        return s;
    }

    /** call with the account token of the last login. */
    public static JsonObject call(String path, String body) {
        return call(path, lastToken, body);
    }

    /** POSTs the JSON body (GET without one) to the stub; answers the envelope's data, or the envelope if data is no object. */
    public static JsonObject call(String path, String authorization, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.gateway.url") + path).openConnection();
            c.setRequestProperty("Content-Type", "application/json");
            if (authorization != null) c.setRequestProperty("authorization", authorization);
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = GSON.fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
            if (!"0".equals(reply.get("code").getAsString())) throw new AssertionError(path + ": " + reply);
            JsonElement data = reply.get("data");
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : reply;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** await(0, done). */
    public static boolean await(BooleanSupplier done) {
        return await(0, done);
    }

    /** Idles the main looper, moving its clock on by tickMs each time, until the condition holds (300 tries, 50 ms apart). */
    public static boolean await(long tickMs, BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMs));
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return false;
    }

    /** The next activity the app starts (ARouter starts it after its interceptors ran on a pool thread). */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        if (!await(100, () -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null))
            throw new AssertionError("no activity started");
        return next[0];
    }

    /** Opens a route through ARouter as the app does; answers the activity intent it starts. */
    public static Intent route(String path) {
        routeHere();
        ARouter.getInstance().build(path).navigation();
        return nextStarted();
    }

    /** ARouter initialises once a process and keeps the first Application it saw; points it at this test's. */
    public static void routeHere() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ARouter.getInstance();
        } catch (InitException e) {
            // The host's package info has no versionName, which ARouter's route cache compares.
            Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
            ARouter.init(app);
        }
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }
}
