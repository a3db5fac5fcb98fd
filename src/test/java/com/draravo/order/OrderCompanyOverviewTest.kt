/*
 * Three Robolectric tests cover the company-detail and invitation-overview screens. Each one logs
 * in and fetches reference data through Session.call, then navigates to an ARouter route with an
 * id. It takes the started intent from the shadow application and builds the activity with it. It
 * then waits until the views match the fetched data. The language switch is undone in a finally
 * block, so the shared LanguageManager is back on en-US for later code.
 */
package com.draravo.order

import android.widget.TextView
import app.chat2.LanguageManager
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import com.draravo.order.ui.activity.CompanyDetailActivity
import com.draravo.order.ui.activity.InvitationOverViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderCompanyOverviewTest {

    /** The quote dialog's ship-owner link opens /order/company_detail with the consigner's company id; the screen shows that customer and its contacts. */
    @Test
    fun agentOpensTheConsignersCompany() {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside")
        // The first customer supplies both the id the route takes and the name the title must
        // show.
        val customer = Session.call("agg-app/customer/list", null).getAsJsonArray("data")[0].asJsonObject
        ARouter.getInstance().build("/order/company_detail").withString("id", customer.get("customerCompanyId").asString).navigation()
        val screen = Robolectric.buildActivity(CompanyDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val name = screen.view<TextView>(R.id.tv_company_name_cn)
        val contacts = screen.view<RecyclerView>(R.id.rcv)
        // This waits rather than asserting at once, because the title and contact rows are filled
        // after setup returns; exactly one contact row is required.
        waitFor("the customer and its contact") { name.text.toString() == customer.get("name").asString && contacts.childCount == 1 }
        assertEquals("Alice Owner", contacts.getChildAt(0).findViewById<TextView>(R.id.item_msg_v1_tv)!!.text.toString())
        assertEquals("蓝海航运", screen.view<TextView>(R.id.tv_company_name_en).text.toString()) // the company's other name
        assertEquals("China", screen.view<TextView>(R.id.tv_country).text.toString())
        LanguageManager.getInstance().setLanguage("zh-CN") // the same overview on a Chinese screen names the country in Chinese
        // The finally block restores en-US even when the Chinese wait fails.
        try {
            ARouter.getInstance().build("/order/company_detail").withString("id", customer.get("customerCompanyId").asString).navigation()
            // A fresh activity is built after the language change, so its text follows the new
            // setting.
            val zh = Robolectric.buildActivity(CompanyDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
            waitFor("the Chinese country") { zh.view<TextView>(R.id.tv_country).text.toString() == "中国" }
        } finally {
            LanguageManager.getInstance().setLanguage("en-US")
        }
    }

    /** A contact's number opens the call sheet; rotated while it shows, the sheet still names the number and its call still dials it. */
    @Test
    fun agentCallsAContactAfterARotation() {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside")
        val customer = Session.call("agg-app/customer/list", null).getAsJsonArray("data")[0].asJsonObject
        // The permission is granted up front, so the final click is expected to produce the dial
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        ARouter.getInstance().build("/order/company_detail").withString("id", customer.get("customerCompanyId").asString).navigation()
        // The test keeps the controller, because recreate replaces the activity; number() and
        // sheet() call controller.get() each time and so read the current instance.
        val controller = Robolectric.buildActivity(CompanyDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // The safe calls give null until the first row and its tag view exist, which is what the
        // next wait polls for.
        fun number() = controller.get().view<RecyclerView>(R.id.rcv).getChildAt(0)?.findViewById<android.view.View>(R.id.item_msg_v7_fl)?.findViewById<android.view.View>(R.id.tv_tag)
        waitFor("the contact's number") { number() != null }
        Thread.sleep(1100)
        number()!!.performClick()
        fun sheet() = controller.get().supportFragmentManager.findFragmentByTag("CallPhoneDialog") as androidx.fragment.app.DialogFragment?
        waitFor("the call sheet") { sheet()?.dialog?.isShowing == true }
        // Recreate runs the configuration-change path; the sheet must come back from the fragment
        // manager under the same tag.
        controller.recreate()
        waitFor("the restored sheet") { sheet()?.dialog?.isShowing == true }
        val call = sheet()!!.requireDialog().findViewById<TextView>(R.id.phone_tv)!!
        // The sheet shows the number as "+(86) 13800000001", while the dial URI below drops the
        // parentheses and the space.
        assertEquals("+(86) 13800000001", call.text.toString())
        call.performClick()
        assertEquals("tel:+8613800000001", shadowOf(controller.get()).nextStartedActivity?.data?.toString())
    }

    /** A consigner's shared-order check opens /order/invitation_overview with the inquiry's id; the header shows its ship. */
    @Test
    fun ownerOpensTheInvitationOverview() {
        Session.login("13800000001", "Ship Owner", "")
        val voyage = Session.call("agg-app/voyage/list", "{}").getAsJsonArray("records")[0].asJsonObject
        val type = Session.call("agg-app/ordertype/list", "{}").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        // The new inquiry uses the first voyage's segment and the first order type; its detail
        // supplies the expected ship name.
        val inquiry = Session.call("agg-app/inquiry/create", """{"segmentId":"${voyage.get("segmentId").asString}","orderTypeId":"$type"}""")
        val ship = Session.call("agg-app/inquiry/detail?id=${inquiry.get("id").asString}", null).get("shipName").asString
        ARouter.getInstance().build("/order/invitation_overview").withString("id", inquiry.get("id").asString).navigation()
        val screen = Robolectric.buildActivity(InvitationOverViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val name = screen.view<TextView>(R.id.tv_ship_name)
        val service = Session.call("agg-app/ordertype/list", "{}").getAsJsonArray("data")[0].asJsonObject.get("name").asString
        // The type value must equal the order type's name from the list.
        waitFor("the service type, not the inquiry's name") { screen.view<TextView>(R.id.tv_type_value).text.toString() == service }
        waitFor("the invitation's ship") { name.text.toString() == ship }
        // An inquiry whose quote was accepted offers "Go to order", not "Close".
        val delegated = Session.call("agg-app/inquiry/search", """{"current":1,"size":50,"query":{"status":[1000]}}""").getAsJsonArray("records")[0].asJsonObject
        ARouter.getInstance().build("/order/invitation_overview").withString("id", delegated.get("id").asString).navigation()
        val order = Robolectric.buildActivity(InvitationOverViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val go = order.view<TextView>(R.id.tv_go_to_order)
        // The text is compared against the string resource, so the check holds whatever the
        // language setting.
        waitFor("Go to order") { go.isShown && go.text.toString() == order.getString(R.string.order_text_go_to_order) }
        // Only the go-to-order action is visible; the end button is hidden.
        assertFalse(order.view<TextView>(R.id.tv_end).isShown)
    }
}
