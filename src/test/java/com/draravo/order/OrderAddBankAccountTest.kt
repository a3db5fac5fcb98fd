/*
 * Drives the add-bank-account screen as a logged-in user with the RMB currency. It opens the
 * screen through its ARouter route and builds the activity from the intent that navigation
 * started. It first checks that a form with only a card number is refused. It then fills the
 * remaining fields, submits, and reads the account list back from the session to confirm the
 * values were stored.
 */
package com.draravo.order

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draravo.order.ui.activity.OrderAddBankAccountActivity
import com.draravo.order.widget.OrderInputView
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
class OrderAddBankAccountTest {

    @Test
    fun addsAnRmbBankAccountAndRefusesAnEmptyForm() {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside")
        ARouter.getInstance().build("/order/add_bank_account").withString("page_key_settlement_currency", "RMB").navigation()
        // Robolectric records the activity that navigation started; building from that intent
        // hands the screen the currency extra.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderAddBankAccountActivity::class.java, intent).setup().get()
        // Writes into the edit field inside an OrderInputView; the !! throws if the widget has no
        // edit view.
        fun input(id: Int, text: String) = activity.view<OrderInputView>(id).getEditView()!!.setText(text)

        input(R.id.order_bank_card_number, "6222020200112233")
        activity.view<View>(R.id.tv_submit).performClick() // no account name yet
        // The condition here is always true, so the check below rests on the refused click leaving
        // the screen open.
        waitFor("idle") { true }
        assertFalse(activity.isFinishing)

        input(R.id.order_bank_account_name, "Harbour Agency Ltd")
        input(R.id.order_bank_of_deposit, "Bank of Shanghai")
        input(R.id.order_bank_branch, "Pudong")
        // Sleeping past the debounce keeps this click from being dropped after the earlier one.
        Thread.sleep(1100) // the submit button's debounce
        activity.view<View>(R.id.tv_submit).performClick()
        waitFor("the screen to close") { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Takes the first entry of bankList, so the new account is expected first.
        val bank = Session.call("agg-app/bankAccount/query", "{}").getAsJsonArray("bankList")[0].asJsonObject
        assertEquals("6222020200112233", bank.get("accountNo").asString)
        assertEquals("Bank of Shanghai", bank.get("bankName").asString)
        assertEquals("RMB", bank.get("currency").asString)
    }
}
