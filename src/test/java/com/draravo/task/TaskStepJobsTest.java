/*
 * Takes a crew change task from the order's service list through its step screen under
 * Robolectric, with the stub backend storing what is submitted. Each test logs in through Session,
 * finds an order with crewChangeOrder's backend query and navigates with ARouter to the service
 * list. It then builds each following activity from the intent that the previous tap started, read
 * by next, because Robolectric records started activities without launching them. Stored
 * submissions are checked on the server through history or the current task query, and refusals
 * are checked through toast. The step screen opens for audit 2 and not for audit 1; that value
 * comes either from the stub's board card or straight from LoginCache.
 */
package com.draravo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import app.login.cache.LoginCache;
import app.chat2.LoginServiceHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draravo.principal.ui.activity.MainActivity;
import com.draravo.task.databinding.TaskActivityEditBinding;
import com.draravo.task.databinding.TaskActivityServiceListBinding;
import com.draravo.task.ui.activity.OrderServicesActivity;
import com.draravo.task.ui.activity.TaskHistoryActivity;
import com.draravo.task.ui.activity.TaskStepActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.Session;
import testsupport.StubServers;

/** A crew change task's steps from the order's service list, submitted to the stub backend; history. */
@RunWith(RobolectricTestRunner.class)
public class TaskStepJobsTest {
    /**
     * Service names as the service list shows them; rows are matched by these texts, and
     * crewChangeOrder matches orders by them.
     */
    static final String CREW_OFF = "Crew Change - Off Signer", CREW_ON = "Crew Change - On Signer", GARBAGE = "Garbage Disposal";
    /**
     * The departure step's form key, set as the copied task's definition key and expected as its
     * current form key after a not-departed submission.
     */
    static final String LEAVE = "crewChangeOffSignerConsigneeSendStuffLeaveFormKey";
    static final String AGENT = "13800000003"; // the seed's outside agent, whose company serves the crew change orders

    /** The outside agent's qualification as MainActivity fetches it (audit 2 approved); then the crew change row of the service list. */
    @Test
    public void crewChangeRowNeedsAnApprovedQualification() throws Exception {
        // The two passes run in order on the same kept card: audit 1, then 2. Each pass logs in
        // again and builds a new MainActivity, which must fetch the updated audit.
        for (int audit : new int[]{1, 2}) {
            Session s = Session.login(AGENT, "Ship Agent", "Ship Agent Outside");
            // The card is set before MainActivity is built, so the fetch below reads this audit.
            qualification(s.user.get("userId").getAsString(), audit);
            Robolectric.buildActivity(MainActivity.class).setup();
            // Waits until the helper holds the fetched audit, so the service list below sees it.
            assertTrue("qualification fetched", Session.await(50, () -> LoginServiceHelper.Companion.getInstance().getQualificationAudit() == audit));
            // Drains every intent MainActivity started, so the intent read after the row tap is
            // the tap's own.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
            // The navigation only records an intent; the activity is built from it on the next
            // line.
            ARouter.getInstance().build("/task/service_list").withString("orderId", crewChangeOrder().get("orderId").getAsString()).navigation();
            OrderServicesActivity list = Robolectric.buildActivity(OrderServicesActivity.class, next()).setup().get();
            View rv = ((TaskActivityServiceListBinding) list.getBinding()).rcvList;
            assertTrue("service list", Session.await(50, () -> TaskShipJobsTest.texts(rv).contains(CREW_OFF)));
            TaskShipJobsTest.rowWith(rv, CREW_OFF).performClick();
            // Read raw rather than through next(), because at audit 1 no activity starts and null
            // is the expected result.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (audit == 2) assertEquals(TaskStepActivity.class.getName(), started.getComponent().getClassName());
            else assertEquals("in review: the qualification tips, no step screen", null, started);
        }
    }

    /** The user's qualification (boarding card) kept by the stub, at the given audit. */
    static void qualification(String userId, int audit) {
        // The last kept card with this userId is used; with none, a new card is kept with a fixed
        // board number.
        JsonObject card = null;
        for (JsonObject c : StubServers.server.kept("boardCards")) if (userId.equals(c.get("userId").getAsString())) card = c;
        if (card == null) card = StubServers.server.keep("boardCards", JsonParser.parseString("{\"userId\":\"" + userId
                + "\",\"boardNo\":\"BP-0003\",\"icpScope\":1,\"read\":true}").getAsJsonObject());
        card.addProperty("audit", audit);
    }

    /**
     * The outside agent fills the off-signer step. A submit with the switch on and no time is
     * refused with a toast and stores nothing. After a time is picked, the submit is stored and
     * the departure step shows. The title bar's end icon then opens the history.
     */
    @Test
    public void crewChangeOffStepIsFilledAndSubmitted() throws Exception {
        Session.login(AGENT, "Ship Agent", "Ship Agent Outside");
        // Audit 2 is saved straight into the login cache, skipping the MainActivity fetch that the
        // first test goes through.
        LoginCache.Companion.getInstance().saveQualificationAudit(2);
        JsonObject order = crewChangeOrder();
        String orderId = order.get("orderId").getAsString();

        ARouter.getInstance().build("/task/service_list").withString("orderId", orderId).navigation();
        OrderServicesActivity list = Robolectric.buildActivity(OrderServicesActivity.class, next()).setup().get();
        View rv = ((TaskActivityServiceListBinding) list.getBinding()).rcvList;
        assertTrue("service list", Session.await(50, () -> TaskShipJobsTest.texts(rv).contains(CREW_OFF)));
        TaskShipJobsTest.rowWith(rv, CREW_OFF).performClick();

        Intent edit = next();
        assertEquals(TaskStepActivity.class.getName(), edit.getComponent().getClassName());
        TaskStepActivity step = Robolectric.buildActivity(TaskStepActivity.class, edit).setup().get();
        TaskActivityEditBinding b = (TaskActivityEditBinding) step.getBinding();
        assertTrue("form shown", Session.await(50, () -> b.submitCl.getVisibility() == View.VISIBLE));
        assertTrue(TaskShipJobsTest.texts(b.detailTitleBar).contains(CREW_OFF));

        // Completed switch on: the actual time is required; submitting without it is refused.
        b.switchInfoView.getBinding().msgSw.setChecked(true);
        b.submitBtn.performClick();
        // A condition that never holds waits out the full time, so that the refused submit's toast
        // can appear.
        Session.await(50, () -> false);
        assertTrue(toast(), toast().startsWith("Please select"));
        // history gives an empty string when the server keeps no forms.
        assertTrue("nothing stored", history(order).isEmpty());

        b.switchInfoView.getBinding().actionMsgTv.performClick();
        // The time picker is the latest AlertDialog; its positive button confirms the time it
        // holds.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that the picked time is written and laid out before its height
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the picked time shows", b.switchInfoView.getBinding().actionMsgTv.getHeight() > 0);
        b.submitBtn.performClick();
        // The stored history must hold the field key of the actual formality time.
        assertTrue("kept by the server: " + toast(), Session.await(50, () -> history(order).contains("offActualFormalityTime")));
        assertTrue("next step shown", Session.await(50, () -> TaskShipJobsTest.texts(b.switchInfoView).contains("Departure status")));

        b.detailTitleBar.findViewById(com.draravo.lib_common.R.id.iv_end).performClick();
        // The title bar's end icon started the history screen; it is built from that intent.
        TaskHistoryActivity history = Robolectric.buildActivity(TaskHistoryActivity.class, next()).setup().get();
        View shipName = history.findViewById(R.id.ship_name_tv);
        assertTrue("history shows the voyage", Session.await(50, () -> TaskShipJobsTest.texts(shipName).contains("Pacific Dawn")));
    }

    /**
     * The on-signer counterpart: same route and the same picked-time submit, checked by its own
     * field key and next step.
     */
    @Test
    public void crewChangeOnStepIsFilledAndSubmitted() throws Exception {
        Session.login(AGENT, "Ship Agent", "Ship Agent Outside");
        LoginCache.Companion.getInstance().saveQualificationAudit(2);
        // Picks the first consignee-list order whose JSON mentions the on-signer service.
        JsonObject order = crewChangeOrder(CREW_ON);
        ARouter.getInstance().build("/task/service_list").withString("orderId", order.get("orderId").getAsString()).navigation();
        OrderServicesActivity list = Robolectric.buildActivity(OrderServicesActivity.class, next()).setup().get();
        View rv = ((TaskActivityServiceListBinding) list.getBinding()).rcvList;
        assertTrue("service list", Session.await(50, () -> TaskShipJobsTest.texts(rv).contains(CREW_ON)));
        TaskShipJobsTest.rowWith(rv, CREW_ON).performClick();

        TaskStepActivity step = Robolectric.buildActivity(TaskStepActivity.class, next()).setup().get();
        TaskActivityEditBinding b = (TaskActivityEditBinding) step.getBinding();
        assertTrue("form shown", Session.await(50, () -> b.submitCl.getVisibility() == View.VISIBLE));
        b.switchInfoView.getBinding().msgSw.setChecked(true);
        b.switchInfoView.getBinding().actionMsgTv.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        b.submitBtn.performClick();
        assertTrue("kept by the server: " + toast(), Session.await(50, () -> history(order).contains("tActualPickupTime")));
        assertTrue("next step shown", Session.await(50, () -> TaskShipJobsTest.texts(b.switchInfoView).contains("Embarking formalities status")));
    }

    /** The service list shows each service's state: a service nobody has started reads "Not started". */
    @Test
    public void serviceListShowsTheServiceState() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // crewChangeOrder matches any type text, so this returns the first order mentioning
        // Garbage Disposal.
        ARouter.getInstance().build("/task/service_list").withString("orderId", crewChangeOrder(GARBAGE).get("orderId").getAsString()).navigation();
        OrderServicesActivity list = Robolectric.buildActivity(OrderServicesActivity.class, next()).setup().get();
        View rv = ((TaskActivityServiceListBinding) list.getBinding()).rcvList;
        assertTrue("service list", Session.await(50, () -> TaskShipJobsTest.texts(rv).contains(GARBAGE)));
        assertTrue(TaskShipJobsTest.texts(rv), TaskShipJobsTest.texts(TaskShipJobsTest.rowWith(rv, GARBAGE)).contains("Not started"));
    }

    /** Departure status left at "Not departed": the step is kept on the server but the task stays at it. */
    @Test
    public void notDepartedKeepsTheTaskAtItsStep() throws Exception {
        Session.login(AGENT, "Ship Agent", "Ship Agent Outside");
        LoginCache.Companion.getInstance().saveQualificationAudit(2);
        // A crew change (off signer) order of its own, its task at the departure step, so that the other tests' order is left alone.
        JsonObject copy = StubServers.server.kept("orders", crewChangeOrder().get("orderId").getAsString()).deepCopy();
        copy.remove("id");
        // Only the first entry is changed; a fixed process instance id lets the task query below
        // name it.
        JsonObject entry = copy.getAsJsonArray("entries").get(0).getAsJsonObject();
        String pi = "pi-not-departed";
        entry.addProperty("processInstanceId", pi);
        entry.addProperty("definitionKey", LEAVE);
        // The disembark step is listed as done in the history, and definitionKey places the task
        // at the departure step.
        entry.add("history", JsonParser.parseString("[\"crewChangeOffSignerConsigneeHandleStuffDisembarkFormKey\"]"));
        // The consigner's schedule in the history: a flight carrying two crew, a train carrying two others.
        JsonObject schedule = new JsonObject();
        // formData is JSON text nested inside JSON, holding one schedule form with two trips of
        // two crew each; the trips check below expects exactly two items.
        schedule.addProperty("formData", "[{\"formKey\":\"crewChangeOffSignerConsignerArrangeScheduleHistoryFormKey\",\"formData\":{\"flightInfo\":{\"flightInfoList\":{\"list\":["
                + "{\"tripModes\":\"Airplane\",\"flight No\":\"KE 702\",\"crew\":[{\"name\":\"Kim Minsu\"},{\"name\":\"Li Wei\"}]},"
                + "{\"tripModes\":\"Train\",\"Train No\":\"KTX 104\",\"crew\":[{\"name\":\"Park Jisoo\"},{\"name\":\"Chen Hao\"}]}]}}}}]");
        JsonArray historyList = new JsonArray();
        historyList.add(schedule);
        entry.add("historyList", historyList);
        entry.add("forms", new JsonArray());
        entry.addProperty("status", 2);
        // The new id is read from copy on the next navigation, so keep writes it into copy as well
        // as returning it.
        entry.addProperty("orderId", StubServers.server.keep("orders", copy).get("id").getAsString());

        ARouter.getInstance().build("/task/service_list").withString("orderId", copy.get("id").getAsString()).navigation();
        OrderServicesActivity list = Robolectric.buildActivity(OrderServicesActivity.class, next()).setup().get();
        View rv = ((TaskActivityServiceListBinding) list.getBinding()).rcvList;
        assertTrue("service list", Session.await(50, () -> TaskShipJobsTest.texts(rv).contains(CREW_OFF)));
        TaskShipJobsTest.rowWith(rv, CREW_OFF).performClick();
        TaskStepActivity step = Robolectric.buildActivity(TaskStepActivity.class, next()).setup().get();
        TaskActivityEditBinding b = (TaskActivityEditBinding) step.getBinding();
        assertTrue("departure step", Session.await(50, () -> TaskShipJobsTest.texts(b.switchInfoView).contains("Departure status")));
        // Each trip's item opens with its heading, then its crew (a heading under the crew reads as the next trip's).
        ViewGroup trips = b.contentLl.findViewById(R.id.ship_man_ll);
        // Waits until both trip items exist and the second has been laid out, so their tops can be
        // compared.
        assertTrue("two trips", Session.await(50, () -> trips.getChildCount() == 2 && trips.getChildAt(1).getHeight() > 0));
        for (int i = 0; i < 2; i++) {
            TextView head = trips.getChildAt(i).findViewById(R.id.ship_man_trip_head_tv);
            // Within each trip item, the heading's top must lie above its crew table's top.
            assertTrue(head.getText() + " above its crew", head.getTop() < trips.getChildAt(i).findViewById(R.id.man_table_view).getTop());
        }
        // Departed, the step asks for a receipt: its upload area shows and a tap offers the file sources.
        b.switchInfoView.getBinding().msgSw.setChecked(true);
        // Switching to departed makes the step ask for a receipt; its upload area must be shown
        // and laid out.
        View upload = b.fileInfoView.findViewById(R.id.upload_cl);
        assertTrue("upload area shown", Session.await(50, () -> upload.isShown() && upload.getHeight() > 0));
        upload.performClick();
        // The file source chooser is found as a fragment tagged with TaskStepActivity's class
        // name.
        assertTrue("file sources", Session.await(50, () -> step.getSupportFragmentManager().findFragmentByTag(TaskStepActivity.class.getName()) != null));
        // Switched back to not departed before submitting, so the step is kept with that status.
        b.switchInfoView.getBinding().msgSw.setChecked(false);
        b.submitBtn.performClick();
        // The current task of the copied instance, queried with an empty userId and role 2, as
        // history does.
        String task = "c/itemProgress/currentTask?processInstanceId=" + pi + "&userId=&role=2";
        assertTrue("kept by the server: " + toast(), Session.await(50, () -> Session.call(task, null).get("historyListFormList").toString().contains("Not departed")));
        // The current form key is still the departure step's, so the task has not moved on.
        assertEquals(LEAVE, Session.call(task, null).get("currentFormKey").getAsString());
    }

    /** The owner's order holding the crew change service (consignee/page/list rows are TaskInsideVo). */
    static JsonObject crewChangeOrder() throws Exception { return crewChangeOrder(CREW_OFF); }

    static JsonObject crewChangeOrder(String type) throws Exception {
        // Reads page 1 of the consignee order list, at most 50 rows.
        JsonObject page = Session.call("agg-app/orderShip/consignee/page/list", "{\"page\":{\"current\":1,\"size\":50}}");
        for (JsonElement e : page.getAsJsonArray("data"))
            if (e.toString().contains(type)) return e.getAsJsonObject();
        // Thrown when no row on that page mentions the type.
        throw new AssertionError("no crew change order: " + page);
    }

    /** The history forms the server keeps for the order's crew change task. */
    static String history(JsonObject order) {
        try {
            // The first order entry's process instance id names the task to query.
            String pi = order.getAsJsonArray("orderEntries").get(0).getAsJsonObject().get("processInstanceId").getAsString();
            JsonObject d = Session.call("c/itemProgress/currentTask?processInstanceId=" + pi + "&userId=&role=2", null);
            JsonElement h = d.get("historyListFormList");
            // A null, JSON null or empty history all give an empty string; otherwise the array's
            // JSON text is returned.
            return h == null || h.isJsonNull() || h.getAsJsonArray().size() == 0 ? "" : h.toString();
        } catch (Exception e) { throw new AssertionError(e); }
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast shown through its own view has its text read from that view; otherwise
        // Robolectric's recorded text is used, and an empty string when no toast was shown.
        return t == null ? "" : t.getView() != null ? TaskShipJobsTest.texts(t.getView()) : ShadowToast.getTextOfLatestToast();
    }

    static Intent next() {
        // Each call takes one recorded intent off Robolectric's queue, so calls must follow the
        // starts one for one.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) throw new AssertionError("no activity started");
        return i;
    }
}
