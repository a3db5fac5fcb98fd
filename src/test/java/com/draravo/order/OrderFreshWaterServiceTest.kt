package com.draravo.order

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.OrderFreshWaterServiceActivity
import com.draravo.order.ui.fragment.OrderFreshWaterFinishFragment
import com.draravo.order.ui.fragment.OrderFreshWaterPrepareWaterFragment
import com.draravo.order.ui.fragment.OrderFreshwaterAddTaskFragment
import com.draravo.order.widget.OrderInputView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderFreshWaterServiceTest {

    @Test
    fun agentFillsAndSubmitsTheFreshWaterSteps() {
        OrderTestSupport.login("13800000002", "Ship Agent", "Ship Agent Inside")
        val entry = OrderTestSupport.entry("Fresh Water")
        val pi = entry.get("processInstanceId").asString
        ARouter.getInstance().build("/order/fresh_water").withString("page_key_processInstance_id", pi)
            .withString("orderId", entry.get("orderId").asString).withString("orderEntryId", entry.get("orderEntryId").asString)
            .withString("serviceItemName", "Fresh Water").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderFreshWaterServiceActivity::class.java, intent).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.layout_content) }
        OrderTestSupport.waitFor("the add-task form") { content() is OrderFreshwaterAddTaskFragment }

        // Empty quantity: nothing is sent, the step stays.
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        OrderTestSupport.waitFor("idle") { true }
        assertEquals("freshWaterSupplyAddNewTaskFormKey", OrderTestSupport.currentTask(pi).get("currentFormKey").asString)

        activity.view<OrderInputView>(R.id.order_input_water).getEditView()!!.setText("35")
        activity.view<EditText>(R.id.et_remark).setText("Pier 3, hose B")
        Thread.sleep(1100) // the submit button's debounce
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        OrderTestSupport.waitFor("the wait-water form") { content() is OrderFreshWaterPrepareWaterFragment }
        val form = OrderTestSupport.entry("Fresh Water").getAsJsonArray("forms")[0].asJsonObject
        assertEquals("freshWaterSupplyAddNewTaskFormKey", form.get("formKey").asString)
        assertEquals(35, form.getAsJsonObject("formData").get("water").asInt)
        assertEquals("Pier 3, hose B", form.getAsJsonObject("formData").get("remarks").asString)

        Thread.sleep(1100) // the submit button's debounce
        activity.view<android.view.View>(R.id.tv_submit).performClick()
        OrderTestSupport.waitFor("the in-service form") { content() is OrderFreshWaterFinishFragment }
        assertEquals("freshWaterSupplyInServiceFormKey", OrderTestSupport.currentTask(pi).get("currentFormKey").asString)
    }
}
