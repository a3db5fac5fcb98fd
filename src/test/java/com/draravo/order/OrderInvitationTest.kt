/*
 * Three Robolectric tests walk the invitation-creation wizard as a ship owner: full publishing,
 * the question asked before switching to the manager option, and the add-sailor round trip that
 * the wizard's web page asks for. Each test opens the wizard through the router and builds the
 * started intent into an activity. Each then reads the activity's shared
 * InvitationCreateViewModel, so picker results can be set directly instead of driving every
 * dialog. The current step is the first visible fragment in the wizard's fragment manager. Dialogs
 * are found by tag in that step's child fragment manager. The stub server's kept collections are
 * seeded with extra rows and later read back to check what the app sent.
 */
package com.draravo.order

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.ShipVo
import com.draravo.order.ui.activity.InvitationCreateActivity
import com.draravo.order.ui.activity.InvitationPublishPreviewActivity
import com.draravo.order.ui.fragment.InvitationCreateTargetFragment
import com.draravo.order.ui.fragment.InvitationCreateVoyageFragment
import com.draravo.order.viewmodel.InvitationCreateViewModel
import com.obvinor.lib_common.data.UserPermissionEntity
import app.chat2.PermissionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Activity
import android.content.Intent
import com.draravo.order.ui.activity.InvitationAddSailorActivity
import com.draravo.order.widget.OrderLabelView
import com.obvinor.me.ui.activity.MeCountryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderInvitationTest {

    /** The owner walks the invitations wizard (voyage, target, the web page's data), publishes from the preview; the stub keeps it. */
    @Test
    fun ownerPublishesAnInvitation() {
        val owner = Session.login("13800000001", "Ship Owner", "")
        // The permissions are fetched from the stub and saved into PermissionManager before the
        // wizard opens, so screens that consult it see the owner's permissions.
        val perms = Session.call("agg-app/staffPermission/valid", "{}").getAsJsonArray("permissions")
        PermissionManager.savePermissions(perms.map { GsonUtils.fromJson(it.toString(), UserPermissionEntity::class.java) })
        // The first order type is kept for setOrderType further down, after the long-list check
        // has picked a different one.
        val type = Session.call("agg-app/ordertype/list", "{}").getAsJsonArray("data")[0].asJsonObject
        ARouter.getInstance().build("/order/invitation_create").navigation()
        val wizard = Robolectric.buildActivity(InvitationCreateActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // ViewModelProvider on the activity returns the instance the wizard's fragments share, so
        // values set here reach the steps.
        val model = ViewModelProvider(wizard)[InvitationCreateViewModel::class.java]
        // A local function, so each call reads again which fragment is visible as the wizard moves
        // on.
        fun step() = wizard.supportFragmentManager.fragments.first { it.isVisible }
        waitFor("the voyage step") { step() is InvitationCreateVoyageFragment }
        // The text sits in a nested view that uses the common library's label id, so the lookup
        // goes through ship_imo_cs to reach it.
        val anonymous = step().requireView().findViewById<android.view.View>(R.id.ship_imo_cs)!!.findViewById<android.widget.TextView>(com.draravo.lib_common.R.id.common_label_tv)!!
        assertEquals(wizard.getString(R.string.order_layout_label_ship_imo_cs), anonymous.text.toString()) // the switch says what it does
        assertEquals(wizard.getString(R.string.order_layout_text_invitation_create_title), wizard.view<android.view.View>(R.id.titleBar).findViewById<android.widget.TextView>(com.draravo.lib_common.R.id.tv_title)!!.text.toString()) // the title bar names the screen
        // Service 8 to Service 30 adds 23 order types, making the list longer than the dialog, so
        // its last row appears only after scrolling.
        for (i in 8..30) testsupport.StubServers.server.keep("orderTypes", com.google.gson.JsonParser.parseString("{\"code\":\"S$i\",\"name\":\"Service $i\"}").asJsonObject) // a long list
        step().requireView().findViewById<android.view.ViewGroup>(R.id.service_type_label)!!.getChildAt(0).performClick()
        waitFor("the service types") { step().childFragmentManager.fragments.any { it is DialogFragment } }
        val types = step().childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        val typeRows = types.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.draravo.lib_common.R.id.selection_rv)!!
        // Rows exist only once the dialog's list has laid out its adapter items.
        waitFor("the service types' rows", 100) { typeRows.childCount > 0 }
        typeRows.scrollToPosition(typeRows.adapter!!.itemCount - 1) // the list scrolls to its last row, which lies on the screen
        waitFor("the last service type", 100) { typeRows.findViewHolderForAdapterPosition(typeRows.adapter!!.itemCount - 1) != null }
        val lastType = typeRows.findViewHolderForAdapterPosition(typeRows.adapter!!.itemCount - 1)!!.itemView
        // The row's top y on screen plus its height must not go past the dialog window's height; a
        // row clipped below the sheet fails this.
        assertTrue(IntArray(2).also { lastType.getLocationOnScreen(it) }[1] + lastType.height <= types.requireDialog().window!!.decorView.height)
        lastType.performClick()
        // Clicking the last row must set the model's order type to the last seeded name.
        waitFor("the picked service type") { model.getOrderType().value?.name == "Service 30" }
        for (i in 1..20) { // more ports and ships than their sheets show at once: Cancel stays on the screen
            testsupport.StubServers.server.keep("ports", GsonUtils.fromJson("""{"name":"Harbour $i","code":"HB$i"}""", com.google.gson.JsonObject::class.java))
            // Each ship carries the logged-in owner's companyId, read from the login result.
            testsupport.StubServers.server.keep("ships", GsonUtils.fromJson("""{"name":"Vessel $i","imo":"91000$i","companyId":"${owner.user.get("companyId").asString}"}""", com.google.gson.JsonObject::class.java))
        }
        // The same visibility checks run for the port sheet and then for the ship sheet.
        for (label in listOf(R.id.port_label, R.id.ship_label)) {
            step().requireView().findViewById<android.view.ViewGroup>(label)!!.getChildAt(0).performClick()
            // Both sheets are looked up with the voyage fragment's class name as tag; the function
            // returns null once the sheet is gone.
            fun sheet() = step().childFragmentManager.findFragmentByTag(InvitationCreateVoyageFragment::class.java.name) as DialogFragment?
            waitFor("the picker's rows", 100) { sheet()?.dialog?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.selection_rv)?.childCount ?: 0 > 3 }
            for (button in listOf(R.id.cancel_tv, R.id.other_btn_tv)) // the ship sheet's "Other ship" too
                // takeIf skips any button that is missing or not visible on this sheet; a visible
                // one must report a visible rectangle, which getGlobalVisibleRect returns as true.
                sheet()!!.requireDialog().findViewById<android.view.View>(button)?.takeIf { it.visibility == android.view.View.VISIBLE }?.let { assertTrue(it.getGlobalVisibleRect(android.graphics.Rect())) }
            // The sheet is dismissed without a pick; the values come through the model below.
            sheet()!!.dismiss()
            waitFor("the picker closed") { sheet() == null }
        }
        // The pickers' results, as their dialogs hand them back.
        model.setShip(GsonUtils.fromJson(Session.call("agg-app/ship/queryShips", "{}").getAsJsonArray("data")[0].toString(), ShipVo::class.java))
        // The arrival is set 86,400,000 ms, one day, after now, so it lies in the future.
        model.setArrivalTime(System.currentTimeMillis() + 86_400_000)
        model.setOrderType(GsonUtils.fromJson(type.toString(), OrderTypeVo::class.java))
        val port = Session.call("agg-app/port/selectPTASForInquiry", "{}").getAsJsonArray("data")[1].asJsonObject // two agencies serve it
        model.setPort(GsonUtils.fromJson(port.toString(), PortInfoEntity::class.java))
        // This waits until the port has reached the model before the step's next button reads it.
        waitFor("the picks") { model.getPort().value != null }
        step().requireView().findViewById<com.draravo.order.widget.OrderInputView>(R.id.segment_code_input)!!.setValue("V7788")
        step().requireView().findViewById<android.view.View>(R.id.btn_tv)!!.performClick()
        waitFor("the target step") { step() is InvitationCreateTargetFragment }
        assertFalse(step().requireView().findViewById<android.view.View>(R.id.service_oil_label)!!.isShown) // fuel is asked only for bunkering
        model.setInquiryWay(102) // the owner's own agents, both of the port's, and EUR
        // fetchAgents loads the port's agents into the agents flow; the wait expects exactly 2,
        // and all of them are then set as the chosen agents.
        model.fetchAgents()
        waitFor("the port's agents") { model.getAgentsFlow().value?.size == 2 }
        model.setAgents(model.getAgentsFlow().value!!)
        model.setCurrencyCode("EUR")
        // The condition already holds, so this wait only serves as a settle point for the model's
        // updates.
        waitFor("idle") { true }
        step().requireView().findViewById<com.draravo.order.widget.OrderInputView>(R.id.order_name_input)!!.setValue("Water at Shanghai")
        Thread.sleep(1100)
        step().requireView().findViewById<android.view.View>(R.id.btn_tv)!!.performClick()
        // The wait checks only that the target step has gone, because the web step's fragment
        // class is not named here.
        waitFor("the web step") { step() !is InvitationCreateTargetFragment }
        // The web page's bridge hands back the invitation it built from the wizard's request.
        wizard.onInvitationPreview(wizard.getDefaultUrl())
        // The preview is started for a result, so the wizard's own shadow queue is polled rather
        // than the application's.
        waitFor("the preview") { shadowOf(wizard).peekNextStartedActivityForResult() != null }
        // Building the preview from the recorded intent carries the invitation data into it.
        val preview = Robolectric.buildActivity(InvitationPublishPreviewActivity::class.java, shadowOf(wizard).nextStartedActivityForResult.intent).setup().get()
        assertEquals(preview.getString(R.string.order_layout_text_invitation_preview_title), preview.view<android.view.View>(R.id.titleBar).findViewById<android.widget.TextView>(com.draravo.lib_common.R.id.tv_title)!!.text.toString())
        assertEquals("V7788", preview.view<android.widget.TextView>(R.id.tv_voyage_value).text.toString()) // the voyage number typed
        // Filtering kept inquiries by name keeps other seeded inquiries out of the counts below.
        fun kept() = testsupport.StubServers.server.kept("inquiries").filter { it.get("name").asString == "Water at Shanghai" }
        // Saved as a draft first: the owner's inquiry list shows it; publishing then sends that same inquiry.
        preview.view<android.view.View>(R.id.save_tv).performClick()
        waitFor("the draft") { kept().isNotEmpty() }
        // The search asks for page 1 with size 50 and an empty query, so the new draft is among
        // the returned records.
        val listed = Session.call("agg-app/inquiry/search", """{"current":1,"size":50,"query":{}}""").getAsJsonArray("records")
        val draft = listed.map { it.asJsonObject }.first { it.get("inquiryName").asString == "Water at Shanghai" }
        assertEquals(0, draft.get("status").asInt) // a draft: the ship history reopens it in the wizard, as here
        // originalQuoteId with the draft's id reopens the wizard, which must then import the saved
        // inquiry.
        ARouter.getInstance().build("/order/invitation_create").withString("originalQuoteId", draft.get("id").asString).navigation()
        val reopened = Robolectric.buildActivity(InvitationCreateActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val again = ViewModelProvider(reopened)[InvitationCreateViewModel::class.java]
        // isInquiryImported together with a non-null agents value marks the import as finished.
        waitFor("the reopened draft") { again.isInquiryImported && again.getAgents().value != null }
        assertEquals(102, again.getInquiryWay().value) // it keeps its agents and currency
        // Agent ids are compared in order with those set in the first wizard.
        assertEquals(model.getAgents().value!!.map { it.id }, again.getAgents().value!!.map { it.id })
        assertEquals("EUR", again.getCurrencyCode().value)
        assertEquals("V7788", again.getVoyageNumber().value) // and the voyage number it was saved with
        Thread.sleep(1100)
        // Publishing goes through the preview built earlier, not through the reopened wizard.
        preview.view<android.view.View>(R.id.public_tv).performClick()
        waitFor("idle") { true }
        // The confirm dialog is tagged with the preview activity's class name.
        val dialog = preview.supportFragmentManager.findFragmentByTag(InvitationPublishPreviewActivity::class.java.name) as DialogFragment
        dialog.requireDialog().findViewById<android.view.View>(com.draravo.lib_common.R.id.common_dialog_confirm_btn)!!.performClick()
        // The kept inquiry gaining consigneeInfo marks it as published.
        waitFor("the stub publishes the invitation") { kept().any { it.has("consigneeInfo") } }
        // A single kept inquiry shows that publishing updated the draft rather than adding a
        // second one.
        assertEquals(1, kept().size)
    }

    /** Agents chosen under way 102, the manager option asks first: cancel keeps the agents and the way, confirm takes way 101 without them. */
    @Test
    fun ownerCancelsTheSwitchToTheManager() {
        Session.login("13800000001", "Ship Owner", "")
        ARouter.getInstance().build("/order/invitation_create").navigation()
        val wizard = Robolectric.buildActivity(InvitationCreateActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val model = ViewModelProvider(wizard)[InvitationCreateViewModel::class.java]
        // goToNextStep moves past the voyage step without filling it in.
        wizard.goToNextStep() // the voyage step's "next"
        waitFor("the target step") { wizard.supportFragmentManager.fragments.any { it.isVisible && it is InvitationCreateTargetFragment } }
        // The target fragment is captured once, because it stays in place while the question
        // dialog comes and goes.
        val target = wizard.supportFragmentManager.fragments.first { it.isVisible }
        model.setInquiryWay(102)
        model.setAgents(arrayListOf(com.draravo.order.data.AgentVo("a1", "Agency One")))
        waitFor("the chosen agent") { model.getAgents().value?.size == 1 }
        // The question is tagged with the target fragment's class name; the function returns null
        // once it is dismissed.
        fun ask() = target.childFragmentManager.findFragmentByTag(InvitationCreateTargetFragment::class.java.name) as DialogFragment?
        for (button in listOf(com.draravo.lib_common.R.id.common_dialog_cancel_btn, com.draravo.lib_common.R.id.common_dialog_confirm_btn)) {
            target.requireView().findViewById<android.view.View>(R.id.manager_cl)!!.performClick()
            waitFor("the question") { ask()?.dialog?.isShowing == true }
            ask()!!.requireDialog().findViewById<android.view.View>(button)!!.performClick()
            // Waiting for the dismissal makes sure the next tap opens a fresh dialog.
            waitFor("the answer") { ask() == null }
            if (button == com.draravo.lib_common.R.id.common_dialog_cancel_btn) {
                assertEquals(102, model.getInquiryWay().value)
                assertEquals(listOf("a1"), model.getAgents().value?.map { it.id })
            }
        }
        // isNullOrEmpty accepts both a cleared list and a null one after the switch to way 101.
        waitFor("way 101 without agents") { model.getInquiryWay().value == 101 && model.getAgents().value.isNullOrEmpty() }
    }

    /** On the wizard's service step the page asks for a sailor; the add-sailor screen (nationality from /me/country, number) hands it back to the page. */
    @Test
    fun ownerAddsASailorForThePage() {
        Session.login("13800000001", "Ship Owner", "")
        ARouter.getInstance().build("/order/invitation_create").navigation()
        val wizard = Robolectric.buildActivity(InvitationCreateActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        wizard.goToNextStep() // the voyage and target steps' "next" (driven in ownerPublishesAnInvitation)
        wizard.goToNextStep()
        // The web step is recognised by holding a webview, not by its class.
        waitFor("the web step") { wizard.supportFragmentManager.fragments.any { it.isVisible && it.view?.findViewById<android.view.View>(R.id.webview) != null } }
        val page = wizard.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<android.webkit.WebView>(R.id.webview)!!
        (shadowOf(page).getJavascriptInterface("NativeJsBridge") as com.draravo.web.widget.WebViewJavascriptInterface)
            .invitationServiceRemark("""{"type":"sailor"}""", "cb1")
        waitFor("the sailor screen") { shadowOf(wizard).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(wizard).nextStartedActivityForResult
        val sailor = Robolectric.buildActivity(InvitationAddSailorActivity::class.java, asked.intent).setup().get()
        sailor.view<OrderLabelView>(R.id.country_label).getChildAt(0).performClick()
        // The country label starts MeCountryActivity for a result; the test checks its class and
        // answers it without building that screen.
        val country = shadowOf(sailor).nextStartedActivityForResult.intent
        assertEquals(MeCountryActivity::class.java.name, country.component!!.className)
        // The result carries the countryId and countryName extras that the country screen returns.
        shadowOf(sailor).receiveResult(country, Activity.RESULT_OK, Intent().putExtra("countryId", "2").putExtra("countryName", "新加坡-Singapore"))
        // number_input is a composite view whose EditText has the id value_tv.
        sailor.view<android.view.View>(R.id.number_input).findViewById<android.widget.EditText>(R.id.value_tv)!!.setText("3")
        Thread.sleep(1100)
        val done = sailor.view<android.view.View>(R.id.tv_end)
        assertTrue(done.isShown) // the title bar's "Done" is there to tap
        done.performClick()
        // Done must finish the sailor screen; its result code and intent are then handed back to
        // the wizard as the activity result.
        assertTrue(sailor.isFinishing)
        shadowOf(wizard).receiveResult(asked.intent, shadowOf(sailor).resultCode, shadowOf(sailor).resultIntent)
        // The wizard answers the page by evaluating JavaScript that names the callback cb1.
        waitFor("the page's answer") { shadowOf(page).lastEvaluatedJavascript?.contains("cb1") == true }
        val sent = shadowOf(page).lastEvaluatedJavascript
        // The JSON inside the script is escaped once more, so the number field appears with
        // backslash-escaped quotes; on failure the message shows the whole script.
        assertTrue(sent, sent.contains("Singapore") && sent.contains("\\\"number\\\":\\\"3\\\""))
    }
}
