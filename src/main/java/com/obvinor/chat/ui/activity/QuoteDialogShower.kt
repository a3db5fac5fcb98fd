package com.obvinor.chat.ui.activity

import android.os.Bundle
import app.chat.media.ChatGroupManager
import com.obvinor.chat.entity.ChatQuoteInfoResponseEntity
import com.obvinor.chat.ui.dialog.ChatQuoteDialog
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import kotlinx.coroutines.flow.FlowCollector

class QuoteDialogShower(private val activity: ChatActivity) : FlowCollector<ChatQuoteInfoResponseEntity?> {
    override suspend fun emit(value: ChatQuoteInfoResponseEntity?) {
        // Each non-null emission builds and shows a new dialog.
        if (value != null) {
            val mQuoteDialog = ChatQuoteDialog()
            val args = Bundle().apply {
                putParcelable("quoteData", value)
                // Without current group info, shipName, quoteId and orderId become empty strings;
                // companyName is always empty.
                putString("shipName", ChatGroupManager.getCurrentGroupInfo()?.shipName ?: "")
                putString("companyName", "")
                putString("groupName", activity.groupName)
                putString("groupType", ChatGroupManager.getGroupType().toString())
                putString("quoteId", ChatGroupManager.getCurrentGroupInfo()?.quotaId ?: "")
                putString("orderId", ChatGroupManager.getCurrentGroupInfo()?.orderId ?: "")
                // groupId is passed as a long, while groupType is passed as a string.
                putLong("groupId", activity.groupId)
            }
            mQuoteDialog.arguments = args
            mQuoteDialog.setOnClickSendListener(object :  ChatQuoteDialog.QuoteSendListener {
                override fun onSend(msg: CustomMessageContent) {
                    // Messages sent from the dialog go through the activity's own send path.
                    activity.send(msg)
                }
            })
            mQuoteDialog.show(activity.supportFragmentManager, "quote dialog")
        }
    }
}
