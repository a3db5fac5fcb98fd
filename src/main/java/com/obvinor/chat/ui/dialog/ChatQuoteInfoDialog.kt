/*
 * Shows a ChatQuoteDialog for a loaded quote, filled from that quote and from the group
 * ChatGroupManager reports as current, and sends whatever the sheet hands back through the
 * activity's sendMessage.
 */
package com.obvinor.chat.ui.dialog

import android.os.Bundle
import app.chat.media.ChatGroupManager
import com.obvinor.chat.entity.ChatQuoteInfoResponseEntity
import com.obvinor.chat.ui.activity.ChatActivity

/**
 * Opens the quote sheet for the loaded quote or order of the current group; a sent quote goes out
 * through the chat page.
 */
object ChatQuoteInfoDialog {
    fun show(activity: ChatActivity, info: ChatQuoteInfoResponseEntity?) {
        // With no quote loaded, no sheet is shown.
        if (info == null) return
        val group = ChatGroupManager.getCurrentGroupInfo()
        val dialog = ChatQuoteDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("quoteData", info)
            putString("shipName", group?.shipName)
            putString("groupName", group?.groupName)
            putString("groupType", group?.groupType?.toString())
            putString("quoteId", info.quoteId)
            // The group id is held as text, so a missing group or a non-numeric id is passed as 0;
            // for example "abc" gives 0L.
            putLong("groupId", group?.groupId?.toLongOrNull() ?: 0L)
        }
        dialog.setOnClickSendListener(object : ChatQuoteDialog.QuoteSendListener {
            override fun onSend(content: com.draravo.lib_websocket.im.bean.CustomMessageContent) {
                // Every message sent from the sheet goes out with the second argument set to true.
                activity.sendMessage(content, true)
            }
        })
        dialog.safeShow(activity.supportFragmentManager, "quote")
    }
}
