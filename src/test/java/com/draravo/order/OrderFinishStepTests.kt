package com.draravo.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draravo.order.ui.fragment.OrderCtmPaymentStatusFragment
import com.draravo.order.ui.fragment.OrderCtmSendingShipFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalInServiceFragment
import com.draravo.order.widget.OrderLabelView
import com.lqr.imagepicker.bean.FileItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import testsupport.Session

/** The last step of a service order (OrderGarbageDisposalInServiceFragment: garbage, bilge water, AGM): times, a signed
 *  order image put to object storage, submit; the stub closes the entry and serves the image back. */
abstract class OrderFinishStepTest : OrderServiceScreenTest() {
    protected fun finishWithSignedOrderImage(route: String, service: String, earlierSteps: Int) {
        val instance = entry(service).get("processInstanceId").asString
        repeat(earlierSteps) { Session.call("agg-web/itemProgress/complete", """{"processInstanceId":"$instance"}""") }
        upload.OssUploader.initialize() // MainActivity does this at the app's start
        open(route, service)
        waitFor("the in-service form") { content is OrderGarbageDisposalInServiceFragment }
        activity.view<android.widget.Switch>(R.id.msg_sw).isChecked = true
        activity.view<OrderLabelView>(R.id.label_time).setValue("2026-12-01 08:00")
        activity.view<OrderLabelView>(R.id.label_finish_time).setValue("2026-12-01 10:30")
        val image = File(activity.cacheDir, "signed.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 9, 9)) }
        (content as OrderGarbageDisposalInServiceFragment).onActivityResult(2001, Activity.RESULT_OK,
            Intent().putExtra("extra_result_items", arrayListOf(FileItem("signed.png", image.path, image.length()))))
        val files = activity.view<RecyclerView>(R.id.rv_upload_file)
        waitFor("the uploaded signed order") { files.adapter!!.itemCount == 1 }
        Thread.sleep(1100) // the submit button's debounce
        activity.view<View>(R.id.tv_submit).performClick()
        waitFor("the finished entry") { entry(service).get("status").asInt == 700 }
        val url = Regex("http://[^\"]+\\.png").find(entry(service).getAsJsonArray("forms").toString())!!.value
        assertEquals(image.readBytes().toList(), URL(url).readBytes().toList())
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderGarbageDisposalFinishTest : OrderFinishStepTest() {
    @Test
    fun garbageDisposalFinishes() {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside")
        finishWithSignedOrderImage("/order/garbage_disposal", "Garbage Disposal", 4)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderBilgeWaterFinishTest : OrderFinishStepTest() {
    @Test
    fun bilgeWaterFinishes() {
        orderFromBob("BW")
        finishWithSignedOrderImage("/order/bilge_water_disposal", "Bilge Water Disposal", 4)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderAgmInspectionFinishTest : OrderFinishStepTest() {
    @Test
    fun agmInspectionFinishes() {
        orderFromBob("AGM")
        finishWithSignedOrderImage("/order/agm_inspection", "AGM Inspection", 3)
    }
}

@RunWith(RobolectricTestRunner::class)
class OrderCashToMasterFinishTest : OrderServiceScreenTest() {
    /** Finish: the field agent confirms the cash was received (a time is required), sends an estimated delivery time
     *  (the order stays), then delivers it to the ship with a time and a receipt; the stub closes the entry. */
    @Test
    fun fieldAgentConfirmsTheCashThenDelivers() {
        orderFrom("13800000003", "CTM", "Ship Agent Outside")
        val instance = entry("Cash to Master").get("processInstanceId").asString
        repeat(3) { Session.call("agg-web/itemProgress/complete", """{"processInstanceId":"$instance"}""") } // the earlier steps
        open("/order/cash_to_master", "Cash to Master")
        waitFor("the confirm-money form") { content is OrderCtmPaymentStatusFragment }
        activity.view<android.widget.Switch>(R.id.msg_sw).isChecked = true
        Thread.sleep(1100) // the submit button's debounce
        activity.view<View>(R.id.tv_submit).performClick() // received without its time: refused
        waitFor("idle") { true }
        assertEquals("cashToMasterConsigneeConfirmMoneyFormKey", currentTask(instance).get("currentFormKey").asString)
        // The time is picked on the picker (its "yyyy-MM-dd HH:mm" text is what the step sends).
        activity.view<OrderLabelView>(R.id.label_time).getChildAt(0).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picked time") { activity.view<OrderLabelView>(R.id.label_time).value.isNotEmpty() }
        Thread.sleep(1100)
        activity.view<View>(R.id.tv_submit).performClick()
        waitFor("the delivery form") { content is OrderCtmSendingShipFragment } // collected (2) comes before delivery (3)
        val forms = entry("Cash to Master").getAsJsonArray("forms")
        assertEquals(activity.getString(R.string.order_text_received), forms[forms.size() - 1].asJsonObject.getAsJsonObject("formData").get("stateMoney").asString)
        // Not delivered yet, with an estimated time: the order stays at this step, its estimate kept.
        activity.view<OrderLabelView>(R.id.label_time).setValue("2026-12-01 12:00")
        Thread.sleep(1100)
        activity.view<View>(R.id.tv_submit).performClick()
        waitFor("the undelivered send") { entry("Cash to Master").getAsJsonArray("forms").size() == forms.size() + 1 }
        val estimate = entry("Cash to Master").getAsJsonArray("forms").last().asJsonObject.getAsJsonObject("formData")
        assertEquals(activity.getString(R.string.order_text_not_delivered), estimate.get("shipStatus").asString)
        assertTrue(estimate.get("actualSendingShipTime").asString.startsWith("2026-12-01"))
        assertEquals("cashToMasterConsigneeArrangeSendShipFormKey", currentTask(instance).get("currentFormKey").asString)
        upload.OssUploader.initialize() // MainActivity does this at the app's start
        activity.view<android.widget.Switch>(R.id.msg_sw).isChecked = true // delivered
        activity.view<OrderLabelView>(R.id.label_time).setValue("2026-12-01 10:30")
        val receipt = File(activity.cacheDir, "receipt.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 9, 9)) }
        content!!.onActivityResult(2001, Activity.RESULT_OK, Intent().putExtra("extra_result_items", arrayListOf(FileItem("receipt.png", receipt.path, receipt.length()))))
        waitFor("the uploaded receipt") { activity.view<RecyclerView>(R.id.rv_upload_file).adapter!!.itemCount == 1 }
        Thread.sleep(1100)
        activity.view<View>(R.id.tv_submit).performClick()
        waitFor("the finished entry") { entry("Cash to Master").get("status").asInt == 700 }
    }
}
