/*
 * Drives the account screens of the me module end to end under Robolectric against the in-process
 * StubServers. Each test logs a user in through Session, opens a screen from an ARouter route or a
 * started Intent, taps its bound views, and then polls with Session.await until the UI or the
 * server's kept records show the result. The mail reset and provider tests first run
 * MeFragmentViewModel.refreshUserData, because both read the user info that call caches. The
 * server state is shared between tests, so the account-close test reopens its closed user before
 * it returns.
 */
package com.obvinor.me;

import com.alibaba.android.arouter.launcher.ARouter;
import testsupport.StubServers;
import testsupport.Session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.obvinor.lib_common.arouter.IMeMethod;
import com.obvinor.lib_common.data.MessageEvent;
import com.obvinor.me.arouter.IMeMethodImpl;
import com.obvinor.me.databinding.MeActivityAccountCloseBinding;
import com.obvinor.me.databinding.MeActivityComplaintResultBinding;
import com.obvinor.me.databinding.MeActivityEmailResetEndBinding;
import com.obvinor.me.databinding.MeActivityEmailResetFirstBinding;
import com.obvinor.me.ui.activity.AccountCloseActivity;
import com.obvinor.me.ui.activity.ComplaintResultActivity;
import com.obvinor.me.ui.activity.EmailResetStepEndActivity;
import com.obvinor.me.ui.activity.EmailResetStepFirstActivity;
import com.obvinor.me.viewmodel.MeFragmentViewModel;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account close, mail reset in two steps, a complaint's result; the /me/method provider. */
@RunWith(RobolectricTestRunner.class)
public class MeJobAccountTest {
    static { StubServers.ensureStarted(); }

    /**
     * Id of the end icon in the common title bar. On the mail reset screens a tap on it acts as
     * the step's confirm: it is refused while the code is empty, and it moves on once a valid code
     * is typed.
     */
    private static final int END_ICON = com.draravo.lib_common.R.id.iv_end;

    /**
     * Confirming closure must hide the form's scroll view, show the success panel and set closed
     * on the user's stored record. A second login with the same phone and role is then expected to
     * throw an AssertionError from Session.login whose message carries SY0003.
     */
    @Test
    public void closedAccountIsKeptAndTheDonePanelShows() throws Exception {
        Session.login("13800000004", "Voyage Manager", null);
        Intent start = Session.route("/me/account_close");
        assertEquals(AccountCloseActivity.class.getName(), start.getComponent().getClassName());
        AccountCloseActivity screen = Robolectric.buildActivity(AccountCloseActivity.class, start).setup().get();
        MeActivityAccountCloseBinding b = (MeActivityAccountCloseBinding) screen.getBinding();
        b.meCloseAccountConfirm.performClick();
        // Polled because the close request completes after the click returns. Once the panel
        // shows, the request has come back, so the scroll view and the record can be checked
        // directly.
        assertTrue(Session.await(100, () -> b.meCloseAccountSuccessCl.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, b.meCloseAccountScroll.getVisibility());
        String uid = userId();
        assertTrue(StubServers.server.kept("users", uid).get("closed").getAsBoolean());
        try {
            Session.login("13800000004", "Voyage Manager", null);
            // Reached only if the second login was accepted. IllegalStateException is not an
            // AssertionError, so it escapes the catch below and fails the test.
            throw new IllegalStateException("a closed account logged in");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().contains("SY0003"));
        }
        StubServers.server.kept("users", uid).addProperty("closed", false); // the seed user serves the other tests
    }

    /**
     * The first screen needs a phone code, sent only after the slider check, before it starts
     * EmailResetStepEndActivity. The second screen sends a code to the new mail and binds that
     * mail once the code is typed.
     */
    @Test
    public void mailIsResetAfterThePhoneCodeAndTheMailCode() throws Exception {
        Session.login("13800000004", "Voyage Manager", null);
        MeFragmentViewModel me = new MeFragmentViewModel();
        me.refreshUserData(); // the My tab's call, which keeps the user info the reset screens read
        assertTrue(Session.await(100, () -> me.getUserDataFlow().getValue() != null)); // kept in UserSession by then
        Intent start = Session.route("/me/reset_mail_first");
        EmailResetStepFirstActivity first = Robolectric.buildActivity(EmailResetStepFirstActivity.class, start).setup().get();
        MeActivityEmailResetFirstBinding b1 = (MeActivityEmailResetFirstBinding) first.getBinding();
        // The first screen fills the phone field from the cached user info. Waiting for it here
        // means the refusal below comes from the empty code field.
        assertTrue(Session.await(100, () -> b1.phoneEd.getText().length() > 0));
        b1.resetMailTitleBar.findViewById(END_ICON).performClick(); // no code typed yet: refused
        String codeHint = first.getString(R.string.me_code_hint);
        assertTrue(Session.await(100, () -> codeHint.equals(MeToast.latest())));

        b1.resetMailSendCodeBtn.performClick();
        // The send button first opens a dialog tagged slider. Posting LOGIN_CHECK_SLIDE_SUCCESS on
        // EventBus plays the slider's result, and only then does the phone code go out; the server
        // records it under the m: prefixed number.
        assertTrue(Session.await(100, () -> first.getSupportFragmentManager().findFragmentByTag("slider") != null));
        EventBus.getDefault().post(new MessageEvent("LOGIN_CHECK_SLIDE_SUCCESS", "{\"sessionid\":\"s\",\"sig\":\"g\",\"nc_token\":\"t\"}"));
        assertTrue(Session.await(100, () -> StubServers.server.code("m:13800000004") != null));
        String resend = first.getString(R.string.me_code_resend);
        // After a send, the button label becomes the resend text followed by an opening bracket,
        // which marks a running countdown.
        assertTrue(Session.await(100, () -> b1.resetMailSendCodeBtn.getText().toString().startsWith(resend + "("))); // this step's send counts down
        b1.resetMailCodeEdit.setText(StubServers.server.code("m:13800000004"));
        Thread.sleep(1100); // the title bar takes one tap a second (wall clock)
        // Empties Robolectric's started-activity queue so the poll below can only see the activity
        // this tap starts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        b1.resetMailTitleBar.findViewById(END_ICON).performClick();
        // A one-element array lets the lambda hand back the intent it took off the queue.
        Intent[] next = new Intent[1];
        assertTrue(Session.await(100, () -> (next[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(EmailResetStepEndActivity.class.getName(), next[0].getComponent().getClassName());

        // The second step is built from the exact intent the first step started, so whatever
        // extras it passed along reach it.
        EmailResetStepEndActivity end = Robolectric.buildActivity(EmailResetStepEndActivity.class, next[0]).setup().get();
        MeActivityEmailResetEndBinding b2 = (MeActivityEmailResetEndBinding) end.getBinding();
        b2.emailEd.setText("dan.sea@example.com");
        b2.resetMailSendCodeBtn.performClick();
        // The mail code is recorded under the e: prefixed address. No slider event is posted on
        // this step before the code shows up.
        assertTrue(Session.await(100, () -> StubServers.server.code("e:dan.sea@example.com") != null));
        assertTrue(Session.await(100, () -> b2.resetMailSendCodeBtn.getText().toString().startsWith(resend + "(")));
        b2.resetMailCodeEdit.setText(StubServers.server.code("e:dan.sea@example.com"));
        b2.resetMailTitleBar.findViewById(END_ICON).performClick();
        String bound = end.getString(R.string.me_email_bind_success);
        assertTrue(Session.await(100, () -> bound.equals(MeToast.latest())));
        // The toast alone does not prove the binding, so the user's stored record must also carry
        // the new mail.
        assertEquals("dan.sea@example.com", StubServers.server.kept("users", userId()).get("email").getAsString());
    }

    /**
     * A system message carrying the handled-complaint fields is stored first, then the screen is
     * opened by that message's id. The result text, the reported user with an @ prefix, the group
     * name and the visible tips line must all come from the message.
     */
    @Test
    public void complaintResultShowsTheHandledReport() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        // Messages are filed under userAccountId, not under the id that the other tests use for
        // the user record.
        String member = Session.call("agg-app/user/getUserInfo", "{}").get("userAccountId").getAsString();
        JsonObject msg = StubServers.server.keep("sysMessages", new com.google.gson.Gson().fromJson("{\"memberId\":\"" + member + "\",\"type\":3,\"category\":8,"
                + "\"title\":\"Complaint\",\"content\":\"Your complaint was handled\",\"read\":false,\"subCategory\":\"803\",\"msgType\":\"1\","
                + "\"reportedName\":\"Rude Sailor\",\"reportContent\":\"spam\",\"groupName\":\"Harbour chat\",\"reportTime\":\"2024-05-01 10:00\"}", JsonObject.class));
        // as SystemMessageFragment opens a chat message of category 8
        ARouter.getInstance().build("/me/complaint_result").withString("msg_id", msg.get("id").getAsString()).withString("msg_type", "CHAT_GROUP_MSG").navigation();
        // ARouter's navigation() only queues the start in Robolectric's shadow application. The
        // activity is then built from that intent so it receives msg_id and msg_type.
        Intent start = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComplaintResultActivity.class.getName(), start.getComponent().getClassName());
        ComplaintResultActivity screen = Robolectric.buildActivity(ComplaintResultActivity.class, start).setup().get();
        MeActivityComplaintResultBinding b = (MeActivityComplaintResultBinding) screen.getBinding();
        // contentEquals lets the expected string match the view's CharSequence, even if that
        // CharSequence is styled.
        assertTrue(Session.await(100, () -> screen.getString(R.string.me_complaint_result_2).contentEquals(b.tvResult.getText())));
        assertEquals("@Rude Sailor", b.tvUserName.getText().toString());
        assertEquals("Harbour chat", b.groupNameTv.getText().toString());
        assertEquals(View.VISIBLE, b.tvTips.getVisibility());
    }

    /**
     * getBio and getCountry answer from the user cached by refreshUserData: here the display name
     * and the phone number. refresh drops that cache, after which getBio gives an empty string.
     */
    @Test
    public void meProviderAnswersFromTheStoredUserAndForgetsItOnRefresh() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        MeFragmentViewModel me = new MeFragmentViewModel();
        me.refreshUserData();
        assertTrue(Session.await(100, () -> me.getUserDataFlow().getValue() != null)); // kept in UserSession by then
        // For this path ARouter hands back the registered provider instance instead of starting a
        // screen.
        Object provider = ARouter.getInstance().build("/me/method").navigation();
        assertTrue(provider instanceof IMeMethodImpl);
        IMeMethod method = (IMeMethod) provider;
        assertEquals("Frank Crew", method.getBio()); // the name chat messages carry
        assertEquals("13800000006", method.getCountry());
        method.refresh(); // IAppMethod.clearUserData's call at logout
        assertEquals("", method.getBio());
    }

    /**
     * The id of the logged-in user's record in the server's users collection. It is read fresh on
     * each call, so it follows whichever session is current.
     */
    private static String userId() throws Exception {
        return Session.call("agg-app/user/getUserInfo", "{}").get("id").getAsString();
    }

}
