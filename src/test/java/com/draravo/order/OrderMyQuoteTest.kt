/*
 * Opens a quote's detail screen as an agent and checks its shown values and its more-info dialog.
 * openFirstQuote logs in, takes the first record from the stub's quote search, routes to the quote
 * screen with that record's quoteId, and waits until the detail fragment fills the frame. It keeps
 * the record in row so the tests can compare the screen with it. row is set only by that helper,
 * so each test must call it first.
 */
package com.draravo.order

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.CompanyDetailActivity
import com.draravo.order.ui.activity.OrderMyQuoteActivity
import com.draravo.order.ui.fragment.OrderMyQuoteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderMyQuoteTest {

    /**
     * Set by openFirstQuote; reading it before that call throws.
     */
    private lateinit var row: com.google.gson.JsonObject

    private fun openFirstQuote(): OrderMyQuoteActivity {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside")
        row = Session.call("agg-app/quote/search", """{"current":1,"size":20,"query":{}}""").getAsJsonArray("records")[0].asJsonObject
        ARouter.getInstance().build("/order/my_quote").withString("order_extra_quote_id", row.get("quoteId").asString).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderMyQuoteActivity::class.java, intent).setup().get()
        waitFor("the quote") { activity.supportFragmentManager.findFragmentById(R.id.layout_frame) is OrderMyQuoteFragment }
        return activity
    }

    @Test
    fun agentOpensAnAcceptedQuote() {
        val activity = openFirstQuote()
        assertEquals("Entrusted", activity.view<TextView>(R.id.tv_status).text.toString())
        assertEquals(row.get("segmentCode").asString, activity.view<TextView>(R.id.tv_voyage_value).text.toString())
        // The quote's total (1,200.00 USD on the list) and its local-currency total.
        assertEquals("1200.00", activity.view<TextView>(R.id.tv_usd_value).text.toString())
        // The screen shows 8520.00 for a 1200.00 total, a ratio of 7.1 between the two currencies.
        assertEquals("8520.00", activity.view<TextView>(R.id.tv_rmb_value).text.toString())
        assertEquals(android.view.View.VISIBLE, activity.view<android.view.View>(R.id.iv_share).visibility) // its inquiry delegated: the order may be shared
        assertEquals(android.view.View.VISIBLE, activity.view<android.view.View>(R.id.tv_go_to_order).visibility) // accepted: its order opens from here
    }

    /** "More info" opens the quote's voyage details; its ship-owner link opens the company overview. */
    @Test
    fun agentOpensTheOwnersCompanyFromMoreInfo() {
        val activity = openFirstQuote()
        activity.view<android.view.View>(R.id.layout_ship_info).findViewById<android.view.View>(R.id.tv_more_info)!!.performClick()
        // The dialog is found by the tag moreInfo, and the lambda reads it again on each check.
        val details = { (activity.supportFragmentManager.findFragmentByTag("moreInfo") as androidx.fragment.app.DialogFragment?)?.dialog }
        waitFor("the details") { details()?.isShowing == true }
        assertEquals("Alice Owner", details()!!.findViewById<TextView>(R.id.tv_contact_value)!!.text.toString()) // the member who made the inquiry
        Thread.sleep(1100) // the link's debounce
        details()!!.findViewById<android.view.View>(R.id.tv_shipowner_detail)!!.performClick()
        // The link starts CompanyDetailActivity through the application, so the class of the next
        // started intent is checked.
        assertEquals(CompanyDetailActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
