/*
 * Robolectric tests of the order share screen, each opened by openShare through its ARouter route
 * for the first voyage segment the ship owner sees. One test sends first with no number and then
 * with a mobile and a company name, expecting the screen to stay open and then to finish. One
 * searches two numbers in turn and checks that the company picker is not opened. One searches the
 * area-code picker before and after recreating the activity and compares the row counts. Clicks on
 * the same button are spaced by about 1.1 s of real time to get past its debounce.
 */
package com.draravo.order

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.OrderShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderShareTest {

    /** The order page's share call (/order/share_order) sends the order to an agency by mobile; an empty number is refused. */
    @Test
    fun ownerSharesAnOrderByMobile() {
        val share = openShare().get()
        share.view<android.view.View>(R.id.tv_send).performClick()
        // The always-true wait only hands control to Session.await once before the check that the
        // empty send left the screen open.
        waitFor("idle") { true }
        assertTrue(!share.isFinishing)

        share.view<EditText>(R.id.et_email_search).setText("13800000002")
        share.view<EditText>(R.id.et_company_name).setText("Harbour Agency Ltd")
        Thread.sleep(1100) // the send button's debounce
        // The second send carries both the mobile and the company name; success shows only as the
        // activity finishing.
        share.view<android.view.View>(R.id.tv_send).performClick()
        waitFor("the stub's share link, then the screen closes") { share.isFinishing }
    }

    /** A number with no company on the platform offers none of the companies matched for an earlier number. */
    @Test
    fun aNumberWithoutCompaniesOffersNoEarlierMatch() {
        val share = openShare().get()
        // The optional-company layout's visibility is what both searches are judged by.
        val found = share.view<android.view.View>(R.id.layout_optional_company)
        share.view<EditText>(R.id.et_email_search).setText("13800000002")
        share.view<android.view.View>(R.id.tv_email_search).performClick()
        waitFor("Bob's companies") { found.visibility == android.view.View.VISIBLE }
        share.view<EditText>(R.id.et_email_search).setText("13900000009")
        Thread.sleep(1100) // the search button's debounce
        share.view<android.view.View>(R.id.tv_email_search).performClick()
        waitFor("no company for the new number") { found.visibility == android.view.View.VISIBLE }
        Thread.sleep(1100)
        // Opening the picker after the second search must add no fragment tagged searchCompany, so
        // none of the first number's companies is offered.
        share.view<android.view.View>(R.id.tv_please_select).performClick()
        waitFor("idle") { true }
        assertNull(share.supportFragmentManager.findFragmentByTag("searchCompany"))
    }

    /** The area-code picker, searched after the screen is recreated (turned), lists each matching country once. */
    @Test
    fun areaCodeSearchListsEachCountryOnceAfterRecreate() {
        val share = openShare()
        share.get().view<android.view.View>(R.id.tv_area_code).performClick()
        // picker() and rows() look the dialog up again on every call, because recreate replaces
        // the activity, its fragment manager and the dialog; rows() gives 0 while the dialog or
        // its list is absent.
        fun picker() = ((share.get() as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag("phoneCode") as? androidx.fragment.app.DialogFragment)?.dialog
        fun rows() = picker()?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.draravo.lib_common.R.id.rv_phone_code)?.adapter?.itemCount ?: 0
        waitFor("the countries") { rows() > 0 }
        val all = rows()
        picker()!!.findViewById<EditText>(com.draravo.lib_common.R.id.search_edit)!!.setText("in")
        // The search must narrow the list: at least one row and fewer than the full count.
        waitFor("the search") { rows() in 1 until all }
        val found = rows()

        // After recreate the full list has to come back, and the same search must then give the
        // count it gave before.
        share.recreate()
        waitFor("the countries loaded again") { rows() == all }
        picker()!!.findViewById<EditText>(com.draravo.lib_common.R.id.search_edit)!!.setText("in")
        waitFor("the search again") { rows() != all }
        assertEquals(found, rows())
    }

    /** The owner opens the order page's share call for the first voyage's segment. */
    private fun openShare(): ActivityController<OrderShareActivity> {
        Session.login("13800000001", "Ship Owner", "")
        // The first voyage's segment id is used as both the business id and the segment id of the
        // route.
        val segment = Session.call("agg-app/voyage/list", "{}").getAsJsonArray("records")[0].asJsonObject.get("segmentId").asString
        ARouter.getInstance().build("/order/share_order").withInt("order_extra_inquiry_status", 1000).withString("order_extra_biz_id", segment)
            .withString("order_extra_segment_id", segment).withInt("order_extra_biz_type", 1).navigation()
        // navigation() only records the started intent in Robolectric; the activity is built from
        // that intent so the route's extras reach it, and setup() takes it through create, start
        // and resume.
        return Robolectric.buildActivity(OrderShareActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    }
}
