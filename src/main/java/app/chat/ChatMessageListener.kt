/*
 * Declares the callbacks a chat message list raises to its host for taps, resend requests, long
 * presses and avatar taps; each passes the message entity and its position, and three also pass a
 * binding or view.
 */
package app.chat

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obvinor.chat.entity.ChatMessageEntity

interface ChatMessageListener {
        /**
         * Implementations cannot redeclare this default; callers that omit forceOpen pass false.
         */
        fun onMessageClick(binding: ViewBinding, itemEntity: ChatMessageEntity, sender: String, position: Int, forceOpen: Boolean = false)
        fun onMessageResend(binding: ViewBinding, position: Int, itemEntity: ChatMessageEntity)
        fun onMessageLongClick(view: View, itemEntity: ChatMessageEntity, position: Int)
        fun onMessageAvatarClick(itemEntity: ChatMessageEntity, position: Int)
    }
