/*
 * Turns a chat list entry into an upload call on ChatMessageAdapter for the row it is bound to.
 * When invoked, it first picks the entry's Message. If only an unsent record exists, it builds the
 * Message from that record and caches it on the entry. It then dispatches on the message type to
 * the adapter's matching upload method, passing the row binding, message, position and stored
 * record only when the binding is the layout class that method expects. A mismatched binding, an
 * unknown type or a missing message ends the call with no effect.
 */
package com.obvinor.chat.ui.adapter

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.chat.media.MessageRecordMapper
import com.obvinor.chat.databinding.ChatItemMessageImageBinding
import com.obvinor.chat.databinding.ChatItemMessageQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceFileBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceLocationBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceVoiceBinding
import com.obvinor.chat.databinding.ChatItemSendReceiveTextBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.Message

/**
 * Holds one row's entry, binding, adapter and position so the whole action can be handed on as a
 * plain () -> Unit and run later.
 */
class ChatMessageBindAction(
    private val messageEntity: ChatMessageEntity,
    private val binding: ViewBinding,
    private val adapter: ChatMessageAdapter,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        var message: Message? = null
        if (messageEntity.message != null) {
            message = messageEntity.message
        } else if (messageEntity.oldMsg?.send_status == false) {
            // Reached only when oldMsg is non-null, since the safe call yields false only for a
            // present record. Storing the converted message on the entity means a second invoke
            // takes the first branch and skips the conversion.
            messageEntity.message = MessageRecordMapper.fromRecord(messageEntity.oldMsg)
            message = messageEntity.message
        }

        // A record whose send_status is true, or an entry with neither message nor record, leaves
        // message null here, so nothing is uploaded.
        if (message == null || message.msgType == null) return

        // Type strings are matched exactly; for example "Text" or an unlisted type falls through
        // every branch and does nothing.
        when (message.msgType) {
            "text" -> {
                if (binding !is ChatItemSendReceiveTextBinding) return
                adapter.uploadWithViews(
                    binding.ivResend, binding.ivLoading, message, position, messageEntity.oldMsg
                )

            }
            "image" -> {
                if (binding is ChatItemMessageImageBinding) {
                    adapter.uploadImage(binding, message, position, messageEntity.oldMsg)
                } else {
                    return
                }
            }
            "voice" -> {
                if (binding is ChatItemMessageSendReviceVoiceBinding) {
                    adapter.uploadVoice(binding, message, position, messageEntity.oldMsg)
                } else {
                    return
                }
            }
            "location" -> {
                if (binding is ChatItemMessageSendReviceLocationBinding) {
                    adapter.uploadLocation(binding, message, position, messageEntity.oldMsg)
                } else {
                    return
                }
            }
            "file" -> {
                if (binding is ChatItemMessageSendReviceFileBinding) {
                    adapter.uploadFile(binding, message, position, messageEntity.oldMsg)
                } else {
                    return
                }
            }
            "custom" -> {
                // Custom messages are routed by eventType instead of msgType. Content that is not
                // CustomMessageContent, or that has no eventType, becomes "" and is skipped by the
                // emptiness check.
                val customMessageContent = message.content as? CustomMessageContent
                val eventType = customMessageContent?.eventType ?: ""
                if (!TextUtils.isEmpty(eventType)) {
                    // Only "4" to "8" are handled: "4" and "8" both go to uploadQuote, "5" reuses
                    // uploadImage, "6" goes to uploadFile and "7" to uploadVoice, each still gated
                    // by the binding class. Any other value does nothing.
                    when (eventType) {
                        "4" -> {
                            if (binding is ChatItemMessageQuoteBinding) {
                                adapter.uploadQuote(binding, message, position, messageEntity.oldMsg)
                            } else {
                                return
                            }
                        }
                        "5" -> {
                            if (binding is ChatItemMessageImageBinding) {
                                adapter.uploadImage(binding, message, position, messageEntity.oldMsg)
                            } else {
                                return
                            }
                        }
                        "6" -> {
                            if (binding is ChatItemMessageSendReviceFileBinding) {
                                adapter.uploadFile(binding, message, position, messageEntity.oldMsg)
                            } else {
                                return
                            }
                        }
                        "7" -> {
                            if (binding is ChatItemMessageSendReviceVoiceBinding) {
                                adapter.uploadVoice(binding, message, position, messageEntity.oldMsg)
                            } else {
                                return
                            }
                        }
                        "8" -> {
                            if (binding is ChatItemMessageQuoteBinding) {
                                adapter.uploadQuote(binding, message, position, messageEntity.oldMsg)
                            } else {
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
