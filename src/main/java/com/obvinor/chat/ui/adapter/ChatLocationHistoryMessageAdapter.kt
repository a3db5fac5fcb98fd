/*
 * Displays a chat history conversation in a RecyclerView, choosing a layout for each message and
 * binding it to the matching holder. The adapter's own messageList is the shared state:
 * getItemCount, getItemViewType and bindItem all index it by adapter position. replaceMessages and
 * prependMessages keep it aligned with the base adapter's data. getItemViewType decodes each
 * record's JSON body with Gson into a sender side and event type, then maps them to an int.
 * createItemViewHolder inflates one binding per pair of ints, and bindItem adds the time header
 * and calls the holder's bind method. Holder taps come back through ChatMessageListener, and
 * onMessageClick routes them to ChatMessageRenderer by message type.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat.ChatMessageListener
import app.chat.media.TimeFormatter
import app.chat.message.ChatMessageRenderer
import app.chat2.LoginServiceHelper
import com.obvinor.chat.databinding.ChatItemMessageCommentQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageEmptyBinding
import com.obvinor.chat.databinding.ChatItemMessageImageBinding
import com.obvinor.chat.databinding.ChatItemMessageInfoChangeBinding
import com.obvinor.chat.databinding.ChatItemMessageNotSupportBinding
import com.obvinor.chat.databinding.ChatItemMessageQuoteBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceFileBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceLocationBinding
import com.obvinor.chat.databinding.ChatItemMessageSendReviceVoiceBinding
import com.obvinor.chat.databinding.ChatItemSendReceiveTextBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.chat.ui.activity.ChatViewChatHistoryActivity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.chat.widget.viewHolder.ChatMessageCommentQuoteViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageEmptyViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageFileViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageImageViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageInfoChangeViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageLocationViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageQuoteViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageTextViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageUnSupportViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageVoiceViewHolder
import com.obvinor.chat.widget.viewHolder.ChatMessageBaseViewHolder
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * groupType, curAccountType and curUserId are not read here except to pass them into the holders'
 * bind methods.
 */
class ChatLocationHistoryMessageAdapter(
    val activity: ChatViewChatHistoryActivity,
    private val groupType: String,
    private val curAccountType: String,
    private val curUserId: String
) : BaseAdapter<ChatMessageEntity>(true),
    ChatMessageListener {
    /**
     * setOnItemClickListener stores a listener here, but bindItem registers the adapter itself on
     * every holder.
     */
    var messageListener: ChatMessageListener? = null

    /**
     * May stay null until a caller assigns it. It is passed as is to the holders and to the
     * renderer's image and custom click handlers.
     */
    var viewModel: ChatViewModel? = null
    /**
     * Backing list for every position lookup in this adapter, so a position must lie inside it
     * before it is bound or typed.
     */
    val messageList = ArrayList<ChatMessageEntity>()
    /**
     * The renderer gets this adapter as its listener. The same instance is shared by all holders
     * and by onMessageClick.
     */
    private var messageHandler: ChatMessageRenderer? = ChatMessageRenderer(activity, null, this)

    /**
     * Inserts older messages ahead of the current ones. With three new messages, the item that was
     * at index 0 moves to index 3. An empty list returns without touching messageList or
     * notifying.
     */
    fun prependMessages(newMessages: ArrayList<ChatMessageEntity>) {
        if (newMessages.isEmpty())
            return

        if (newMessages.isEmpty()) return

        // Thêm vào đầu danh sách
        messageList.addAll(0, newMessages)

        // Cập nhật UI
        insertData(0, newMessages, false)
        notifyItemRangeInserted(0, newMessages.size)
    }

    /**
     * item from the base adapter is only null-checked. The data actually bound is read from
     * messageList at position i.
     */
    override fun bindItem(holder: BaseVHolder, i: Int, binding: ViewBinding, item: ChatMessageEntity?) {
        // A null item, or a holder that is not a ChatMessageBaseViewHolder, is left unbound.
        if (holder !is ChatMessageBaseViewHolder || item == null) return

        val itemData = messageList[i]
        val itemType = getItemViewType(i)
        // Registering the adapter means taps inside any holder arrive in onMessageClick below.
        holder.setOnItemClickListener(this)
        val msg = itemData.oldMsg
        // Stays empty when there is no record or no body. Only the image, file, voice and
        // info-change holders receive it.
        var eventType = ""
        msg?.let {
            if (TextUtils.isEmpty(it.msg_body).not()) {
                // As in getItemViewType, a malformed msg_body is logged and leaves eventType
                // empty.
                try {
                    val body = Gson().fromJson(it.msg_body, ContentBodyTypeToken().type) as ChatMessageBodyEntity?

                    body?.extras?.let { extras ->
                        eventType = extras.eventType ?: ""
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.e(e)
                }
            }
        }
        // Each branch sets the time header before binding, because the header depends only on this
        // record and its predecessor. The unsupported holder gets the header and no binding. A
        // holder matching no branch gets neither.
        when (holder) {
            is ChatMessageTextViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bind(activity,itemData, itemType, i, messageHandler, groupType, viewModel,curAccountType,curUserId)
            }

            is ChatMessageImageViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bind(activity,itemData, itemType, i, viewModel, messageHandler, eventType, groupType,curAccountType,curUserId)
            }

            is ChatMessageFileViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bind(activity,itemData, itemType, i, viewModel, messageHandler, eventType, groupType,curAccountType,curUserId)
            }

            is ChatMessageVoiceViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bindData(
                    activity,
                    itemData,
                    itemType,
                    messageHandler,
                    i,
                    eventType, groupType,  viewModel,curAccountType,curUserId
                )
            }

            is ChatMessageLocationViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bindMessage(activity,itemType, itemData, messageHandler,viewModel, i, groupType,curAccountType,curUserId)
            }

            is ChatMessageInfoChangeViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.showMessage(activity,itemData,  
                    null, eventType
                )
            }

            is ChatMessageQuoteViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bindMessage(
                    activity,
                    itemData,
                    itemType,
                    i,
                    messageHandler,
                    curUserId
                )
            }

            is ChatMessageUnSupportViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
            }

            is ChatMessageCommentQuoteViewHolder -> {
                showTimeIfNeeded(msg, i, holder.binding.tvTime)
                holder.bindQuote(
                    activity,
                    itemData,
                    itemType,
                    i,
                    messageHandler,
                    curUserId
                )
            }
        }
    }

    /**
     * With isRefresh true the list is cleared first. With false the new items are appended, so 10
     * existing plus 5 gives 15. In both cases the same messageList instance is then handed to
     * setData.
     */
    fun replaceMessages(
        list: List<ChatMessageEntity>,
        isRefresh: Boolean = true
    ) {
        if (isRefresh) messageList.clear()
        messageList.addAll(list)
        setData(messageList, isRefresh)
    }

    /**
     * Shows the formatted time above a message only when at least two minutes separate it from the
     * previous row.
     */
    private fun showTimeIfNeeded(
        msg: ChatMessageRecordEntity?,
        position: Int,
        tvTime: TextView
    ) {
        // A missing record or create_time counts as 0, and so does the predecessor of position 0.
        // The first row therefore shows its time whenever its own time is at least 120000.
        val curTime = msg?.create_time ?: 0L
        val prevTime = if (position - 1 in messageList.indices) {
            messageList[position - 1].oldMsg?.create_time ?: 0L
        } else {
            0L
        }

        // Example: a previous time of 1000000 and a current time of 1100000 give a difference of
        // 100000, which is below 120000, so the header is hidden. A current time of 1120000 gives
        // exactly 120000 and shows it. A negative difference, from an out-of-order row, also hides
        // it.
        val diffMillis = curTime - prevTime
        val twoMinutes = 2 * 60 * 1000L
        if (diffMillis >= twoMinutes) {
            val formatter = TimeFormatter(activity, curTime)
            val timeToShow = formatter.format()
            tvTime.text = timeToShow
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.GONE
        }
    }

    /**
     * The live message (messageEntity.message) is preferred. The stored record oldMsg is consulted
     * only when it is absent. With neither, msgType stays empty and no branch runs.
     */
    override fun onMessageClick(
        binding: ViewBinding,
        messageEntity: ChatMessageEntity,
        sender: String,
        position: Int,
        isImage: Boolean
    ) {
        val tmpMessage = messageEntity.message
        val msg = messageEntity.oldMsg
        var msgType = ""
        var eventType = ""
        if (tmpMessage != null) {
            msgType = tmpMessage.msgType ?: ""
            if (tmpMessage.contentType == MessageContentType.CUSTOM) {
                // Custom content is read as CustomMessageContent only to pick up its eventType.
                val content = tmpMessage.content as CustomMessageContent
                eventType = content.eventType ?: ""
            }
        } else if (msg != null) {
            msgType = msg.msg_type ?: ""
            if (TextUtils.isEmpty(msg.msg_body).not()) {
                // The body JSON is decoded here only to obtain eventType for the voice branch.
                val body = Gson().fromJson(msg.msg_body, DispatchBodyTypeToken().type) as ChatMessageBodyEntity?

                body?.extras?.let { extras ->
                    eventType = extras.eventType ?: ""
                }
            }
        }

        // Any msgType other than the five listed is ignored.
        when (msgType) {
            "location" -> {
                messageHandler?.onLocationClick(messageEntity)
            }

            "image" -> {
                messageHandler?.onImageClick(messageEntity, position, viewModel)
            }

            "file" -> {
                // A "file" message flagged isImage by the holder opens the image handler instead
                // of the file handler.
                if (isImage) {
                    messageHandler?.onImageClick(messageEntity, position, viewModel)
                } else {
                    messageHandler?.onFileClick(messageEntity)
                }
            }

            "voice" -> {
                // The cast holds only when the tap came from the voice layout, which
                // createItemViewHolder uses for types 6 and 7.
                val voiceBinding = binding as ChatItemMessageSendReviceVoiceBinding
                messageHandler?.playVoice(
                    messageEntity,
                    position,
                    sender,
                    voiceBinding,
                    eventType
                )
            }

            "custom" -> {
                messageHandler?.onMessageClick(
                    activity,
                    messageEntity,
                    position,
                    viewModel,
                    sender,
                    binding
                )
            }
        }
    }

    /**
     * Resend, long press and avatar taps have no effect in this history list.
     */
    override fun onMessageResend(binding: ViewBinding, position: Int, item: ChatMessageEntity) {

    }

    override fun onMessageLongClick(view: View, messageEntity: ChatMessageEntity, position: Int) {

    }

    override fun onMessageAvatarClick(messageEntity: ChatMessageEntity, position: Int) {

    }

    /**
     * The count follows messageList, so an item shows up only after it is added there.
     */
    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * The sender side defaults to "send". It becomes "receive" only when extras.user decodes to an
     * entity whose id differs from the logged-in userName. A parse failure is logged, leaving side
     * "send" and eventType empty.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = messageList[position].oldMsg
        var msgType = msg?.msg_type ?: ""
        var eventType = ""
        var sendType = "send"
        if (TextUtils.isEmpty(msg?.msg_body).not()) {
            try {
                val msgBody = Gson().fromJson(msg?.msg_body, MessageBodyTypeToken().type) as ChatMessageBodyEntity?
                val extras = msgBody?.extras
                if (extras != null) {
                    if (TextUtils.isEmpty(extras.user).not()) {
                        val sendUser = Gson().fromJson(
                            extras.user,
                            ExtrasUserTypeToken().type
                        ) as ChatMessageExtrasUserEntity?

                        sendType = if (LoginServiceHelper.instance.userName == sendUser?.id) {
                            "send"
                        } else {
                            "receive"
                        }
                    }
                    eventType = extras.eventType ?: ""
                }
            } catch (e: java.lang.Exception) {
                LogUtils.e(e)
            }
        }

        // Each plain type maps to an even number when sent and the next odd number when received.
        // Example: "image" from another user gives 3. Custom events "5", "6" and "7" reuse the
        // image, file and voice numbers. "4" and "8" share 14/15. "1000" gives 8 for both sides,
        // and any other custom event gives 19.
        return when (msgType) {
            "text" -> {
                if (sendType == "send") 0 else 1
            }

            "image" -> {
                if (sendType == "send") 2 else 3
            }

            "file" -> {
                if (sendType == "send") 4 else 5
            }

            "voice" -> {
                if (sendType == "send") 6 else 7
            }

            "custom" -> {
                when (eventType) {
                    "4" -> {
                        if (sendType == "send") 14 else 15
                    }

                    "5" -> {
                        if (sendType == "send") 2 else 3
                    }

                    "6" -> {
                        if (sendType == "send") 4 else 5
                    }

                    "7" -> {
                        if (sendType == "send") 6 else 7
                    }

                    "8" -> {
                        if (sendType == "send") 14 else 15
                    }

                    "9" -> {
                        if (sendType == "send") 16 else 17
                    }

                    "1000" -> {
                        8
                    }

                    else -> {
                        19
                    }
                }
            }

            "location" -> {
                if (sendType == "send") 12 else 13
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Returns 0 for every position.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun setOnItemClickListener(listener: ChatMessageListener) {
        messageListener = listener
    }

    /**
     * Each send/receive pair shares one binding class. The holder is told the side through the
     * itemType passed to its bind method. Inflating with attachToRoot false leaves attachment to
     * the RecyclerView.
     */
    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return when (viewType) {
            0, 1 -> {
                val binding = ChatItemSendReceiveTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageTextViewHolder(binding)
            }

            2, 3 -> {
                val binding = ChatItemMessageImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageImageViewHolder(binding)
            }

            4, 5 -> {
                val binding = ChatItemMessageSendReviceFileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageFileViewHolder(binding)
            }

            6, 7 -> {
                val binding = ChatItemMessageSendReviceVoiceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageVoiceViewHolder(binding)
            }

            8 -> {
                val binding = ChatItemMessageInfoChangeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageInfoChangeViewHolder(binding)
            }

            12, 13 -> {
                val binding = ChatItemMessageSendReviceLocationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageLocationViewHolder(binding)
            }

            14, 15 -> {
                val binding = ChatItemMessageQuoteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageQuoteViewHolder(binding)
            }

            16, 17 -> {
                val binding = ChatItemMessageCommentQuoteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageCommentQuoteViewHolder(binding)
            }

            19 -> {
                val binding = ChatItemMessageNotSupportBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMessageUnSupportViewHolder(binding)
            }

            else -> {
                val binding = ChatItemMessageEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ChatMessageEmptyViewHolder(binding)
            }
        }
    }

    /**
     * These subclasses keep the generic target type at runtime so Gson can decode into it. Three
     * of the tokens describe the same nullable ChatMessageBodyEntity.
     */
    class MessageBodyTypeToken : TypeToken<ChatMessageBodyEntity?>() {}
    class ExtrasUserTypeToken : TypeToken<ChatMessageExtrasUserEntity?>() {}

    /**
     * ContentBodyTypeToken is used by bindItem and DispatchBodyTypeToken by onMessageClick, both
     * decoding the same body type.
     */
    class ContentBodyTypeToken : TypeToken<ChatMessageBodyEntity?>() {}
    class DispatchBodyTypeToken : TypeToken<ChatMessageBodyEntity?>() {}
}
