package com.draravo.order

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.InvitationOverViewActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderCompanyOverviewTest {

    /** Job 7: a consigner's shared-order check opens /order/invitation_overview with the inquiry's id; the header shows its ship. */
    @Test
    fun ownerOpensTheInvitationOverview() {
        Session.login("13800000001", "Ship Owner", "")
        val voyage = Session.call("agg-app/voyage/list", "{}").getAsJsonArray("records")[0].asJsonObject
        val type = Session.call("agg-app/ordertype/list", "{}").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        val inquiry = Session.call("agg-app/inquiry/create", """{"segmentId":"${voyage.get("segmentId").asString}","orderTypeId":"$type"}""")
        val ship = Session.call("agg-app/inquiry/detail?id=${inquiry.get("id").asString}", null).get("shipName").asString
        ARouter.getInstance().build("/order/invitation_overview").withString("id", inquiry.get("id").asString).navigation()
        val screen = Robolectric.buildActivity(InvitationOverViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val name = screen.view<TextView>(R.id.tv_ship_name)
        waitFor("the invitation's ship") { name.text.toString() == ship }
    }
}
