/*
 * Shows one location chat message, either as a received bubble, a sent bubble or, when the message
 * is flagged deleted, a retraction notice. bindMessage first resets the row's size and visibility.
 * It then reads the deleted flag and, if set, fills the notice text and returns early. Otherwise
 * it switches the left or right views by viewType, fills avatar and name through
 * bindAvatarAndName, sizes the bubble, routes clicks to itemClickListener and finally passes the
 * map content to the renderer. bindAvatarAndName takes sender details from a JSON user string in
 * either the new message content or the old message body.
 */
package com.obvinor.chat.widget.viewHolder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageSendReviceLocationBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.widget.UserPhotoView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_websocket.im.bean.LocationMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.chat.message.ChatMessageRenderer
import app.util.InputValidator

class ChatMessageLocationViewHolder(@get:JvmName("getItemBinding") val binding: ChatItemMessageSendReviceLocationBinding) :
    ChatMessageBaseViewHolder(binding) {

    /**
     * viewType selects the side: 13 gives the receive layout, 12 gives the send layout, and any
     * other value shows neither branch but still reaches the renderer call at the end.
     */
    fun bindMessage(
        mContext: FragmentActivity,
        viewType: Int,
        messageEntity: ChatMessageEntity,
        messageRenderer: ChatMessageRenderer?,
        viewModel: ChatViewModel?,
        position: Int,
        groupType: String,
        curAccountType: String,
        curUserId: String
    ) {
        // 直接操作binding
        val layoutParams: ViewGroup.LayoutParams? = binding.layoutRoot.getLayoutParams()
        // The row is reused across positions, so its height goes back to WRAP_CONTENT here to stop
        // a height set for an earlier item from carrying over.
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.setLayoutParams(layoutParams)
        }

        // Restore the normal location view first, because a reused row may still be showing a
        // previous item's retraction notice.
        binding.layoutLocation.visibility = View.VISIBLE
        binding.tvDelete.visibility = View.GONE

        // The message field takes priority over oldMsg; if neither is present the item is treated
        // as not deleted.
        val isDelMsg = if (messageEntity.message != null) {
            messageEntity.message?.del ?: false
        } else if (messageEntity.oldMsg != null) {
            messageEntity.oldMsg?.del ?: false
        } else {
            false
        }
        if (isDelMsg) {
            binding.layoutLocation.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
            val selfName = if (messageEntity.oldMsg?.sendMember != null) {
                // 这里应该处理根据accountType获取相应的name
                val member = messageEntity.oldMsg!!.sendMember
                // In group type "3" the group nickname is used, unless the current account or the
                // sender is "voyageManager", in which case the plain nickname is shown.
                if (groupType == "3" && curAccountType != "voyageManager" && "voyageManager" != member?.accountType) {
                    member?.groupNickName ?: ""
                } else {
                    member?.nickName ?: ""
                }
            } else if (messageEntity.message?.sendMember != null) {
                val member = messageEntity.message?.sendMember
                if (groupType == "3" && curAccountType != "voyageManager" && "voyageManager" != member?.accountType) {
                    member?.groupNickName ?: ""
                } else {
                    member?.nickName ?: ""
                }
            } else {
                ""
            }
            // The user id for the first check comes only from oldMsg's sender; the next branch
            // covers the message field's sender, so either match gives the "you retracted" text.
            val selfUserId = messageEntity.oldMsg?.sendMember?.userId
            val tips = if (curUserId == selfUserId) {
                mContext.getString(R.string.chat_text_you_retract_message)
            } else if (curUserId == messageEntity.message?.sendMember?.userId) {
                mContext.getString(R.string.chat_text_you_retract_message)
            } else {
                String.format(
                    mContext.getString(R.string.chat_text_retract_message),
                    selfName
                )
            }
            binding.tvDelete.text = tips
            return
        }

        // These local values are matched against viewType: 12 is the send layout and 13 is the
        // receive layout.
        val MESSAGE_SEND_TEXT = 12
        val MESSAGE_RECEIVE_TEXT = 13
        // The listener is read once, and each lambda checks it for null, so clicks do nothing when
        // no listener is set; long clicks still return true and consume the event.
        val listener = itemClickListener
        when (viewType) {
            MESSAGE_RECEIVE_TEXT -> {
                binding.ivLeftAvatar.visibility = View.VISIBLE
                binding.tvLeftName.visibility = View.VISIBLE
                binding.layoutLeftLocation.visibility = View.VISIBLE
                binding.layoutRightContent.visibility = View.GONE
                binding.textReceipt.visibility = View.GONE
                binding.ivRightAvatar.visibility = View.INVISIBLE

                bindAvatarAndName(
                    messageEntity,
                    binding.ivLeftAvatar,
                    position,
                    groupType,
                    binding.tvLeftName
                )
                // The left bubble sits in a RelativeLayout, so its params must be cast to
                // RelativeLayout.LayoutParams; the send side uses LinearLayout.LayoutParams
                // instead.
                val contentLayoutParams =
                    binding.layoutLeftLocation.getLayoutParams() as RelativeLayout.LayoutParams
                // The width is 90% of (ScreenUtils.getScreenWidth() minus ConvertUtils.dp2px(122f)), truncated to Int.
                contentLayoutParams.width =
                    ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(122f)) * 0.9).toInt()
                contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.layoutLeftLocation.setLayoutParams(contentLayoutParams)

                binding.ivLeftAvatar.setOnClickListener { v -> if (listener != null) listener.onMessageAvatarClick(messageEntity, position) }
                binding.layoutLeftLocation.setOnClickListener { v -> if (listener != null) listener.onMessageClick(binding, messageEntity, "receive", position) }
                binding.layoutLeftLocation.setOnLongClickListener{ v -> if (listener != null) { listener.onMessageLongClick(binding.layoutLeftLocation,
                messageEntity,
                position); }; true }

                binding.ivLeftMap.setBottomRoundCorner(5f)
            }

            MESSAGE_SEND_TEXT -> {
                binding.ivLeftAvatar.visibility = View.INVISIBLE
                binding.tvLeftName.visibility = View.GONE
                binding.layoutLeftLocation.visibility = View.GONE
                binding.layoutRightContent.visibility = View.VISIBLE
                binding.textReceipt.visibility = View.VISIBLE
                binding.ivRightAvatar.visibility = View.VISIBLE

                bindAvatarAndName(
                    messageEntity,
                    binding.ivRightAvatar,
                    position,
                    groupType,
                    binding.tvLeftName
                )

                // Read receipts are filled only on the send side, and only when a renderer is
                // given; otherwise textReceipt keeps whatever text it already had.
                if (messageRenderer != null) {
                    messageRenderer.bindReceipt(
                        mContext, messageEntity,
                        binding.textReceipt, viewModel, groupType
                    )
                }

                // The same width formula as on the receive side keeps both bubbles equally wide.
                val contentLayoutParams =
                    binding.layoutSendLocation.getLayoutParams() as LinearLayout.LayoutParams
                contentLayoutParams.width =
                    ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(122f)) * 0.9).toInt()
                contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.layoutSendLocation.setLayoutParams(contentLayoutParams)

                binding.ivResend.setOnClickListener{ v -> if (listener != null) listener.onMessageResend(binding,position,messageEntity) }
                binding.ivRightAvatar.setOnClickListener{ v -> if (listener != null) listener.onMessageAvatarClick(messageEntity, position) }
                binding.layoutSendLocation.setOnClickListener{ v -> if (listener != null) listener.onMessageClick(binding, messageEntity, "send", position) }
                binding.layoutSendLocation.setOnLongClickListener{ v -> if (listener != null) { listener.onMessageLongClick(binding.layoutSendLocation,
                    messageEntity,
                    position); }; true }

                binding.ivMap.setBottomRoundCorner(5f)
            }
        }
        // The map content itself is bound by the renderer after the layouts are set up; with a
        // null renderer the bubble stays without map data.
        if (messageRenderer != null) {
            messageRenderer.bindLocationMessage(
                viewModel, messageEntity, binding,
                position, viewType
            )
        }
    }

    /**
     * Fills values in this order: new-message content, else oldMsg body; if neither yields data,
     * every value stays "" and a text avatar with an empty name is shown.
     */
    fun bindAvatarAndName(
        message: ChatMessageEntity, avatarView: UserPhotoView?,
        position: Int, type: String?, tvName: TextView
    ) {
        var authorPicture: String? = ""
        var authorNickname: String? = ""
        var userId: String? = ""
        if (message.message != null) {
            val extraString =
                if (message.message!!.content is LocationMessageContent) (message.message?.content as? LocationMessageContent)?.user else null
            var extra: ChatMessageExtrasUserEntity? = null
            // JSON is parsed only when there is an avatar view and a non-empty string, so an empty
            // user string skips Gson entirely.
            if (avatarView != null && extraString != null) {
                if (extraString.length > 0) {
                    extra = Gson().fromJson(
                        extraString,
                        object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type
                    )
                }
            }
            if (avatarView != null) {
                if (extra != null) {
                    userId = extra.id ?: ""
                    // For group type "3", a "voyageManager" sender shows the personal photo and
                    // nickname; other senders show the group photo and group nickname.
                    authorPicture = if (type == "3") {
                        if ("voyageManager" == extra.userAccountType) extra.photo ?: "" else extra.groupPhoto ?: ""
                    } else {
                        extra.photo ?: ""
                    }
                    authorNickname = if (type == "3") {
                        if ("voyageManager" == extra.userAccountType) extra.nickName ?: "" else extra.groupNickName ?: ""
                    } else {
                        extra.nickName ?: ""
                    }
                }
                // The position tag is set whenever an avatar view exists, even if no sender data
                // was parsed.
                avatarView.setTag(position)
            }
        } else if (message.oldMsg != null) {
            // Old messages keep sender data two levels deep: msg_body is JSON whose extras.user is
            // itself a JSON string.
            if (!TextUtils.isEmpty(message.oldMsg!!.msg_body)) {
                val body = Gson().fromJson(
                    message.oldMsg!!.msg_body,
                    object : TypeToken<ChatMessageBodyEntity?>() {}.type
                ) as ChatMessageBodyEntity?
                if (body != null && body.extras != null) {
                    val userStr =
                        if (!TextUtils.isEmpty(body.extras?.user)) body.extras?.user else ""
                    // userStr is never null here, because it is either a non-empty user string or
                    // "", so the length check only skips empty strings.
                    if (userStr?.length!! > 0) {
                        val userExtra = Gson().fromJson(
                            userStr,
                            object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type
                        ) as ChatMessageExtrasUserEntity?
                        if (userExtra != null) {
                            // Unlike the new-message path, the id and non-group values come from
                            // oldMsg's sendMember, not from the parsed JSON.
                            userId = message.oldMsg?.sendMember?.userId ?: ""
                            authorPicture = if (type == "3") {
                                if ("voyageManager" == userExtra.userAccountType) userExtra.photo ?: "" else userExtra.groupPhoto ?: ""
                            } else {
                                if (message.oldMsg?.sendMember != null) message.oldMsg?.sendMember?.avatar ?: "" else ""
                            }
                            // Here the account type comes from the parsed JSON, but the name
                            // itself is taken from sendMember.
                            authorNickname = if (type == "3") {
                                if ("voyageManager" == userExtra.userAccountType) message.oldMsg?.sendMember?.nickName ?: "" else message.oldMsg?.sendMember?.groupNickName ?: ""
                            } else {
                                if (message.oldMsg?.sendMember != null) message.oldMsg?.sendMember?.nickName ?: "" else ""
                            }
                        }
                    }
                }
            }
        }

        tvName.setText(authorNickname)

        // 头像上的文字最多保留两个字符
        var nickname = authorNickname ?: ""
        // When InputValidator.isChinese accepts the name, the last two characters are kept; other
        // names keep the first two, so "ABCD" becomes "AB".
        if (InputValidator.isChinese(nickname)) {
            if (nickname.length > 2) {
                nickname = nickname.substring(nickname.length - 2)
            }
        } else if (nickname.length > 2) {
            nickname = nickname.substring(0, 2)
        }

        // A non-empty picture URL wins; otherwise the avatar shows the shortened text. A null
        // avatarView makes both calls do nothing.
        if (!TextUtils.isEmpty(authorPicture)) {
            avatarView?.setPhotoUrl(userId ?: "", authorPicture)
        } else {
            avatarView?.setPhotoText(userId ?: "", nickname)
        }
    }
}
