package com.draravo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import app.login.cache.LoginCache;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draravo.task.databinding.TaskActivityEditBinding;
import com.draravo.task.databinding.TaskActivityServiceListBinding;
import com.draravo.task.ui.activity.OrderServicesActivity;
import com.draravo.task.ui.activity.TaskHistoryActivity;
import com.draravo.task.ui.activity.TaskStepActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.Session;

/** Issue 8 job 2: a crew change task's steps from the order's service list, submitted to the stub backend; history. */
@RunWith(RobolectricTestRunner.class)
public class TaskStepJobsTest {
    static final String CREW_OFF = "Crew Change - Off Signer", CREW_ON = "Crew Change - On Signer";

    @Test
    public void crewChangeOffStepIsFilledAndSubmitted() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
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
        Session.await(50, () -> false);
        assertTrue(toast(), toast().startsWith("Please select"));
        assertTrue("nothing stored", history(order).isEmpty());

        b.switchInfoView.getBinding().actionMsgTv.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        b.submitBtn.performClick();
        assertTrue("kept by the server: " + toast(), Session.await(50, () -> history(order).contains("offActualFormalityTime")));
        assertTrue("next step shown", Session.await(50, () -> TaskShipJobsTest.texts(b.switchInfoView).contains("Departure status")));

        b.detailTitleBar.findViewById(com.draravo.lib_common.R.id.iv_end).performClick();
        TaskHistoryActivity history = Robolectric.buildActivity(TaskHistoryActivity.class, next()).setup().get();
        View shipName = history.findViewById(R.id.ship_name_tv);
        assertTrue("history shows the voyage", Session.await(50, () -> TaskShipJobsTest.texts(shipName).contains("Pacific Dawn")));
    }

    @Test
    public void crewChangeOnStepIsFilledAndSubmitted() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        LoginCache.Companion.getInstance().saveQualificationAudit(2);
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

    /** The owner's order holding the crew change service (consignee/page/list rows are TaskInsideVo). */
    static JsonObject crewChangeOrder() throws Exception { return crewChangeOrder(CREW_OFF); }

    static JsonObject crewChangeOrder(String type) throws Exception {
        JsonObject page = Session.call("agg-app/orderShip/consignee/page/list", "{\"page\":{\"current\":1,\"size\":50}}");
        for (JsonElement e : page.getAsJsonArray("data"))
            if (e.toString().contains(type)) return e.getAsJsonObject();
        throw new AssertionError("no crew change order: " + page);
    }

    /** The history forms the server keeps for the order's crew change task. */
    static String history(JsonObject order) {
        try {
            String pi = order.getAsJsonArray("orderEntries").get(0).getAsJsonObject().get("processInstanceId").getAsString();
            JsonObject d = Session.call("c/itemProgress/currentTask?processInstanceId=" + pi + "&userId=&role=2", null);
            JsonElement h = d.get("historyListFormList");
            return h == null || h.isJsonNull() || h.getAsJsonArray().size() == 0 ? "" : h.toString();
        } catch (Exception e) { throw new AssertionError(e); }
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() != null ? TaskShipJobsTest.texts(t.getView()) : ShadowToast.getTextOfLatestToast();
    }

    static Intent next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) throw new AssertionError("no activity started");
        return i;
    }
}
