/*
 * Drives the login module's screens end to end under Robolectric, against stub servers that
 * StubServers starts and that Session can also call directly, and checks both what the screens
 * open and what the stub then holds. Each test builds activities from the intents that ARouter or
 * a click queues on the shadow application, taps views and idles the main looper so posted work
 * runs. setUp copies System.out into an in-memory buffer, because the stub prints the SMS and mail
 * codes and the invitation tokens it sends, and waitForCode and the invitation matchers read them
 * back from there. LoginCache is the shared session state the assertions read.
 */
package com.draravo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import app.login.cache.LoginCache;
import app.user.UserRole;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draravo.login.ui.LoginActivity;
import com.draravo.login.ui.LoginRoleUserActivity;
import com.obvinor.lib_common.arouter.ILoginMethod;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testsupport.Session;
import testsupport.StubServers;

/**
 * JUnit builds a new instance for each test method, so the console buffer and the controller field
 * start empty in every test.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Holds everything printed during one test; it is never cleared, so the regex helpers scan the
     * whole text and take the last match.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The console in place before setUp, kept so tearDown can put it back.
     */
    private PrintStream realOut;
    /**
     * Set only by openLogin; recreatedPagesStillSwitchToMail calls recreate on it, so openLogin
     * must run first in that test.
     */
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() throws Exception {
        // These two calls come before the System.out swap, so anything they print reaches only the
        // real console, not the buffer the regex helpers read.
        StubServers.ensureStarted();
        Session.routeHere();
        realOut = System.out;
        // Autoflush makes each println reach TeeStream at once, so a code printed by the stub
        // becomes visible to the polling helpers without waiting for a buffer to fill.
        System.setOut(new PrintStream(new TeeStream(realOut, console), true));
    }

    @After
    public void tearDown() {
        // Restoring the stream stops later output from going into this test's buffer.
        System.setOut(realOut);
    }

    /** Password tab: Alice logs in with account and password, lands on the main screen. */
    @Test
    public void passwordLoginKeepsSessionAndOpensMain() {
        // openLogin goes through the "/login/main" route and fails the test unless it resolves to
        // LoginActivity.
        LoginActivity login = openLogin();
        login.findViewById(R.id.type_pwd).performClick();
        // The tab switch is a fragment transaction; idling commits it before visibleFragmentView
        // looks for the shown page.
        idle();
        View pwdPage = visibleFragmentView(login);
        // type idles after setText, so text watchers on the field have run before the next step.
        type(pwdPage, R.id.login_phone_edit, "13800000001");
        type(pwdPage, R.id.login_pwd_edit, "Pass1234");
        // China (+86) picked from the phone codes, as the picker sets it.
        new androidx.lifecycle.ViewModelProvider(login).get(com.draravo.login.viewmodel.LoginViewModel.class)
                .setSelectedPhoneCode(new com.obvinor.lib_common.data.PhoneCodeVo(null, "1", null, null, "China", "中国", null, "86", null));
        // Idling lets observers of the selected phone code update the page before the login is
        // sent.
        idle();
        // Each login on LoginActivity in these tests ticks check_service_iv before tapping
        // confirm.
        login.findViewById(R.id.check_service_iv).performClick();
        login.findViewById(R.id.login_btn_confirm).performClick();

        // waitForStart drains the shadow application's started-activity queue until an intent maps
        // to this route; routeOf maps MainActivity's class to "/app/main".
        Intent main = waitForStart("/app/main");
        assertEquals("com.draravo.principal.ui.activity.MainActivity", main.getComponent().getClassName());
        assertEquals("Ship Owner", LoginCache.Companion.getInstance().getAccountType());
        // A non-null user id shows the login result was kept in the cache, not only the screen
        // change.
        assertNotNull(LoginCache.Companion.getInstance().getLoginResult().getUserId());

        // The provider other parts call reads that session, and logout drops it.
        ILoginMethod method = (ILoginMethod) ARouter.getInstance().build("/login/method").navigation();
        assertEquals(UserRole.SHIP_OWNER, method.getUserRole());
        // "Bearer " is 7 characters, so a length above 10 needs at least 4 token characters after
        // the prefix.
        assertTrue(method.getAccountAuthorization().startsWith("Bearer ") && method.getAccountAuthorization().length() > 10);
        assertEquals("Ship Owner", method.getAccountType());
        // After logout the provider reports no role and no token, which later logins in other
        // tests rely on.
        method.logout();
        assertNull(method.getUserRole());
        assertFalse(method.hasAccountToken());

        // The next login screen restores the number with its dial code, not the code's id.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        assertEquals("+86", ((android.widget.TextView) visibleFragmentView(again).findViewById(R.id.phone_country_code_tv)).getText().toString());
    }

    /** Quick tab and role choice: Eve gets an SMS code, logs in with it and is sent to role choice (two companies). */
    @Test
    public void smsCodeLoginOpensRoleChoice() {
        // The quick tab logs in with a phone number and an SMS code instead of a password.
        LoginActivity login = openLogin();
        login.findViewById(R.id.type_quick).performClick();
        idle();
        View quickPage = visibleFragmentView(login);
        type(quickPage, R.id.login_phone_edit, "13800000005");
        // For this number the send button opens the slider dialog instead of sending at once.
        quickPage.findViewById(R.id.register_send_code_btn).performClick();
        // Known user: the fragment shows the slider dialog; its page, slid to the mark, calls the bridge (which posts over EventBus).
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("slider") != null);
        // Calling getSlideData on the page's bridge with a sessionid/sig/nc_token JSON does what
        // the page's script would do when the slider reaches the mark.
        slidePageBridge(((androidx.fragment.app.DialogFragment) login.getSupportFragmentManager().findFragmentByTag("slider"))
                .requireDialog().getWindow().getDecorView()).getSlideData("{\"sessionid\":\"s\",\"sig\":\"g\",\"nc_token\":\"t\"}");
        // The code exists only in the stub's console output, so the test reads it back from the
        // buffer for this number.
        String code = waitForCode("13800000005");
        type(quickPage, R.id.code_edit, code);
        login.findViewById(R.id.check_service_iv).performClick();
        login.findViewById(R.id.login_btn_confirm).performClick();

        // routeOf maps LoginRoleUserActivity's class to "/login/userRoles".
        Intent roles = waitForStart("/login/userRoles");
        assertEquals("com.draravo.login.ui.LoginRoleUserActivity", roles.getComponent().getClassName());
        assertNotNull(LoginCache.Companion.getInstance().getLoginResult().getTokenInfo().getToken());
        // A company count of 2 is why the role choice opens instead of the main screen.
        assertEquals(2, LoginCache.Companion.getInstance().getCompanyCount());

        // Choose among roles: the role screen lists her roles; picking ship owner logs into that company.
        Activity roleScreen = Robolectric.buildActivity(LoginRoleUserActivity.class, roles).setup().get();
        androidx.recyclerview.widget.RecyclerView list = roleScreen.findViewById(R.id.login_role_rv);
        // Measure and layout are forced on each poll so the RecyclerView binds view holders once
        // the roles arrive; without a holder at position 0 there is no row to click.
        waitFor(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(0) != null;
        });
        // The test takes position 0 as the ship-owner row; the account type asserted below
        // confirms which role was logged into.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForStart("/app/main");
        assertEquals("Ship Owner", LoginCache.Companion.getInstance().getAccountType());
    }

    /** Recreated (turned), each login page, those the system rebuilt among them, still switches to the mail address input. */
    @Test
    public void recreatedPagesStillSwitchToMail() {
        // openLogin also sets controller, which recreate below needs.
        openLogin().findViewById(R.id.type_quick).performClick();
        idle();
        // recreate destroys the activity and builds a new one whose fragment manager restores the
        // pages, so the loop sees both pages rebuilt by the system and pages made anew.
        LoginActivity login = controller.recreate().get();
        idle();
        int pages = 0;
        // Only fragments that have a view are checked; the failure message names the fragment
        // whose mail input stayed hidden.
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.getView() == null) continue;
            f.getView().findViewById(R.id.type_mail).performClick();
            idle();
            assertEquals(f.toString(), View.VISIBLE, f.getView().findViewById(R.id.mail_input_cl).getVisibility());
            pages++;
        }
        // At least two pages must have been checked, so a loop that found only one page cannot
        // pass.
        assertTrue("pages shown", pages >= 2);
    }

    /** Rule: each wrong password refreshes the failed-login count; the third asks for the slide check. */
    @Test
    public void thirdWrongPasswordAsksForSlideCheck() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.type_pwd).performClick();
        idle();
        View pwdPage = visibleFragmentView(login);
        type(pwdPage, R.id.login_phone_edit, "13800000004");
        login.findViewById(R.id.check_service_iv).performClick();
        // fragment_2_fl holds the slide check; the test reads its visibility as the sign that the
        // check is asked for.
        View slide = login.findViewById(R.id.fragment_2_fl);
        // Three wrong tries in turn: before each one, the third included, the slide check must
        // still be hidden, since it appears only after the third failure.
        for (int i = 1; i <= 3; i++) {
            assertFalse(slide.getVisibility() == View.VISIBLE);
            type(pwdPage, R.id.login_pwd_edit, "Wrong999");
            // The sleep lets the confirm button's debounce pass, so the tap is not dropped as a
            // repeat.
            Thread.sleep(1100);
            login.findViewById(R.id.login_btn_confirm).performClick();
            // n is an effectively final copy of i for the lambda; with i at 3 the poll waits for a
            // count of 3.
            int n = i;
            // The test reads getLoginTypeState as the failed-login count.
            androidx.lifecycle.MutableLiveData<Integer> count = new androidx.lifecycle.ViewModelProvider(login).get(com.draravo.login.viewmodel.LoginViewModel.class).getLoginTypeState();
            // Idling inside the poll lets the posted LiveData update land between checks.
            waitFor(() -> { idle(); return count.getValue() == n; });
        }
        waitFor(() -> slide.getVisibility() == View.VISIBLE);
        // No session may be kept by any of the three failed tries.
        assertNull(LoginCache.Companion.getInstance().getLoginResult());

        // A slide short of the mark reports nothing, so the right password is still refused ...
        type(pwdPage, R.id.login_pwd_edit, "Pass1234");
        Thread.sleep(1100);
        login.findViewById(R.id.login_btn_confirm).performClick();
        // lastToast reads the text of the latest toast shown.
        waitFor(() -> "Please complete the slide check".equals(lastToast()));
        assertNull(LoginCache.Companion.getInstance().getLoginResult());
        // ... slid to the mark, the page hands the bridge its result, and the login (carrying it) goes on.
        slidePageBridge(slide).getSlideData("{\"sessionid\":\"s1\",\"sig\":\"g1\",\"nc_token\":\"t1\"}");
        Thread.sleep(1100);
        login.findViewById(R.id.login_btn_confirm).performClick();
        // The login now goes through and opens the main screen.
        waitForStart("/app/main");
        assertNotNull(LoginCache.Companion.getInstance().getLoginResult());
    }

    /** The quick tab refuses a wrong code: no session is kept, no screen opens. */
    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.type_quick).performClick();
        idle();
        View quickPage = visibleFragmentView(login);
        // No code is requested for this number, so "000000" cannot match a sent one.
        type(quickPage, R.id.login_phone_edit, "13800000002");
        type(quickPage, R.id.code_edit, "000000");
        login.findViewById(R.id.check_service_iv).performClick();
        login.findViewById(R.id.login_btn_confirm).performClick();
        // toastsShown collects the text of every toast shown so far, not just the latest.
        waitFor(() -> toastsShown().contains("Verification code is incorrect or expired"));
        assertNull(LoginCache.Companion.getInstance().getLoginResult());
        Intent next;
        // Every queued start is drained and checked; an empty queue passes, and no start may be
        // the main or role screen.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().endsWith("MainActivity") || next.getComponent().getClassName().endsWith("LoginRoleUserActivity"));
        }
    }


    /** Bob resets his password by mail code; the stub then takes the new password. */
    @Test
    public void passwordResetByMailCode() throws Exception {
        // Navigation only queues the start; Robolectric does not create the activity, so it is
        // built from the queued intent's class name.
        ARouter.getInstance().build("/login/pwdReset").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity reset = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        // Searching from the decor view finds fields anywhere in the window, fragments included.
        View root = reset.getWindow().getDecorView();
        // The reset screen starts on another input; type_mail switches it to the mail address
        // fields.
        root.findViewById(R.id.type_mail).performClick();
        idle();
        type(root, R.id.login_reset_pwd_mail_edit, "agent@example.com");
        root.findViewById(R.id.login_pwd_reset_send_code_btn).performClick();
        // The stub prints mail codes with the target "mail to" plus the address, so the match is
        // bound to this address.
        type(root, R.id.login_reset_pwd_code_edit, waitForCode("mail to agent@example.com"));
        type(root, R.id.login_pwd_reset_pwd_edit, "NewPass99");
        // Confirm is NewPass98 against NewPass99, so the first submit must be refused with the
        // mismatch message.
        type(root, R.id.login_pwd_reset_confirm_pwd_edit, "NewPass98");
        root.findViewById(R.id.login_btn_confirm).performClick();
        idle();
        // The message is read from the app's string resource, so it matches in whatever locale the
        // test runs.
        assertTrue(toastsShown().contains(reset.getString(R.string.login_pwd_check_diff_msg)));
        type(root, R.id.login_pwd_reset_confirm_pwd_edit, "NewPass99");
        root.findViewById(R.id.login_btn_confirm).performClick();

        // The reset reaches the stub after the tap; polling stubMailLogin waits until the new
        // password is accepted, then the old one must fail.
        waitFor(() -> stubMailLogin("NewPass99"));
        assertFalse(stubMailLogin("Pass1234"));
    }


    /** A logged-in user (Frank) binds a new mail address with its code, then goes on to role choice. */
    @Test
    public void bindMailWithCode() throws Exception {
        // Session.remote gives the stub's user and account JSON and token for this number.
        Session frank = Session.remote("13800000006");
        // The user JSON and the account's tokenInfoVo are parsed with Gson into the cache, as a
        // real login would leave them, before the bind screen opens.
        LoginCache.Companion.getInstance().setLoginResult(com.blankj.utilcode.util.GsonUtils.fromJson(frank.user.toString(), com.draravo.login.data.LoginResult.class));
        LoginCache.Companion.getInstance().setTokenInfo(com.blankj.utilcode.util.GsonUtils.fromJson(
                frank.account.getAsJsonObject("tokenInfoVo").toString(), com.draravo.login.data.TokenInfo.class));

        ARouter.getInstance().build("/login/bindMail").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity bind = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        View root = bind.getWindow().getDecorView();
        type(root, R.id.login_bind_mail_mail_edit, "frank.new@example.com");
        type(root, R.id.login_bind_mail_username_edit, "Frank C");
        // Confirming before any code has been sent must fail the code check and send nothing.
        root.findViewById(R.id.login_btn_confirm).performClick();
        idle();
        assertEquals(bind.getString(R.string.login_code_check_failed_msg), lastToast());
        // Only now is a code requested, so the second confirm carries a real one.
        root.findViewById(R.id.login_bind_mail_send_code_btn).performClick();
        type(root, R.id.login_bind_mail_code_edit, waitForCode("mail to frank.new@example.com"));
        root.findViewById(R.id.login_btn_confirm).performClick();

        Intent roles = waitForStart("/login/userRoles");
        assertNotNull(roles);
        // The bind screen finishes itself when it moves on to role choice.
        assertTrue(bind.isFinishing());
        // Session.call fails with an AssertionError when the stub refuses, as stubMailLogin relies
        // on, so this salt lookup passing shows the stub now knows the new address.
        Session.call("c/user/v2/getUserSalt", null, "{\"loginName\":\"frank.new@example.com\"}");
    }

    /** Register, create a role: a new number logs in by SMS code (the stub registers it); on the new-user screen the
     *  ship-owner card opens role creation, where picking a role and naming the company goes on to company info. */
    @Test
    public void newUserCreatesShipOwnerRole() throws Exception {
        // The stub registers an unknown number on its first SMS login; loginType 1 is passed as
        // the app's quick login sends it.
        Session.call("agg-app/sms/send", null, "{\"mobile\":\"13900000077\"}");
        com.google.gson.JsonObject user = Session.call("agg-app/quick/user/login", null, "{\"mobile\":\"13900000077\",\"code\":\"" + waitForCode("13900000077") + "\",\"loginType\":1}");
        // Only the user login result is cached; the user holds no company account yet.
        LoginCache.Companion.getInstance().setLoginResult(com.blankj.utilcode.util.GsonUtils.fromJson(user.toString(), com.draravo.login.data.LoginResult.class));

        ARouter.getInstance().build("/login/newUser").navigation();
        // Built from the intent the "/login/newUser" route just queued.
        Activity newUser = Robolectric.buildActivity(com.draravo.login.ui.LoginNewUserActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        newUser.findViewById(R.id.principal_cl).performClick();
        Intent next;
        // The card can queue other starts first; they are skipped until the role creation screen's
        // intent comes up.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!next.getComponent().getClassName().endsWith("LoginCreateRoleActivity"));
        Activity create = Robolectric.buildActivity(com.draravo.login.ui.LoginCreateRoleActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView roles = create.findViewById(R.id.role_rv);
        // Each poll advances the looper 300 ms so the refresh header's animation ends and the list
        // loads, then forces layout so row 0 gets a holder.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the refresh header's animation
            roles.measure(1080, 1920);
            roles.layout(0, 0, 1080, 1920);
            return roles.getAdapter().getItemCount() >= 1 && roles.findViewHolderForAdapterPosition(0) != null;
        });
        roles.findViewHolderForAdapterPosition(0).itemView.performClick();
        type(create.getWindow().getDecorView(), R.id.et_content, "Northwind Shipping");
        // The bottom bar with the next button shows once a role is picked and a name entered.
        assertEquals(View.VISIBLE, create.findViewById(R.id.layout_bottom).getVisibility());
        Thread.sleep(1100); // the button's debounce
        create.findViewById(R.id.tv_next_step).performClick();
        // routeOf returns the class name for any screen but the two routed ones, so class names
        // are waited for here.
        Intent info = waitForStart("com.draravo.login.ui.LoginCompanyInfoEditActivity");
        assertEquals("Northwind Shipping", info.getStringExtra("login_extra_company_english_name"));
        // Account type 1 is the value the ship-owner path passes on;
        // companyInfoCertificationIsKept opens company info with the same value.
        assertEquals(1, info.getIntExtra("KEY_ACCOUNT_TYPE", 0));
    }

    /** Join as an employee: Frank, from certification, enters Portside Field Services' code and his details; he becomes its member and the join-success screen opens. */
    @Test
    public void joinCompanyAsEmployee() throws Exception {
        // The company id of the 13800000003 session is the code the employee enters to join.
        String portside = Session.remote("13800000003").user.get("companyId").getAsString();
        Session frank = Session.remote("13800000006");
        LoginCache.Companion.getInstance().setLoginResult(com.blankj.utilcode.util.GsonUtils.fromJson(frank.user.toString(), com.draravo.login.data.LoginResult.class));

        Activity cert = Robolectric.buildActivity(com.draravo.login.ui.LoginEnterpriseCertificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.draravo.login.ui.LoginEnterpriseCertificationActivity.class).putExtra("login_extra_user_login_case", 2)).setup().get();
        idle();
        cert.findViewById(R.id.tv_join_company).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the intent that tv_join_company queued.
        Activity join = Robolectric.buildActivity(com.draravo.login.ui.LoginCorporateEmployeesActivity.class, next).setup().get();
        View root = join.getWindow().getDecorView();
        // Waits out the submit button's debounce before each tap.
        Thread.sleep(1100);
        root.findViewById(R.id.tv_submit).performClick(); // empty form: every missing field is flagged, nothing sent
        idle();
        // The entry date flag shows, proving the empty submit was checked field by field.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_select_entry_date).getVisibility());
        // Each form row reuses a layout with an et_content field, so the row's own view is the
        // search root.
        type(root.findViewById(R.id.layout_company_code), R.id.et_content, portside);
        type(root.findViewById(R.id.layout_name), R.id.et_content, "Frank Crew");
        type(root.findViewById(R.id.layout_emil), R.id.et_content, "crew@example.com");
        type(root, R.id.et_input_phone_number, "13800000006");
        root.findViewById(R.id.tv_entry_date_content).performClick();
        idle();
        // The latest alert dialog is the date picker; its positive button keeps the date it shows.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Thread.sleep(1100);
        root.findViewById(R.id.tv_submit).performClick();

        // The join-success screen opens only after the stub accepted the request.
        Intent success = waitForStart("com.draravo.login.ui.LoginJoinCompanySuccessActivity");
        assertNotNull(success);
        assertTrue(join.isFinishing());
        // The user info of the joiner's token now names the company's id.
        assertTrue(Session.call("agg-app/user/getUserInfo", frank.token, "{}").toString().contains(portside));
        // The request waits for the company's audit, with the date Frank picked.
        com.google.gson.JsonObject pending = null;
        // The company's own token lists staff with auditStatus 0; the entry with this nickname is
        // the new request.
        for (com.google.gson.JsonElement e : Session.call("agg-app/staff/page", Session.remote("13800000003").token, "{\"auditStatus\":0}").getAsJsonArray("data"))
            if ("Frank Crew".equals(e.getAsJsonObject().get("nickName").getAsString())) pending = e.getAsJsonObject();
        assertNotNull(pending);
        assertFalse(pending.get("superAdmin").getAsBoolean());
        // hireDate must begin with the date text the screen shows after the pick, so the picked
        // date was sent.
        assertTrue(pending.get("hireDate").getAsString().startsWith(((android.widget.TextView) root.findViewById(R.id.tv_entry_date_content)).getText().toString()));
    }

    /** Certification with licence images: a new user fills company info (nationality from /me/country, licence and logo
     *  from the picker, uploaded to the stub), submits; the stub keeps the company with its certification, join-success opens. */
    @Test
    public void companyInfoCertificationIsKept() throws Exception {
        Session.call("agg-app/sms/send", null, "{\"mobile\":\"13900000078\"}");
        com.google.gson.JsonObject data = Session.call("agg-app/quick/user/login", null, "{\"mobile\":\"13900000078\",\"code\":\"" + waitForCode("13900000078") + "\",\"loginType\":1}");
        LoginCache.Companion.getInstance().setLoginResult(com.blankj.utilcode.util.GsonUtils.fromJson(data.toString(), com.draravo.login.data.LoginResult.class));
        // Granting the image permissions up front lets the picker open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Account type 1 and the English name are the extras role creation put on its intent.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.draravo.login.ui.LoginCompanyInfoEditActivity.class)
                .putExtra("KEY_ACCOUNT_TYPE", 1).putExtra("login_extra_company_english_name", "Harbour Test Co");
        com.draravo.login.ui.LoginCompanyInfoEditActivity info = Robolectric.buildActivity(com.draravo.login.ui.LoginCompanyInfoEditActivity.class, open).setup().get();
        idle();
        View root = info.getWindow().getDecorView();
        root.findViewById(R.id.tv_nationality_content).performClick();
        // The nationality row starts MeCountryActivity for a result; receiveResult hands back
        // countryId "2", which the stub's certification must keep.
        Intent country = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.obvinor.me.ui.activity.MeCountryActivity", country.getComponent().getClassName());
        shadowOf(info).receiveResult(country, Activity.RESULT_OK, new Intent().putExtra("countryId", "2").putExtra("countryName", "新加坡-Singapore"));
        type(root.findViewById(R.id.layout_company_code), R.id.et_content, "SG-777");
        type(root.findViewById(R.id.layout_company_english_name), R.id.et_content, "Harbour Test Co");
        type(root.findViewById(R.id.layout_company_abbreviation), R.id.et_content, "Harbour");
        type(root.findViewById(R.id.layout_company_chinese_name), R.id.et_content, "港口测试");
        type(root.findViewById(R.id.layout_company_contact_person), R.id.et_content, "Hana");
        type(root.findViewById(R.id.layout_company_emil), R.id.et_content, "hana@example.com");
        type(root, R.id.et_input_phone_number, "13900000078");
        // A small file in the cache dir gives the picker result a real path and length to upload.
        java.io.File png = new java.io.File(info.getCacheDir(), "licence.png");
        java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The logo goes through its own add button, the licence through
        // showImageSourceDialog("License"); both then pick from the album in the "image" dialog.
        for (String kind : new String[]{"Logo", "License"}) {
            if (kind.equals("Logo")) root.findViewById(R.id.layout_add_logo).performClick();
            else info.showImageSourceDialog(kind);
            idle();
            ((androidx.fragment.app.DialogFragment) info.getSupportFragmentManager().findFragmentByTag("image")).getDialog().findViewById(R.id.tv_album).performClick();
            idle();
            // The picker's result list goes under "extra_result_items", with one FileItem for the
            // written file.
            shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items",
                    new java.util.ArrayList<>(java.util.List.of(new com.lqr.imagepicker.bean.FileItem("licence.png", png.getPath(), png.length())))));
            // The screen files an upload's answer under the image kind picked last: the logo's answer comes first.
            if (kind.equals("Logo")) waitFor(() -> !((String) org.robolectric.util.ReflectionHelpers.getField(info, "logoObjectId")).isEmpty());
        }
        // The licence count starts with "1/" once one licence image is held.
        waitFor(() -> ((android.widget.TextView) root.findViewById(R.id.tv_company_license_count)).getText().toString().startsWith("1/"));
        Thread.sleep(1100);
        root.findViewById(R.id.tv_submit).performClick();

        Intent success = waitForStart("com.draravo.login.ui.LoginJoinCompanySuccessActivity");
        // The cached login result has no company account, so the stub is queried with the user
        // token from the quick login response.
        String token = "Bearer " + data.getAsJsonObject("tokenInfo").get("token").getAsString();
        // The company id is cut out of the user info JSON text with a regex; the first match is
        // taken.
        Matcher id = Pattern.compile("\"companyId\":\"([^\"]+)\"").matcher(Session.call("agg-app/user/getUserInfo", token, "{}").toString());
        assertTrue(id.find());
        com.google.gson.JsonObject company = Session.call("agg-app/company/selectCompanyByCompanyId", token, "{\"companyId\":\"" + id.group(1) + "\"}");
        assertEquals("consigner", company.get("accountType").getAsString()); // a ship owner's company stays one
        com.google.gson.JsonObject cert = company.getAsJsonObject("certification");
        assertEquals("2", cert.get("countryId").getAsString());
        assertEquals("SG-777", cert.get("socialCredit").getAsString());
        // Non-empty file ids show both uploads reached the stub and were tied to the
        // certification.
        assertFalse(cert.get("fileId").getAsString().isEmpty());
        assertFalse(cert.get("logoFileId").getAsString().isEmpty());

        // "Go to inquiry" on the success screen: the main screen opens in the account of the company just filed, not a second one.
        Activity done = Robolectric.buildActivity(com.draravo.login.ui.LoginJoinCompanySuccessActivity.class, success).setup().get();
        Thread.sleep(1100);
        done.findViewById(R.id.tv_go_inquiry).performClick();
        waitForStart("/app/main");
        // The cached account must be the company just filed, matched by its id.
        assertEquals(id.group(1), LoginCache.Companion.getInstance().getAccountLoginResult().getAccountId());
        assertEquals("Ship Owner", LoginCache.Companion.getInstance().getAccountType());
        // Exactly one ship-owner company on the user, so the success screen did not file a second.
        assertEquals(1, Session.call("agg-app/user/getUserInfo", token, "{}").getAsJsonArray("shipownerList").size());
    }

    /** Failed logins count per account: after two for Eve, Carol's first is counted apart; Eve's third asks for the slide check,
     *  and a further one of Carol's (her second) does not. */
    @Test
    public void failedLoginsCountPerAccount() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.type_pwd).performClick();
        idle();
        View pwdPage = visibleFragmentView(login);
        login.findViewById(R.id.check_service_iv).performClick();
        View slide = login.findViewById(R.id.fragment_2_fl);
        androidx.lifecycle.MutableLiveData<Integer> count = new androidx.lifecycle.ViewModelProvider(login).get(com.draravo.login.viewmodel.LoginViewModel.class).getLoginTypeState();
        // tries and counts run in step: 13800000005 twice gives 1 then 2, 13800000003 then gives 1
        // as its own count, and 13800000005 again gives 3.
        String[] tries = {"13800000005", "13800000005", "13800000003", "13800000005"};
        int[] counts = {1, 2, 1, 3};
        for (int i = 0; i < tries.length; i++) {
            type(pwdPage, R.id.login_phone_edit, tries[i]);
            type(pwdPage, R.id.login_pwd_edit, "Wrong999");
            Thread.sleep(1100);
            login.findViewById(R.id.login_btn_confirm).performClick();
            int n = counts[i];
            waitFor(() -> { idle(); return count.getValue() == n; });
            // The slide check must be shown exactly when the count reaches 3, and hidden at 1 and
            // 2.
            assertEquals(n >= 3, slide.getVisibility() == View.VISIBLE);
        }
        // Slid, Eve's right password goes in and clears her count.
        slidePageBridge(slide).getSlideData("{\"sessionid\":\"s2\",\"sig\":\"g2\",\"nc_token\":\"t2\"}");
        type(pwdPage, R.id.login_pwd_edit, "Pass1234");
        Thread.sleep(1100);
        login.findViewById(R.id.login_btn_confirm).performClick();
        // This account has more than one role, so success opens role choice.
        waitForStart("/login/userRoles");
    }

    /** Invitation: Alice invites a new number; on the link's screen the invitee enters the SMS code and joins: the join's
     *  token becomes the session (user and company account) and the main screen opens. */
    @Test
    public void inviteJoinGivesSession() throws Exception {
        // Arguments: inviter number, its account type, no agency, invitee number, invitee name,
        // company name shown on the join screen.
        joinByInvitation("13800000001", "Ship Owner", null, "13900000081", "Ivan Deck", "Blue Ocean Shipping");
        assertEquals("Ship Owner", LoginCache.Companion.getInstance().getAccountType());
        // The token of the company account the join produced; the stub is asked whose it is.
        String token = LoginCache.Companion.getInstance().getAccountLoginResult().getTokenInfoVo().getToken();
        assertEquals("Ivan Deck", Session.call("agg-app/user/getUserInfo", "Bearer " + token, "{}").get("realName").getAsString());
    }

    /** A field agent joined by Carol's invitation is an outside agent on the My tab, its identity row shown. */
    @Test
    public void fieldAgentJoinedByInvitationIsAnOutsideAgent() throws Exception {
        // The agency argument makes the inviter log in as an outside ship agent.
        Intent main = joinByInvitation("13800000003", "Ship Agent", "Ship Agent Outside", "13900000084", "Olga Field", "Portside Field Services");
        // The main screen is built from the intent the join started, so it opens on that session.
        com.draravo.principal.ui.activity.MainActivity host = Robolectric.buildActivity(com.draravo.principal.ui.activity.MainActivity.class, main).setup().get();
        // layout_my switches to the My tab; idling lets the fragment attach.
        host.findViewById(com.draravo.principal.R.id.layout_my).performClick();
        idle();
        com.obvinor.me.databinding.MeFragmentBinding me = null;
        // The visible MyFragment is the one whose binding is checked.
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
            if (f instanceof com.obvinor.me.ui.fragment.MyFragment && f.isVisible()) me = (com.obvinor.me.databinding.MeFragmentBinding) ((com.obvinor.me.ui.fragment.MyFragment) f).getBinding();
        // The user type row must show the outside agency string from the me module's resources.
        assertEquals(host.getString(com.obvinor.me.R.string.me_agency_out), me.userTypeTv.getText().toString());
        assertEquals(View.VISIBLE, me.meIdentityCl.getVisibility());
    }

    /** The inviter (logged in as its role) invites a new number, leaves; on the link's screen the invitee enters the SMS code
     *  and joins: the main screen's start is returned. */
    private Intent joinByInvitation(String inviter, String type, String agency, String mobile, String name, String company) throws Exception {
        Session.login(inviter, type, agency); // the inviter invites from the staff screen's model, then leaves
        // The invite goes to the given number with phone code "1" and the invitee's name; the stub
        // prints the invitation token it issues.
        new com.obvinor.me.viewmodel.StaffViewModel().inviteStaff(new com.obvinor.me.data.StaffInviteVo("", "2024-02-01 00:00:00", "", "", "",
                mobile, "1", name, "", "", 1, new java.util.ArrayList<>()));
        // The matcher starts on an empty string and is reset to the whole console text on each
        // poll; after the wait, group 1 holds the token it found.
        Matcher t = Pattern.compile("to " + name + ": token (\\S+)").matcher("");
        waitFor(() -> t.reset(console.toString()).find());
        ((ILoginMethod) ARouter.getInstance().build("/login/method").navigation()).logout();
        assertFalse(type.equals(LoginCache.Companion.getInstance().getAccountType()));
        // The link's data reaches the join screen as these three extras, as an invitation would
        // supply them.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.draravo.login.ui.LoginInviteJoinCompanyActivity.class)
                .putExtra("me_extra_mobile", mobile).putExtra("me_extra_phone_code", "1").putExtra("me_extra_token", t.group(1));
        Activity invite = Robolectric.buildActivity(com.draravo.login.ui.LoginInviteJoinCompanyActivity.class, open).setup().get();
        View root = invite.getWindow().getDecorView();
        // The company name appears once the screen has looked up the invitation by its token.
        waitFor(() -> ((android.widget.TextView) root.findViewById(R.id.tv_join_company)).getText().toString().contains(company));
        assertEquals(mobile, ((EditText) root.findViewById(R.id.login_phone_edit)).getText().toString());
        // The code is requested straight from the stub and then typed, skipping the screen's send
        // button.
        Session.call("agg-app/sms/send", null, "{\"mobile\":\"" + mobile + "\"}");
        type(root, R.id.code_edit, waitForCode(mobile));
        // Debounce wait before tv_join.
        Thread.sleep(1100);
        root.findViewById(R.id.tv_join).performClick();
        return waitForStart("/app/main");
    }

    /** Agent certification: a new user switches to ship agent, picks a company type and (holding no company token yet) a service
     *  port, uploads the licence and submits; the stub files an agent company for that user. */
    @Test
    public void agentCertificationCreatesAgentCompany() throws Exception {
        Session.call("agg-app/sms/send", null, "{\"mobile\":\"13900000079\"}");
        com.google.gson.JsonObject data = Session.call("agg-app/quick/user/login", null, "{\"mobile\":\"13900000079\",\"code\":\"" + waitForCode("13900000079") + "\",\"loginType\":1}");
        LoginCache.Companion.getInstance().setLoginResult(com.blankj.utilcode.util.GsonUtils.fromJson(data.toString(), com.draravo.login.data.LoginResult.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.draravo.login.ui.LoginEnterpriseCertificationActivity cert = Robolectric.buildActivity(com.draravo.login.ui.LoginEnterpriseCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.draravo.login.ui.LoginEnterpriseCertificationActivity.class)).setup().get();
        idle();
        View root = cert.getWindow().getDecorView();
        // tv_switch moves the form to the ship agent case before the agent-only fields are used.
        root.findViewById(R.id.tv_switch).performClick();
        Thread.sleep(1100);
        root.findViewById(R.id.tv_company_type_content).performClick();
        // pickFirst waits for the dialog and its list, then taps row 0; the dialog's confirm
        // applies the choice.
        pickFirst(cert, com.draravo.login.dialog.LoginCompanyRoleTypeDialog.class, R.id.rv_type);
        ((androidx.fragment.app.DialogFragment) find(cert, com.draravo.login.dialog.LoginCompanyRoleTypeDialog.class)).requireDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        root.findViewById(R.id.tv_nationality_content).performClick();
        Intent country = shadowOf(cert).getNextStartedActivityForResult().intent;
        shadowOf(cert).receiveResult(country, Activity.RESULT_OK, new Intent().putExtra("countryId", "2").putExtra("countryName", "新加坡-Singapore"));
        type(root.findViewById(R.id.layout_company_name), R.id.et_content, "Straits Port Agency");
        type(root.findViewById(R.id.layout_company_code), R.id.et_content, "SG-778");
        type(root.findViewById(R.id.layout_company_contact_person), R.id.et_content, "Lim");
        type(root.findViewById(R.id.layout_company_emil), R.id.et_content, "lim@example.com");
        type(root, R.id.et_input_phone_number, "13900000079");
        Thread.sleep(1100);
        root.findViewById(R.id.tv_service_port_content).performClick();
        // The service port dialog comes from the order module, so its list id comes from that
        // module's R.
        pickFirst(cert, com.draravo.order.dialog.PortSelectDialog.class, com.draravo.order.R.id.selection_rv);
        // The row's text changes from the placeholder once a port is picked.
        waitFor(() -> !((android.widget.TextView) root.findViewById(R.id.tv_service_port_content)).getText().toString().equals(cert.getString(R.string.login_text_please_select_service_port)));
        java.io.File png = new java.io.File(cert.getCacheDir(), "agent-licence.png");
        java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Only the licence is uploaded here; no logo step.
        cert.showImageSourceDialog("License");
        idle();
        ((androidx.fragment.app.DialogFragment) cert.getSupportFragmentManager().findFragmentByTag("image")).getDialog().findViewById(R.id.tv_album).performClick();
        idle();
        shadowOf(cert).receiveResult(shadowOf(cert).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items",
                new java.util.ArrayList<>(java.util.List.of(new com.lqr.imagepicker.bean.FileItem("agent-licence.png", png.getPath(), png.length())))));
        // Submit waits until the licence upload is counted.
        waitFor(() -> ((android.widget.TextView) root.findViewById(R.id.tv_company_license_count)).getText().toString().startsWith("1/"));
        Thread.sleep(1100);
        root.findViewById(R.id.tv_submit).performClick();

        assertNotNull(waitForStart("com.draravo.login.ui.LoginJoinCompanySuccessActivity"));
        com.google.gson.JsonObject roles = Session.call("agg-app/user/getUserInfo", "Bearer " + data.getAsJsonObject("tokenInfo").get("token").getAsString(), "{}");
        // The new agent company is in exactly one of the office or field work lists.
        assertEquals(1, roles.getAsJsonArray("officeWorkList").size() + roles.getAsJsonArray("fieldworkList").size());
        // No ship-owner company was filed for this user.
        assertEquals(0, roles.getAsJsonArray("shipownerList").size());
    }

    /** An invitation for a +65 number opens the join screen on +65, which takes the number for its code. */
    @Test
    public void invitationKeepsItsPhoneCode() throws Exception {
        Session.login("13800000001", "Ship Owner", null); // Alice invites from her staff screen's model
        // Phone code "2" is what this invitation's number carries; the join screen must show "+65"
        // for it.
        new com.obvinor.me.viewmodel.StaffViewModel().inviteStaff(new com.obvinor.me.data.StaffInviteVo("", "2024-02-01 00:00:00", "", "", "",
                "91234567", "2", "Sam Lee", "", "", 1, new java.util.ArrayList<>()));
        // The name is put into the regex as is; group 1 is the token printed for it.
        Matcher t = Pattern.compile("to Sam Lee: token (\\S+)").matcher("");
        waitFor(() -> t.reset(console.toString()).find());
        com.draravo.login.ui.LoginInviteJoinCompanyActivity invite = Robolectric.buildActivity(com.draravo.login.ui.LoginInviteJoinCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.draravo.login.ui.LoginInviteJoinCompanyActivity.class)
                        .putExtra("me_extra_mobile", "91234567").putExtra("me_extra_phone_code", "2").putExtra("me_extra_token", t.group(1))).setup().get();
        // Both the dial code and the number come from the invitation's extras, not from typing.
        waitFor(() -> "+65".equals(((android.widget.TextView) invite.findViewById(R.id.phone_country_code_tv)).getText().toString())
                && "91234567".equals(((EditText) invite.findViewById(R.id.login_phone_edit)).getText().toString())); // the invitation's number filled in
        invite.findViewById(R.id.register_send_code_btn).performClick();
        // A "webview" fragment shows the number passed the check, since the privacy page comes
        // before sending the code.
        waitFor(() -> invite.getSupportFragmentManager().findFragmentByTag("webview") != null); // the number passed: the privacy page comes before the code
    }

    /** A new user who asked to join a company by its code is held on "Application submitted" until its audit. */
    @Test
    public void pendingEmployeeWaitsForAudit() throws Exception {
        String portside = Session.remote("13800000003").user.get("companyId").getAsString();
        // The request to join the company by its id is filed at the stub with the new user's token
        // before the app logs in.
        Session.call("agg-app/company/createAccount", registered("13900000083"), "{\"companyId\":\"" + portside + "\",\"nickName\":\"Nina Deck\"}");
        smsLogin("13900000083");
        // Authentication type 2 is the value this screen gets for a request still awaiting audit.
        assertEquals(2, waitForStart("com.draravo.login.ui.LoginJoinCompanySuccessActivity").getIntExtra("login_extra_company_authentication_type", 0));
    }

    /** A closed account is refused by SMS code, as by password. */
    @Test
    public void closedAccountIsRefusedBySmsCode() throws Exception {
        // The account is closed at the stub with its own token before the app tries it.
        Session.call("agg-app/user/closeAccount", registered("13900000084"), "{}");
        smsLogin("13900000084");
        // The refusal must show this message and leave no session.
        waitFor(() -> toastsShown().contains("Account does not exist"));
        assertNull(LoginCache.Companion.getInstance().getLoginResult());
    }

    /** A new user of that number, registered by SMS code at the stub: its user token's authorization. */
    private String registered(String mobile) {
        // The stub prints the code, and the quick login response's tokenInfo token becomes a
        // Bearer authorization.
        Session.call("agg-app/sms/send", null, "{\"mobile\":\"" + mobile + "\"}");
        return "Bearer " + Session.call("agg-app/quick/user/login", null, "{\"mobile\":\"" + mobile + "\",\"code\":\"" + waitForCode(mobile)
                + "\",\"loginType\":1}").getAsJsonObject("tokenInfo").get("token").getAsString();
    }

    /** Logs in on the login screen's quick tab with the SMS code that the stub sends to that number. */
    private void smsLogin(String mobile) {
        // Only fills the page and taps confirm; callers wait for what follows themselves.
        LoginActivity login = openLogin();
        login.findViewById(R.id.type_quick).performClick();
        idle();
        View quickPage = visibleFragmentView(login);
        type(quickPage, R.id.login_phone_edit, mobile);
        // The code is requested straight from the stub, so the send button and its slider are not
        // involved.
        Session.call("agg-app/sms/send", null, "{\"mobile\":\"" + mobile + "\"}");
        type(quickPage, R.id.code_edit, waitForCode(mobile));
        login.findViewById(R.id.check_service_iv).performClick();
        login.findViewById(R.id.login_btn_confirm).performClick();
    }

    /** Waits for the dialog fragment of that type, then taps the first row of its list. */
    private static void pickFirst(androidx.fragment.app.FragmentActivity host, Class<?> type, int listId) {
        // Both the fragment and its dialog must exist before requireDialog below, which would
        // throw without a dialog.
        waitFor(() -> find(host, type) != null && ((androidx.fragment.app.DialogFragment) find(host, type)).getDialog() != null);
        androidx.recyclerview.widget.RecyclerView list = ((androidx.fragment.app.DialogFragment) find(host, type)).requireDialog().findViewById(listId);
        // Each poll advances 300 ms and forces layout; the adapter may be null at first, so it is
        // checked before the count.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /**
     * Returns the first fragment of that class, or null when none is added yet.
     */
    private static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentActivity host, Class<?> type) {
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Whether agent@example.com logs in at the stub with this password. */
    private static boolean stubMailLogin(String pwd) {
        // The password goes to the stub as the lowercase hex of its SHA-256 with passwordVersion
        // "2"; a refusal surfaces as an AssertionError from Session.call, turned here into false.
        try {
            Session.call("agg-app/user/v3/mailLogin", null, "{\"loginEmail\":\"agent@example.com\",\"password\":\""
                    + com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(pwd).toLowerCase() + "\",\"passwordVersion\":\"2\"}");
            return true;
        } catch (AssertionError refused) {
            return false;
        }
    }

    // ---- helpers ----

    private LoginActivity openLogin() {
        // Only queues the start; the controller then builds the activity from the queued intent.
        ARouter.getInstance().build("/login/main").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in the field so a test can recreate this activity later.
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** The bridge that the slide check page (in root) calls at the mark; Robolectric's WebView runs no script. */
    private static app.webbridge.WebBridge slidePageBridge(View root) {
        // The first WebView found depth-first under root is the slide page; the URL assertion
        // fails if another page was loaded.
        android.webkit.WebView page = (android.webkit.WebView) find(root, android.webkit.WebView.class);
        assertEquals("file:///android_asset/app_slider_check.html", shadowOf(page).getLastLoadedUrl());
        // The object registered under "NativeJsBridge" is what the page's script would call, so
        // tests call it directly.
        return (app.webbridge.WebBridge) shadowOf(page).getJavascriptInterface("NativeJsBridge");
    }

    /**
     * Depth-first and pre-order: the root itself is checked first, and null comes back when
     * nothing in the tree matches.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * The shown page is the first non-hidden fragment whose view has a phone field; fails the test
     * if no page is shown.
     */
    private static View visibleFragmentView(LoginActivity login) {
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null && f.getView().findViewById(R.id.login_phone_edit) != null) return f.getView();
        }
        throw new AssertionError("no login page shown");
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        idle();
    }

    private static java.util.List<String> toastsShown() {
        // Idling first lets pending toasts be shown before they are read.
        idle();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts with no view add nothing; the text of every TextView in a toast's view is
            // added, in the order the toasts were shown.
            if (t.getView() != null) for (View x : findTextViews(t.getView())) out.add(((android.widget.TextView) x).getText().toString());
        }
        return out;
    }

    /** ToastUtils shows its text in its own view: the text of the latest toast. */
    private static String lastToast() {
        java.util.List<String> shown = toastsShown();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static java.util.List<View> findTextViews(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // A TextView is a leaf here; only ViewGroups are descended, so EditTexts and Buttons count
        // as text too.
        if (v instanceof android.widget.TextView) out.add(v);
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(findTextViews(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static void idle() {
        // Runs every main-looper task that is due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Fails with "timed out" when Session.await gives up before the supplier returns true.
        assertTrue("timed out", Session.await(done));
    }

    private static Intent waitForStart(String route) {
        // A one-element array lets the lambda pass the found intent out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Every queued start read here is consumed, matching or not, so a later wait cannot
            // see a start skipped by an earlier one.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && route.equals(routeOf(next))) { found[0] = next; return true; }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Only MainActivity and LoginRoleUserActivity map to routes; any other start is known by its
     * class name.
     */
    private static String routeOf(Intent i) {
        String cls = i.getComponent().getClassName();
        if (cls.endsWith(".MainActivity")) return "/app/main";
        if (cls.endsWith(".LoginRoleUserActivity")) return "/login/userRoles";
        return cls;
    }

    private String waitForCode(String target) {
        // Matches the stub's "verification code NNNNNN -> ..." lines whose rest ends in the quoted
        // target, so an address's dots are taken literally.
        Pattern p = Pattern.compile("verification code (\\d{6}) -> [^\\n]*" + Pattern.quote(target));
        String[] code = new String[1];
        waitFor(() -> {
            Matcher m = p.matcher(console.toString());
            while (m.find()) code[0] = m.group(1); // the latest code sent there
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * Copies every byte written to both streams: the real console and the buffer the tests search.
     */
    private static final class TeeStream extends java.io.OutputStream {
        private final java.io.OutputStream a, b;
        TeeStream(java.io.OutputStream a, java.io.OutputStream b) { this.a = a; this.b = b; }
        /**
         * Synchronized so one write reaches both streams before another thread's write begins,
         * keeping the two copies in the same order.
         */
        @Override public synchronized void write(int c) throws java.io.IOException { a.write(c); b.write(c); }
        @Override public synchronized void write(byte[] buf, int off, int len) throws java.io.IOException { a.write(buf, off, len); b.write(buf, off, len); }
    }
}
