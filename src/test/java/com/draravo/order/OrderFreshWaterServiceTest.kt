/*
 * Drives the fresh-water service screen through its add-task, wait-water and finish forms as a
 * logged-in agent, checking each submit against the stub's saved entry and current task. The
 * screen is opened through the router, and Robolectric builds an activity from the intent it
 * records. The test then reads which fragment fills the content container to tell which step is
 * showing. An empty quantity or a lone decimal point must leave the form key unchanged, while a
 * valid quantity and remark are saved as the first form. The ongoing switch with a start time
 * moves on to the in-service form, and the finish form uploads a picked image and completes the
 * entry.
 */
package com.draravo.order

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.OrderFreshWaterServiceActivity
import com.draravo.order.ui.fragment.OrderFreshWaterFinishFragment
import com.draravo.order.ui.fragment.OrderFreshWaterPrepareWaterFragment
import com.draravo.order.ui.fragment.OrderFreshwaterAddTaskFragment
import com.draravo.order.widget.OrderInputView
import com.draravo.order.widget.OrderLabelView
import com.lqr.imagepicker.bean.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderFreshWaterServiceTest {

    @Test
    fun agentFillsAndSubmitsTheFreshWaterSteps() {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside")
        val entry = entry("Fresh Water")
        // The process instance id keys both the route extra and every currentTask lookup below, so
        // it is read once from the entry.
        val pi = entry.get("processInstanceId").asString
        ARouter.getInstance().build("/order/fresh_water").withString("page_key_processInstance_id", pi)
            .withString("orderId", entry.get("orderId").asString).withString("orderEntryId", entry.get("orderEntryId").asString)
            .withString("serviceItemName", "Fresh Water").navigation()
        // ARouter starts the activity through the application, and Robolectric records that
        // intent; building the activity from it keeps every extra the screen reads.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderFreshWaterServiceActivity::class.java, intent).setup().get()
        // This is a lambda rather than a value because the container's fragment is replaced at
        // each step, so each check has to look it up again.
        val content = { activity.supportFragmentManager.findFragmentById(R.id.layout_content) }
        waitFor("the add-task form") { content() is OrderFreshwaterAddTaskFragment }

        // Empty quantity: nothing is sent, the step stays.
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        // The condition already holds, so this wait only serves as a settle point before the
        // stub's task is read.
        waitFor("idle") { true }
        // The add-task key still being current shows that the empty submit did not complete the
        // step.
        assertEquals("freshWaterSupplyAddNewTaskFormKey", currentTask(pi).get("currentFormKey").asString)
        // A lone decimal point (the field takes decimals) is no quantity either: refused, the screen stays.
        activity.view<OrderInputView>(R.id.order_input_water).getEditView()!!.setText(".")
        Thread.sleep(1100) // the submit button's debounce
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        waitFor("idle") { true }
        assertEquals("freshWaterSupplyAddNewTaskFormKey", currentTask(pi).get("currentFormKey").asString)

        activity.view<OrderInputView>(R.id.order_input_water).getEditView()!!.setText("35")
        activity.view<EditText>(R.id.et_remark).setText("Pier 3, hose B")
        Thread.sleep(1100) // the submit button's debounce
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        waitFor("the wait-water form") { content() is OrderFreshWaterPrepareWaterFragment }
        // The first entry in forms is the add-task form just sent; its formData holds the quantity
        // as the number 35, not as the typed text.
        val form = entry("Fresh Water").getAsJsonArray("forms")[0].asJsonObject
        assertEquals("freshWaterSupplyAddNewTaskFormKey", form.get("formKey").asString)
        assertEquals(35, form.getAsJsonObject("formData").get("water").asInt)
        assertEquals("Pier 3, hose B", form.getAsJsonObject("formData").get("remarks").asString)

        // Ongoing with an actual start: the wait-water step is complete and moves on.
        activity.view<android.widget.Switch>(R.id.msg_sw).isChecked = true
        activity.view<OrderLabelView>(R.id.label_time).setValue("2026-12-01 07:30")
        Thread.sleep(1100) // the submit button's debounce
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        waitFor("the in-service form") { content() is OrderFreshWaterFinishFragment }
        assertEquals("freshWaterSupplyInServiceFormKey", currentTask(pi).get("currentFormKey").asString)

        // Finish: times, a signed receipt image picked (2001) goes to object storage (the stub), then submit.
        upload.OssUploader.initialize() // MainActivity does this at the app's start
        // The fragment is kept typed because onActivityResult is called on it directly below, not
        // through the activity.
        val finish = content() as OrderFreshWaterFinishFragment
        // A picker closed without a pick leaves the other times alone: the next pick fills only its own label.
        activity.view<OrderLabelView>(R.id.label_estimated_time).setValue("2026-12-01 12:00")
        activity.view<OrderLabelView>(R.id.label_time).setValue("")
        // Tapping the label's first child opens its time dialog; the negative button closes it
        // with no pick.
        activity.view<OrderLabelView>(R.id.label_estimated_time).getChildAt(0).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        // The positive button confirms whatever time the dialog shows, so the wait below only
        // checks that label_time is no longer empty.
        activity.view<OrderLabelView>(R.id.label_time).getChildAt(0).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picked time") { activity.view<OrderLabelView>(R.id.label_time).value.isNotEmpty() }
        // The cancelled estimated-time picker must have left the value set earlier untouched.
        assertEquals("2026-12-01 12:00", activity.view<OrderLabelView>(R.id.label_estimated_time).value)
        activity.view<android.widget.Switch>(R.id.msg_sw).isChecked = true
        // The times are set again after the picker round so that the submitted form carries fixed
        // values.
        activity.view<OrderLabelView>(R.id.label_time).setValue("2026-12-01 08:00")
        activity.view<OrderLabelView>(R.id.label_finish_time).setValue("2026-12-01 10:30")
        // The file is written into the activity's cache directory so its path exists for the
        // upload; the same bytes are compared later with what the stub serves back.
        val image = java.io.File(activity.cacheDir, "sign.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // Request code 2001 with an extra_result_items list stands for the picker's answer; the
        // fragment then uploads the file named by its path.
        finish.onActivityResult(2001, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("extra_result_items", arrayListOf(FileItem("sign.png", image.path, image.length()))))
        val files = activity.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_upload_file)
        // One adapter item means the upload finished and its entry was added to the file list.
        waitFor("the uploaded receipt") { files.adapter!!.itemCount == 1 }
        // This keeps the same gap before the submit as the earlier debounce sleeps.
        Thread.sleep(1100)
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        // The wait ends once the entry's status reads 700, which this test takes as finished.
        waitFor("the finished entry") { entry("Fresh Water").get("status").asInt == 700 }
        // Index 2 is the third saved form, the finish form, coming after add-task and wait-water.
        val done = entry("Fresh Water").getAsJsonArray("forms")[2].asJsonObject.getAsJsonObject("formData")
        val url = done.getAsJsonArray("files")[0].asJsonObject.get("url").asString
        assertEquals(image.readBytes().toList(), java.net.URL(url).readBytes().toList()) // served back by the stub
        // The completed time must end in Z, that is, be sent as a UTC timestamp rather than the
        // local text typed into the label.
        assertEquals(true, done.get("actualCompletedTime").asString.endsWith("Z"))
    }
}
