/*
 * Binds an image chat message to its item layout. bind first records the entity and registers this
 * holder as an observer of the entity's DownloadTask. It then shows either a retraction notice, or
 * a left-hand (viewType 3) or right-hand layout with its click handlers, and finally passes the
 * image to the renderer. bindAvatarAndName parses the sender's JSON user extras with Gson to
 * choose a display name and photo. The DownloadTask callbacks and updateProgress share
 * messageEntity and viewType to drive the right-hand progress text, error state and resend button.
 */
package com.obvinor.chat.widget.viewHolder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callback.DownloadTask
import app.chat.ChatMessageListener
import app.chat.message.ChatMessageRenderer
import app.util.InputValidator
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageImageBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.widget.UserPhotoView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Implements DownloadTask.Observer so that transfer events for the bound message update this
 * holder's views; setMessageEntity keeps that observer link in step with the bound entity.
 */
class ChatMessageImageViewHolder(@get:JvmName("getItemBinding") val binding: ChatItemMessageImageBinding) :
    ChatMessageBaseViewHolder(binding), DownloadTask.Observer {

    /**
     * Starts at 2, the only value for which updateProgress touches the progress label; every call
     * to bind overwrites it.
     */
    private var viewType = 2

    /**
     * Read-only from outside, so every change goes through setMessageEntity and the observer
     * registration cannot drift from the bound entity.
     */
    var messageEntity: ChatMessageEntity? = null
        private set

    fun bind(
        mContext: FragmentActivity,
        messageEntity: ChatMessageEntity,
        viewType: Int,
        position: Int,
        model: ChatViewModel?,
        renderer: ChatMessageRenderer?,
        eventType: String,
        groupType: String,
        curAccountType: String,
        curUserId: String
    ) {
        // Kept in a field because updateProgress, which DownloadTask callbacks also reach, reads
        // this value rather than the parameter.
        this.viewType = viewType
        setMessageEntity(messageEntity)
        // Resets the root height to WRAP_CONTENT on each bind, so any fixed height left on a
        // reused root is cleared.
        val params = binding.layoutRoot.layoutParams
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.layoutParams = params
        }

        // Captured once so every click lambda below uses the listener present at bind time; when
        // it is null, the clicks do nothing.
        val listener: ChatMessageListener? = itemClickListener

        // Default visibility is restored first because a holder last bound to a retracted message
        // would otherwise keep the image hidden.
        binding.layoutImage.visibility = View.VISIBLE
        binding.tvDelete.visibility = View.GONE
        // The retracted flag comes from message when present, otherwise from oldMsg; with neither,
        // it stays false.
        var del = false
        if (messageEntity.message != null) {
            del = messageEntity.message!!.del
        } else if (messageEntity.oldMsg != null) {
            del = messageEntity.oldMsg!!.del
        }
        // A retracted message shows only the notice text and returns early, so no new click
        // listeners, receipt or renderer call are applied for it.
        if (del) {
            binding.layoutImage.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
            var name = ""
            // Sender name for the notice prefers oldMsg's sender over message's. In group type
            // "3", nickName is used when the viewer or the sender has account type voyageManager,
            // otherwise groupNickName; other group types use nickName.
            if (messageEntity.oldMsg?.sendMember != null) {
                val sendUser = messageEntity.oldMsg?.sendMember
                name = if (groupType == "3") {
                    if (curAccountType == "voyageManager" || sendUser?.accountType == "voyageManager") {
                        sendUser?.nickName ?: ""
                    } else {
                        sendUser?.groupNickName ?: ""
                    }
                } else {
                    sendUser?.nickName ?: ""
                }
            } else if (messageEntity.message?.sendMember != null) {
                val sendUser = messageEntity.message?.sendMember
                name = if (groupType == "3") {
                    if (curAccountType == "voyageManager" || sendUser?.accountType == "voyageManager") {
                        sendUser?.nickName ?: ""
                    } else {
                        sendUser?.groupNickName ?: ""
                    }
                } else {
                    sendUser?.nickName ?: ""
                }
            }
            // Picks the "you retracted" text when the current user matches oldMsg's sender, else
            // checks message's sender. For example, curUserId "7" with oldMsg sender "9" and
            // message sender "7" still gives the "you" text.
            var fromUserId = messageEntity.oldMsg?.sendMember?.userId
            var deleteInfoText =
                String.format(mContext.getString(R.string.chat_text_retract_message), name)
            if (curUserId == fromUserId) {
                deleteInfoText = mContext.getString(R.string.chat_text_you_retract_message)
            } else {
                fromUserId = messageEntity.message?.sendMember?.userId
                if (curUserId == fromUserId) {
                    deleteInfoText = mContext.getString(R.string.chat_text_you_retract_message)
                }
            }
            binding.tvDelete.text = deleteInfoText
            return
        }

        // viewType 3 lays the message out on the left and tags clicks as "receive"; any other
        // value uses the right side, tagged "send".
        if (viewType == 3) {
            binding.ivLeftAvatar.visibility = View.VISIBLE
            binding.tvLeftName.visibility = View.VISIBLE
            binding.ivLeftContent.visibility = View.VISIBLE
            binding.ivRightAvatar.visibility = View.INVISIBLE
            binding.layoutRight.visibility = View.GONE
            // The receipt text is hidden on the left side; bindReceipt is only called for the
            // right-hand layout.
            binding.textReceipt.visibility = View.GONE

            bindAvatarAndName(
                messageEntity,
                binding.ivLeftAvatar,
                position,
                groupType,
                binding.tvLeftName
            )

            binding.ivLeftAvatar.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener.onMessageAvatarClick(messageEntity, position)
                }
            })

            binding.ivLeftContent.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener.onMessageClick(
                        binding,
                        messageEntity,
                        "receive",
                        position
                    )
                }
            })

            binding.ivLeftContent.setOnLongClickListener(View.OnLongClickListener {
                if (listener != null) {
                    listener.onMessageLongClick(
                        binding.ivLeftContent,
                        messageEntity,
                        position
                    )
                }
                // Returning true consumes the long press, so a normal click does not also fire.
                return@OnLongClickListener true
            })

        } else {
            binding.ivLeftAvatar.visibility = View.INVISIBLE
            binding.tvLeftName.visibility = View.GONE
            binding.ivLeftContent.visibility = View.GONE
            binding.ivRightAvatar.visibility = View.VISIBLE
            binding.layoutRight.visibility = View.VISIBLE
            binding.textReceipt.visibility = View.VISIBLE

            // tvLeftName is passed here too; it is GONE in this layout, so only the avatar's photo
            // or initials are visible.
            bindAvatarAndName(
                messageEntity,
                binding.ivRightAvatar,
                position,
                groupType,
                binding.tvLeftName
            )

            if (renderer != null) {
                renderer.bindReceipt(
                    mContext,
                    messageEntity,
                    binding.textReceipt,
                    model,
                    groupType
                )
            }

            // Resend hands the binding to the listener so it can act on this item's views.
            binding.ivResend.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener.onMessageResend(binding, position, messageEntity)
                }
            })

            binding.ivRightAvatar.setOnClickListener {
                if (listener != null) {
                    listener.onMessageAvatarClick(messageEntity, position)
                }
            }

            binding.layoutPic.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener.onMessageClick(
                        binding,
                        messageEntity,
                        "send",
                        position
                    )
                }
            })

            binding.layoutPic.setOnLongClickListener(View.OnLongClickListener {
                if (listener != null) {
                    listener.onMessageLongClick(
                        binding.ivRightContent,
                        messageEntity,
                        position
                    )
                }
                return@OnLongClickListener true
            })

            // Refreshes the progress label at once instead of waiting for the next DownloadTask
            // event.
            updateProgress()
        }

        // Runs for both sides with the stored viewType; the image content itself is drawn by the
        // renderer.
        if (renderer != null) {
            renderer.bindImageMessage(
                messageEntity,
                binding,
                position,
                this.viewType,
                model,
                eventType
            )
        }
    }

    /**
     * Detaches this holder from the previous entity's task before attaching to the new one, so a
     * reused holder stops receiving progress for a message it no longer shows. Passing null only
     * detaches.
     */
    fun setMessageEntity(entity: ChatMessageEntity?) {
        if (messageEntity?.mission != null) {
            messageEntity?.mission?.removeObserver(this)
        }
        entity?.mission?.addObserver(this)
        messageEntity = entity
    }

    // 上传下载进度
    override fun onProgress(mission: DownloadTask, progress: Int) {
        // Ignores the reported value and re-reads progress from the bound entity's task.
        updateProgress()
    }

    /**
     * On failure, the progress text and loading indicator are hidden, and the resend button is
     * shown and made clickable again.
     */
    override fun onError(errorCode: Int, errorMessage: String) {
        binding.tvRightProgress.visibility = View.GONE
        binding.ivResend.visibility = View.VISIBLE
        binding.ivResend.isClickable = true
        binding.ivLoading.visibility = View.GONE
    }

    override fun onFinished() {
        binding.tvRightProgress.visibility = View.GONE;
    }

    fun bindAvatarAndName(
        entity: ChatMessageEntity,
        avatarView: UserPhotoView?,
        position: Int,
        groupType: String,
        nameView: TextView
    ) {
        // Defaults to empty strings, so a message without usable user extras gets an empty name
        // and falls back to setPhotoText with empty initials.
        var name = ""
        var photo = ""
        var id = ""

        // For a current message, the user extras are a JSON string in content.user; they are
        // parsed only when avatarView is non-null and the string is non-empty.
        if (entity.message != null) {
            if (avatarView != null) {
                val user = entity.message!!.content?.user
                if (user != null) {
                    var extrasUserEntity: ChatMessageExtrasUserEntity? = null
                    if (user.isNotEmpty()) {
                        extrasUserEntity =
                            Gson().fromJson<ChatMessageExtrasUserEntity>(user,
                                object : TypeToken<ChatMessageExtrasUserEntity>() {}.type
                            )
                    }
                    if (extrasUserEntity != null) {
                        id = extrasUserEntity.id ?: ""
                        // In group type "3", a voyageManager user shows the personal photo and
                        // nickName, and other users the group photo and groupNickName; other group
                        // types use the personal ones.
                        photo = if (groupType == "3") {
                            if (extrasUserEntity.userAccountType == "voyageManager") {
                                extrasUserEntity.photo ?: ""
                            } else {
                                extrasUserEntity.groupPhoto ?: ""
                            }
                        } else {
                            extrasUserEntity.photo ?: ""
                        }
                        name = if (groupType == "3") {
                            if (extrasUserEntity.userAccountType == "voyageManager") {
                                extrasUserEntity.nickName ?: ""
                            } else {
                                extrasUserEntity.groupNickName ?: ""
                            }
                        } else {
                            extrasUserEntity.nickName ?: ""
                        }
                    }
                }

                // The adapter position is stored as the avatar's tag.
                avatarView.setTag(position)
            }
        } else if (entity.oldMsg != null) {
            // Older messages keep a whole JSON body in msg_body; it is parsed first, then its
            // extras.user string is parsed again to get the user.
            if (!TextUtils.isEmpty(entity.oldMsg!!.msg_body)) {
                val gson = Gson()
                val entityTemp = gson.fromJson<ChatMessageBodyEntity>(
                    entity.oldMsg!!.msg_body,
                    object : TypeToken<ChatMessageBodyEntity>() {}.type
                )
                if (entityTemp?.extras != null && !TextUtils.isEmpty(entityTemp.extras!!.user)) {
                    val user = entityTemp.extras!!.user ?: ""
                    var extrasUserEntity: ChatMessageExtrasUserEntity? = null
                    if (user.isNotEmpty()) {
                        extrasUserEntity =
                            Gson().fromJson<ChatMessageExtrasUserEntity>(user,
                                object : TypeToken<ChatMessageExtrasUserEntity>() {}.type
                            )
                    }
                    if (extrasUserEntity != null) {
                        id = extrasUserEntity.id ?: ""
                        // In this branch the name always comes from oldMsg.sendMember, and so does
                        // the photo outside group "3"; the parsed extras supply the id, the
                        // account type and the group-3 photo.
                        photo = if (groupType == "3") {
                            if (extrasUserEntity.userAccountType == "voyageManager") {
                                extrasUserEntity.photo ?: ""
                            } else {
                                extrasUserEntity.groupPhoto ?: ""
                            }
                        } else {
                            entity.oldMsg!!.sendMember?.avatar ?: ""
                        }
                        name = if (groupType == "3" && extrasUserEntity.userAccountType != "voyageManager") {
                            entity!!.oldMsg!!.sendMember?.groupNickName  ?: ""
                        } else {
                            entity!!.oldMsg!!.sendMember?.nickName  ?: ""
                        }

                    }
                }
            }

        }

        // The full name is shown in nameView before it is shortened for the avatar initials.
        nameView.text = name
        // For initials, a name that InputValidator.isChinese accepts keeps its last two
        // characters, and any other name keeps its first two; for example, "Alexander" becomes
        // "Al". Names of two characters or fewer stay unchanged.
        if( InputValidator.isChinese(name) ) {
            name = if( name.length > 2 ) name.substring( name.length -2 ) else name
        } else {
            name = if( name.length > 2 ) name.substring(0, 2) else name
        }

        // A non-empty photo URL wins; otherwise the avatar shows the shortened name as text.
        if( !TextUtils.isEmpty(photo) ) {
            avatarView?.setPhotoUrl(id, photo )
        } else {
            avatarView?.setPhotoText(id, name)
        }
    }

    /**
     * Acts only for viewType 2 with a task. Completion or error hides the label; otherwise it
     * shows getProgress followed by '%', so 42 gives "42%". Other view types leave the label
     * untouched.
     */
    fun updateProgress() {
        if (messageEntity != null && messageEntity?.mission != null && viewType == 2) {
            val mission = messageEntity?.mission

            if (mission != null && mission.isComplete()) {
                binding.tvRightProgress.visibility = View.GONE
            } else if (mission?.isError() == true) {
                binding.tvRightProgress.visibility = View.GONE
            } else {
                binding.tvRightProgress.visibility = View.VISIBLE
                binding.tvRightProgress.text = mission?.getProgress().toString() + '%'
            }
        }
    }
}
