/*
 * Keeps an in-memory list of chat rows, each wrapping either a live Message or a stored record in
 * oldMsg, and renders them in a RecyclerView. getItemViewType turns a row's message type,
 * direction and, for custom messages, the eventType parsed from its JSON body into a numeric view
 * type. onCreateViewHolder maps that number to a layout and holder, and onBindViewHolder binds the
 * holder, decides the time separator and requests read receipts. Outgoing media go through the
 * upload methods, which register a send-complete callback, start OssUploader keyed by localMsgId,
 * and pass progress, success and failure to the row's ChatUploadMission observers through
 * MainHandler posts. All methods read and change the same messages list, and adapter positions are
 * indexes into it, so an insertion at the head moves every later position.
 */
package com.obvinor.chat.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageCommentQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageEmptyBinding
import com.obvinor.chat.databinding.ChatItemMessageImageBinding
import com.obvinor.chat.databinding.ChatItemMessageInfoChangeBinding
import com.obvinor.chat.databinding.ChatItemMessageNotSupportBinding
import com.obvinor.chat.databinding.ChatItemMessageOldInfoChangeBinding
import com.obvinor.chat.databinding.ChatItemMessageQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceFileBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceLocationBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceVoiceBinding
import com.obvinor.chat.databinding.ChatItemSendReceiveTextBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.chat.entity.ChatUploadMission
import com.obvinor.chat.ui.activity.ChatActivity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.chat.widget.ChatMessageRecyclerView
import com.obvinor.chat.widget.viewHolder.ChatMessageBaseViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageCommentQuoteViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageEmptyViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageFileViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageImageViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageInfoChangeViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageLocationViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageOldInfoChangeViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageQuoteViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageTextViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageUnSupportViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageVoiceViewHolder
import com.obvinor.lib_common.data.UploadResultVo
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.FileMessageContent
import com.draravo.lib_websocket.im.bean.ImageMessageContent
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.draravo.lib_websocket.im.bean.MessageDirect
import com.draravo.lib_websocket.im.bean.MessageStatus
import com.draravo.lib_websocket.im.bean.VoiceMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.chat.ChatMessageListener
import app.callback.ChatMessageListener as PopActionClickListener
import app.chat.media.ChatGroupManager
import app.chat.media.ChatMessageBuilder
import app.chat.media.MessageRecordMapper
import app.chat.media.TimeFormatter
import app.chat.message.ChatMessageRenderer
import app.chat2.LoginServiceHelper
import app.util.MainHandler
import upload.MessageUploadListener
import upload.OssUploader
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import popup.ActionPopupWindow
import java.util.Locale

class ChatMessageAdapter(mContext : ChatActivity, groupId : String):
    RecyclerView.Adapter<ChatMessageBaseViewHolder>(), ChatMessageListener {

    /**
     * Backing list of rows, where adapter position equals index. Rows are changed in place (del,
     * status, read flags, unReadCount, mission) and then their position is notified, so holders
     * must read their state from the entity on every bind.
     */
    val messages = ArrayList<ChatMessageEntity>()

    /**
     * Built once in init from the activity and this adapter; it supplies the loading animation and
     * handles image, file, location and other clicks as well as voice playback.
     */
    private var messageHandler:ChatMessageRenderer? = null

    private var itemClickListener: ChatMessageListener? = null

    /**
     * Stays null until setOnViewModel is called or the property is set. Every save, read-receipt
     * request and upload-success save below is skipped while it is null, with no retry.
     */
    var viewModel: ChatViewModel? = null

    val groupId: String

    private val activity: ChatActivity

    /**
     * Set by onAttachedToRecyclerView. setMessages scrolls it to the bottom, and showPopMenu uses
     * its on-screen top as the popup offset.
     */
    var recyclerView:ChatMessageRecyclerView? = null

    /**
     * Rebuilt by buildPopMenu on every long press, so it only reflects the most recently pressed
     * row.
     */
    private var popMenuItems = ArrayList<ActionPopupWindow.PopupMenuItem>()

    /**
     * Receives the popup actions: copy calls onMessageUpdated, revoke calls onMessageAdded and
     * report calls onMessageRemoved, each with the pressed entity. If it is unset, the items still
     * appear but tapping them does nothing.
     */
    private var popActionListener: PopActionClickListener? = null

    /**
     * Holds only the rotation animator of the latest uploadFile call, because each call overwrites
     * it with a new animator.
     */
    var animator: ObjectAnimator? = null

    /**
     * Tail of the list, or null when the list is empty.
     */
    val lastMessage: ChatMessageEntity?
        get() = if (messages.size > 0) messages[messages.size - 1] else null

    init {
        this.activity = mContext
        this.groupId = groupId
        this.messageHandler = ChatMessageRenderer(mContext, this, null)
    }

    /**
     * Returns the backing list itself, so changes made through it bypass every notify call and
     * must be followed by one.
     */
    fun getMessageList(): ArrayList<ChatMessageEntity> {
        return messages
    }

    /**
     * Appends an incoming Message with no stored record and no upload mission, then rebinds every
     * row instead of inserting a single one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addMessage(msg: Message) {
        val entity = ChatMessageEntity(msg, null)
        messages.add(entity)
        notifyDataSetChanged()
    }

    /**
     * Applies a revoke notice from someone else. The CUSTOM message's operator JSON names who
     * revoked, and the value of the first entry in its target JSON array is the id of the revoked
     * message. Every row whose live msgId or stored msgid equals that id gets del = true, and the
     * last matching position is refreshed. A notice from the current user, or any non-CUSTOM
     * message, changes nothing.
     */
    fun handleRevokeCommand(chatMessage: Message){
        var position = -1
        if(chatMessage.contentType == MessageContentType.CUSTOM){
            val body =  chatMessage.content as? CustomMessageContent
            var userName = ""
            if(body?.operator != null){
                val operator = body.operator
                if(operator.isNotEmpty()){
                    val gson = Gson()
                    // Gson throws on malformed operator JSON and nothing here catches it, so the
                    // exception reaches the caller. A JSON null gives null and stops processing.
                    val operatorBean = gson.fromJson<ChatMessageOperatorUserEntity>(operator, object :  TypeToken<ChatMessageOperatorUserEntity>() {}.type
                    )
                    // Own revokes stop here. Processing continues only when the operator's userId
                    // differs from the signed-in userName.
                    if(operatorBean != null && LoginServiceHelper.instance.userName != operatorBean.userId){
                        if(body.target != null && !TextUtils.isEmpty(body.target) ){
                            val target = body.target
                            val targetGson = Gson()
                            val targetBean = targetGson.fromJson<ArrayList<ChatMessageOperatorUserEntity>>(target, object :  TypeToken<ArrayList<ChatMessageOperatorUserEntity>>() {}.type)
                            if(targetBean != null && targetBean.size > 0){
                                // Only the first target entry is used, and a missing value leaves
                                // the id empty.
                                userName = targetBean[0].value?:""
                            }
                        }
                        var index = 0
                        // The live message takes precedence, and a row's oldMsg is checked only
                        // when its message is null. Example: if rows 2 and 5 both match, both get
                        // del = true but only position 5 is notified.
                        for (message in messages) {
                            if(message.message != null){
                                if(userName == message.message?.msgId){
                                    message.message?.del = true
                                    position = index
                                }
                            } else if(message.oldMsg != null){
                                if(userName == message.oldMsg!!.msgid){
                                    message.oldMsg!!.del = true
                                    position = index
                                }
                            }
                            index++
                        }
                        if(position >= 0){
                            // Posted through MainHandler instead of notified inline, unlike
                            // markDeletedById. The position used is the one captured during this
                            // scan.
                            MainHandler.getInstance().post {
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds the long-press menu. Live messages get copy for TEXT. They get revoke when the sender
     * is the signed-in user, the message is at most 3 minutes old and it has a server msgId. They
     * get report when the sender is someone else and the type is FILE, TEXT, IMAGE or VOICE.
     * Stored records follow the same pattern, but only when their status is 0, and their revoke
     * also needs send_status true.
     */
    private fun buildPopMenu(entity: ChatMessageEntity){
        val items = ArrayList<ActionPopupWindow.PopupMenuItem>()
        if (entity.message != null) {
            val message = entity.message!!
            val copyItem = ActionPopupWindow.PopupMenuItem()

            if (message.contentType == MessageContentType.TEXT) {
                copyItem.title = activity.getString(R.string.chat_text_copy_action)
                copyItem.iconRes = R.drawable.chat_icon_pop_menu_copy
                copyItem.setActionClickListener {
                    if (this.popActionListener != null) {
                        popActionListener!!.onMessageUpdated(entity)
                    }
                }
                items.add(copyItem)
            }

            val fromId: String? = message.fromID
            val currentCode: String = LoginServiceHelper.instance.userName
            if (fromId == currentCode) {
                // getTimeSpan returns the absolute difference in whole minutes, truncated. A
                // message sent 3 min 59 s ago gives 3 and can be revoked; one sent 4 min ago gives
                // 4 and cannot.
                if (TimeUtils.getTimeSpan(
                        System.currentTimeMillis(), message.createTimeInMillis,
                        TimeConstants.MIN
                    ) <= 3
                    && !TextUtils.isEmpty(message.msgId)
                ) {
                    val revokeItem = ActionPopupWindow.PopupMenuItem()
                    revokeItem.title = activity.getString(R.string.chat_text_revoke_action)
                    revokeItem.iconRes = R.drawable.chat_icon_pop_menu_revoke
                    revokeItem.setActionClickListener {
                        if (this.popActionListener != null) {
                            popActionListener!!.onMessageAdded(entity)
                        }
                    }
                    items.add(revokeItem)
                }
            }

            // Report never appears on the user's own messages, and live CUSTOM or LOCATION rows
            // never get it.
            if (message.fromID != currentCode &&
                (message.contentType == MessageContentType.FILE ||
                        message.contentType == MessageContentType.TEXT ||
                        message.contentType == MessageContentType.IMAGE ||
                        message.contentType == MessageContentType.VOICE)
            ) {
                val reportItem = ActionPopupWindow.PopupMenuItem()
                reportItem.title = activity.getString(R.string.chat_text_report)
                reportItem.iconRes = R.drawable.chat_icon_pop_menu_revoke
                reportItem.setActionClickListener {
                    if (this.popActionListener != null) {
                        popActionListener!!.onMessageRemoved(entity)
                    }
                }
                items.add(reportItem)
            }
        } else if (entity.oldMsg != null) {
            // Records whose status is not 0 get an empty item list, so showPopMenu shows nothing
            // for them.
            if (entity.oldMsg != null && entity.oldMsg!!.status == 0) {
                val copyItem = ActionPopupWindow.PopupMenuItem()
                if (entity.oldMsg!!.msg_type == "text") {
                    copyItem.title = activity.getString(R.string.chat_text_copy_action)
                    copyItem.iconRes = R.drawable.chat_icon_pop_menu_copy
                    copyItem.setActionClickListener {
                        if (this.popActionListener != null) {
                            popActionListener!!.onMessageUpdated(entity)
                        }
                    }
                    items.add(copyItem)
                }

                if (entity.oldMsg!!.from_id == LoginServiceHelper.instance.userName) {
                    // Uses the same 3-minute window as live rows, with send_status in place of the
                    // server id check. A record whose send_status is false or null cannot be
                    // revoked.
                    if (TimeUtils.getTimeSpan(
                            System.currentTimeMillis(), entity.oldMsg!!.create_time,
                            TimeConstants.MIN
                        ) <= 3L
                        && entity.oldMsg?.send_status == true
                    ) {
                        val revokeItem = ActionPopupWindow.PopupMenuItem()
                        revokeItem.title = activity.getString(R.string.chat_text_revoke_action)
                        revokeItem.iconRes = R.drawable.chat_icon_pop_menu_revoke
                        revokeItem.setActionClickListener {
                            if (this.popActionListener != null) {
                                popActionListener!!.onMessageAdded(entity)
                            }
                        }
                        items.add(revokeItem)
                    }
                }

                // Resolves the type used for report. The stored msg_type is used unless it is
                // custom, and then a non-empty body overrides it with extras.type, which may be
                // null. Example: msg_type custom with extras.type file gives file and offers
                // report; msg_type text with a body that has no extras gives null and offers none.
                var msgType: String? = ""
                if(entity.oldMsg!!.msg_type != "custom"){
                    msgType = entity.oldMsg!!.msg_type
                }
                if(!TextUtils.isEmpty(entity.oldMsg!!.msg_body)){
                    // GsonUtils.fromJson is not wrapped in try here, so a malformed msg_body
                    // throws out of the long-press handling.
                    val body = GsonUtils.fromJson<ChatMessageBodyEntity>(entity.oldMsg!!.msg_body, object : TypeToken<ChatMessageBodyEntity>(){}.type)
                    msgType = body?.extras?.type
                }

                if (entity.oldMsg!!.from_id != LoginServiceHelper.instance.userName) {
                    if (msgType == "file" ||
                        msgType == "text" ||
                        msgType == "image" ||
                        msgType == "voice"
                    ) {
                        val reportItem = ActionPopupWindow.PopupMenuItem()
                        reportItem.title = activity.getString(R.string.chat_text_report)
                        reportItem.iconRes = R.drawable.chat_icon_pop_menu_revoke
                        reportItem.setActionClickListener {
                            if (this.popActionListener != null) {
                                popActionListener!!.onMessageRemoved(entity)
                            }
                        }
                        items.add(reportItem)
                    }
                }

            }
        }
        // Cleared and refilled even when items is empty, so a menu from an earlier press never
        // carries over.
        popMenuItems.clear()
        popMenuItems.addAll(items)
    }

    /**
     * Image test for file and custom rows. It matches the lowercased path ending, without a dot,
     * or an exact and case-sensitive eventType. Example: path IMG_01.PNG is an image, but path
     * a.pdf with eventType JPG is not, because only lowercase type names match.
     */
    private fun isImageFile(oldLocalPath: String, eventType: String): Boolean {
        return oldLocalPath.lowercase(Locale.ROOT).endsWith("jpg") || oldLocalPath.lowercase(Locale.ROOT)
            .endsWith("jpeg") || (oldLocalPath.lowercase(Locale.ROOT)
            .endsWith("png") || oldLocalPath.lowercase(Locale.ROOT)
            .endsWith("webp") || eventType == "jpg" || eventType == "jpeg" ||
                eventType == "png" || eventType == "webp")
    }

    override fun onBindViewHolder(holder: ChatMessageBaseViewHolder, position: Int) {
        // A position past the end binds nothing, so the holder keeps whatever it showed before.
        if (position < messages.size) {
            val entity = messages[position]

            val type = getItemViewType(position)

            // The adapter itself is the click target, so holder clicks arrive at onMessageClick,
            // onMessageLongClick and onMessageResend here.
            holder.setOnItemClickListener(this)

            var msgTime: Long = 0
            var customEvent = ""

            // Group type, role and signed-in user are read fresh on each bind and passed on to the
            // holders.
            val groupType = ChatGroupManager.getGroupType().toString()

            val userRole = LoginServiceHelper.instance.userRole

            val currentCode = LoginServiceHelper.instance.userName

            // Stored-record path. Its create_time feeds the separator, and eventType comes from
            // the extras in msg_body; an empty or unparsable body gives an empty eventType.
            if(entity.oldMsg != null){
                msgTime = entity.oldMsg!!.create_time
                if(!TextUtils.isEmpty(entity.oldMsg!!.msg_body)) {
                    try {
                        val gson = Gson()
                        val entityBean = gson.fromJson<ChatMessageBodyEntity>(
                            entity.oldMsg!!.msg_body,
                            object : TypeToken<ChatMessageBodyEntity>() {}.type
                        )
                        if(entityBean != null){
                            customEvent = entityBean.extras?.eventType?:""
                        }
                    }catch (e:Exception){
                        customEvent = ""
                    }

                } else {
                    customEvent = ""
                }

                // Read receipts are requested only for records that have a server msgid.
                if((entity.oldMsg!!.msgid ?: "").isNotEmpty()){
                    try {
                        val sender = if(entity.oldMsg!!.sendMember != null) {
                            if(currentCode == entity.oldMsg!!.sendMember?.userId) {
                                "send"
                            } else {
                                "receive"
                            }
                        } else {
                            ""
                        }
                        // isSend is true for rows sent by someone else (sender receive). When
                        // sendMember is null, sender is empty and nothing is requested.
                        val isSend = sender == "receive"
                        if(isSend) {
                            // Senders whose userId starts with the fixed prefix ep888 are never
                            // queried.
                            if (!entity.oldMsg!!.sendMember?.userId.orEmpty()
                                    .startsWith("ep888")
                            ) {
                                // Only an explicit false triggers the request, and a null
                                // read_status is left alone. ReadStatusCallback flips the flag
                                // only when receipts exist, so the request repeats on each bind
                                // until a receipt comes back.
                                if (entity.oldMsg!!.read_status != null && entity.oldMsg!!.read_status == false) {
                                    if (viewModel != null) {
                                        viewModel!!.loadReadReceipts(
                                            groupId, entity.oldMsg?.msgid.orEmpty(),
                                            ReadStatusCallback(entity)
                                        )
                                    }
                                }
                            }
                        }
                    }catch (e : Exception){
                        LogUtils.e(e)
                    }
                }
            } else if(entity.message != null){
                if(entity.message!!.messageDirect == MessageDirect.RECEIVE && !entity.message!!.haveRead()) {
                    if (!entity.message!!.fromID.orEmpty().startsWith("ep888")) {
                        val currentMessage = entity.message!!
                        MainHandler.getInstance().postDelayed({
                            if (viewModel != null)
                                viewModel!!.loadReadReceipts(groupId, currentMessage.msgId.toString()) { receipts ->
                                    if (receipts.size > 0) {
                                        currentMessage.readStatus = true
                                    }
                                }
                        }, 1000)
                    }
                }
                msgTime = entity.message!!.createTimeInMillis
                // Only custom live messages take their eventType from CustomMessageContent; other
                // types keep it empty.
                if(entity.message!!.msgType == "custom"){
                    val body = entity.message!!.content as? CustomMessageContent
                    customEvent = body?.eventType?:""
                }
            }

            // Each holder type has its own bind signature. Every branch passes lastMessageDelete =
            // false, so the separator shows whenever the time gap allows it.
            // ChatMessageEmptyViewHolder matches no branch and is left unbound.
            when (holder) {
                is ChatMessageTextViewHolder -> {
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bind(
                        activity, entity, type, position, messageHandler,
                        groupType, viewModel,userRole,currentCode
                    )
                }
                is ChatMessageImageViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bind(activity,entity,type, position, viewModel, messageHandler, customEvent, groupType,userRole,currentCode)
                }
                is ChatMessageFileViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bind(activity,entity,type, position, viewModel, messageHandler, customEvent, groupType,userRole,currentCode)
                }

                is ChatMessageVoiceViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bindData(activity, entity, type, messageHandler, position, customEvent, groupType,viewModel,userRole,currentCode);
                }

                is ChatMessageLocationViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bindMessage(activity, type, entity, messageHandler, viewModel, position, groupType,userRole,currentCode);
                }

                is ChatMessageInfoChangeViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.showMessage(activity, entity, recyclerView, customEvent)
                }

                is ChatMessageQuoteViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bindMessage(activity, entity, type, position, messageHandler, currentCode)
                }

                is ChatMessageOldInfoChangeViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    // Stored info-change rows only reset their layout to collapsed, and no message
                    // data is bound to them.
                    holder.collapseLayout()
                }

                is ChatMessageCommentQuoteViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                    holder.bindQuote(activity, entity, type, position, messageHandler, currentCode)
                }

                is ChatMessageUnSupportViewHolder ->{
                    setTimeVisibility(msgTime, position, holder.binding.tvTime, false)
                }
            }
        }

    }

    /**
     * Read-receipt callback for stored records, written as a function-type class so it can hold
     * the entity. It only ever sets read_status to true and does not notify the adapter, so the
     * change shows on the next bind.
     */
    private class ReadStatusCallback(
        private val entity: ChatMessageEntity
    ) : (ArrayList<String>) -> Unit {
        override fun invoke(receipts: ArrayList<String>) {
            if (receipts.size > 0) {
                entity.oldMsg?.read_status = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageBaseViewHolder {
        // Even numbers are the send variant and odd numbers the receive variant of each paired
        // layout, while 8, 18 and 19 have no direction. Any other value, including the -1 from
        // getItemViewType and the unused 9 to 11, gets the empty layout.
        when (viewType) {
            0, 1 -> {
                val binding = ChatItemSendReceiveTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ChatMessageTextViewHolder(binding)
            }

            2, 3 -> {
                val binding = ChatItemMessageImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageImageViewHolder(binding)
            }

            4, 5 -> {
                val binding = ChatItemMessageSendReviceFileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageFileViewHolder(binding)
            }

            6, 7 -> {
                val binding = ChatItemMessageSendReviceVoiceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageVoiceViewHolder(binding)
            }
            8 -> {
                val binding = ChatItemMessageInfoChangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ChatMessageInfoChangeViewHolder(binding)
            }
            12, 13 -> {
                val binding = ChatItemMessageSendReviceLocationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageLocationViewHolder(binding)
            }
            14, 15 -> {
                val binding = ChatItemMessageQuoteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageQuoteViewHolder(binding)
            }

            16, 17 -> {
                val binding = ChatItemMessageCommentQuoteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageCommentQuoteViewHolder(binding)
            }

            18 -> {
                val binding = ChatItemMessageOldInfoChangeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChatMessageOldInfoChangeViewHolder(binding)
            }

            19 -> {
                val binding = ChatItemMessageNotSupportBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ChatMessageUnSupportViewHolder(binding)
            }

            else -> {
                val binding = ChatItemMessageEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ChatMessageEmptyViewHolder(binding)
            }
        }
    }

    /**
     * Clears the message references of file and image holders before reuse, so a recycled holder
     * stops pointing at its previous row.
     */
    override fun onViewRecycled(holder: ChatMessageBaseViewHolder) {
        when(holder){
            is ChatMessageFileViewHolder -> {
                holder.setCurrentMessage(null)
            }
            is ChatMessageImageViewHolder -> {
                holder.setMessageEntity(null)
            }
        }
        super.onViewRecycled(holder)

    }

    /**
     * Starts or resumes a file send for the row shown by binding. A message already past CREATED
     * whose url is already http or https is only saved again. Any other message gets a fresh
     * ChatUploadMission on the row at position, an OssUploader upload keyed by localMsgId, and a
     * rebind of that row so its holder sees the mission.
     */
    fun uploadFile(
        binding: ChatItemMessageSendReviceFileBinding,
        chatMessage: Message?,
        position: Int,
        localContent: ChatMessageRecordEntity?
    ) {
        binding.ivResend.visibility = View.GONE
        binding.tvProgressTv.visibility = View.GONE
        binding.ivLoading.visibility = View.VISIBLE
        // The spinner turns from 0 to 359 degrees once per second, forever; a null interpolator
        // makes the ValueAnimator linear.
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 359f)
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.duration = 1000
        animator?.interpolator = null
        animator?.start()

        // 0 when there is no message; the value is passed to FileSendCallback.
        val createTime = chatMessage?.createTimeInMillis ?: 0L

        try {
            // The send callback is registered before any upload or save, so the completion path is
            // in place whichever branch follows.
            chatMessage?.setOnSendCompleteCallback(
                FileSendCallback(
                    binding,
                    this,
                    localContent,
                    createTime,
                    chatMessage,
                    position
                )
            )

            val fileContent = chatMessage?.content as? FileMessageContent

            val hasRemote = fileContent?.url?.lowercase()?.let {
                    it.startsWith("https://") || it.startsWith("http://")
                } ?: false

            // Both conditions must hold. A CREATED message is uploaded even if its url is already
            // remote, and a message in any other status is uploaded when its url is a local path.
            if (chatMessage?.messageStatus != MessageStatus.CREATED && hasRemote) {
                if(viewModel != null && chatMessage != null){
                    ChatMessageBuilder.saveMessage(viewModel!!, chatMessage)
                }
            } else {

                // An out-of-range position gets no mission, but the upload still starts and its
                // later callbacks find no mission to update.
                val currentMessage = if(position < messages.size) messages[position] else null

                currentMessage?.mission = ChatUploadMission()
                if (fileContent != null) {
                    val fileName = fileContent.fileName
                    val fileSize = fileContent.fileSize
                    val fileUrl = fileContent.url

                    // localMsgId is the key OssUploader passes back to every listener call; a null
                    // id becomes empty.
                    val msgId = chatMessage?.localMsgId.orEmpty()

                    OssUploader.uploadFileWithMessage(
                        msgId,
                        fileName,
                        fileSize.toString(),
                        fileUrl,
                        object : MessageUploadListener {

                            override fun onSuccess(
                                result: UploadResultVo,
                                messageId: String
                            ) {
                                // find only stops at the first row with the same localMsgId, and
                                // all the work happens inside the predicate, with UI updates
                                // posted through MainHandler. This path saves the Message passed
                                // to uploadFile, together with the new url.
                                messages.find { message ->
                                    if (message.message?.localMsgId == messageId
                                    ) {
                                        MainHandler.getInstance().post {
                                            if (message.message != null && viewModel != null) {
                                                message.message?.updateFileUrl(result.url ?: "")
                                                ChatMessageBuilder.saveMessage(
                                                    viewModel!!, chatMessage!!, result.url.orEmpty())
                                            }
                                            // Success sets uploadStatus 3 and calls onFinished on
                                            // each observer.
                                            if (message.mission != null) {
                                                (message.mission as? ChatUploadMission)?.uploadStatus = 3
                                                (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                    it?.onFinished()
                                                }
                                            }
                                        }

                                        return@find true
                                    }

                                    false
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?,
                                messageId: String
                            ) {
                                messages.find { message ->
                                    if (message.message?.localMsgId == messageId
                                    ) {
                                        MainHandler.getInstance().post {
                                            // Failure sets uploadStatus 4 and calls onError with
                                            // code 0 and empty text; the url and the saved message
                                            // stay unchanged.
                                            if (message.mission != null) {
                                                (message.mission as? ChatUploadMission)?.uploadStatus = 4
                                                (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                    it?.onError(0, "")
                                                }
                                            }
                                        }
                                        return@find true
                                    }
                                    false
                                }
                            }

                            override fun onProgress(
                                currentSize: Long,
                                totalSize: Long,
                                messageId: String
                            ) {
                                // Percent of bytes sent: 512 of 2048 gives 25.0, stored as 25. A
                                // totalSize of 0 gives 0.
                                val progress: Number = if(totalSize > 0) {
                                    (currentSize.toDouble() / totalSize) * 100
                                } else 0

                                messages.find { message ->
                                    if (message.message?.localMsgId == messageId
                                    ) {
                                        MainHandler.getInstance().post {
                                            if (message.mission != null) {
                                                (message.mission as? ChatUploadMission)?.uploadStatus = 2
                                                // Stored progress only rises. With 40 stored, a late
                                                // 30 leaves 40, but status 2 is set and the
                                                // observers are notified either way.
                                                if (((message.mission as? ChatUploadMission)?.getProgress() ?: 0) <= progress.toInt()) {
                                                    (message.mission as? ChatUploadMission)?.uploadProgress = progress.toInt()
                                                }

                                                (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                    it?.onProgress(message.mission!!, 0)
                                                }
                                            }
                                        }
                                        return@find true
                                    }
                                    false
                                }
                            }

                        })
                }
                // Rebinds the row so its holder picks up the new mission.
                if (position > -1) {
                    notifyItemChanged(position)
                }
            }
        } catch (e: Exception) {
            // Any exception during setup or upload start is only logged and not rethrown.
            LogUtils.e(e)
        }
    }

    /**
     * Image counterpart of uploadFile. It shows the loading view, dims the image to 75% opacity
     * and shows the progress text, then saves remote images again or uploads local ones. Unlike
     * uploadFile, its success path saves the row's current message rather than the one passed in.
     */
    fun uploadImage(
        binding: ChatItemMessageImageBinding,
        content: Message?,
        position: Int,
        localContent: ChatMessageRecordEntity?
    ) {
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.startAnimation(messageHandler?.loadingAnimation)
        binding.ivRightContent.alpha = 0.75f
        binding.ivResend.visibility = View.GONE
        binding.tvRightProgress.visibility = View.VISIBLE

        val createTime = content?.createTimeInMillis ?: 0L

        try {
                content?.setOnSendCompleteCallback(
                    ImageMessageSendCallback(
                        binding,
                        localContent,
                        this,
                        createTime,
                        content,
                        position
                    )
                )

            val fContent = content?.content as? ImageMessageContent

            val hasRemote = fContent?.url?.lowercase()?.let {
                it.startsWith("https://") || it.startsWith("http://")
            } ?: false

            if (content?.messageStatus != MessageStatus.CREATED && hasRemote) {
                if(viewModel != null && content != null){
                    ChatMessageBuilder.saveMessage(viewModel!!, content)
                }
            } else {
                val currentMessage = if(position < messages.size) messages[position] else null

                currentMessage?.mission = ChatUploadMission()
                if (fContent != null) {
                    // An empty fileName falls back to the current time in milliseconds, written as
                    // text.
                    val fileName = if(!TextUtils.isEmpty(fContent.fileName)){
                        fContent.fileName
                    } else {
                        System.currentTimeMillis().toString()
                    }
                    val fileSize = fContent.fileSize
                    val url = fContent.url
                    val messageId = content?.localMsgId.orEmpty()

                    OssUploader.uploadFileWithMessage(
                        messageId,
                        fileName,
                        fileSize.toString(),
                        url,
                        object : MessageUploadListener {

                            override fun onSuccess(
                                result: UploadResultVo,
                                messageId: String
                            ) {
                                messages.find { message ->
                                    if (message.message?.localMsgId == messageId
                                    ) {
                                        MainHandler.getInstance().post {
                                            if (message.message != null && viewModel != null) {
                                                message.message?.updateFileUrl(result.url.orEmpty())
                                                ChatMessageBuilder.saveMessage(
                                                    viewModel!!,
                                                    message.message!!,
                                                    result.url.orEmpty()
                                                )
                                            }
                                            if (message.mission != null) {
                                                (message.mission as? ChatUploadMission)?.uploadStatus = 3
                                                (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                    it?.onFinished()
                                                }
                                            }
                                        }

                                        return@find true
                                    }

                                    false
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?,
                                messageId: String
                            ) {
                                messages.find { message ->
                                    if (message.message?.localMsgId == messageId
                                    ) {
                                        MainHandler.getInstance().post {
                                            if (message.mission != null) {
                                                (message.mission as? ChatUploadMission)?.uploadStatus = 4
                                                (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                    it?.onError(0, "")
                                                }
                                            }
                                        }

                                        return@find true
                                    }

                                    false
                                }
                            }

                            override fun onProgress(
                                currentSize: Long,
                                totalSize: Long,
                                messageId: String
                            ) {
                                val progress: Number = if(totalSize > 0) {
                                    (currentSize.toDouble() / totalSize) * 100
                                } else 0

                                messages.find { message ->
                                    if (message.message?.localMsgId == messageId
                                    ) {
                                        MainHandler.getInstance().post {
                                            if (message.mission != null) {
                                                (message.mission as? ChatUploadMission)?.uploadStatus = 2
                                                if (((message.mission as? ChatUploadMission)?.getProgress() ?: 0) <= progress.toInt()) {
                                                    (message.mission as? ChatUploadMission)?.uploadProgress = progress.toInt()
                                                }

                                                (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                    it?.onProgress(message.mission!!, 0)
                                                }
                                            }
                                        }

                                        return@find true
                                    }
                                    false
                                }
                            }

                        })
                }

                if (position > -1) {
                    notifyItemChanged(position)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Uploads nothing. It shows the loading view, registers LocationSendCallback and saves the
     * message through ChatMessageBuilder; without a viewModel the message is not saved.
     */
    fun uploadLocation(
        binding: ChatItemMessageSendReviceLocationBinding,
        content: Message?,
        position: Int,
        localContent: ChatMessageRecordEntity?
    ) {
        binding.ivResend.visibility = View.GONE
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.startAnimation(messageHandler?.loadingAnimation)

        val createTime = content?.createTimeInMillis ?: 0L

        content?.setOnSendCompleteCallback(
            LocationSendCallback(
                binding,
                localContent,
                this,
                createTime,
                content,
                position
            )
        )

        if (content != null) {
            if (viewModel != null) {
                ChatMessageBuilder.saveMessage(viewModel!!, content)
            }
        }
    }

    /**
     * Same flow as uploadLocation for quote rows, with QuoteSendCallback receiving the send
     * result.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun uploadQuote(
        binding: ChatItemMessageQuoteBinding,
        content: Message?,
        position: Int,
        localContent: ChatMessageRecordEntity?
    ) {
        binding.ivResend.visibility = View.GONE
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.startAnimation(messageHandler?.loadingAnimation)

        val createTime = content?.createTimeInMillis ?: 0L

        content?.setOnSendCompleteCallback(
            QuoteSendCallback(
                binding,
                localContent,
                this,
                createTime,
                content,
                position
            )
        )

        if (content != null) {
            if (viewModel != null) {
                ChatMessageBuilder.saveMessage(viewModel!!, content)
            }
        }
    }

    /**
     * Same flow for rows that supply only a resend view and a loading view. ImageViewSendCallback
     * receives both views, the record, this adapter, the creation time and the position.
     */
    fun uploadWithViews(
        resendView: ImageView,
        loadingView: ImageView,
        content: Message?,
        position: Int,
        localContent: ChatMessageRecordEntity?
    ) {
        resendView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        loadingView.startAnimation(messageHandler?.loadingAnimation)

        val createTime = content?.createTimeInMillis ?: 0L

        content?.setOnSendCompleteCallback(
            ImageViewSendCallback(
                loadingView,
                localContent,
                this,
                createTime,
                content,
                position,
                resendView
            )
        )

        if (content != null) {
            if (viewModel != null) {
                ChatMessageBuilder.saveMessage(viewModel!!, content)
            }
        }
    }

    /**
     * Voice counterpart of uploadFile, without a try/catch. Its success and failure handling
     * matches the image path.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun uploadVoice(
        binding: ChatItemMessageSendReviceVoiceBinding,
        content: Message?,
        position: Int,
        localContent: ChatMessageRecordEntity?
    ) {
        binding.ivResend.visibility = View.GONE
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.startAnimation(messageHandler?.loadingAnimation)

        val createTime = content?.createTimeInMillis ?: 0L

        content?.setOnSendCompleteCallback(
            VoiceSendCallback(
                binding,
                localContent,
                this,
                createTime,
                content,
                position
            )
        )

        val vContent = content?.content as? VoiceMessageContent

        val hasRemote = vContent?.url?.lowercase()?.let {
            it.startsWith("https://") || it.startsWith("http://")
        } ?: false

        if (content?.messageStatus != MessageStatus.CREATED && hasRemote) {
            if(viewModel != null && content != null){
                ChatMessageBuilder.saveMessage(viewModel!!, content)
            }
        } else {

            val currentMessage = if(position < messages.size) messages[position] else null

            currentMessage?.mission = ChatUploadMission()
            if (vContent != null) {

                // The name keeps the leading slash: url /data/rec/a.amr gives /a.amr.
                val startIndex = vContent.url.lastIndexOf("/")
                val fileName = vContent.url.substring(startIndex)

                val fileSize = vContent.fileSize
                val fileUrl = vContent.url

                OssUploader.uploadFileWithMessage(
                    content?.localMsgId.orEmpty(),
                    fileName,
                    fileSize.toString(),
                    fileUrl,
                    object : MessageUploadListener {

                        override fun onSuccess(
                            result: UploadResultVo,
                            messageId: String
                        ) {
                            messages.find { message ->
                                if (message.message?.localMsgId == messageId
                                ) {
                                    MainHandler.getInstance().post {
                                        if (message.message != null && viewModel != null) {
                                            message.message?.updateFileUrl(result.url ?: "")
                                            ChatMessageBuilder.saveMessage(
                                                viewModel!!,
                                                message.message!!,
                                                result.url.orEmpty()
                                            )
                                        }
                                        if (message.mission != null) {
                                            (message.mission as? ChatUploadMission)?.uploadStatus = 3
                                            (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                it?.onFinished()
                                            }
                                        }
                                    }

                                    return@find true
                                }

                                false
                            }
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?,
                            messageId: String
                        ) {
                            messages.find { message ->
                                if (message.message?.localMsgId == messageId
                                ) {
                                    MainHandler.getInstance().post {
                                        if (message.mission != null) {
                                            (message.mission as? ChatUploadMission)?.uploadStatus = 4
                                            (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                                it?.onError(0, "")
                                            }
                                        }
                                    }

                                    return@find true
                                }

                                false
                            }

                        }

                        // Voice uploads report no progress, so the mission keeps its initial state
                        // until success or failure.
                        override fun onProgress(
                            currentSize: Long,
                            totalSize: Long,
                            messageId: String
                        ) {
                        }

                    })
            }
            if (position > -1) {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Marks every row whose server id equals msgId as deleted, on the stored record first and
     * otherwise on the live message. It refreshes the last match inline, so, as with any
     * RecyclerView notify, it must run on the main thread. An empty msgId matches nothing.
     */
    fun markDeletedById(msgId : String){

        var position = -1
        var index = 0
        for (message in messages) {
            // The id comes from the live message when one exists, otherwise from the stored
            // record.
            var serverMessageId = ""

            if(message.message != null){
                serverMessageId = message.message?.msgId.orEmpty()
            } else {
                serverMessageId = message.oldMsg?.msgid.orEmpty()
            }

            if (msgId == serverMessageId
                && !TextUtils.isEmpty(msgId)
            ) {
                if (message.oldMsg != null) {
                    message.oldMsg!!.del = true
                } else if (message.message != null) {
                    message.message!!.del = true
                }
                position = index
            }
            index++
        }
        if (position >= 0) {
            notifyItemChanged(position)
        }

    }

    fun setOnViewModel(viewModel: ChatViewModel?){
        this.viewModel = viewModel
    }

    /**
     * Replaces the list by default; with clear set to false the entries are appended at the end.
     * Either way every row is rebound and the list scrolls to the bottom.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<ChatMessageEntity>, clear: Boolean = true) {
        if(clear)
            this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
        recyclerView?.scrollToBottom()
    }

    /**
     * A long press ignores position and shows the menu anchored at the pressed view.
     */
    override fun onMessageLongClick(
        target: View,
        messageEntity: ChatMessageEntity,
        position: Int
    ) {
        showPopMenu(messageEntity, target)
    }

    /**
     * Sets status on every row whose stored msgid or live msgId equals msgId, checking the stored
     * record first, and posts a refresh of the last match.
     */
    fun updateMessageStatus(msgId: String, status: Int) {
        var position = -1
        var index = 0
        for (message in messages) {
            if (msgId == message.oldMsg?.msgid) {
                message.oldMsg!!.status = status
                position = index
            } else if (msgId == message.message?.msgId) {
                message.message?.status = status
                position = index
            }
            index++
        }
        if (position >= 0) {
            MainHandler.getInstance().post {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Routes a tap by message type. Only stored records have their body parsed here, so for live
     * messages eventType, fileSuffix and url stay empty and isImageFile returns false. A live
     * custom row therefore goes to onMessageClick, and a live file row goes to onFileClick unless
     * forceOpen is set. Types other than custom, file, image, voice and location do nothing.
     */
    override fun onMessageClick(binding: ViewBinding, entity: ChatMessageEntity, sender:String, position :Int, forceOpen : Boolean) {
        val chatMessage = entity.message
        var messageType = ""
        var eventType = ""
        var fileSuffix = ""
        var localMessage =""
        if(chatMessage != null){
            messageType = chatMessage.msgType.orEmpty()
        } else if(entity.oldMsg != null){
            messageType = entity.oldMsg?.msg_type.orEmpty()
            if(!TextUtils.isEmpty(entity.oldMsg!!.msg_body)) {
                val gson = Gson()
                // The parse is not wrapped in try, so a malformed msg_body throws out of the click
                // handler.
                val body = gson.fromJson<ChatMessageBodyEntity>(
                    entity.oldMsg!!.msg_body,
                    object : TypeToken<ChatMessageBodyEntity>() {}.type
                )
                eventType = body?.extras?.eventType.orEmpty()
                fileSuffix = body?.extras?.fileType.orEmpty()
                localMessage = body?.extras?.url.orEmpty()
            }
        }

        when (messageType) {

            "custom" -> {
                if(isImageFile(localMessage,fileSuffix)){
                    messageHandler?.onImageClick(entity, position, viewModel)
                } else {
                    messageHandler?.onMessageClick(activity, entity, position, viewModel, sender, binding)
                }
            }
            "file" -> {
                // forceOpen sends any file to the image viewer, as does a file whose path or type
                // looks like an image.
                if(!forceOpen && !isImageFile(localMessage,fileSuffix))
                    messageHandler?.onFileClick(entity)
                else
                    messageHandler?.onImageClick(entity, position, viewModel)
            }
            "image" -> {
                messageHandler?.onImageClick(entity, position, viewModel)
            }
            "voice" -> {
                // The cast throws ClassCastException unless voice rows pass their voice binding.
                val voiceBinding = binding as ChatItemMessageSendReviceVoiceBinding
                messageHandler?.playVoice(entity, position, sender, voiceBinding, eventType)
            }
            "location" -> {
                messageHandler?.onLocationClick(entity)
            }
        }
    }

    /**
     * The resend icon offers to resend, while a long press opens the action menu. A null entry is
     * ignored.
     */
    override fun onMessageResend(binding: ViewBinding, position: Int, entity: ChatMessageEntity) {
        if(entity != null)
            showResendDialog(binding, entity, position)
    }

    /**
     * Shows the time label when this row is at least 120000 ms (2 minutes) after the previous row.
     * The first row compares with 0 and so always shows. Example: previous 1000000 and this
     * 1119999 give 119999 and hide the label, while 1120000 shows it. lastMessageDelete hides the
     * label even when the gap qualifies.
     */
    fun setTimeVisibility(timestamp: Long, position: Int, textView: TextView, lastMessageDelete: Boolean) {
        val msgTime = timestamp
        var lastTime = 0L
        if(position - 1 >= 0){
            // The previous row's time comes from its stored record first, then from its live
            // message; an out-of-range index leaves 0.
            val lastMsg = if(position - 1 < messages.size) messages[position - 1] else null

            if (lastMsg != null && lastMsg.oldMsg != null) {
                lastTime = lastMsg.oldMsg!!.create_time
            }else if (lastMsg != null && lastMsg.message != null) {
                lastTime = lastMsg.message!!.createTimeInMillis
            }
        }

        if (msgTime - lastTime >= 120000L) {
            textView.text =
                TimeFormatter(activity, timestamp).format()
            if (lastMessageDelete) textView.visibility = View.GONE else textView.visibility =
                View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Decrements unReadCount by one on every row with this id, never going below 0, then rebinds
     * all rows. 1 becomes 0 and 0 stays 0.
     */
    fun clearUnreadCount(msgId: String) {
        for (msg in messages) {
            if (msg.oldMsg?.msgid == msgId) {
                if (msg.oldMsg!!.unReadCount > 0) {
                    msg.oldMsg!!.unReadCount = msg.oldMsg!!.unReadCount - 1
                }
            } else if (msg.message?.msgId == msgId) {
                if (msg.message!!.unReadCount > 0) {
                    msg.message!!.unReadCount = msg.message!!.unReadCount - 1
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the menu for this entity and shows nothing when no action applies. The recycler's
     * on-screen top is passed to showAt, and with no recycler the offset is 0.
     */
    fun showPopMenu(messageEntity: ChatMessageEntity, target: View) {

        buildPopMenu(messageEntity)

        if(popMenuItems.isEmpty())
            return

        val actionPopupWindow = ActionPopupWindow(activity)
        actionPopupWindow.setItems(popMenuItems)

        val location = IntArray(2)
        recyclerView?.getLocationOnScreen(location)

        val parentY = location[1]

        actionPopupWindow.showAt(target,parentY)

    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Classifies a row for onCreateViewHolder, and also runs on each bind. Live rows take their
     * direction from messageDirect. Stored rows compare sendMember.userId with the signed-in user.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = if (position < messages.size)
            messages[position]
        else
            null

        val chatMessage = entity?.message

        val oldmessage = entity?.oldMsg

        var messageDirect = "receive"
        var eventType = ""
        var fileSuffix = ""
        var localMessage =""

        var srcMessageType = ""
        if(chatMessage != null){
            srcMessageType = chatMessage.msgType.orEmpty()
            messageDirect = if(chatMessage.messageDirect == MessageDirect.SEND){
                "send"
            } else {
                "receive"
            }
            // The body is parsed on every call. A parse failure is logged and leaves eventType,
            // fileSuffix and url empty.
            if(!TextUtils.isEmpty(chatMessage.msgBody)) {
                val gson = Gson()
                try {
                    val body = gson.fromJson<ChatMessageBodyEntity>(
                        chatMessage.msgBody,
                        object : TypeToken<ChatMessageBodyEntity>() {}.type
                    )
                    eventType = body?.extras?.eventType.orEmpty()
                    fileSuffix = body?.extras?.fileType.orEmpty()
                    localMessage = body?.extras?.url.orEmpty()
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
        } else if(oldmessage != null){
            srcMessageType = oldmessage.msg_type.orEmpty()
            // A stored record with no sendMember counts as send, whereas in onBindViewHolder the
            // same record gets no read-receipt check.
            messageDirect =  if(oldmessage.sendMember != null) {
                val currentCode =  LoginServiceHelper.instance.userName
                if(currentCode == oldmessage.sendMember!!.userId) {
                    "send"
                } else {
                    "receive"
                }
            } else {
                "send"
            }
            if(!TextUtils.isEmpty(oldmessage.msg_body)) {
                val gson = Gson()
                try {
                    val body = gson.fromJson<ChatMessageBodyEntity>(
                        oldmessage.msg_body,
                        object : TypeToken<ChatMessageBodyEntity>() {}.type
                    )
                    eventType = body?.extras?.eventType.orEmpty()
                    fileSuffix = body?.extras?.fileType.orEmpty()
                    localMessage = body?.extras?.url.orEmpty()
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
        }
        // Mapping: text 0/1, image 2/3, voice 6/7, location 12/13, and file 2/3 when image-like,
        // otherwise 4/5. Custom rows map by eventType: 6 like file, 5 image, 7 voice, 8 and 4
        // quote 14/15, 9 comment quote 16/17, 999 and 1000 info change 8, 1 and 3 old info change
        // 18, and anything else 19.
        when (srcMessageType) {
            "text" ->
                return if (messageDirect == "send") 0 else 1
            "image" ->
                return if (messageDirect == "send") 2 else 3
            "file" ->
                return  if(isImageFile(localMessage,fileSuffix)) {
                    if (messageDirect == "send") 2 else 3
                } else {
                    if (messageDirect == "send") 4 else 5
                }
            "location" ->
                return  if (messageDirect == "send") 12 else 13
            "voice" ->
                return if (messageDirect == "send") 6 else 7
            "custom" -> {
                when(eventType){
                    "6" ->{
                        // Example: eventType 6 with url a.pdf and fileType pdf, sent by the user,
                        // gives 4; with url a.JPG it gives 2.
                        return  if(isImageFile(localMessage,fileSuffix)) {
                            if (messageDirect == "send") 2 else 3
                        } else {
                            if (messageDirect == "send") 4 else 5
                        }
                    }

                    "5" -> {
                        return if (messageDirect == "send") 2 else 3
                    }
                    "7" -> {
                        return if (messageDirect == "send") 6 else 7
                    }
                    "8","4" -> {
                        return if (messageDirect == "send") 14 else 15
                    }
                    "999", "1000"-> {
                        return 8
                    }
                    "1", "3" -> {
                        return 18
                    }
                    "9"-> {
                        return if (messageDirect == "send") 16 else 17
                    }
                    else -> {
                        return 19
                    }
                }
            }
        }

        // -1 covers unknown message types, null entries and positions past the end.
        return -1
    }

    /**
     * Confirm runs ChatMessageBindAction with the entity, binding, this adapter and position, and
     * cancel does nothing. The resend label is also used as the fragment tag.
     */
    private fun showResendDialog(binding: ViewBinding, entity: ChatMessageEntity, position: Int){
        val dialogTips = CommonDialog.Builder()
            .withMessage(
                activity.getString(R.string.chat_text_resend_message))
            .withCancelAction {}
            .withConfirmAction(activity.getString(R.string.chat_text_resend),
                ChatMessageBindAction(entity, binding, this, position)
            ).build()
        dialogTips.safeShow(activity.supportFragmentManager, activity.getString(R.string.chat_text_resend))

    }

    /** Stops the voice playback of the renderer. */
    fun releaseHelper(){
        messageHandler?.stopVoice()
    }

    /**
     * Upload used by addOutgoingMessage. It creates no mission, so progress and results reach
     * observers only when the row already has one. The success save runs whenever the matched row
     * has a live message and viewModel is set. eventMessage goes in the argument slot where the
     * other callers pass the local url.
     */
    fun sendUploadRequest(id : String, name :String, size: Long, eventMessage: String) {

        OssUploader.uploadFileWithMessage(
            id,
            name,
            size.toString(),
            eventMessage,
            object : MessageUploadListener {

                override fun onSuccess(
                    result: UploadResultVo,
                    messageId: String
                ) {
                    messages.find { message ->
                        if (message.message?.localMsgId == messageId
                        ) {
                            MainHandler.getInstance().post {
                                if (message.message != null && viewModel != null) {
                                    message.message?.updateFileUrl(result.url ?: "")
                                    ChatMessageBuilder.saveMessage(
                                        viewModel!!,
                                        message.message!!,
                                        result.url.orEmpty()
                                    )
                                }
                                if (message.mission != null) {
                                    (message.mission as? ChatUploadMission)?.uploadStatus = 3
                                    (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                        it?.onFinished()
                                    }
                                }
                            }

                            return@find true
                        }

                        false
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                    messageId: String
                ) {
                    messages.find { message ->
                        if (message.message?.localMsgId == messageId
                        ) {
                            MainHandler.getInstance().post {
                                if (message.mission != null) {
                                    (message.mission as? ChatUploadMission)?.uploadStatus = 4
                                    (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                        it?.onError(0, "")
                                    }
                                }
                            }

                            return@find true
                        }

                        false
                    }

                }

                override fun onProgress(
                    currentSize: Long,
                    totalSize: Long,
                    messageId: String
                ) {
                    val progress: Number = if (totalSize > 0) {
                        (currentSize.toDouble() / totalSize) * 100
                    } else 0

                    messages.find { message ->
                        if (message.message?.localMsgId == messageId
                        ) {
                            MainHandler.getInstance().post{
                                if (message.mission != null) {
                                    (message.mission as? ChatUploadMission)?.uploadStatus = 2
                                    if (((message.mission as? ChatUploadMission)?.getProgress() ?: 0) <= progress.toInt()) {
                                        (message.mission as? ChatUploadMission)?.uploadProgress = progress.toInt()
                                    }

                                    (message.mission as? ChatUploadMission)?.getObservers()?.forEach {
                                        it?.onProgress(message.mission!!, 0)
                                    }
                                }
                            }

                            return@find true
                        }
                        false
                    }
                }

            })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Throws ClassCastException if the adapter is attached to any other RecyclerView type.
        this.recyclerView = recyclerView as ChatMessageRecyclerView
    }

    fun setOnItemClickListener(listener: ChatMessageListener) {
        this.itemClickListener = listener
    }

    fun setOnPopActionClickListener(listener: PopActionClickListener) {
        this.popActionListener = listener
    }

    /**
     * Inserts older rows at the head. Every existing row moves down by newEntities.size positions,
     * and the scroll position is not changed here.
     */
    fun prependMessages(newEntities: List<ChatMessageEntity>) {
        if (newEntities.isEmpty()) {
            return
        }
        messages.addAll(0, newEntities)
        notifyItemRangeInserted(0, newEntities.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addOutgoingMessage(newMessage: Message, small: Boolean) {
        // toLong throws NumberFormatException unless groupId is numeric. When the mapper returns
        // null, no record is saved. It is stored unsent; the send callback marks it sent.
        val record = MessageRecordMapper.toRecord(groupId.toLong(), newMessage)
        record?.let { viewModel?.saveFailMessage(it) }

        val entity : ChatMessageEntity
        // Non-small messages get a mission so that sendUploadRequest progress reaches their
        // observers; small ones get none, and their upload updates only the url and the save.
        if(!small){
            val mission = ChatUploadMission()
            entity = ChatMessageEntity(newMessage, null, mission)
        }else{
            entity = ChatMessageEntity(newMessage, null)
        }

        messages.add(entity)

        //发送消息的回调
        val index = messages.indexOf(entity)

        // The callback receives the saved record, which may be null, and the row's index at the
        // moment it was appended.
        newMessage.setOnSendCompleteCallback(
            ChatSendCallback(
                record,
                this,
                index
            )
        )

        // Only FILE, IMAGE and VOICE start an upload; other content types rely on the send
        // callback alone. Image size is sent as 0, and image and voice names keep the slash from
        // the url, as in /a.jpg.
        if(newMessage.contentType == MessageContentType.FILE){
            val fileContent = newMessage.content as? FileMessageContent

            if(fileContent != null){
                sendUploadRequest(newMessage.localMsgId ?: "", fileContent.fileName ?: "", fileContent.fileSize.toLong(), fileContent.url)
            }
        } else if(newMessage.contentType == MessageContentType.IMAGE) {
            val imageContent = newMessage.content as? ImageMessageContent

            if(imageContent != null){

                var fileName = ""
                if(!TextUtils.isEmpty(imageContent.url)){
                    val startIndex = imageContent.url.lastIndexOf("/")
                    fileName = imageContent.url.substring(startIndex)
                }

                sendUploadRequest(newMessage.localMsgId ?: "", fileName, 0L, imageContent.url)
            }
        } else if(newMessage.contentType == MessageContentType.VOICE) {
            val voiceContent = newMessage.content as? VoiceMessageContent

            if(voiceContent != null){

                var fileName = ""
                if(!TextUtils.isEmpty(voiceContent.url)){
                    val startIndex = voiceContent.url.lastIndexOf("/")
                    fileName = voiceContent.url.substring(startIndex)
                }

                sendUploadRequest(newMessage.localMsgId ?: "", fileName, voiceContent.fileSize.toLong(), voiceContent.url)
            }
        }

        // Inserts just the new row instead of rebinding the whole list.
        if (index > -1) {
            notifyItemInserted(index)
        }
    }

    /**
     * Avatar taps are accepted and ignored.
     */
    override fun onMessageAvatarClick(messageEntity: ChatMessageEntity, position: Int) {

    }

    companion object
}
