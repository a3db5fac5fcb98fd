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

@RunWith(RobolectricTestRunner::class)
class OrderCompanyOverviewTest {

    /** Job 7: a consigner's shared-order check opens /order/invitation_overview with the inquiry's id; the header shows its ship. */
    @Test
    fun ownerOpensTheInvitationOverview() {
        OrderTestSupport.login("13800000001", "Ship Owner", "")
        val voyage = OrderTestSupport.call("agg-app/voyage/list", "{}").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        val type = OrderTestSupport.call("agg-app/ordertype/list", "{}").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        val inquiry = OrderTestSupport.call("agg-app/inquiry/create", """{"segmentId":"${voyage.get("segmentId").asString}","orderTypeId":"$type"}""").getAsJsonObject("data")
        val ship = OrderTestSupport.call("agg-app/inquiry/detail?id=${inquiry.get("id").asString}").getAsJsonObject("data").get("shipName").asString
        ARouter.getInstance().build("/order/invitation_overview").withString("id", inquiry.get("id").asString).navigation()
        val screen = Robolectric.buildActivity(InvitationOverViewActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val name = screen.view<TextView>(R.id.tv_ship_name)
        OrderTestSupport.waitFor("the invitation's ship") { name.text.toString() == ship }
    }
}
