/*
 * One Robolectric scenario that builds a sub-invitation from a quote. It first prepares data
 * through Session calls and the stub server: an inquiry from the ship owner naming the voyage
 * manager, and a stored quote on it. Then it loads the manager's permissions into
 * PermissionManager and drives the screens from the quote page to the sub-invitation page. There
 * it opens the voyage info, picks the first agent of the arrival port, turns on the ship-name
 * switch, publishes and confirms. The published inquiry is read back from the stub by its
 * originalQuoteId and checked field by field.
 */
package com.draravo.order

import testsupport.Session
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat2.PermissionManager
import app.login.cache.LoginCache
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.draravo.order.ui.activity.OrderMyQuoteActivity
import com.draravo.order.ui.activity.SubInvitationCreateActivity
import com.draravo.order.ui.fragment.InvitationCreateTargetFragment
import com.google.gson.JsonObject
import com.obvinor.lib_common.data.UserPermissionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderSubInvitationTest {

    /** A voyage manager's quote offers "go to inquiry": /order/sub_invitation_create with the quote's voyage; an agent is picked, the sub-invitation published; the stub keeps it. */
    @Test
    fun voyageManagerPublishesASubInvitation() {
        Session.login("13800000004", "voyageManager", "")
        // The manager's account id comes from the login cache, so the inquiry can name the manager
        // as its only agent.
        val manager = LoginCache.instance.getAccountLoginResult()!!.accountId
        // As the owner, the inquiry is created on the first voyage segment with the first order
        // type returned.
        Session.login("13800000001", "Ship Owner", "")
        val voyage = Session.call("agg-app/voyage/list", "{}").getAsJsonArray("records")[0].asJsonObject
        val type = Session.call("agg-app/ordertype/list", "{}").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        val inquiry = Session.call("agg-app/inquiry/create", """{"segmentId":"${voyage.get("segmentId").asString}","orderTypeId":"$type","agentIds":["$manager"]}""")
        // The manager's quote on it (quotes are made on the web page).
        val quote = testsupport.StubServers.server.keep("quotes",
            GsonUtils.fromJson("""{"inquiryId":"${inquiry.get("id").asString}","consigneeId":"$manager","status":1,"amount":900.0,"currencyCode":"USD"}""", JsonObject::class.java))
        // Back to the manager. The permissions are fetched from the stub and saved through
        // PermissionManager before the quote page is opened.
        Session.login("13800000004", "voyageManager", "")
        val perms = Session.call("agg-app/staffPermission/valid", "{}").getAsJsonArray("permissions")
        PermissionManager.savePermissions(perms.map { GsonUtils.fromJson(it.toString(), UserPermissionEntity::class.java) })

        ARouter.getInstance().build("/order/my_quote").withString("order_extra_quote_id", quote.get("id").asString).navigation()
        // The quote page is built from the intent that the ARouter navigation started.
        val myQuote = Robolectric.buildActivity(OrderMyQuoteActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val go = myQuote.view<TextView>(R.id.tv_quote)
        // The wait needs tv_quote both shown and reading the go-to-inquiry string, not just
        // present.
        waitFor("go to inquiry") { go.isShown && go.text.toString() == myQuote.getString(R.string.order_text_go_to_inquiry) }
        go.performClick()
        // The click starts the sub-invitation page from the quote activity, so its intent is read
        // from that activity's shadow.
        val sub = Robolectric.buildActivity(SubInvitationCreateActivity::class.java, shadowOf(myQuote).nextStartedActivity).setup().get()
        assertEquals(sub.getString(R.string.order_layout_text_sub_invitation_title), sub.view<View>(R.id.titleBar).findViewById<TextView>(com.draravo.lib_common.R.id.tv_title)!!.text.toString()) // the title bar names the screen
        assertEquals(voyage.get("shipName").asString, sub.view<TextView>(R.id.tv_ship_name).text.toString())
        sub.view<View>(R.id.iv_show_info).performClick() // one tap opens the voyage's more info
        // Each try moves the looper clock on by 50 ms, so the frames the expanding panel waits on
        // get to pass.
        waitFor("the more info", 50) { sub.view<View>(R.id.expand_ll).isShown }
        for (i in 1..20) testsupport.StubServers.server.keep("companies", // a busy port: more agencies than the sheet shows at once
            GsonUtils.fromJson("""{"name":"Harbour Agency $i","portIds":["${voyage.get("arrivalPortId").asString}"]}""", JsonObject::class.java))
        // The agent sheet is opened only after the twenty companies are kept, so it lists all of
        // them for the arrival port.
        sub.view<View>(R.id.add_agent_cl).performClick()
        // Dialogs are found by tag: the agent sheet under InvitationCreateTargetFragment's class
        // name, the publish question under SubInvitationCreateActivity's class name; null while
        // not yet added.
        fun dialog(tag: String) = sub.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        waitFor("the port's agents", 50) { dialog(InvitationCreateTargetFragment::class.java.name)?.dialog?.findViewById<RecyclerView>(R.id.selection_rv)?.childCount ?: 0 > 0 }
        val agents = dialog(InvitationCreateTargetFragment::class.java.name)!!.requireDialog()
        assertTrue(agents.findViewById<View>(R.id.confirm_tv)!!.getGlobalVisibleRect(android.graphics.Rect())) // the long list leaves Confirm on the screen
        // The first row is picked. The check further down compares it with the first agent that
        // listByPort returns, so the sheet and that call are expected to list in the same order.
        agents.findViewById<RecyclerView>(R.id.selection_rv)!!.getChildAt(0).performClick()
        agents.findViewById<View>(R.id.confirm_tv)!!.performClick()
        waitFor("the chosen agent") { sub.view<RecyclerView>(R.id.agent_rcv).isShown }
        sub.view<View>(R.id.ship_imo_cs).findViewById<View>(com.draravo.lib_common.R.id.common_sw)!!.performClick() // hide the ship's name
        // Submitting does not publish directly; it first asks the question confirmed below.
        sub.view<View>(R.id.submit_tv).performClick()
        waitFor("the publish question") { dialog(SubInvitationCreateActivity::class.java.name)?.dialog != null }
        dialog(SubInvitationCreateActivity::class.java.name)!!.requireDialog().findViewById<View>(com.draravo.lib_common.R.id.common_dialog_confirm_btn)!!.performClick()
        // kept() reads the stub's inquiries again on every call and gives the one whose
        // originalQuoteId is the quote's id, or null until it is stored.
        fun kept() = testsupport.StubServers.server.kept("inquiries")
            .firstOrNull { it.get("originalQuoteId")?.asString == quote.get("id").asString }
        waitFor("the stub keeps the sub-invitation") { kept() != null }
        val port = Session.call("agg-app/agent/listByPort", """{"portId":"${voyage.get("arrivalPortId").asString}"}""").getAsJsonArray("data")[0].asJsonObject
        // The only consignee stored is the port's first agent.
        assertEquals(port.get("id").asString, kept()!!.getAsJsonObject("consigneeInfo").getAsJsonArray("consignees")[0].asString)
        assertEquals(voyage.get("shipName").asString, kept()!!.get("shipName").asString)
        // The switch sets isAnonymous both at the top level and inside consigneeInfo, while
        // shipName is still sent.
        assertEquals(true, kept()!!.get("isAnonymous").asBoolean)
        assertEquals(true, kept()!!.getAsJsonObject("consigneeInfo").get("isAnonymous").asBoolean)
        assertEquals(voyage.get("segmentCode").asString, kept()!!.get("voyageNumber").asString) // the quote's voyage number goes with it
    }
}
