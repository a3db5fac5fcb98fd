/*
 * Turns share-order check results from a flow into UI for MainActivity. Each non-null result takes
 * one path, tested in order: a self-built order shows a message dialog, a legal order opens a
 * screen chosen by role, and any other order queues a share-order hint dialog. The activity holds
 * the dialog queue and the current hint dialog, and this class creates or replaces both.
 */
package com.draravo.principal.ui.activity

import app.main.dialog.DialogQueue
import com.obvinor.lib_common.data.OrderCheckShareOrder
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.ShareOrderHintDialog
import com.draravo.principal.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.FlowCollector

internal class OrderCheckCollector(
    private val activity: MainActivity
) : FlowCollector<OrderCheckShareOrder?> {

    override suspend fun emit(value: OrderCheckShareOrder?) {
        handleOrderCheck(value)
    }

    private fun handleOrderCheck(order: OrderCheckShareOrder?) {
        val checkShareOrder = order ?: return
        // Comparing with true treats a null flag as not self-built.
        if (checkShareOrder.ifSelfBuild == true) {
            val message = activity.getString(R.string.text_view_webpage)
            CommonDialog.Builder()
                .withMessage(message)
                .withConfirmAction {}
                .build()
                .show(activity.supportFragmentManager, "selfBuild")
            return
        }

        // An unknown role matches no branch but still returns, so no hint dialog is shown.
        if (checkShareOrder.ifLegal) {
            when (checkShareOrder.role) {
                "consignee" -> {
                    // The quote id is placed into the web path, so a quote id of 42 gives
                    // /quotation/detail/42.
                    ARouter.getInstance()
                        .build("/web/activity")
                        .withString(
                            "EXTRA_WEB_URL",
                            String.format("/quotation/detail/%s", checkShareOrder.quoteId)
                        )
                        .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                        .navigation()
                }

                "consigner" -> {
                    ARouter.getInstance()
                        .build("/order/invitation_overview")
                        .withString("id", checkShareOrder.inquiryId)
                        .navigation()
                }

                "voyageManager" -> {
                    ARouter.getInstance()
                        .build("/order/my_quote")
                        .withString("order_extra_quote_id", checkShareOrder.quoteId)
                        .navigation()
                }
            }
            return
        }

        // The queue is created the first time it is needed and then kept on the activity for later
        // results.
        if (activity.dialogQueue == null) {
            activity.dialogQueue = DialogQueue(activity)
        }
        val existingHint = activity.shareOrderHintDialog
        // A hint that is already attached is dismissed before a new one replaces it, so the old
        // hint does not stay behind the new one.
        if (existingHint != null && existingHint.isAdded) {
            existingHint.dismiss()
        }
        activity.shareOrderHintDialog = ShareOrderHintDialog().also {
            it.contentHeight = 1
            it.setOrderInfo(checkShareOrder.code ?: "", activity.voyageNumber)
        }
        // The new hint is queued and then showNext is called, so it appears once the queue reaches
        // it.
        activity.shareOrderHintDialog?.let { activity.dialogQueue?.enqueue(it) }
        activity.dialogQueue?.showNext()
    }
}
