/*
 * Tests the add-task step of several order service screens through one abstract base, and checks
 * that the order's service list routes to the right screens. The base opens a screen by route for
 * a service's entry and builds whichever activity class the router's intent names. It keeps the
 * activity and process instance id in fields that the subclasses share, so open must run before
 * content, submitAndExpect or fillQuantity. submitAndExpect waits out the debounce, submits, waits
 * until the stub's current task has the expected form key, and returns the first saved form's
 * data. Each subclass runs under Robolectric on its own, with its own login or order set-up.
 */
package com.draravo.order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.OrderAgmInspectionServiceActivity
import com.draravo.order.ui.activity.OrderBilgeWaterDisposalActivity
import com.draravo.order.ui.fragment.OrderAgmEstimateCheckoutFragment
import com.draravo.order.ui.fragment.OrderAgmNextPortFragment
import com.draravo.order.ui.fragment.OrderCtmNewAddTaskFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalAddTaskFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalProcessFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalShipOwnerUploadFragment
import com.draravo.order.widget.OrderInputView
import com.draravo.task.ui.activity.OrderServicesActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

/** The add-task step of each service screen: fill the form, submit, the stub moves to the next step. */
abstract class OrderServiceScreenTest {
    /**
     * Set by open; each call to open replaces it with a newly built activity.
     */
    protected lateinit var activity: AppCompatActivity
    /**
     * The process instance id of the entry opened last, used for every currentTask check.
     */
    protected lateinit var pi: String
    /**
     * A getter, so each read finds the fragment that fills the container at that moment.
     */
    protected val content get() = activity.supportFragmentManager.findFragmentById(R.id.layout_content)

    protected fun open(route: String, service: String) {
        val entry = entry(service)
        pi = entry.get("processInstanceId").asString
        ARouter.getInstance().build(route).withString("page_key_processInstance_id", pi)
            .withString("orderId", entry.get("orderId").asString).withString("orderEntryId", entry.get("orderEntryId").asString)
            .withString("serviceItemName", service).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        activity = Robolectric.buildActivity(cls, intent).setup().get()
    }

    protected fun submitAndExpect(nextKey: String): com.google.gson.JsonObject {
        Thread.sleep(1100) // the submit button's debounce
        activity.view<View>(R.id.tv_submit).performClick()
        // nextKey doubles as the wait's label, so a timeout names the form key that never came.
        waitFor(nextKey) { currentTask(pi).get("currentFormKey").asString == nextKey }
        // The service name is read back from the extra that open put on the intent; forms[0] is
        // the first saved form, the add-task form.
        return entry(activity.intent.getStringExtra("serviceItemName")!!).getAsJsonArray("forms")[0].asJsonObject.getAsJsonObject("formData")
    }

    protected fun fillQuantity(amount: String, remark: String) {
        // The quantity goes into the view with id order_input_water on every screen that uses this
        // helper.
        activity.view<OrderInputView>(R.id.order_input_water).getEditView()!!.setText(amount)
        activity.view<EditText>(R.id.et_remark).setText(remark)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderGarbageDisposalTest : OrderServiceScreenTest() {
    @Test
    fun garbageDisposalAddTask() {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside")
        open("/order/garbage_disposal", "Garbage Disposal")
        waitFor("the add-task form") { content is OrderGarbageDisposalAddTaskFragment }
        // The add-task key is read from the stub, so the refusal check compares with whatever key
        // this screen starts on.
        val addKey = currentTask(pi).get("currentFormKey").asString
        fillQuantity(".", "Two bags of plastics") // a lone decimal point is no quantity: refused, the step stays
        Thread.sleep(1100) // the submit button's debounce
        activity.view<View>(R.id.tv_submit).performClick()
        waitFor("idle") { true }
        assertEquals(addKey, currentTask(pi).get("currentFormKey").asString)
        fillQuantity("6.5", "Two bags of plastics") // the field takes decimals
        val form = submitAndExpect("consignerSignUploadAuthorizationFormKey")
        // Comparing 6.5 with a delta of 0.0 requires an exact match, so the decimal must reach the
        // stub unrounded.
        assertEquals(6.5, form.get("water").asDouble, 0.0)
        assertEquals("Two bags of plastics", form.get("remarks").asString)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderBilgeWaterTest : OrderServiceScreenTest() {
    @Test
    fun bilgeWaterAddTaskThenRefresh() {
        // The order for service code BW is set up before the screen opens on its entry.
        orderFromBob("BW")
        open("/order/bilge_water_disposal", "Bilge Water Disposal")
        waitFor("the add-task form") { content is OrderGarbageDisposalAddTaskFragment }
        // The bar's step for the owner's letter says it in one short word (a 360dp bar broke "Authorisation" inside it).
        assertEquals("Letter", activity.view<ViewGroup>(R.id.step_view).getChildAt(1).findViewById<android.widget.TextView>(com.draravo.lib_common.R.id.step_msg_tv)!!.text.toString())
        fillQuantity("12", "Engine room")
        assertEquals(12, submitAndExpect("consignerSignUploadAuthorizationFormKey").get("water").asInt)
        waitFor("the upload form") { content is OrderGarbageDisposalShipOwnerUploadFragment }
        // Its switch sends isAuthorization: its word says so.
        assertEquals(activity.getString(R.string.order_text_Authorized), activity.view<android.widget.TextView>(R.id.tv_service).text.toString())

        // Two steps are done elsewhere (the owner's letter, the agent's feedback); a pull to refresh shows the next form.
        repeat(2) { Session.call("agg-web/itemProgress/complete", """{"processInstanceId":"$pi"}""") }
        // autoRefresh starts the layout's refresh, which reloads the task so the container shows
        // the next form.
        activity.view<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor("the offer-service form") { content is OrderGarbageDisposalProcessFragment }
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderAgmInspectionTest : OrderServiceScreenTest() {
    @Test
    fun agmInspectionAddTask() {
        orderFromBob("AGM")
        open("/order/agm_inspection", "AGM Inspection")
        waitFor("the add-task form") { content is OrderAgmNextPortFragment }
        activity.view<OrderInputView>(R.id.order_input_port).getEditView()!!.setText("Busan")
        activity.view<EditText>(R.id.et_remark).setText("Next port inspection")
        assertEquals("Busan", submitAndExpect("agmEstimateCheckoutFormKey").get("nextPortOption").asString) // the bar's step 1 "Booked"
        // "Not completed" with a time stays at this step; the reopened screen shows the saved time.
        waitFor("the booked form") { content is OrderAgmEstimateCheckoutFragment }
        activity.view<com.draravo.order.widget.OrderLabelView>(R.id.label_est_check_time).setValue("2026-12-01 08:30")
        // Resubmitting with only an estimated time keeps the same key, so this wait passes at
        // once; the next wait checks that a second form was saved.
        submitAndExpect("agmEstimateCheckoutFormKey")
        waitFor("the saved time") { entry("AGM Inspection").getAsJsonArray("forms").size() == 2 }
        // Opening again builds a new activity, so the shown time must come from what the stub
        // saved.
        open("/order/agm_inspection", "AGM Inspection")
        waitFor("the reopened booked form") { content is OrderAgmEstimateCheckoutFragment }
        assertEquals("2026-12-01 08:30", activity.view<com.draravo.order.widget.OrderLabelView>(R.id.label_est_check_time).value)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderCashToMasterTest : OrderServiceScreenTest() {
    @Test
    fun cashToMasterAddTask() {
        orderFromBob("CTM")
        open("/order/cash_to_master", "Cash to Master")
        waitFor("the add-task form") { content is OrderCtmNewAddTaskFragment }
        val fragment = content as OrderCtmNewAddTaskFragment
        // The first child of label_currency opens the currency dialog, which is tagged currency in
        // the fragment's child manager.
        activity.view<ViewGroup>(R.id.label_currency).getChildAt(0).performClick()
        waitFor("the currency dialog") { fragment.childFragmentManager.findFragmentByTag("currency") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("currency") as DialogFragment
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // measure(0, 0) and a 1000 by 2000 layout give the list a size, so row 0 gets a view
        // holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.view<OrderInputView>(R.id.order_input_amount).getEditView()!!.setText("5000")
        val form = submitAndExpect("cashToMasterConsigneeFeedbackPayInfoFormKey") // the bar's step 1: bank details
        // Row 0 of the currency list is the one saved here as USD.
        assertEquals("USD", form.get("ctmCurrentCurrency").asString)
        // The amount is saved as the typed string 5000, not as a number.
        assertEquals("5000", form.get("ctmCurrentAmount").asString)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderServiceListTest {
    /** The order's service list opens bilge water and AGM on their own screens (by the keys the stub sends). */
    @Test
    fun bilgeWaterAndAgmOpenFromTheServiceList() {
        // Each triple pairs a service code, the name of its entry and the activity the list must
        // open for it.
        for ((code, name, screen) in listOf(Triple("BW", "Bilge Water Disposal", OrderBilgeWaterDisposalActivity::class.java),
                Triple("AGM", "AGM Inspection", OrderAgmInspectionServiceActivity::class.java))) {
            orderFromBob(code)
            ARouter.getInstance().build("/task/service_list").withString("orderId", entry(name).get("orderId").asString).navigation()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val list = Robolectric.buildActivity(OrderServicesActivity::class.java, app.nextStartedActivity).setup().get()
            val rv = list.view<RecyclerView>(R.id.rcv_list)
            // Session.await(50) polls until the adapter has rows; the message says what failed to
            // appear.
            assertTrue("the services", Session.await(50) { (rv.adapter?.itemCount ?: 0) > 0 })
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The click starts the screen through the application, whose next intent names the
            // activity class.
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
        }
    }
}
