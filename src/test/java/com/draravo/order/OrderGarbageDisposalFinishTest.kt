package com.draravo.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draravo.order.ui.fragment.OrderGarbageDisposalInServiceFragment
import com.draravo.order.widget.OrderLabelView
import com.lqr.imagepicker.bean.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrderGarbageDisposalFinishTest : OrderServiceScreenTest() {

    /** Job 2 finish: the agent completes the in-service step with its times and a signed order image put to object storage. */
    @Test
    fun garbageDisposalFinishesWithSignedOrderImage() {
        OrderTestSupport.login("13800000003", "Ship Agent", "Ship Agent Outside")
        val instance = OrderTestSupport.entry("Garbage Disposal").get("processInstanceId").asString
        repeat(4) { OrderTestSupport.call("agg-web/itemProgress/complete", """{"processInstanceId":"$instance"}""") } // the earlier steps
        upload.OssUploader.initialize() // MainActivity does this at the app's start
        open("/order/garbage_disposal", "Garbage Disposal")
        OrderTestSupport.waitFor("the in-service form") { content is OrderGarbageDisposalInServiceFragment }
        activity.view<android.widget.Switch>(R.id.msg_sw).isChecked = true
        activity.view<OrderLabelView>(R.id.label_time).setValue("2026-12-01 08:00")
        activity.view<OrderLabelView>(R.id.label_finish_time).setValue("2026-12-01 10:30")
        val image = File(activity.cacheDir, "signed.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 9, 9)) }
        (content as OrderGarbageDisposalInServiceFragment).onActivityResult(2001, Activity.RESULT_OK,
            Intent().putExtra("extra_result_items", arrayListOf(FileItem("signed.png", image.path, image.length()))))
        val files = activity.view<RecyclerView>(R.id.rv_upload_file)
        OrderTestSupport.waitFor("the uploaded signed order") { files.adapter!!.itemCount == 1 }
        Thread.sleep(1100) // the submit button's debounce
        activity.view<View>(R.id.tv_submit).performClick()
        OrderTestSupport.waitFor("the finished entry") { OrderTestSupport.entry("Garbage Disposal").get("status").asInt == 3 }
        val url = Regex("http://[^\"]+\\.png").find(OrderTestSupport.entry("Garbage Disposal").getAsJsonArray("forms").toString())!!.value
        assertEquals(image.readBytes().toList(), URL(url).readBytes().toList())
    }
}
