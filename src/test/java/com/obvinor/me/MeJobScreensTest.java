/*
 * Drives several profile screens under Robolectric against stub servers that the static block
 * starts once per class, and the @Before method logs every test in with the outside ship agent
 * role. Each test builds an activity, reaches its view binding and acts on views with setText or
 * performClick. It then checks the visible result, the latest toast reported by MeToast, or the
 * result code and intent the screen finishes with. Screens that hand off to each other are joined
 * by hand: the test reads the started intent from the shadow, builds the next activity with it,
 * and passes that activity's result back through receiveResult.
 */
package com.obvinor.me;

import testsupport.StubServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.obvinor.me.databinding.MeActivityCountryBinding;
import com.obvinor.me.databinding.MeActivityFeedbackBinding;
import com.obvinor.me.databinding.MeActivityPortsSelectBinding;
import com.obvinor.me.databinding.MeActivityRealnameBinding;
import com.obvinor.me.databinding.MeActivitySystemMessageDetailBinding;
import com.obvinor.me.ui.activity.MeCountryActivity;
import com.obvinor.me.ui.activity.MeFeedBackActivity;
import com.obvinor.me.ui.activity.MeRealNameActivity;
import com.obvinor.me.ui.activity.PortsSelectActivity;
import com.obvinor.me.ui.activity.SystemMessageDetailActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Session;

/** The parts in the build: feedback, country and port choice, real name; a message's detail; logged in as the outside agent. */
@RunWith(RobolectricTestRunner.class)
public class MeJobScreensTest {
    static { testsupport.StubServers.ensureStarted(); }


    @Before
    public void login() throws Exception {
        // Logs in with the outside ship agent role before every test, so screens that call the
        // server have a session to work with.
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
    }

    @Test
    public void feedbackIsSentAndTheThanksPanelShows() throws Exception {
        MeFeedBackActivity screen = Robolectric.buildActivity(MeFeedBackActivity.class).setup().get();
        MeActivityFeedbackBinding b = (MeActivityFeedbackBinding) screen.getBinding();
        // The text has spaces around it; only the thanks panel and the hidden confirm button are
        // checked here, not the stored text.
        b.meFeedbackEdit.setText("  The port list is slow  ");
        b.meFeedbackConfirm.performClick();
        // Sending is asynchronous, so the test waits for the thanks panel; once the panel shows,
        // the confirm button is expected to be GONE.
        assertTrue(Session.await(() -> b.meFeedbackBackSuccessCl.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, b.meFeedbackConfirm.getVisibility());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        MeFeedBackActivity screen = Robolectric.buildActivity(MeFeedBackActivity.class).setup().get();
        MeActivityFeedbackBinding b = (MeActivityFeedbackBinding) screen.getBinding();
        // Only spaces: the screen must treat this as empty, show the tips toast and leave the
        // confirm button visible.
        b.meFeedbackEdit.setText("   ");
        b.meFeedbackConfirm.performClick();
        String tips = screen.getString(R.string.me_feedback_tips);
        assertTrue(Session.await(() -> tips.equals(MeToast.latest())));
        assertEquals(View.VISIBLE, b.meFeedbackConfirm.getVisibility());
    }

    @Test
    public void choosingACountryReturnsIt() throws Exception {
        MeCountryActivity screen = Robolectric.buildActivity(MeCountryActivity.class).setup().get();
        RecyclerView list = ((MeActivityCountryBinding) screen.getBinding()).meCountryRv;
        // Both a non-zero count and a bound view holder at position 0 are required, since items
        // can arrive before the list has laid out a row to click.
        assertTrue(Session.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The first country in the stub data comes back with id "1" and a name that joins two
        // spellings with a hyphen.
        assertEquals("1", result.getStringExtra("countryId"));
        assertEquals("中国-China", result.getStringExtra("countryName"));
    }

    @Test
    public void countrySearchListsEachCountryOnceAfterRecreate() throws Exception {
        // The controller is kept rather than the activity because recreate replaces the activity
        // and its binding; the suppliers below re-read both each time they run.
        org.robolectric.android.controller.ActivityController<MeCountryActivity> screen = Robolectric.buildActivity(MeCountryActivity.class).setup();
        java.util.function.Supplier<MeActivityCountryBinding> b = () -> (MeActivityCountryBinding) screen.get().getBinding();
        java.util.function.IntSupplier rows = () -> b.get().meCountryRv.getAdapter().getItemCount();
        assertTrue(Session.await(() -> rows.getAsInt() > 0));
        // Row count before filtering; "in" must change it, and the same filter after recreate must
        // give the same count, which shows that the reloaded list holds each country only once.
        int all = rows.getAsInt();
        b.get().meSearchEdit.setText("in");
        assertTrue(Session.await(() -> rows.getAsInt() != all));
        int found = rows.getAsInt();
        screen.recreate(); // turned: the view model stays and loads the countries again
        assertTrue(Session.await(() -> rows.getAsInt() == all));
        b.get().meSearchEdit.setText("in");
        assertTrue(Session.await(() -> rows.getAsInt() != all));
        assertEquals(found, rows.getAsInt());
    }

    @Test
    public void realNameEditReturnsTheNewName() {
        // The starting name arrives in the realName extra and must prefill the edit box.
        Intent start = new Intent().putExtra("realName", "Carol Field");
        MeRealNameActivity screen = Robolectric.buildActivity(MeRealNameActivity.class, start).setup().get();
        MeActivityRealnameBinding b = (MeActivityRealnameBinding) screen.getBinding();
        assertEquals("Carol Field", b.meRealnameEdit.getText().toString());
        // The spaces around the edited name must be trimmed in the returned extra, as the
        // assertion below expects.
        b.meRealnameEdit.setText(" Carol Fields ");
        // The title bar's end icon acts as save and finishes the screen with RESULT_OK.
        b.meRealnameTitleBar.findViewById(com.draravo.lib_common.R.id.iv_end).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Carol Fields", shadowOf(screen).getResultIntent().getStringExtra("realName"));
    }

    @Test
    public void messageDetailShowsTheMessageFromTheServer() throws Exception {
        // Takes the first record of the first message page from the server, so the detail screen's
        // text can be compared with real content.
        JsonObject msg = Session.call("agg-app/aggMsg/page", "{\"current\":1,\"size\":20}")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        String msgId = msg.get("id").getAsString();
        // The detail activity reads the message id and a WARNING type from these extras.
        Intent start = new Intent().putExtra("msg_id", msgId).putExtra("msg_type", "WARNING");
        SystemMessageDetailActivity screen = Robolectric.buildActivity(SystemMessageDetailActivity.class, start).setup().get();
        TextView text = ((MeActivitySystemMessageDetailBinding) screen.getBinding()).tvMsg;
        assertTrue(Session.await(() -> msg.get("content").getAsString().contentEquals(text.getText())));
    }

    @Test
    public void helpQuestionOpensItsAnswer() throws Exception {
        android.content.Intent start = Session.route("/me/help"); // MyFragment's help row
        com.obvinor.me.ui.activity.MeHelpActivity help = Robolectric.buildActivity(com.obvinor.me.ui.activity.MeHelpActivity.class, start).setup().get();
        RecyclerView list = ((com.obvinor.me.databinding.MeActivityHelpBinding) help.getBinding()).meHelpRv;
        // The first question sits at position 1, so the list is scrolled until that row is bound
        // before it is clicked.
        list.scrollToPosition(1);
        assertTrue(Session.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the first question
        // The help list starts the answer screen itself; the test takes that intent from the
        // application shadow and uses it to build QAActivity.
        android.content.Intent qa = shadowOf(help.getApplication()).getNextStartedActivity();
        com.obvinor.me.ui.activity.QAActivity answer = Robolectric.buildActivity(com.obvinor.me.ui.activity.QAActivity.class, qa).setup().get();
        com.obvinor.me.databinding.MeActivityQaBinding b = (com.obvinor.me.databinding.MeActivityQaBinding) answer.getBinding();
        // The question and answer must be the first help task pair from the string resources.
        assertEquals(help.getString(R.string.me_help_task_q_1), b.meQaHeadTv.getText().toString());
        assertEquals(help.getString(R.string.me_help_task_a_1), b.meQaContentTv.getText().toString());
    }

    @Test
    public void portOfTheChosenCountryIsReturned() throws Exception {
        // Starting the screen through the /me/ports route gives it the extras that the routing
        // adds.
        PortsSelectActivity screen = Robolectric.buildActivity(PortsSelectActivity.class, Session.route("/me/ports")).setup().get();
        MeActivityPortsSelectBinding b = (MeActivityPortsSelectBinding) screen.getBinding();
        MeJobMyTabTest.click(b.countryClv);
        // Tapping the country row must ask MeCountryActivity for a result with request code 9000.
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(9000, ask.requestCode);
        MeCountryActivity countries = Robolectric.buildActivity(MeCountryActivity.class, ask.intent).setup().get();
        RecyclerView list = ((MeActivityCountryBinding) countries.getBinding()).meCountryRv;
        assertTrue(Session.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // China
        // The country screen's result intent is handed to the ports screen by hand through
        // receiveResult, as the system would deliver it.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        MeJobMyTabTest.click(b.portClv);
        // The port choice is a dialog fragment tagged with BaseCompatActivity's class name; the
        // test waits for it to appear, then confirms it without changing the selection.
        assertTrue(Session.await(() -> screen.getSupportFragmentManager().findFragmentByTag(com.obvinor.lib_common.base.BaseCompatActivity.class.getName()) != null));
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(com.obvinor.lib_common.base.BaseCompatActivity.class.getName()))
                .requireDialog().findViewById(com.draravo.lib_common.R.id.confirm_tv).performClick();
        // Saving through the title bar's end icon returns the chosen port as a PortsVo parcelable
        // under "port".
        b.portsSelectTitleBar.findViewById(com.draravo.lib_common.R.id.iv_end).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Shanghai", ((com.obvinor.lib_common.data.PortsVo) shadowOf(screen).getResultIntent().getParcelableExtra("port")).getName());
    }

    @Test
    public void portNeedsACountryFirst() throws Exception {
        // No route and no country chosen: tapping the port row must only show the country-select
        // tips toast.
        PortsSelectActivity screen = Robolectric.buildActivity(PortsSelectActivity.class).setup().get();
        MeJobMyTabTest.click(((MeActivityPortsSelectBinding) screen.getBinding()).portClv);
        String tips = screen.getString(R.string.me_country_select_tips);
        assertTrue(Session.await(() -> tips.equals(MeToast.latest())));
    }
}
