/*
 * Binds a chat row that shows a quoted message. bindMessage first resets the row's height and
 * visibilities, then either shows a retraction notice and stops, or places the avatar by view
 * type, wires click, resend and long-click to the inherited itemClickListener, and passes the
 * quote content to the renderer. bindAvatarAndName takes the sender from a JSON user string in a
 * custom message, or else from the old message's sender. When there is no photo URL, it draws a
 * two-character text avatar.
 */
package com.obvinor.chat.widget.viewHolder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.message.ChatMessageRenderer
import app.util.InputValidator
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageQuoteBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.lib_common.widget.UserPhotoView
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChatMessageQuoteViewHolder(
    @get:JvmName("getItemBinding") val binding: ChatItemMessageQuoteBinding
) : ChatMessageBaseViewHolder(binding) {

    override fun getBinding(): ChatItemMessageQuoteBinding {
        return binding
    }

    fun bindMessage(
        mActivity: Activity,
        bean: ChatMessageEntity,
        viewType: Int,
        position: Int,
        renderer: ChatMessageRenderer?,
        curUserId: String,
    ) {
        val binding = getBinding()
        // The height is reset to wrap content on every bind, whatever the layout params held
        // before.
        val oldLayoutParams = binding.layoutRoot.layoutParams
        if (oldLayoutParams != null) {
            oldLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.layoutParams = oldLayoutParams
        }
        // Both views are set before the deletion check, so their state from an earlier bind does
        // not carry over.
        binding.layoutQuote.visibility = View.VISIBLE
        binding.tvDelete.visibility = View.GONE
        // message takes precedence: when it is non-null, only its del flag counts, even if oldMsg
        // is flagged.
        val isDel = if (bean.message != null) {
            bean.message?.del == true
        } else if (bean.oldMsg != null) {
            bean.oldMsg?.del == true
        } else {
            false
        }
        if (isDel) {
            binding.layoutQuote.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
            // The old message's sender is tried first, then the current message's sender.
            val name = if (bean.oldMsg?.sendMember != null) {
                bean.oldMsg?.sendMember?.nickName
            } else {
                if (bean.message?.sendMember == null) {
                    ""
                } else {
                    bean.message?.sendMember?.nickName
                }
            }
            // If the current user is the sender of either message, the "you retracted" string is
            // used; otherwise the sender's name is formatted into the general retraction string.
            val tips =
                if (curUserId == bean.oldMsg?.sendMember?.userId || curUserId == bean.message?.sendMember?.userId) {
                    mActivity.getString(R.string.chat_text_you_retract_message)
                } else {
                    String.format(mActivity.getString(R.string.chat_text_retract_message), name)
                }
            binding.tvDelete.text = tips
            return
        }
        // The listener is captured at bind time, so the handlers below use this value, not
        // whatever itemClickListener holds later.
        val listener = itemClickListener
        // 14 = sent message, 15 = received message
        when (viewType) {
            // For a view type other than 14 or 15, neither branch runs and the avatar and name
            // views keep their previous visibility.
            14 -> {
                binding.ivRightAvatar.visibility = View.VISIBLE
                binding.ivLeftAvatar.visibility = View.INVISIBLE
                binding.tvName.visibility = View.GONE
                bindAvatarAndName(bean, binding.ivRightAvatar, position, binding.tvName)
            }

            15 -> {
                binding.ivRightAvatar.visibility = View.INVISIBLE
                binding.ivLeftAvatar.visibility = View.VISIBLE
                binding.tvName.visibility = View.VISIBLE
                bindAvatarAndName(bean, binding.ivLeftAvatar, position, binding.tvName)
            }
        }
        binding.layoutQuote.setOnClickListener {
            // Every view type except 14, including 15, is reported as "receive".
            val type = if (viewType == 14) {
                "send"
            } else {
                "receive"
            }
            listener?.onMessageClick(
                binding,
                bean,
                type,
                position
            )
        }

        binding.ivResend.setOnClickListener {
            listener?.onMessageResend(binding, position, bean)
        }

        // Returning true consumes the long press.
        binding.layoutQuote.setOnLongClickListener {
            listener?.onMessageLongClick(binding.layoutContent, bean, position)
            true
        }

        // With a null renderer, the quote content is not filled in.
        renderer?.bindQuoteMessage(bean, binding, viewType)
    }

    fun bindAvatarAndName(
        entity: ChatMessageEntity,
        userPhotoView: UserPhotoView,
        position: Int,
        tvName: TextView
    ) {
        var userId = ""
        var userName = ""
        var userAvatar = ""
        // A present message wins over oldMsg. Only CUSTOM content with a non-empty user JSON
        // changes the views; otherwise the avatar and name are left untouched.
        if (entity.message != null) {
            if (entity.message!!.contentType == MessageContentType.CUSTOM) {
                val content = entity.message!!.content as? CustomMessageContent
                val user = content?.user
                if (!user.isNullOrEmpty()) {
                    val userEntity =
                        Gson().fromJson<ChatMessageExtrasUserEntity>(
                            user,
                            object : TypeToken<ChatMessageExtrasUserEntity>() {}.type
                        )
                    if (userEntity != null) {
                        userId = "${userEntity.id}"
                        // The name falls back from nickName to username to an empty string.
                        userName = if (userEntity.nickName.isNullOrEmpty().not()) {
                            "${userEntity.nickName}"
                        } else if (userEntity.username.isNullOrEmpty().not()) {
                            "${userEntity.username}"
                        } else {
                            ""
                        }
                        userAvatar = userEntity.photo ?: ""

                        if (!TextUtils.isEmpty(userAvatar)) {
                            userPhotoView.setPhotoUrl(userId, userAvatar)
                        } else {
                            // For the text avatar, Chinese names keep their last two characters
                            // and others their first two. For example, "张小明" becomes "小明" and
                            // "Alice" becomes "Al"; names of two characters or fewer are used
                            // whole.
                            val name = if (InputValidator.isChinese(userName)) {
                                if (userName.length > 2)
                                    userName.substring(userName.length - 2)
                                else
                                    userName
                            } else {
                                if (userName.length > 2)
                                    userName.substring(0, 2)
                                else
                                    userName
                            }
                            userPhotoView.setPhotoText(userId, name)
                        }
                        tvName.text = userName
                    }
                }
            }
        } else if (entity.oldMsg != null) {
            // This branch mirrors the custom-message branch, but reads the fields straight from
            // the old message's sender, with nickName, then userName, then an empty string.
            if (entity.oldMsg?.sendMember != null) {
                val authorInfo = entity.oldMsg?.sendMember!!
                userId = authorInfo.userId ?: ""
                userAvatar = authorInfo.avatar ?: ""
                userName = if (!TextUtils.isEmpty(authorInfo.nickName)) {
                    authorInfo.nickName ?: ""
                } else if (!TextUtils.isEmpty(authorInfo.userName)) {
                    authorInfo.userName ?: ""
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(userAvatar)) {
                    userPhotoView.setPhotoUrl(userId, userAvatar)
                } else {
                    val name = if (InputValidator.isChinese(userName)) {
                        if (userName.length > 2)
                            userName.substring(userName.length - 2)
                        else
                            userName
                    } else {
                        if (userName.length > 2)
                            userName.substring(0, 2)
                        else
                            userName
                    }
                    userPhotoView.setPhotoText(userId, name)
                }
                tvName.text = userName
            }
        }
    }
}
