/*
 * Binds a quote row in the chat list: bindQuote sets the row to wrap its content, picks the avatar
 * and name views from the view type, fills them through bindSender, wires the quote area's click
 * and leaves the content to the optional renderer. bindSender takes the sender from the old
 * message's member record or, for custom messages, from a JSON user string, and shows a photo URL
 * or a short text avatar. handleQuoteClick turns the view type into a send or receive tag for the
 * listener. The listener must be set before bindQuote, because bindQuote captures its value.
 */
package com.obvinor.chat.widget.viewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvinor.chat.databinding.ChatItemMessageCommentQuoteBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.lib_common.widget.UserPhotoView
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.chat.ChatMessageListener
import app.chat.message.ChatMessageRenderer
import app.util.InputValidator

/**
 * 聊天消息评论引用
 */
class ChatMessageCommentQuoteViewHolder(binding: ChatItemMessageCommentQuoteBinding) : ChatMessageBaseViewHolder(binding) {
    /**
     * Typed binding, seen from Java as getItemBinding; the click handler passes this object to the
     * listener.
     */
    @get:JvmName("getItemBinding") val binding: ChatItemMessageCommentQuoteBinding = binding

    fun bindQuote(
        mActivity : Activity,
        bean: ChatMessageEntity,
        viewType: Int,
        position: Int,
        renderer: ChatMessageRenderer?,
        curUserId: String,
    ) {
        // Forces wrap-content height and reassigns the params so the view lays itself out again
        // with it; when there are no params, nothing changes.
        binding.layoutRoot.layoutParams?.apply {
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.layoutParams = this
        }
        binding.layoutQuote.visibility = View.VISIBLE

        binding.tvDelete.visibility = View.GONE

        // Captured now, so a listener set after this bind only takes effect at the next bind.
        val listener = itemClickListener
        // 16：发送方引用，17：接收方引用
        when (viewType) {
            // Any other view type leaves these views as they were and binds no sender; INVISIBLE
            // keeps the unused avatar's space, unlike GONE.
            16 -> {
                binding.ivRightAvatar.visibility = View.VISIBLE
                binding.ivLeftAvatar.visibility = View.INVISIBLE
                binding.tvName.visibility = View.GONE
                bindSender(bean, binding.ivRightAvatar, position, binding.tvName)

            }
            17 -> {
                binding.ivRightAvatar.visibility = View.INVISIBLE
                binding.ivLeftAvatar.visibility = View.VISIBLE
                binding.tvName.visibility = View.VISIBLE
                bindSender(bean, binding.ivLeftAvatar, position, binding.tvName)

            }
        }

        binding.layoutQuote.setOnClickListener { view ->
            handleQuoteClick(
                viewType, listener, this@ChatMessageCommentQuoteViewHolder, bean, position, view
            )
        }

        // With a null renderer the quote content is left unbound.
        renderer?.bindCommentQuote(bean, binding)

    }

    companion object {
        private fun handleQuoteClick(
            viewType: Int,
            listener: ChatMessageListener?,
            holder: ChatMessageCommentQuoteViewHolder,
            bean: ChatMessageEntity,
            position: Int,
            view: View,
        ) {
            // Only 16 maps to send; 17 and any other type give receive.
            val sendType = if (viewType == 16) {
                "send"
            } else {
                "receive"
            }
            listener?.onMessageClick(holder.binding, bean, sendType, position)
        }
    }

    fun bindSender(
        entity: ChatMessageEntity,
        photoView: UserPhotoView,
        position: Int,
        nameView: TextView
    ) {
        // Both start empty, so a sender with no names gets an empty name and an empty text avatar.
        var senderName = ""
        var senderAvatar = ""
        val message = entity.message
        // Without a parsed message the sender comes from the old message's member; if that is
        // absent too, the views keep what they showed before.
        if (message == null) {
            val sendMember = entity.oldMsg?.sendMember
            if (sendMember != null) {
                val uid = sendMember.userId ?: ""
                if (sendMember.avatar?.isNotEmpty() == true) {
                    senderAvatar = sendMember.avatar ?: ""
                }
                // The nickname wins over the user name when both are non-empty.
                if (sendMember.nickName?.isNotEmpty() == true) {
                    senderName = sendMember.nickName ?: ""
                } else if (sendMember.userName?.isNotEmpty() == true) {
                    senderName = sendMember.userName ?: ""
                }
                if (senderAvatar.isNotEmpty()) {
                    photoView.setPhotoUrl(uid, senderAvatar)
                } else {
                    // Text avatar when there is no photo: a Chinese name keeps its last two
                    // characters and any other name its first two, e.g. Alice gives Al; names of
                    // two or fewer characters stay whole.
                    val textToUse = if (InputValidator.isChineseName(senderName)) {
                        if (senderName.length > 2) senderName.substring(senderName.length - 2) else senderName
                    } else {
                        if (senderName.length > 2) senderName.substring(0, 2) else senderName
                    }
                    photoView.setPhotoText(uid, textToUse)
                }
                nameView.text = senderName
            }


        } else {
            // Only custom messages carry the user JSON; other content types set nothing.
            if (message.contentType == MessageContentType.CUSTOM) {
                val customContent = message.content as? CustomMessageContent
                customContent?.let {
                    if (it.user?.isNotEmpty() == true) {
                        val extrasUser = Gson().fromJson<ChatMessageExtrasUserEntity>(
                            it.user, object : TypeToken<ChatMessageExtrasUserEntity>() {}.type
                        )
                        extrasUser?.let {
                            // Built by string templating, so a null id yields the text null.
                            val uid = "${extrasUser.id}"
                            val senderAvatar = extrasUser.photo
                            if (extrasUser.nickName?.isNotEmpty() == true) {
                                senderName = extrasUser.nickName ?: ""
                            } else if (!extrasUser.username.isNullOrEmpty()) {
                                senderName = extrasUser.username ?: ""
                            }

                            if (senderAvatar?.isNotEmpty() == true) {
                                photoView.setPhotoUrl(uid, senderAvatar)
                            } else {
                                val textToUse = if (InputValidator.isChineseName(senderName)) {
                                    if (senderName.length > 2) senderName.substring(senderName.length - 2) else senderName
                                } else {
                                    if (senderName.length > 2) senderName.substring(0, 2) else senderName
                                }
                                photoView.setPhotoText(uid, textToUse)
                            }
                            nameView.text = senderName
                        }
                    }
                }
            }


        }
    }
}
