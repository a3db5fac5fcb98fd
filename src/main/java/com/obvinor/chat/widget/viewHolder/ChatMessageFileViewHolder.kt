/*
 * Binds one file chat message into a row that shows either a sent layout on the right (view type
 * 4) or a received layout on the left (view type 5), and mirrors the download progress of the
 * message's mission. bind is the entry point: it records the view type, attaches this holder as
 * observer of the message's DownloadTask through setCurrentMessage, then either shows a retraction
 * notice and stops, or chooses between the downloaded and not-downloaded layouts. It then fills
 * sender avatar and name through bindSenderInfo and hands the file details to ChatMessageRenderer.
 * Sender data comes from the live message's content or, for history messages, from JSON stored in
 * oldMsg.msg_body. The DownloadTask callbacks onProgress, onError and onFinished update the
 * progress text, resend button and loading icon of the sent layout.
 */
package com.obvinor.chat.widget.viewHolder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callback.DownloadTask
import app.chat.message.ChatMessageRenderer
import app.util.FileUrlChecker
import app.util.InputValidator
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageSendReviceFileBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.widget.UserPhotoView
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_websocket.im.bean.FileMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Implements DownloadTask.Observer so the mission of the bound message can push progress into this
 * row; registering and unregistering is done only in setCurrentMessage.
 */
class ChatMessageFileViewHolder(@get:JvmName("getItemBinding") val binding: ChatItemMessageSendReviceFileBinding) : ChatMessageBaseViewHolder(binding),DownloadTask.Observer {
    /**
     * Narrows the base holder's binding to the file-message binding so callers get the concrete
     * view fields.
     */
    public override fun getBinding(): ChatItemMessageSendReviceFileBinding {
        return binding
    }
    /**
     * Defaults to 4, the sent layout; bind overwrites it on every call, and updateProgress acts
     * only while it is 4.
     */
    var viewType: Int = 4
    /**
     * Holds the message last given to bind. Click handlers read this field when clicked rather
     * than capturing the message, so they act on whatever the row shows at that moment. It is
     * written only through setCurrentMessage.
     */
    var currentMessage: ChatMessageEntity? = null
        private set
    /**
     * Moves the observer registration from the old mission to the new one before swapping the
     * field, so a recycled row stops receiving progress for a message it no longer shows; passing
     * null only detaches from the old mission.
     */
    fun setCurrentMessage(currentMessage: ChatMessageEntity?) {
        if (this.currentMessage?.mission != null) {
            this.currentMessage?.mission?.removeObserver(this)
        }
        if (currentMessage?.mission != null) {
            currentMessage.mission?.addObserver(this)
        }
        this.currentMessage = currentMessage
    }
    /**
     * 文件是否下载
     */
    fun downloadFile(msg: ChatMessageEntity?): Boolean {
        // A null message yields false. A live message is checked by the url of its
        // FileMessageContent; a history message has its msg_body parsed as JSON into
        // ChatMessageBodyEntity and is checked by extras.url. Either url goes to
        // FileUrlChecker.isDownloaded, and a message with neither source, or a body without extras
        // or url, yields false.
        if (msg == null) return false
        //是否从本地文件中获取
        return if (msg.message != null) {
            val messageContent = msg.message?.content
            if (messageContent is FileMessageContent) {
                val content: FileMessageContent = messageContent
                val url = content.url
                FileUrlChecker.isDownloaded(url)
            }
            false
        } else if (msg.oldMsg != null && !TextUtils.isEmpty(msg.oldMsg!!.msg_body)) {
            val gson: Gson = Gson()
            val type = object : TypeToken<ChatMessageBodyEntity?>() {
            }.type
            val messageBodyEntity = gson.fromJson<ChatMessageBodyEntity?>(msg.oldMsg!!.msg_body, type)
            val chatMessageExtrasUserEntity = messageBodyEntity?.extras
            val url = chatMessageExtrasUserEntity?.url
            if (messageBodyEntity == null || chatMessageExtrasUserEntity == null || url.isNullOrEmpty()) return false
            FileUrlChecker.isDownloaded(messageBodyEntity.extras.url)
            false
        } else {
            false
        }
    }
    /**
     * 头像和名称设置
     */
    fun bindSenderInfo(msg: ChatMessageEntity?, ivAvatar: UserPhotoView, position: Int, groupType: String, tvLeftName: TextView) {
        // Returns without touching the views when msg is null, so the avatar and name keep
        // whatever the recycled row showed before.
        if (msg == null) {
            return
        }
        val sendMember= msg.message
        // All three start empty, so any lookup that finds nothing ends in the text-avatar path
        // with an empty label.
        var tmpUserId = ""
        var photo = ""
        var userName = ""
        if (sendMember == null) {
            //历史消息
            val oldmsg= msg.oldMsg
            // History path: msg_body is JSON whose extras.user field is itself a JSON string, so
            // it is parsed twice; an exception in either step is logged and leaves the three
            // values empty.
            if (oldmsg!=null && !TextUtils.isEmpty(oldmsg.msg_body)) {
                try {
                    val gson = Gson()
                    val type = object : TypeToken<ChatMessageBodyEntity?>() {}.type
                    val messageBodyEntity = gson.fromJson<ChatMessageBodyEntity?>(msg.oldMsg!!.msg_body,type)
                    //扩展消息
                    val extras= messageBodyEntity?.extras
                    if (messageBodyEntity != null && extras != null && !TextUtils.isEmpty(extras.user)) {
                        val body= messageBodyEntity.extras
                        //用户扩展信息
                        val userEntity: String? = body.user
                        val isUserEntityNotEmpty = (userEntity ?: "")
                        if (isUserEntityNotEmpty.length > 0) {
                            val chatMessageExtrasUserEntity: ChatMessageExtrasUserEntity? = Gson().fromJson<ChatMessageExtrasUserEntity?>(userEntity, object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type)

                            if (chatMessageExtrasUserEntity != null) {
                                tmpUserId = chatMessageExtrasUserEntity.id ?: ""
                                // For group type "3", a voyageManager sender shows its own photo
                                // and other senders their groupPhoto, both taken from the extras;
                                // other group types take the avatar from oldMsg.sendMember
                                // instead.
                                photo = if (groupType=="3"){
                                    if (chatMessageExtrasUserEntity.userAccountType == "voyageManager") {
                                        chatMessageExtrasUserEntity.photo ?: ""
                                    } else {
                                        chatMessageExtrasUserEntity.groupPhoto ?: ""
                                    }
                                }else{
                                    msg.oldMsg!!.sendMember?.avatar ?: ""
                                }
                                // In history the name comes from oldMsg.sendMember, not from the
                                // extras: nickName for voyageManager senders or groups other than
                                // "3", groupNickName otherwise.
                                userName = if (groupType=="3"){
                                    if (chatMessageExtrasUserEntity.userAccountType == "voyageManager") {
                                        msg.oldMsg!!.sendMember?.nickName ?: ""
                                    } else {
                                        msg.oldMsg!!.sendMember?.groupNickName ?: ""
                                    }
                                }else{
                                    msg.oldMsg!!.sendMember?.nickName ?: ""
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
        } else {
            //实时消息

            //用户扩展信息
            val content = msg.message?.content
            // Live path: content.user is a JSON string parsed into ChatMessageExtrasUserEntity,
            // and both photo and name come from that entity, with the same group type "3" and
            // voyageManager split as the history path.
            val userEntity: String? = content?.user
            val isUserEntityNotEmpty = (userEntity ?: "")
            val chatMessageExtrasUserEntity: ChatMessageExtrasUserEntity?
            if (isUserEntityNotEmpty.length > 0) {
                chatMessageExtrasUserEntity = Gson().fromJson<ChatMessageExtrasUserEntity?>(userEntity, object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type)
            } else {
                chatMessageExtrasUserEntity = null
            }
            if (chatMessageExtrasUserEntity == null) {
                userName = ""
                photo = ""
            } else {
                tmpUserId = if (!TextUtils.isEmpty(chatMessageExtrasUserEntity.id)) chatMessageExtrasUserEntity.id!! else ""
                if (groupType=="3"){
                    if (chatMessageExtrasUserEntity.userAccountType == "voyageManager") {
                        photo = chatMessageExtrasUserEntity.photo ?: ""
                    } else {
                        photo = chatMessageExtrasUserEntity.groupPhoto ?: ""
                    }
                }else{
                    //扩展消息中的头像
                    photo = chatMessageExtrasUserEntity.photo ?: ""
                }

                if (groupType=="3"){
                    if (chatMessageExtrasUserEntity.userAccountType == "voyageManager") {
                        userName = chatMessageExtrasUserEntity.nickName ?: ""
                    } else {
                        userName = chatMessageExtrasUserEntity.groupNickName ?: ""
                    }
                }else{

                    userName = chatMessageExtrasUserEntity.nickName ?: ""
                }
            }
            // Only the live path tags the avatar view with the adapter position.
            ivAvatar.setTag(position)
        }
        // 昵称显示时取2位
        val showName: String
        // showName is only the fallback text inside the avatar, while the name view gets the full
        // userName. When InputValidator.isChinese accepts the name, the last two characters are
        // kept, otherwise the first two; for example a name it rejects such as "Alice" becomes
        // "Al", and a name of two characters or fewer is kept whole.
        when {
            InputValidator.isChinese(userName) -> {
                if (userName.length > 2) {
                    showName = userName.substring(userName.length - 2)
                } else {
                    showName = userName
                }
            }
            else -> {
                if (userName.length > 2) {
                    showName = userName.substring(0, 2)
                } else {
                    showName = userName
                }
            }
        }
        tvLeftName.text = userName
        // A non-empty photo url wins; otherwise the avatar shows showName as text, keyed by
        // tmpUserId in both cases.
        if (!TextUtils.isEmpty(photo)){
            ivAvatar.setPhotoUrl(tmpUserId,photo)
        }else{
            ivAvatar.setPhotoText(tmpUserId,showName)
        }

    }
    /**
     * Only the sent layout (viewType 4) shows progress. A complete or failed mission hides the
     * text; otherwise it shows the mission's getProgress value with a percent sign, so 42 becomes
     * "42%".
     */
    fun updateProgress() {
        if (currentMessage?.mission != null) {
            if (viewType == 4){
                if (currentMessage?.mission != null && currentMessage?.mission?.isComplete() == true) {
                    binding!!.tvProgressTv.setVisibility(View.GONE)
                } else if (currentMessage?.mission != null && currentMessage?.mission?.isError() == true) {
                    binding!!.tvProgressTv.setVisibility(View.GONE)
                } else {
                    binding!!.tvProgressTv.setVisibility(View.VISIBLE)
                    binding!!.tvProgressTv.setText("${currentMessage?.mission?.getProgress()}%")
                }
            }
        }
    }
    /**
     * 绑定文件消息
     */
    fun bind(mContext: FragmentActivity, msg: ChatMessageEntity, viewType: Int, position: Int, model: ChatViewModel?, messageRenderer: ChatMessageRenderer?, eventType: String, groupType: String, curAccountType: String, curUserId: String ,payloads: List<Any>? = null) {
        // viewType and currentMessage must be set first, because downloadFile, updateProgress and
        // every click handler read these fields rather than the parameters.
        this.viewType = viewType
        setCurrentMessage(msg)
        // Resets the root height to WRAP_CONTENT on each bind so the row sizes to the content it
        // is about to show.
        val layoutParams = binding.layoutRoot.layoutParams
        if (layoutParams != null) {
            //cotent content去包裹内容
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.setLayoutParams(layoutParams)
        }
        // Read once from the base holder. Each handler below checks it and currentMessage for null
        // and does nothing when either is missing, while long clicks still report the event as
        // consumed.
        val listener = itemClickListener
        binding.layoutFile.setVisibility(View.VISIBLE)
        binding.tvDelete.setVisibility(View.GONE)
        // del comes from whichever of message or oldMsg is present, message first; with neither,
        // the item counts as not deleted.
        val isDel: Boolean = if (msg.message != null) {
            msg.message!!.del
        } else if (msg.oldMsg != null) {
            msg.oldMsg!!.del
        } else {
            false
        }
        // A retracted message shows only the notice and returns before the file, avatar and
        // listener setup below.
        if (isDel) {
            binding.layoutFile.setVisibility(View.GONE)
            binding.tvDelete.setVisibility(View.VISIBLE)
            // The sender name for the notice prefers oldMsg.sendMember over message.sendMember. In
            // group type "3", when the current account is not voyageManager, a sender that is not
            // voyageManager is shown by groupNickName; every other case uses nickName, and missing
            // values become empty.
            val name = if (msg.oldMsg?.sendMember ==null &&msg.message?.sendMember == null ) "" else {
                var userName = ""
                if (msg.oldMsg?.sendMember != null) {
                    if (groupType=="3" && curAccountType != "voyageManager"){
                        if (msg.oldMsg!!.sendMember?.accountType != "voyageManager"){
                            userName = msg.oldMsg!!.sendMember?.groupNickName ?: ""
                        }else if (msg.oldMsg!!.sendMember!=null){
                            userName = msg.oldMsg!!.sendMember?.nickName ?: ""
                        }
                    }else if (msg.oldMsg!!.sendMember!=null){
                        userName = msg.oldMsg!!.sendMember?.nickName ?: ""
                    }
                } else if (msg.message != null && msg.message?.sendMember != null) {
                    if (groupType=="3" &&curAccountType != "voyageManager"){
                        if (msg.message?.sendMember?.accountType != "voyageManager"){
                            userName = msg.message!!.sendMember?.groupNickName ?: ""
                        }else if (msg.message!!.sendMember!=null){
                            userName = msg.message!!.sendMember?.nickName ?: ""
                        }
                    }else if(msg.message!!.sendMember!=null){
                        userName = msg.message!!.sendMember!!.nickName ?: ""
                    }
                }
                userName
            }
            // If the current user sent the message, by either source, the own-retraction string is
            // used; otherwise the sender name is formatted into the other-retraction string.
            val msg_des: String = if (curUserId == msg.oldMsg?.sendMember?.userId) {
                mContext.getString(R.string.chat_text_you_retract_message);
            } else if (curUserId == msg.message?.sendMember?.userId) {
                mContext.getString(R.string.chat_text_you_retract_message);
            } else {
                String.format(mContext.getString(R.string.chat_text_retract_message), name);
            }
            binding.tvDelete.setText(msg_des)
            return
        }
        // Reads currentMessage, set by setCurrentMessage above, to choose between the layout for a
        // downloaded file and the file card.
        val downloadFile = downloadFile(currentMessage)
        when (viewType) {
            4 -> {
                // Downloaded: hides the card layoutRight and shows ivRightContent; its click
                // passes true as the last argument of onMessageClick, which the card click leaves
                // out.
                if (downloadFile) {
                    binding.layoutRight.setVisibility(View.GONE)
                    binding.textReceipt.setVisibility(View.VISIBLE)
                    binding.ivRightAvatar.setVisibility(View.VISIBLE)
                    binding.ivRightContent.setVisibility(View.VISIBLE)
                    binding.ivRightContent.setOnClickListener {
                        if (currentMessage != null && listener != null) {
                            listener.onMessageClick(binding, currentMessage!!, "send", position, true)
                        }
                    }
                    binding.ivRightContent.setOnLongClickListener {
                        if (currentMessage ==null ||listener ==null ) return@setOnLongClickListener  true
                        listener.onMessageLongClick(binding.llSendFile,currentMessage!!,position)
                        true
                    }
                } else {
                    // Not downloaded: shows the file card and takes clicks on llSendFile; long
                    // clicks in both branches anchor their menu on llSendFile.
                    binding.layoutRight.setVisibility(View.VISIBLE)
                    binding.textReceipt.setVisibility(View.VISIBLE)
                    binding.ivRightAvatar.setVisibility(View.VISIBLE)
                    binding.ivRightContent.setVisibility(View.GONE)
                    binding.llSendFile.setOnClickListener {
                        if (currentMessage != null && listener != null) {
                            listener.onMessageClick(binding, currentMessage!!, "send", position)
                        }
                    }
                    binding.llSendFile.setOnLongClickListener {
                        if (currentMessage ==null ||listener ==null ) return@setOnLongClickListener  true
                        listener.onMessageLongClick(binding.llSendFile,currentMessage!!,position)
                        true
                    }
                }

                //右-消息发出
                binding.ivLeftAvatar.setVisibility(View.INVISIBLE)
                // Hides the received-side views; ivLeftAvatar just above is made INVISIBLE, which
                // keeps its space in the layout, while the others are GONE.
                binding.layoutReviceFileRl.setVisibility(View.GONE)
                binding.tvLeftName.setVisibility(View.GONE)
                binding.ivLeftContent.setVisibility(View.GONE)
                // Sent rows still route the sender name to tvLeftName, which was just hidden, so
                // only the right avatar shows the result of this call.
                bindSenderInfo(currentMessage, binding.ivRightAvatar,position,groupType,binding.tvLeftName)
                // Renderer calls are skipped when no renderer is given, leaving text, size, icon
                // and receipt as the recycled row had them.
                if (messageRenderer != null) {
                    messageRenderer.bindFileMessage(currentMessage, binding.tvMsgContent, binding.tvSendFileSize, binding.ivDocument, binding,  viewType,downloadFile,model, eventType)
                }
                if (messageRenderer != null) {
                    messageRenderer.bindReceipt(mContext, currentMessage, binding.textReceipt, model,groupType)
                }
                // Resend reports the current message and position; onError is what makes this
                // button visible.
                binding.ivResend.setOnClickListener {
                    if (currentMessage != null && listener != null) {
                        listener.onMessageResend(binding, position, currentMessage!!)
                    }
                }
                // This handler reports the msg passed to bind while the others read
                // currentMessage; after setCurrentMessage both refer to the same object.
                binding.ivRightAvatar.setOnClickListener {
                    listener?.onMessageAvatarClick(msg, position)
                }
                // Shows the mission's current progress right away instead of waiting for the next
                // observer callback.
                updateProgress()
            }
            5 -> {
                // Received rows mirror the sent ones: ivLeftContent for a downloaded file and the
                // llReceiveFile card otherwise, with the same true flag on the downloaded click
                // and "receive" as the direction.
                if (downloadFile) {
                    //下载了图片
                    binding.ivLeftAvatar.setVisibility(View.VISIBLE)
                    binding.layoutReviceFileRl.setVisibility(View.GONE)
                    binding.tvLeftName.setVisibility(View.VISIBLE)
                    binding.ivLeftContent.setVisibility(View.VISIBLE)
                    binding.ivLeftContent.setOnClickListener {
                        if (currentMessage != null && listener != null) {
                            listener.onMessageClick(binding, currentMessage!!, "receive", position, true)
                        }
                    }
                    binding.ivLeftContent.setOnLongClickListener {
                        if (currentMessage ==null ||listener ==null ) return@setOnLongClickListener  true
                        listener.onMessageLongClick(binding.llReceiveFile,currentMessage!!,position)
                        true
                    }
                } else {
                    //没下载图片，
                    binding.ivLeftAvatar.setVisibility(View.VISIBLE)
                    binding.layoutReviceFileRl.setVisibility(View.VISIBLE)
                    binding.tvLeftName.setVisibility(View.VISIBLE)
                    binding.ivLeftContent.setVisibility(View.GONE)
                    binding.llReceiveFile.setOnClickListener {
                        if (currentMessage != null && listener != null) {
                            listener.onMessageClick(binding, currentMessage!!, "receive", position)
                        }
                    }
                    binding.llReceiveFile.setOnLongClickListener {
                        if (currentMessage ==null ||listener ==null ) return@setOnLongClickListener  true
                        listener.onMessageLongClick(binding.llReceiveFile,currentMessage!!,position)
                        true
                    }
                }
                //左-消息接收
                binding.layoutRight.setVisibility(View.GONE)
                // Hides the sent-side card and receipt; ivRightAvatar is made INVISIBLE just
                // below, keeping its space.
                binding.textReceipt.setVisibility(View.GONE)
                binding.ivRightAvatar.setVisibility(View.INVISIBLE)
                binding.ivRightContent.setVisibility(View.GONE)
                bindSenderInfo(currentMessage, binding.ivLeftAvatar,position,groupType,binding.tvLeftName)
                // No receipt is bound for received rows and updateProgress is not called here,
                // since only sent rows show progress.
                if (messageRenderer != null) {
                    messageRenderer.bindFileMessage(currentMessage, binding.tvReceiveMsgContent, binding.tvReceiveFileSize, binding.ivReceiveDocument, binding, viewType,downloadFile, model, eventType)
                }
                binding.ivLeftAvatar.setOnClickListener {
                    if (currentMessage != null && listener != null) {
                        listener.onMessageAvatarClick(currentMessage!!, position)
                    }
                }
            }
        }
    }

    /**
     * Called by the observed DownloadTask; it ignores the arguments and re-reads the mission from
     * currentMessage.
     */
    override fun onProgress(mission: DownloadTask, position: Int) {
        updateProgress()
    }

    /**
     * Puts the sent layout into its failed state: progress hidden, resend button shown, and the
     * loading icon stopped and hidden.
     */
    override fun onError(code: Int, errorMessage: String) {
        binding.tvProgressTv.visibility = View.GONE
        binding.ivResend.visibility = View.VISIBLE
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
    }

    /**
     * Only hides the progress text; updateProgress also hides it once the mission reports
     * complete.
     */
    override fun onFinished() {
        binding.tvProgressTv.visibility = View.GONE
    }
}
