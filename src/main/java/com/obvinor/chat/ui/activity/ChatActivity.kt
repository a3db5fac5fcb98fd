/*
 * Shows one group chat. It takes the group id from the launch extra or a deep link, builds the
 * message list and adapter, and attaches itself to the input view, keyboard layout, app-status
 * callbacks and the chat manager. Messages and group info reach it from ViewModel flows collected
 * in lifecycleScope and from onMessageReceived, which sorts custom IM events by eventType and
 * eventId. Voice, image, file and location content goes out through sendMessage into the adapter.
 * Whether the user can type depends on isBlacklisted and isForbidden, which group info and
 * incoming events both set; updateInputState applies them to the view.
 */
package com.obvinor.chat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityChatBinding
import com.obvinor.chat.entity.ChatGroupAtMessageMemberEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupMembersEntity
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.ui.adapter.ChatMessageAdapter
import com.obvinor.chat.ui.dialog.ChatGroupAtMessageDialog
import com.obvinor.chat.ui.dialog.ChatQuoteInfoDialog
import com.obvinor.chat.ui.viewmodel.ChatModifyStatusViewModel
import com.obvinor.chat.ui.viewmodel.ChatQuoteViewModel
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.chat.widget.keyboard.ChatInputView
import com.obvinor.chat.widget.keyboard.KeyboardAwareLinearLayout
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.ChatEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.PermissionDeniedDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.draravo.calling.entity.CallMemberEntity
import com.draravo.calling.ui.activity.CallInviteMemberActivity
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.FileMessageContent
import com.draravo.lib_websocket.im.bean.ImageMessageContent
import com.draravo.lib_websocket.im.bean.LocationMessageContent
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageContent
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.draravo.lib_websocket.im.bean.TextMessageContent
import com.draravo.lib_websocket.im.bean.VoiceMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.bean.FileItemEntity
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import chat.ChatManager
import app.chat.media.ChatGroupManager
import chat.permissions.ChatPermissions
import app.chat.media.ChatMessageBuilder
import app.chat.media.MessageRecordMapper
import app.chat.media.ChatReportHelper
import app.chat.media.GroupIdRegistry
import app.chat.media.TimerRegistry
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.chat2.PermissionTipOverlay
import app.callback.ChatMessageListener
import websocket.ImListener
import app.util.DeepLinkParser
import app.util.FileUrlChecker
import app.util.ImageUtils
import app.util.MainHandler
import upload.OssUploader
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lqr.imagepicker.bean.FileItem

/**
 * 聊天窗口
 */
@Route(path = "/chat/page")
class ChatActivity :
    BaseCompatActivity<ChatActivityChatBinding>(),
    ChatInputView.InputMoreClickListener,
    ChatInputView.MessageHandler,
    ChatInputView.ChatInputHandler,
    ChatMessageListener,
    ChatInputView.StartActivityListener,
    ChatInputView.PanelStateListener,
    KeyboardAwareLinearLayout.KeyboardShownListener,
    KeyboardAwareLinearLayout.KeyboardHiddenListener,
    ImListener,
    Utils.OnAppStatusChangedListener {
    /**
     * Also returned by createViewModel, so the base class and this activity work with the same
     * instance; the adapter gets it through setOnViewModel too.
     */
    private val chatViewModel: ChatViewModel by viewModels()
    /**
     * Its quoteInfo emissions open ChatQuoteInfoDialog; onActionSelected starts the loads that
     * produce them.
     */
    private val quoteViewModel: ChatQuoteViewModel by viewModels()

    /**
     * 消息列表适配器
     */
    var messageAdapter: ChatMessageAdapter? = null

    /**
     * 当前分组id
     */
    var groupId: Long = 0
    /**
     * The page sent on pull-to-refresh; reloadMessages resets it to 1.
     */
    var pageNum = 1

    /**
     * 是否发送过消息
     */
    private var hasSentMessage = false
    /**
     * Created in initChatGroup and handed to the recycler view; it stays null until then.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * 是否显示警告遮罩层
     */
    private var isBlacklisted = false

    /**
     * 是否被禁言
     */
    private var isForbidden = false

    /**
     * 是否为历史聊天记录
     */
    private var isHistory: Boolean = false

    /**
     * 群组名称
     */
    private var groupName: String = ""

    /**
     * 询单标题
     */
    private var inquiryName: String = ""

    /**
     * @消息选择对话框
     */
    private var atMessageDialog: ChatGroupAtMessageDialog? = null
    /**
     * Replaced on every applyGroupInfo; updateTitle treats null or empty as a member count of 0
     * and shows no count.
     */
    private var members: ArrayList<ChatGroupMembersEntity>? = null
    /**
     * Fetched in initChatGroup; while it is null, hideKeyboard does nothing.
     */
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Resolves groupId first, because the adapter, registry and status calls below all take it as
     * a string. For example, extra 12 with no URI gives 12; extra 12 with group_id=34 gives 34;
     * extra 12 with group_id=abc keeps 12.
     */
    private fun initChatGroup() {
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        // A missing extra leaves groupId at 0.
        if (intent != null) {
            groupId = intent.getLongExtra("extra_chat_more_group_id", 0)
        }
        // A deep link can override the extra when its group_id query parameter parses as a Long.
        val uri = this.intent.data
        if (uri != null) {
            // This local shadows the field, so the assignment below has to write this.groupId
            // explicitly.
            val groupId = DeepLinkParser.getUriQueryParam(uri, "group_id")
            // A null parameter keeps the current id through the elvis operator. A non-numeric one
            // throws NumberFormatException, and the catch also keeps the current id.
            this.groupId = try {
                groupId?.toLong() ?: this.groupId
            } catch (e: NumberFormatException) {
                this.groupId
            }
        }
        // Only a positive id is registered, the one resolved from the extra and the data URI,
        // which onDestroy removes.
        if (groupId > 0) {
            GroupIdRegistry.addGroupId(groupId.toString())
        }
        // The more-info icon on the right; the click listener set in initListeners opens the group
        // info page.
        binding.titleBar.setSrcRight(getDrawable(R.drawable.chat_icon_more_info))
        // The adapter gets the group id as a string when it is constructed, along with the chat
        // ViewModel.
        messageAdapter = ChatMessageAdapter(this, groupId.toString()).apply {
            setOnViewModel(chatViewModel)
        }
        // This activity handles the adapter's pop-menu actions, through the message callbacks
        // further down.
        messageAdapter?.setOnPopActionClickListener(this)
        layoutManager = LinearLayoutManager(this)
        // layoutManager was assigned on the line above, so the non-null assertion holds here.
        binding.recyclerView.setLayoutManager(layoutManager!!)
        messageAdapter?.let {
            binding.recyclerView.setMessageAdapter(it)
        }
        // Reports this user's status in the group as true on entry; exitChat reports false through
        // ChatModifyStatusViewModel.
        chatViewModel.setGroupUserStatus(groupId.toString(), LoginServiceHelper.instance.userName, true)
        // What this loads arrives on groupInfoCache, which the collector in initListeners handles.
        chatViewModel.loadGroupInfoCache(groupId.toString())
    }

    /**
     * The touch listener below returns false without calling performClick, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // Enables onForeground and onBackground; onDestroy unregisters it.
        AppUtils.registerAppStatusChangedListener(this)
        //返回按钮
        binding.titleBar.setBackOnClickListener {
            exitChat()
        }
        // Pull-to-refresh requests the page in pageNum; this listener does not change it, and only
        // reloadMessages resets it to 1.
        binding.refreshLayout.setOnRefreshListener {
            chatViewModel.loadMessages(groupId.toString(), pageNum)
        }
        binding.inputView.setChatInputHandler(this)
        binding.inputView.setMessageHandler(this)
        binding.inputView.setOnInputMoreClickListener(this)
        // The group info page gets isHistory, so it knows when the chat is read-only.
        binding.titleBar.setIvEndOnClickListener {
            hideKeyboard()
            ChatGroupInfoActivity.start(this@ChatActivity, groupId, isHistory)
        }
        binding.inputView.setStartActivityListener(this)
        // Any touch on the list returns the input to text mode and hides the keyboard. Returning
        // false lets the RecyclerView still handle the same touch for scrolling.
        binding.recyclerView.setOnTouchListener { v, event ->
            binding.inputView.showTextInputInLayout()
            hideKeyboard()
            return@setOnTouchListener false
        }
        // Panel callbacks come in as onPanelShown and onPanelHidden; keyboard callbacks come in as
        // onKeyboardHidden and onLayoutChanged.
        binding.inputView.setOnConversationInputPanelStateChangeListener(this)
        binding.rootLinearLayout.addOnKeyboardShownListener(this)
        binding.rootLinearLayout.addOnKeyboardHiddenListener(this)
        // Every emission replaces the adapter's whole list. For a live chat it also marks messages
        // read up to the current time and sets hasSentMessage, so exitChat will post the set-top
        // event.
        lifecycleScope.launch {
            chatViewModel.messages.collect {
                messageAdapter?.setMessages(it)
                if (!isHistory) {
                    chatViewModel.markMessagesRead(groupId, System.currentTimeMillis())
                    hasSentMessage = true
                }
            }
        }
        lifecycleScope.launch {
            // True once the user is marked present in the group: the group's unread count is 0.
            chatViewModel.loading.collect(UnreadEventPoster(this@ChatActivity))
        }
        lifecycleScope.launch {
            // Cached and fresh group info both go through applyGroupInfo; whichever arrives last
            // decides the title and input state.
            chatViewModel.groupInfo.collect(GroupInfoSaver(this@ChatActivity))
        }
        lifecycleScope.launch {
            // The info the page opens with also loads the group's latest messages.
            chatViewModel.groupInfoCache.collect(GroupInfoRefresher(this@ChatActivity))
        }
        // Every quoteInfo emission shows a new dialog on top of this activity.
        lifecycleScope.launch {
            quoteViewModel.quoteInfo.collect {
                ChatQuoteInfoDialog.show(this@ChatActivity, it)
            }
        }
        lifecycleScope.launch {
            chatViewModel.historyMessages.collect(AdapterDataReplacer(this@ChatActivity))
        }
        // launchWhenStarted pauses this collection while the activity is below STARTED; the plain
        // launch collectors above keep running.
        lifecycleScope.launchWhenStarted {
            chatViewModel.localHistory.collect(HistoryPageCollector(this@ChatActivity))
        }
        //语音录制发送监听
        binding.inputView.setOnSendVoiceMessageListener(object : ChatInputView.VoiceMessageListener {
            // The recorded file is sent from its local path. File.length() is a Long, and toInt
            // keeps only its low 32 bits.
            override fun onVoiceRecorded(
                voiceFile: File,
                duration: Int,
                fileSuffix: String,
            ) {
                val voiceContent = VoiceMessageContent()
                voiceContent.fileType = fileSuffix
                voiceContent.url = voiceFile.absolutePath
                voiceContent.fileSize = voiceFile.length().toInt()
                voiceContent.duration = duration
                voiceContent.fileName = voiceFile.name
                // Passing false skips ChatMessageBuilder.saveMessage in sendMessage; the message
                // is only added to the adapter.
                sendMessage(voiceContent, false)
            }
        })
        // Paused below STARTED, like the localHistory collector.
        lifecycleScope.launchWhenStarted {
            chatViewModel.recordList.collect(MessageListAppender(this@ChatActivity))
        }
        lifecycleScope.launch {
            // Messages sent while the app was in the background, less those already shown.
            chatViewModel.fileRecords.collect(NewMessageFilter(this@ChatActivity))
        }
    }


    /**
     * The status and navigation bars are white. fitsSystemWindows is only requested from
     * ImmersionBar when there is no base binding; initView sets it on the base root otherwise.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(getBaseBinding() == null)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Order matters. The chat manager registration comes first, initChatGroup then sets groupId
     * and messageAdapter, and only after that does initListeners install collectors and callbacks
     * that read both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getBaseBinding()?.root?.fitsSystemWindows = true
        ChatManager.getInstance().register(this, this)
        initChatGroup()
        initListeners()
    }

    override fun createBinding(): ChatActivityChatBinding {
        return ChatActivityChatBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return chatViewModel
    }

    /**
     * chatType is compared with localized string resources, so the caller has to pass the same
     * localized label. The numbers 1 and 2 given to ChatPermissions are the codes that
     * openMediaPicker and openMediaPickerByType use to choose the album or the file list.
     */
    override fun onActionSelected(chatType: String) {
        if (chatType == getString(R.string.chat_text_photo_album)) {
            PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_STORAGE")
            // From API 33 the album asks for the media-images permission; older versions ask for
            // storage.
            if (Build.VERSION.SDK_INT >= 33) {
                ChatPermissions.requestMediaImages(this, 1)
            } else {
                ChatPermissions.requestStorage(this, 1)
            }
        } else if (chatType == getString(R.string.chat_text_photograph)) {
            PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_CAMERA")
            ChatPermissions.requestCamera(this)
        } else if (chatType == getString(R.string.chat_text_location)) {
            PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_LOCATION")
            ChatPermissions.requestLocationPermission(this)
        } else if (chatType == getString(R.string.chat_text_file)) {
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_STORAGE")
                ChatPermissions.requestMediaImages(this, 2)
            } else {
                PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_STORAGE")
                ChatPermissions.requestStorage(this, 2)
            }
        } else if (chatType == getString(R.string.chat_text_quote)) {
            // Group type 1 loads a quote by quotaId and type 2 an order by orderId. Any other type
            // does nothing. A missing group info or id passes an empty string.
            when (ChatGroupManager.getGroupType()) {
                1 -> {
                    quoteViewModel.loadQuote(ChatGroupManager.getCurrentGroupInfo()?.quotaId ?: "")
                }
                2 -> {
                    quoteViewModel.loadOrder(ChatGroupManager.getCurrentGroupInfo()?.orderId ?: "")
                }
            }
        } else if (chatType == getString(R.string.call_text_voice_call)) {
            // Code 2 here stands apart from the code 1 that requestPermission uses for voice
            // recording; inviteMembers only acts on code 2.
            PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_VOICE")
            ChatPermissions.requestAudio(this, 2)
        }
    }

    /**
     * Asked for by the input view before it records voice, with code 1.
     */
    override fun requestPermission() {
        PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_VOICE")
        ChatPermissions.requestAudio(this, 1)
    }

    /**
     * 1 starts the overlay, 2 hides it after SHOW_VOICE_HINT_DELAY, 3 shows the cancel hint, and 4
     * and 5 show an error that clears after one second. Any other state is ignored.
     */
    override fun onRecordStateChanged(state: Int) {
        when (state) {
            1 -> startVoiceRecord()
            2 -> hideVoiceLayerAfterDelay()
            3 -> showCancelVoiceHint()
            4,
            5 -> showVoiceRecordError(state)
        }
    }

    override fun onPanelShown() {
        onSoftInputShown()
    }

    override fun onPanelHidden() {

    }

    /**
     * Builds a new selection dialog every time it is called. The chosen member is inserted into
     * the input with a display label next to the member entity.
     */
    override fun onMentionRequested() {
        hideKeyboard()
        atMessageDialog = ChatGroupAtMessageDialog()
        atMessageDialog?.setGroupInfo(groupId,ChatGroupManager.getGroupType().toString())
        atMessageDialog?.setMemberSelectListener {
            // memberType 1 is inserted with the localized "everyone" label in place of a member
            // name.
            if (it.memberType == 1) {
                val atNickNames = ArrayList<String>()
                atNickNames.add(getString(R.string.chat_text_everyone))
                val atMember = ArrayList<ChatGroupAtMessageMemberEntity>()
                atMember.add(it)
                binding.inputView.insertAtMembers(atNickNames, atMember)
            } else {
                // When groupMemberInfo is null, nothing is inserted.
                it.groupMemberInfo?.let { member ->
                    val atNickNames = ArrayList<String>()
                    // In a multiparty group, a voyageManager account is labelled with nickName and
                    // every other account with groupNickName. Other groups always use nickName,
                    // and a missing name becomes an empty string.
                    if (it.isMultipartyGroup) {
                        if (it.groupMemberInfo?.accountType == "voyageManager") {
                            atNickNames.add(it.groupMemberInfo?.nickName ?: "")
                        } else {
                            atNickNames.add(it.groupMemberInfo?.groupNickName ?: "")
                        }
                    } else {
                        atNickNames.add(it.groupMemberInfo?.nickName ?: "")
                    }
                    val atMember = ArrayList<ChatGroupAtMessageMemberEntity>()
                    atMember.add(it)
                    binding.inputView.insertAtMembers(atNickNames, atMember)
                }
            }
        }
        if (atMessageDialog?.dialog != null && atMessageDialog?.dialog!!.isShowing) {
            atMessageDialog?.dismiss()
        }
        // Shown under the tag selectAtMember.
        atMessageDialog?.safeShow(supportFragmentManager, "selectAtMember")
    }


    override fun onLayoutChanged() {
        onSoftInputShown()
    }

    /**
     * Besides hiding input, isHistory stops the messages collector from marking messages read and
     * is passed on to the group info page.
     */
    private fun hideInputForHistory() {
        binding.inputView.visibility = View.GONE
        isHistory = true
    }

    // 拉取最后一条消息之后的记录
    override fun onForeground(activity: Activity) {
        // The time comes from the last message's new-format msgCtime, then from its old-format
        // msg_ctime, and -1 otherwise. For example, msgCtime 5000 requests records after "5000".
        val msgTime: Long? = if (messageAdapter?.lastMessage?.message != null) {
            messageAdapter?.lastMessage?.message?.msgCtime
        } else if (messageAdapter?.lastMessage?.oldMsg != null) {
            messageAdapter?.lastMessage?.oldMsg?.msg_ctime
        } else {
            -1L
        }
        // No load happens for a null, zero or negative time, for example when the list is empty.
        if (msgTime != null && msgTime > 0) {
            chatViewModel.loadFileRecords(groupId.toString(), msgTime.toString())
        }
    }

    /**
     * Events for other groups are dropped, so the checks below can take groupId as this chat's id.
     */
    override fun onMessageReceived(groupId: Long, msg: Message) {
        if (groupId != this.groupId) {
            return
        }
        when (msg.contentType) {
            // Plain content goes in with isSystemEvent false, so it sets hasSentMessage to true.
            MessageContentType.TEXT,
            MessageContentType.IMAGE,
            MessageContentType.FILE,
            MessageContentType.VOICE,
            MessageContentType.LOCATION -> addMessage(msg, false)

            MessageContentType.CUSTOM -> {
                // Custom content that is not a CustomMessageContent is ignored.
                val content = msg.content as? CustomMessageContent
                if (content != null) {
                    val eventType = content.eventType
                    val eventId = content.eventId
                    content.operator
                    // The content's own msgId is used when it is non-empty; otherwise the
                    // message's, and an empty string if both are missing.
                    val msgId = if (!TextUtils.isEmpty(content.msgId)) content.msgId else msg.msgId ?: ""
                    val blackUserId = content.blackUserId
                    val fromId = msg.fromID
                    when (eventType) {
                        "1000" -> {
                            // These event ids reload group info and then add the event as a system
                            // message. Event ids not listed under this event type are dropped.
                            when (eventId) {
                                "102", "106", "107", "108" -> {
                                    chatViewModel.loadGroupInfo(groupId.toString())
                                    addMessage(msg)
                                }

                                "103", "104", "105", "109", "111", "161", "162", "163" -> addMessage(msg)
                                "112" -> messageAdapter?.handleRevokeCommand(msg)
                            }
                        }

                        "1001" -> {
                            // Sets the status of the message with that msgId to 1 for event 121
                            // and to 0 for event 122.
                            if (eventId == "121") {
                                messageAdapter?.updateMessageStatus(msgId, 1)
                            } else if (eventId == "122") {
                                messageAdapter?.updateMessageStatus(msgId, 0)
                            }
                        }

                        "1002" -> {
                            // Only applies when the event names the current user. The state change
                            // is posted to MainHandler before it touches the input views.
                            if (LoginServiceHelper.instance.userName == blackUserId) {
                                if (eventId == "131") {
                                    MainHandler.getInstance().post {
                                        isBlacklisted = true
                                        updateInputState(true, isForbidden)
                                    }
                                } else if (eventId == "132") {
                                    MainHandler.getInstance().post {
                                        isBlacklisted = false
                                        updateInputState(false, isForbidden)
                                    }
                                }
                            }
                        }

                        "1003" -> {
                            // Only applies when the current user is the sender. Unlike the branch
                            // above, it updates the views directly, without posting to
                            // MainHandler.
                            if (eventId == "141") {
                                if (fromId == LoginServiceHelper.instance.userName) {
                                    isForbidden = true
                                    updateInputState(isBlacklisted, true)
                                }
                            } else if (eventId == "142" && fromId == LoginServiceHelper.instance.userName) {
                                isForbidden = false
                                updateInputState(isBlacklisted, false)
                            }
                        }

                        "1004" -> {
                            // Marks each listed id as deleted; a null id is passed as an empty
                            // string.
                            if (eventId == "151" && groupId == this.groupId && content.msgIds != null) {
                                for (id in content.msgIds!!) {
                                    messageAdapter?.markDeletedById(id ?: "")
                                }
                            }
                        }

                        else -> addMessage(msg, false)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The default isSystemEvent true sets hasSentMessage to false. So if the user sends a message
     * and an event 103 arrives afterwards, exitChat no longer posts the set-top event.
     */
    private fun addMessage(message: Message, isSystemEvent: Boolean = true) {
        hasSentMessage = !isSystemEvent
        // Runs in lifecycleScope, so the adapter update and the scroll to the bottom happen on the
        // main dispatcher.
        lifecycleScope.launch {
            messageAdapter?.addMessage(message)
            onSoftInputShown()
        }
    }


    /**
     * 添加到 RecyclerView
     *
     * @param content
     */
    override fun sendMessage(content: MessageContent, showLoading: Boolean) {
        // Every outgoing content passes through here. Only when showLoading is true is the built
        // message also saved through ChatMessageBuilder with the chat ViewModel.
        hasSentMessage = true
        val message: com.draravo.lib_websocket.im.bean.Message = ChatMessageBuilder
            .buildMessage(content)
        messageAdapter?.addOutgoingMessage(message, showLoading)
        if (showLoading) {
            ChatMessageBuilder
                .saveMessage(chatViewModel, message)
        }
        onSoftInputShown()
    }
    /**
     * Scrolls to the newest message. Sending, receiving, opening a panel and layout changes all
     * call it.
     */
    override fun onSoftInputShown() {
        binding.recyclerView.scrollToBottom()
    }

    /**
     * Does nothing before initChatGroup has set inputMethodManager.
     */
    private fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(
            binding.inputView.editText.windowToken,
            0
        )
    }
    /**
     * Hides the recording overlay 500 ms after a normal end of recording.
     */
    private fun hideVoiceLayerAfterDelay() {
        MainHandler.getInstance()
            .postDelayed({ binding.layoutVoice.visibility = View.GONE }, SHOW_VOICE_HINT_DELAY)
    }

    private fun showCancelVoiceHint() {
        binding.ivVolumeHint.setImageResource(R.drawable.chat_icon_volume_dialog_cancel)
        binding.tvRecordVoice.text=getString(R.string.jmui_cancel_record_voice_hint)
    }
    override fun onKeyboardHidden() {
    }

    fun onInputCollapsed() {
    }

    /**
     * Takes the id from the new-format message, then from the old-format one; an empty id skips
     * the check. When checkMessageStatus reports true, the message is marked deleted; otherwise a
     * retraction-failure toast is shown.
     */
    override fun onMessageAdded(messageEntity: ChatMessageEntity) {
        val id: String = if (messageEntity.message != null) {
            messageEntity.message!!.msgId ?: ""
        } else if (messageEntity.oldMsg != null) {
            messageEntity.oldMsg!!.msgid ?: ""
        } else {
            ""
        }
        if (!TextUtils.isEmpty(id)) {
            chatViewModel
                .checkMessageStatus(id, groupId.toString()) {
                    if (it) {
                        messageAdapter?.markDeletedById(id)
                    } else {
                        ToastUtils.showShort(getString(R.string.chat_text_message_retraction_fail))
                    }
                }
        }
    }

    /**
     * Copies the message's text to the clipboard. New-format messages give their text content, and
     * non-text content gives an empty string. Old-format messages are read from the msg_body JSON.
     */
    override fun onMessageUpdated(messageEntity: ChatMessageEntity) {
        val clip = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clip.setPrimaryClip(
            ClipData.newPlainText(
                "message",
                if (messageEntity.message != null) {
                    (messageEntity.message?.content as? TextMessageContent)?.text ?: ""
                } else if (messageEntity.oldMsg != null && !TextUtils.isEmpty(messageEntity.oldMsg!!.msg_body)) {
                    // The body JSON is parsed into ChatMessageBodyEntity; a null result copies an
                    // empty string.
                    val body = Gson().fromJson<ChatMessageBodyEntity>(
                        messageEntity.oldMsg!!.msg_body,
                        object : TypeToken<ChatMessageBodyEntity?>() {}.type
                    )
                    if (body != null) body.extras?.text else ""
                } else {
                    ""
                }
            )
        )
        ToastUtils.showShort(resources.getString(R.string.chat_text_copy_success_tip))
    }

    /**
     * Passes the message and group id to ChatReportHelper.report.
     */
    override fun onMessageRemoved(messageEntity: ChatMessageEntity) {
        ChatReportHelper.report(this, messageEntity, groupId.toString())
    }

    override fun onBackground(activity: Activity) {
    }

    /**
     * Reads the picker's list from extra_result_items. Each item with a non-empty path is sent as
     * an image, with width and height taken from the first and second values of
     * ImageUtils.getImageSize.
     */
    private fun handleImageResult(data: Intent?) {
        data?.let {
            val itemList =
                it.getSerializableExtra("extra_result_items") as? java.util.ArrayList<FileItem>
            if (itemList != null && itemList.size > 0) {
                for (item in itemList) {
                    FileUrlChecker.checkPath(item.path)
                    if (!TextUtils.isEmpty(item.path)) {
                        val imageSize = ImageUtils.getImageSize(item.path)
                        val imageContent = ImageMessageContent()
                        imageContent.url = item.path

                        imageContent.width = imageSize.first.toDouble()
                        imageContent.height = imageSize.second.toDouble()
                        imageContent.fileName = item.name
                        imageContent.fileSize = item.size
                        sendMessage(imageContent, false)
                    }
                }
            }
        }
    }
    /**
     * Type 1 opens the image grid with multi-select and a limit of 9; type 2 opens the file list;
     * any other type dismisses the tip and opens nothing.
     */
    fun openMediaPicker(type: Int) {
        PermissionTipOverlay.dismissTipSafely()
        when (type) {
            1 -> ImageGridActivity.start(this, true, 9)
            2 -> FileListActivity.start(this)
        }
    }
    /**
     * The adapter helper is released before super.onPause, and the keyboard is hidden afterwards.
     */
    override fun onPause() {
        messageAdapter?.releaseHelper()
        super.onPause()
        hideKeyboard()
    }

    override fun onBackPressed() {
        exitChat()
    }
    /**
     * Undoes what initChatGroup and initView set up: the group id registration, the chat manager
     * listener and the app-status listener. It also cancels every timer in TimerRegistry and every
     * non-null upload task in OssUploader after super.onDestroy.
     */
    override fun onDestroy() {
        messageAdapter?.releaseHelper()
        GroupIdRegistry.removeGroupId(groupId.toString())
        TimerRegistry.cancelAll()
        ChatManager.getInstance().unregister(this,this)
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
        OssUploader.getUploadTasks()?.forEach {
            it ?: return@forEach
            it.cancel()
        }
    }

    /**
     * EventBus calls this on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEvent) {
        when (event.eventType) {
            // 更新群名
            ChatEvent.EVENT_TYPE_CHANGE_GROUP_NAME -> {
                // Only the name changes; updateTitle reuses the current members and inquiryName.
                groupName = event.groupName
                updateTitle()
            }
            //结束当前聊天
            ChatEvent.EVENT_TYPE_DELETE_CONVERSATION -> {
                // Removes the more-info icon and closes the chat.
                binding.titleBar.setSrcRight(null)
                finish()
            }
            //聊天记录此时为可查看状态
            ChatEvent.EVENT_TYPE_DISBAND_GROUP -> {
                // A disbanded group stays readable but input is hidden, history mode is set and
                // the more-info entry is removed.
                hideInputForHistory()
                binding.titleBar.setSrcRight(null)
            }
            //刷新消息
            ChatEvent.EVENT_TYPE_DELETE_ALL_MESSAGE -> {
                reloadMessages()
            }
        }
    }

    /**
     * Dismisses the permission tip first, then opens the camera.
     */
    fun openCamera() {
        PermissionTipOverlay.dismissTipSafely()
        ImageCameraActivity.start(this)
    }

    /**
     * Sets privacy show and agree for both the AMap map SDK and its search services. This happens
     * before the location search page opens, since AMap requires these calls before its services
     * are used.
     */
    fun initMapPrivacy() {
        PermissionTipOverlay.dismissTipSafely()

        //同意高德地图隐私合规
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        ChatSearchLocationActivity.start(this)
    }

    /**
     * Records a location refusal as DENIED so that the next showLocationPermissionDenied only
     * dismisses the tip.
     */
    fun clearLocationPermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_LOCATION",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED)
    }

    /**
     * When the status is DENIED, only the tip is dismissed; otherwise denied dialog type 4 is
     * shown. Either way the status ends as PERMANENTLY_REJECTED. A second call after that
     * therefore shows the dialog again.
     */
    fun showLocationPermissionDenied() {
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_LOCATION") == PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionTipOverlay.dismissTipSafely()
        } else {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(4).build().show(supportFragmentManager, "location")
        }
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_LOCATION",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED)
    }

    /**
     * A single-button dialog whose only button uses the cancel label and does nothing besides
     * closing.
     */
    fun showSensitiveWordDialog() {
        CommonDialog.Builder()
            .withMessage(getString(R.string.common_text_sensitive_word_hint))
            .withConfirmAction(getString(R.string.cancel)){}
            .build().show(supportFragmentManager,"word")
    }

    /**
     * The API 33 counterpart of clearLegacyStoragePermission, with the same effect on the storage
     * status.
     */
    @RequiresApi(33)
    fun clearStoragePermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED)
    }

    /**
     * Same flow as the legacy version: dismiss when the status is DENIED, otherwise show denied
     * dialog type 2, then mark it PERMANENTLY_REJECTED.
     */
    @RequiresApi(33)
    fun showStoragePermissionDenied() {
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_STORAGE") == PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionTipOverlay.dismissTipSafely()
        } else {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(2).build().show(supportFragmentManager, "storage")
        }
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED)
    }

    /**
     * Same mapping as openMediaPicker: 1 opens the image grid with a limit of 9, and 2 opens the
     * file list.
     */
    @RequiresApi(33)
    fun openMediaPickerByType(requestCode: Int) {
        PermissionTipOverlay.dismissTipSafely()
        when (requestCode) {
            1 -> ImageGridActivity.start(this, true, 9)
            2 -> FileListActivity.start(this)
        }
    }

    /**
     * Records a storage refusal on versions below API 33 as DENIED.
     */
    fun clearLegacyStoragePermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED)
    }

    /**
     * Shows denied dialog type 2 unless the status is DENIED; the status then becomes
     * PERMANENTLY_REJECTED.
     */
    fun showLegacyStoragePermissionDenied() {
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_STORAGE") == PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionTipOverlay.dismissTipSafely()
        } else {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(2).build().show(supportFragmentManager, "storage")
        }
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED)
    }

    /**
     * Records a camera refusal as DENIED.
     */
    fun clearCameraPermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_CAMERA",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED)
    }

    /**
     * Camera uses denied dialog type 1 and follows the same status rules as location and storage.
     */
    fun showCameraPermissionDenied() {
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_CAMERA") == PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionTipOverlay.dismissTipSafely()
        } else {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(1).build().show(supportFragmentManager, "camera")
        }
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_CAMERA",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED)
    }

    /**
     * Records a microphone refusal as DENIED.
     */
    fun clearVoicePermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_VOICE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED)
    }

    /**
     * Voice uses denied dialog type 3 and follows the same status rules.
     */
    fun showVoicePermissionDenied() {
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_VOICE") == PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionTipOverlay.dismissTipSafely()
        } else {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(3).build().show(supportFragmentManager, "voice")
        }
        PermissionTipOverlay.setPermissionStatus("TYPE_PERMISSION_VOICE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED)
    }

    /**
     * Releases the adapter helper before recording starts, then shows the overlay with the mic
     * icon and the move-to-cancel hint.
     */
    private fun startVoiceRecord() {
        messageAdapter?.releaseHelper()
        binding.layoutVoice.visibility = View.VISIBLE
        binding.tvRecordVoice.text=getString(R.string.jmui_move_to_cancel_hint)
        binding.ivVolumeHint.setImageResource(R.drawable.chat_icon_mic)
    }

    /**
     * State 4 shows the too-short text and state 5 the failure text; the overlay hides after 1000
     * ms instead of the 500 ms used for a normal end.
     */
    private fun showVoiceRecordError(state: Int) {
        binding.ivVolumeHint.setImageResource(R.drawable.chat_icon_volume_dialog_length_short)
        if (state == 4) {
            binding.tvRecordVoice.text=getString(R.string.chat_text_say_time_short)
        } else {
            binding.tvRecordVoice.text = getString(R.string.chat_text_record_fail)
        }
        MainHandler.getInstance().postDelayed({ binding.layoutVoice.visibility = View.GONE },
            1000L)
    }



    companion object {
        /**
         * Delay in milliseconds before hideVoiceLayerAfterDelay hides the overlay.
         */
        private const val SHOW_VOICE_HINT_DELAY = 500L

        /**
         * 创建聊天页 Intent，id 为群聊id
         */
        fun createIntent(mContext: Context, id: Long): Intent {
            // Writes the id under the same extra key that initChatGroup reads.
            val intent = Intent(
                mContext,
                ChatActivity::class.java
            )
            intent.putExtra("extra_chat_more_group_id", id)
            return intent
        }
    }

    /**
     * Starts again from page 1 and passes true as the third argument, unlike the pull-to-refresh
     * load.
     */
    fun reloadMessages() {
        pageNum = 1
        chatViewModel.loadMessages(groupId.toString(), pageNum, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the framework's handling, grant results go to ChatPermissions together with the
        // request code.
        ChatPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Results with RESULT_OK are routed by request code: 2001 for album images and 2003 for files.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK ->
                when (requestCode) {
                    //相册选择
                    2001 -> {
                        handleImageResult(data)
                    }

                    //视频or文件
                    2003 -> {
                        // Each item with a non-empty filePath is sent; items with an empty one are
                        // skipped.
                        val itemList =
                            data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
                        // The type is the text after the last dot. "/a/b.JPG" gives "JPG", which
                        // is matched as jpg and sent as an image. A path with no dot gives index
                        // -1, so the whole path becomes the type.
                        itemList?.forEach {
                            val lastIndexOf = it.filePath.lastIndexOf(".")
                            val fileSubType = it.filePath.substring(lastIndexOf + 1)
                            if (!TextUtils.isEmpty(it.filePath)) {
                                if (fileSubType.lowercase() == "png" || fileSubType.lowercase() == "jpg" ||
                                    fileSubType.lowercase() == "jpeg"  || fileSubType.lowercase() == "webp") {
                                    if (!TextUtils.isEmpty(it.filePath)) {
                                        val imageSize = ImageUtils.getImageSize(it.filePath)
                                        val imageContent = ImageMessageContent()
                                        imageContent.url = it.filePath
                                        imageContent.width = imageSize.first.toDouble()
                                        imageContent.height = imageSize.second.toDouble()
                                        imageContent.fileName = it.fileName
                                        imageContent.fileSize = it.size
                                        sendMessage(imageContent, false)
                                    }
                                } else {
                                    // Any other extension is sent as a file with the lowercased
                                    // type; size is converted to Int.
                                    val fileContent = FileMessageContent()
                                    fileContent.url = it.filePath
                                    fileContent.fileName = it.fileName
                                    fileContent.fileType = fileSubType.lowercase()
                                    fileContent.fileSize = it.size.toInt()
                                    sendMessage(fileContent, false)
                                }
                            }
                        }
                    }
                }

            //定位消息
            10018 -> {
                // This branch belongs to the outer when, so it runs when the result code itself is
                // 10018.
                data?.let {
                    // A missing extra gives 0.0.
                    val longitudeExtra =
                        it.getDoubleExtra("extra_chat_location_longitude", 0.0)
                    val latitudeExtra =
                        it.getDoubleExtra("extra_chat_location_latitude", 0.0)
                    val scale = it.getIntExtra("extra_chat_location_scale", 0)
                    val address = it.getStringExtra("extra_chat_location_address")
                    val title = it.getStringExtra("extra_chat_location_title")
                    val locationContent =
                        LocationMessageContent().apply {
                            latitude = latitudeExtra
                            longitude = longitudeExtra
                            poi = title ?: ""
                            this.address = address ?: ""
                        }
                    sendMessage(locationContent)
                }
            }
        }
    }

    /**
     * Only code 2, from the voice-call action, is handled. Each group member becomes a call member
     * with a 1-based index, a group id of 0 when missing or null, empty strings for null fields
     * and false for the boolean flag.
     */
    fun inviteMembers(requestCode: Int) {
        PermissionTipOverlay.dismissTipSafely()
        when (requestCode) {
            2 -> {
                val callMembers = ArrayList<CallMemberEntity>()
                ChatGroupManager.getGroupMembers()?.forEachIndexed { index, member ->
                    callMembers.add(CallMemberEntity(
                        member.userId ?: "",
                        index + 1,
                        member.groupId?.toInt() ?: 0,
                        member.avatar ?: "",
                        member.nickName ?: "",
                        false,
                        member.accountId ?: ""
                    ))
                }
                CallInviteMemberActivity.launch(this, callMembers, groupId.toString())
            }
        }
    }

    /**
     * Reports the user's status as false through the application's ViewModel provider; this is
     * skipped when the application is not a BaseApp. It posts the set-top event only if
     * hasSentMessage is still true, then finishes.
     */
    private fun exitChat() {
        hideKeyboard()
        (application as? BaseApp)?.createViewModelProvider()?.get(ChatModifyStatusViewModel::class.java)
            ?.modifyMessageStatus(
                groupId.toString(),
                LoginServiceHelper.instance.userName,
                false
            )
        if (hasSentMessage) {
            val event = ChatEvent()
            event.eventType = ChatEvent.EVENT_TYPE_SET_CONV_TOP
            event.groupId = groupId.toString()
            EventBus.getDefault().post(event)
        }
        finish()
        super.onBackPressed()
    }

    /**
     * Called for both cached and fresh group info. Null strings inside the subtitle template print
     * as "null": shipImo null and shipName "X" show "null-X".
     */
    fun applyGroupInfo(list: ChatGroupInfoEntity) {
        inquiryName = list.inquiryName ?: ""
        binding.titleBar.setSubTitle("${list.shipImo}-${list.shipName}")
        groupName = list.groupName ?: ""
        members = null
        members = list.members
        updateTitle()
        updateTitleSocial()
        //验证是否被限制
        isBlacklisted = list.ifBlacklistUser ?: false
        //是否被禁言
        list.members?.firstOrNull {
            it.userId == LoginServiceHelper.instance.userName
        }?.let {
            isForbidden = it.forbidden ?: false
        }

        //加入黑名单
        updateInputState(isBlacklisted,isForbidden)

        //历史聊天记录
        if (list.isHistory) {
            // History mode is only switched on here, never off.
            hideInputForHistory()
        }
    }

    /**
     * 更新标题（群组名称和人数）
     */
    private fun updateTitle() {
        // When any member's userId starts with that prefix, the count drops by one. For example, 5
        // members with one match show "(4)".
        val shouldFilterUuid = !members.isNullOrEmpty() && members!!.any { it.userId?.startsWith("ep888") == true }
        val memberCount = if (shouldFilterUuid) members?.let { it.size - 1 } ?: 0 else members?.size ?: 0
        // groupName is used unless it is empty or the literal "ChatGroup", in which case the
        // inquiry title is shown.
        val displayName =
            if (groupName.isNotEmpty() && groupName != "ChatGroup") {
                groupName
            } else {
                inquiryName
            }

        if (memberCount > 0) {
            binding.titleBar.setTitle("$displayName($memberCount)")
        } else {
            binding.titleBar.setTitle(displayName)
        }
    }

    /**
     * The label follows the group type, and for type 1 the show type; types or show types not
     * listed leave the label unchanged. Type 3 turns quoting off. The input view is initialized
     * again on every call, so once for cached and once for fresh group info.
     */
    private fun updateTitleSocial() {
        when (ChatGroupManager.getGroupType()) {
            1 -> {
                when (ChatGroupManager.getShowType()) {
                    1 -> {
                        binding.titleBar.setSocial(getString(R.string.chat_text_inquiries))
                    }

                    2 -> {
                        binding.titleBar.setSocial(getString(R.string.chat_text_group_quote))
                    }
                }
            }

            2 -> {
                binding.titleBar.setSocial(getString(R.string.chat_text_order))
            }

            3 -> {
                binding.titleBar.setSocial(getString(R.string.chat_text_many_parties))
            }
        }
        if (ChatGroupManager.getGroupType() == 3) {
            binding.inputView.setQuoteEnable(false)
        } else {
            binding.inputView.setQuoteEnable(true)
        }
        binding.inputView.initialize(this, binding.rootLinearLayout, binding.recyclerView, messageAdapter)
    }

    /**
     * A blacklist takes priority: with both flags true the violation hint is shown, not the mute
     * hint.
     */
    private fun updateInputState(blackList: Boolean, forbidden: Boolean) {
        if (blackList) {
            showViolationHint(true)
        } else if (forbidden) {
            binding.inputView.visibility = View.GONE
            binding.tvInputHint.visibility = View.VISIBLE
            binding.tvInputHint.text = getString(R.string.chat_text_input_view_mute_hint)
        } else {
            binding.inputView.visibility = View.VISIBLE
            binding.tvInputHint.visibility = View.GONE
        }
    }
    /**
     * The clickable span starts where the lowercased appeal word appears in the hint. It covers 2
     * characters for zh-CN and 6 otherwise; for example, a start index of 10 gives 10 to 12 in
     * Chinese.
     */
    private fun showViolationHint(boolean: Boolean) {
        if (boolean) {
            binding.inputView.visibility = View.GONE
            binding.tvInputHint.visibility = View.VISIBLE
            KeyboardUtils.hideSoftInput(this)
            val hint = getString(R.string.chat_text_violation_hint)
            val appropriate =
                hint.indexOf(getString(R.string.chat_text_appeal).lowercase(Locale.ROOT))
            val endIndex =
                if (LanguageManager.getInstance().getLanguageCode() == "zh-CN") {
                    hint.indexOf(getString(R.string.chat_text_appeal).lowercase(Locale.ROOT)) + 2
                } else {
                    hint.indexOf(getString(R.string.chat_text_appeal).lowercase(Locale.ROOT)) + 6
                }

            //创建带有可点击部分的 SpannableString
            val spannableString = SpannableString(hint)
            val clickableSpan: ClickableSpan =
                object : ClickableSpan() {
                    // Tapping the appeal text shows a success-tips dialog tagged with
                    // ChatMessageComplaintActivity's class name.
                    override fun onClick(widget: View) {
                        SuccessTipsDialog.Builder()
                            .setMessage(getString(R.string.chat_complaint_success_tips))
                            .setBackgroundRes(R.drawable.common_bg_white_corners_15)
                            .setButton(getString(R.string.confirm)){}
                            .setDismissListener { }
                            .build()
                            .safeShow(supportFragmentManager, ChatMessageComplaintActivity::class.java.name)
                    }

                    // The link is drawn in the app's blue without an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@ChatActivity, R.color.color_00599A)
                        ds.isUnderlineText = false
                    }
                }
            spannableString.setSpan(
                clickableSpan,
                appropriate,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置 TextView 的 MovementMethod 以响应点击事件
            binding.tvInputHint.movementMethod = LinkMovementMethod.getInstance()
            binding.tvInputHint.text = spannableString
        } else {
            binding.inputView.visibility = View.VISIBLE
            binding.tvInputHint.visibility = View.GONE
        }
    }
}
