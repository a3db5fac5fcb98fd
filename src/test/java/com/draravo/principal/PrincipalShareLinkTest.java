/*
 * Checks that a shared-order deep link leads from the splash screen through the main screen to the
 * linked order, and that a link for another account keeps that account's role on the main screen.
 * The first test reads both tokens and a seeded inquiry from a logged-in session, then clears the
 * login cache, so what follows starts from the link rather than a cached login. Each step builds
 * the activity from the intent `Session.nextStarted` returns for the screen before it.
 */
package com.draravo.principal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.login.cache.LoginCache;
import app.util.AppPrefs;
import com.draravo.principal.ui.activity.MainActivity;
import com.draravo.principal.ui.activity.SplashActivity;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Session;

/** A shared order link opens its order (a class of its own: one JVM, no screens left by other tests). */
@RunWith(RobolectricTestRunner.class)
public class PrincipalShareLinkTest {
    @Before
    public void forgetReceivers() { // the hub outlives each test's application: the test before registered on its own
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(app.receiver.ReceiverHub.Companion.getInstance(), "receivers")).clear();
    }

    @Test
    public void sharedOrderLinkOpensItsOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.INSTANCE.putBoolean("KEY_APP_FIRST_START", true);
        Session.login("13800000001", "Ship Owner", null);
        String account = LoginCache.Companion.getInstance().getTokenInfo().getToken();
        String user = LoginCache.Companion.getInstance().getLoginResult().getTokenInfo().getToken();
        JsonObject inquiry = Session.call("agg-app/inquiry/search", "{}").getAsJsonArray("records").get(0).getAsJsonObject();
        LoginCache.Companion.getInstance().clearAll();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("draravo://splash?type=shareOrder&userToken=" + user
                + "&token=" + account + "&segmentId=" + inquiry.get("segmentId").getAsString()));
        // Resolving the intent through the package manager checks that the manifest routes this
        // scheme and host to the splash screen.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent main = Session.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The splash marks the main screen's intent with "is_share", which is what makes the main
        // screen go on to the order.
        assertTrue(main.getBooleanExtra("is_share", false));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent order = Session.nextStarted();
        assertEquals("com.draravo.order.ui.activity.InvitationOverViewActivity", order.getComponent().getClassName());
        // The order screen is matched by its class name, and it must receive the seeded inquiry's
        // id as its "id" extra.
        assertEquals(inquiry.get("id").getAsString(), order.getStringExtra("id"));
    }

    /** The link keeps the account's role, so an outside agent's main screen opens on the agent's tabs. */
    @Test
    public void sharedOrderLinkKeepsTheRole() throws Exception {
        AppPrefs.INSTANCE.putBoolean("KEY_APP_FIRST_START", true);
        Session.routeHere();
        Session carol = Session.remote("13800000003");
        // This link differs from the first test's: it has no segmentId, and it is built from the
        // remote session's user token and from its account token without the first seven
        // characters.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("draravo://splash?type=shareOrder&userToken="
                + carol.user.getAsJsonObject("tokenInfo").get("token").getAsString() + "&token=" + carol.token.substring(7)))).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Session.nextStarted()).setup().get();
        // The agent's tabs are detected by a TaskMainFragment among the main screen's fragments.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.draravo.task.ui.fragment.TaskMainFragment));
        // The role is read from the login service that ARouter returns for "/login/method".
        assertEquals(app.user.UserRole.AGENT_OUT_SIDE, ((com.obvinor.lib_common.arouter.ILoginMethod) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/method").navigation()).getUserRole());
    }
}
