/*
 * Binds one voice chat message into a layout that holds both the sent and the received form of the
 * message, showing one side based on the view type (6 for sent, 7 for received). If the message is
 * marked deleted, a retraction notice is shown instead. bindData first moves the download-task
 * observer onto the new message. It then resets visibility and height that a recycled row may
 * carry, wires clicks to the adapter's listener and hands the voice content to the renderer.
 * bindAvatarAndName reads the sender's id, name and avatar from JSON in either the live message
 * content or the stored old message body. A download error replaces the loading spinner with the
 * resend button.
 */
package com.obvinor.chat.widget.viewHolder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callback.DownloadTask
import app.chat.ChatMessageListener
import app.chat.message.ChatMessageRenderer
import app.util.InputValidator
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageSendReviceVoiceBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.widget.UserPhotoView
import com.draravo.lib_websocket.im.bean.VoiceMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChatMessageVoiceViewHolder(
    @get:JvmName("getItemBinding") val binding: ChatItemMessageSendReviceVoiceBinding
) : ChatMessageBaseViewHolder(binding), DownloadTask.Observer {

    /**
     * Message whose download mission currently has this holder as an observer;
     * updateMissionObserver reads it to detach before attaching to the next message.
     */
    private var boundMessage: ChatMessageEntity? = null
    /**
     * Starts at 6 and is overwritten on every bindData call.
     */
    var viewType = 6

    /**
     * Gson needs a Type object to parse these entities; ExtrasUserToken and ExtrasUserEntityToken
     * resolve to the same type.
     */
    class ChatMessageBodyToken : TypeToken<ChatMessageBodyEntity>()
    class ExtrasUserToken : TypeToken<ChatMessageExtrasUserEntity>()
    class ExtrasUserEntityToken : TypeToken<ChatMessageExtrasUserEntity>()

    fun bindData(
        mContext: FragmentActivity,
        messageEntity: ChatMessageEntity,
        viewType: Int,
        renderer: ChatMessageRenderer?,
        position: Int,
        eventType: String,
        groupType: String,
        model: ChatViewModel?,
        curAccountType: String,
        curUserId: String
    ) {
        this.viewType = viewType
        /**
         * Must run before the field is reassigned, because it detaches from the message still held
         * in boundMessage.
         */
        updateMissionObserver(messageEntity)
        this.boundMessage = messageEntity

        binding.layoutVoice.setVisibility(View.VISIBLE)
        binding.tvDelete.setVisibility(View.GONE)
        /**
         * -2 is WRAP_CONTENT, restoring a height the recycled row may have had changed.
         */
        val layoutParams = binding.layoutRoot.getLayoutParams()
        if (layoutParams != null) {
            layoutParams.height = -2
            binding.layoutRoot.setLayoutParams(layoutParams)
        }

//        判断当前消息是否已删除
        val isDelete =
            if (messageEntity.message != null) messageEntity.message?.del ?: false else if (messageEntity.oldMsg != null) messageEntity.oldMsg?.del
                ?: false else false
        /**
         * A non-null message decides on its own, even if oldMsg is marked deleted; a null del flag
         * counts as not deleted.
         */
        if (isDelete) {
            binding.layoutVoice.setVisibility(View.GONE)
            binding.tvDelete.setVisibility(View.VISIBLE)
//            获取发消息用户
            val userName =
                if (messageEntity.oldMsg?.sendMember != null) {
                    val userInfo = messageEntity.oldMsg?.sendMember
                    // For group type "3", when neither the viewer nor the sender has account type
                    // "voyageManager", the group nickname is used; otherwise the plain nickname.
                    // Missing values give "".
                    if (groupType == "3" && curAccountType != "voyageManager" && userInfo?.accountType != "voyageManager") userInfo?.groupNickName?.let {
                        it
                    } ?: "" else userInfo?.nickName ?: ""
                } else if (messageEntity.message?.sendMember != null) {
                    val userInfo = messageEntity.message?.sendMember
                    if (groupType == "3" && curAccountType != "voyageManager" && userInfo?.accountType != "voyageManager") userInfo?.groupNickName
                        ?: "" else userInfo?.nickName
                        ?: ""
                } else
                    ""

            // If the viewer sent the retracted message, either as oldMsg or message sender, the
            // "you retracted" text is shown; otherwise the sender's name is formatted in, and that
            // name may be "".
            val sendName =
                if (curUserId == messageEntity.oldMsg?.sendMember?.userId) {
                    mContext.getString(R.string.chat_text_you_retract_message)
                } else if (curUserId == messageEntity.message?.sendMember?.userId) {
                    mContext.getString(R.string.chat_text_you_retract_message)
                } else {
                    String.format(mContext.getString(R.string.chat_text_retract_message), userName)
                }
            binding.tvDelete.setText(sendName)
            // Leaves the voice layout hidden and skips listener wiring and the renderer.
            return
        }

//        根据消息类型，加载不同消息内容样式
        val listener = itemClickListener
        /**
         * Only 6 and 7 set visibility and listeners; any other value still reaches the renderer
         * below.
         */
        when (viewType) {
            6 -> {
                // INVISIBLE rather than GONE keeps the avatar's space, so the two sides stay
                // aligned.
                binding.ivLeftAvatar.setVisibility(View.INVISIBLE)
                binding.tvLeftName.setVisibility(View.GONE)
                binding.layoutLeftPlay.setVisibility(View.GONE)

                binding.ivRightAvatar.setVisibility(View.VISIBLE)
                binding.layoutRightContent.setVisibility(View.VISIBLE)
                binding.textReceipt.setVisibility(View.VISIBLE)
//                绑定头像名字
                bindAvatarAndName(
                    messageEntity,
                    binding.ivRightAvatar,
                    position,
                    groupType,
                    binding.tvLeftName
                )
//                显示消息回执信息
                renderer?.bindReceipt(
                    mContext,
                    messageEntity,
                    binding.textReceipt,
                    model,
                    groupType
                )

                binding.ivRightAvatar.setOnClickListener {
                    listener?.onMessageAvatarClick(
                        messageEntity,
                        position
                    )
                }
                // "send" or "receive" tells the listener which side was tapped.
                binding.layoutRightPlay.setOnClickListener {
                    listener?.onMessageClick(
                        binding,
                        messageEntity,
                        "send",
                        position
                    )
                }
                // Returning true consumes the long press so the click does not also fire.
                binding.layoutRightPlay.setOnLongClickListener {
                    listener?.onMessageLongClick(
                        binding.layoutRightPlay,
                        messageEntity,
                        position
                    )
                    true
                }
                // Resend is wired only for sent messages, matching onError showing ivResend.
                binding.ivResend.setOnClickListener {
                    listener?.onMessageResend(
                        binding,
                        position,
                        messageEntity
                    )
                }
            }

            7 -> {
                binding.ivLeftAvatar.setVisibility(View.VISIBLE)
                binding.tvLeftName.setVisibility(View.VISIBLE)
                binding.layoutLeftPlay.setVisibility(View.VISIBLE)

                binding.ivRightAvatar.setVisibility(View.INVISIBLE)
                binding.layoutRightContent.setVisibility(View.GONE)
                binding.textReceipt.setVisibility(View.GONE)
//                绑定头像名字
                bindAvatarAndName(
                    messageEntity,
                    binding.ivLeftAvatar,
                    position,
                    groupType,
                    binding.tvLeftName
                )
                binding.ivLeftAvatar.setOnClickListener {
                    listener?.onMessageAvatarClick(
                        messageEntity,
                        position
                    )
                }
                // Clicks go to layoutLeftVoice, while the visibility above is set on
                // layoutLeftPlay.
                binding.layoutLeftVoice.setOnClickListener {
                    listener?.onMessageClick(
                        binding,
                        messageEntity,
                        "receive",
                        position
                    )
                }
                binding.layoutLeftVoice.setOnLongClickListener {
                    listener?.onMessageLongClick(
                        binding.layoutLeftVoice,
                        messageEntity,
                        position
                    )
                    true
                }
            }
        }
//        根据消息内容加载显示消息内容
        renderer?.bindVoiceMessage(viewType, messageEntity, binding, position, eventType)
    }

    /**
     * The parameter shadows the field: this.boundMessage is the previous message. Passing null
     * only detaches, and passing the same message removes and then re-adds the observer.
     */
    fun updateMissionObserver(boundMessage: ChatMessageEntity?) {
        val msg = this.boundMessage
        msg?.mission?.removeObserver(this)
        boundMessage?.mission?.addObserver(this)
        this.boundMessage = boundMessage
    }

    /**
     * Progress and completion leave the UI unchanged; only errors update it.
     */
    override fun onProgress(mission: DownloadTask, progress: Int) {

    }

    /**
     * The error code and message are ignored; the row changes from loading to a resend prompt.
     */
    override fun onError(errorCode: Int, errorMessage: String) {
        binding.ivLoading.clearAnimation()
        binding.ivLoading.setVisibility(View.GONE)
        binding.ivResend.setVisibility(View.VISIBLE)
    }

    override fun onFinished() {

    }

    /**
     * The property getter is renamed to getItemBinding with JvmName so it does not clash on the
     * JVM with this override of getBinding.
     */
    override fun getBinding(): ChatItemMessageSendReviceVoiceBinding {
        return binding
    }

    /**
     * Fills tvName with the full sender name and fills ivAvatar with either a photo URL or a short
     * text avatar; when no sender data is found, all three values stay empty.
     */
    fun bindAvatarAndName(
        entity: ChatMessageEntity,
        ivAvatar: UserPhotoView?,
        position: Int,
        chatType: String?,
        tvName: TextView
    ) {
        var userId: String
        var name: String
        var avatar: String
        //        获取名称、头像、id
        if (entity.message != null) {
            val message = entity.message
            userId = ""
            name = ""
            avatar = ""
            if (ivAvatar != null) {
                val content = message?.content as? VoiceMessageContent
                if (!content?.user.isNullOrEmpty()) {
                    val userInfo = Gson().fromJson<ChatMessageExtrasUserEntity>(
                        content?.user,
                        ExtrasUserToken().type
                    )

                    userInfo?.let { userInfo ->
                        userId = userInfo.id ?: ""

                        // In chat type "3", a "voyageManager" sender shows their own photo and
                        // everyone else shows their group photo.
                        if (chatType == "3")
                            avatar =
                                if (userInfo.userAccountType == "voyageManager")
                                    userInfo.photo ?: ""
                                else userInfo.groupPhoto ?: ""
                        else {
                            avatar = userInfo.photo ?: ""
                        }

                        name =
                            if (chatType == "3")
                                if (userInfo.userAccountType == "voyageManager") userInfo.nickName ?: "" else userInfo.groupNickName ?: ""
                            else
                                userInfo.nickName ?: ""
                    }
                }

                // The position tag is set only in the live-message branch.
                ivAvatar?.setTag(position);
            }

        } else {
            // Old messages keep the sender data inside the JSON msg_body, which must be parsed
            // before its extras can be read.
            val message: ChatMessageBodyEntity? = if (entity.oldMsg != null && !TextUtils.isEmpty(entity.oldMsg?.msg_body)) {
                var msg = Gson().fromJson<ChatMessageBodyEntity>(
                    entity.oldMsg?.msg_body,
                    ChatMessageBodyToken().type
                )
                msg
            } else {
                null
            }

//            获取名称、头像、id
            if (message != null && message.extras != null && !TextUtils.isEmpty(message?.extras!!.user)) {
                val userInfo = Gson().fromJson<ChatMessageExtrasUserEntity>(
                    message.extras!!.user ?: "",
                    ExtrasUserEntityToken().type
                )
                if (userInfo != null) {
                    // The parsed extras supply only the account type and the group photo; the id,
                    // the names and the non-group avatar come from oldMsg.sendMember.
                    userId = entity.oldMsg?.sendMember?.userId ?: ""

                    avatar = if (chatType == "3") if (userInfo.userAccountType == "voyageManager") userInfo.photo
                        ?: "" else userInfo.groupPhoto
                        ?: "" else entity.oldMsg?.sendMember?.avatar ?: ""

                    name = if (chatType == "3") {
                        if (userInfo.userAccountType == "voyageManager") entity.oldMsg?.sendMember?.nickName
                            ?: "" else entity.oldMsg?.sendMember?.groupNickName ?: ""
                    } else entity.oldMsg?.sendMember?.nickName ?: ""
                } else {
                    userId = ""
                    name = ""
                    avatar = ""
                }
            } else {
                userId = ""
                name = ""
                avatar = ""
            }
        }

        // The full name is shown before it is shortened for the text avatar below.
        tvName.setText(name)

        // If InputValidator.isChinese reports true, the last two characters are kept (a
        // three-character name keeps its final two); otherwise the first two are kept, so "Alice"
        // becomes "Al". Names of two characters or fewer stay as they are.
        if (InputValidator.isChinese(name)) {
            if (name.length > 2)
                name = name.substring(name.length - 2);
        } else {
            if (name.length > 2)
                name = name.substring(0, 2);
        }

        // A photo URL takes priority; without one, the avatar shows the shortened name as text,
        // keyed by userId.
        if (!TextUtils.isEmpty(avatar)) {
            ivAvatar?.setPhotoUrl(userId, avatar);
        } else {
            ivAvatar?.setPhotoText(userId, name)
        }
    }
}
