/*
 * A chat composer view that switches between keyboard text entry, hold-to-record voice, and a grid
 * panel of extra actions, and turns what the user enters into outgoing messages. initialize must
 * run first. It stores the activity, the InputAwareLayout root and the message list, wires the
 * click, text and touch listeners, and builds the action grid once. Clicks move inputState among
 * soft input, voice, panel and none, while the root layout opens or closes the panel container. On
 * send, the mention-aware edit text's at-list becomes a JSON at-user list, then a sensitive-word
 * check runs before MessageHandler gets the message. Voice results go to ChatInputHandler as
 * numeric record states, and the recorded file goes to VoiceMessageListener.
 */
package com.obvinor.chat.widget.keyboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import media.VoiceRecorder
import app.util.FileUrlChecker
import app.util.MainHandler
import app.util.SensitiveWordFilter
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatInputLayoutBinding
import com.obvinor.chat.entity.ChatAtLIstEntity
import com.obvinor.chat.entity.ChatGroupAtMessageMemberEntity
import com.obvinor.chat.entity.ChatInputMoreActionUnit
import com.obvinor.chat.ui.activity.ChatActivity
import com.obvinor.chat.ui.adapter.ChatInputMoreAdapter
import com.obvinor.chat.ui.adapter.ChatMessageAdapter
import com.obvinor.chat.ui.fragment.ChatInputMoreFragment
import com.obvinor.chat.widget.ChatMessageRecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.draravo.lib_websocket.im.bean.MessageContent
import com.draravo.lib_websocket.im.bean.TextMessageContent
import java.io.File
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

@Suppress("TooManyFunctions")
class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener,
    TextWatcher {
    private val tag: String? = ChatInputView::class.simpleName
    private val binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps each mentioned member's userId to the display name used for them, filled in
     * buildAtText. It is cleared when the view detaches.
     */
    private val mentionMap = HashMap<String, String>()
    private var mentionText: String = ""

    /**
     * Set by afterTextChanged when the trimmed input is non-empty. The send button click does
     * nothing while it is false.
     */
    private var sendEnabled: Boolean = false
    /**
     * One of the companion STATE_ values; the voice switch and more button read it to decide which
     * mode to enter next.
     */
    private var inputState: Int = STATE_SOFT_INPUT

    private var moreInputEvent: Any? = null

    private var activity: ChatActivity? = null

    private var chatInputHandler: ChatInputHandler? = null
    private var messageHandler: MessageHandler? = null
    private var startActivityListener: StartActivityListener? = null

    interface StartActivityListener {
        fun onMentionRequested()
    }
    /**
     * Last line count seen by afterTextChanged, so onLayoutChanged fires only when the edit text
     * grows or shrinks by a line, not on every keystroke.
     */
    private var lastLineCount: Int = 0

    /**
     * Y position of the ACTION_DOWN on the voice button. Later MOVE and UP events compare against
     * it to detect an upward slide of more than 100 pixels.
     */
    private var touchStartY = 0f
    /**
     * Set during a voice gesture when the finger has slid far enough up. onRecordComplete reads it
     * to report a cancelled recording instead of sending.
     */
    private var audioCancel = false

    private var rootLayout: InputAwareLayout? = null
    private var recyclerView: ChatMessageRecyclerView? = null

    private var panelStateListener: PanelStateListener? = null

    interface PanelStateListener {
        fun onPanelShown()
        fun onPanelHidden()
    }

    interface MessageHandler {
        fun sendMessage(content: MessageContent, record: Boolean = true)
        fun onSoftInputShown()
    }

    interface ChatInputHandler {
        fun onLayoutChanged()
        fun onRecordStateChanged(state: Int)
        fun requestPermission()
    }

    interface VoiceMessageListener {
        fun onVoiceRecorded(file: File, seconds: Int, url: String)
    }

    private var voiceMessageListener: VoiceMessageListener? = null

    private var moreFragment: ChatInputMoreFragment? = null

    private val moreActionUnits = ArrayList<ChatInputMoreActionUnit>()

    private var moreAdapter: ChatInputMoreAdapter? = null

    private var hidePhotoAlbum = false
    private var hideCamera = false
    private var hideLocation = false
    private var hideFile = false

    /**
     * When true, the send button always stays visible and the more button is never hidden or shown
     * by text changes.
     */
    private var fixedSendButton = false

    private var callDisabled: Boolean = false
    /**
     * Read only when addMoreActions builds the grid, so changing it after initialize does not
     * change the panel.
     */
    private var quoteDisabled:Boolean = false

    interface InputMoreClickListener {
        fun onActionSelected(chatType: String)
    }

    private var moreInputClickListener: InputMoreClickListener? = null

    val editText: ChatMentionEdiText
        get() = binding.chatMessageInput

    fun setChatInputHandler(handler: ChatInputHandler) {
        chatInputHandler = handler
    }

    fun setMessageHandler(handler: MessageHandler) {
        messageHandler = handler
    }

    fun setOnConversationInputPanelStateChangeListener(listener: PanelStateListener) {
        panelStateListener = listener
    }

    fun setOnInputMoreClickListener(listener: InputMoreClickListener) {
        moreInputClickListener = listener
    }

    fun setOnSendVoiceMessageListener(onSendVoiceMessageListener: VoiceMessageListener) {
        voiceMessageListener = onSendVoiceMessageListener
    }

    fun setStartActivityListener(listener: StartActivityListener?) {
        startActivityListener = listener
    }

    /**
     * Derives the navigation bar height as real display height minus usable height. For example,
     * 2400 real and 2280 usable pixels give 120, and the result is 0 when the two match.
     */
    private fun getNavigateBarHeight(): Int {
        val usableMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(usableMetrics)
        val displayHeight = usableMetrics.heightPixels
        val realMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(realMetrics)
        val screenHeight = realMetrics.heightPixels
        return if (screenHeight > displayHeight) {
            screenHeight - displayHeight
        } else 0
    }

    // Build mention text from atList for display purpose
    private fun buildAtText(
        atList: ArrayList<String>, atIds: ArrayList<ChatGroupAtMessageMemberEntity>
    ) {
        // Walks atIds and atList in pairs, appending name or userId plus " @" for each. For
        // ["Ann", ""] with userIds u1, u2 this gives "Ann @u2 @", which is trimmed below to "Ann
        // @u2 ". Members past atList's size are skipped.
        mentionText = ""
        for ((index, member) in atIds.withIndex()) {
            if (index < atList.size) {
                mentionMap[member.userId] = atList[index]
                mentionText +=
                    if (TextUtils.isEmpty(atList[index])) atIds[index].userId + " " + "@"
                    else atList[index] + " " + "@"
            }
        }
        // Drops the trailing "@" so the inserted text ends in a space, relying on the "@" the user
        // already typed before the first name.
        if (mentionText.length > 0) {
            mentionText = mentionText.substring(0, mentionText.length - 1)
        }
    }

    fun insertAtMembers(atList: ArrayList<String>, atIds: ArrayList<ChatGroupAtMessageMemberEntity>) {
        // Nothing to insert when both lists are empty. If only one is empty, buildAtText still
        // runs and may produce an empty mentionText.
        if (atIds.isEmpty() && atList.isEmpty()) return
        buildAtText(atList, atIds)

        binding.chatMessageInput?.let { editText ->
            val mentionMap = buildMentionMap(atList, atIds)
            editText.setAtListData(atIds)
            editText.setMentionMap(mentionMap)

            // ✅ Always insert at cursor position
            val cursorPos = editText.selectionEnd
            // selectionEnd is -1 when the edit text has no selection, in which case no text is
            // inserted.
            if (cursorPos != -1) {
                editText.text?.insert(cursorPos, mentionText)
                // Places the cursor right after the inserted names so typing continues after them.
                editText.setSelection(cursorPos + mentionText.length)
            }

            // Show keyboard
            MainHandler.getInstance().postDelayed({ this.showSoftInput() }, 200)
        }
    }

    private fun hideSoftInput() {
        LogUtils.dTag(tag, "hideSoftInput")

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Uses the edit text's window token so the keyboard closes for this window. Clearing focus
        // afterwards keeps the cursor from showing while voice mode is active.
        imm.hideSoftInputFromWindow(binding.chatMessageInput.windowToken, 0)
        binding.chatMessageInput.clearFocus()
    }

    private fun showSoftInput() {
        LogUtils.dTag(tag, "showSoftInput")

        // Resets the switch icon, then shows the text field and hides the voice button before
        // requesting focus, because a GONE view cannot take focus.
        binding.voiceInputSwitch.setImageResource(R.drawable.chat_icon_voice)

        inputState = STATE_SOFT_INPUT
        binding.chatVoiceInput.visibility = GONE
        binding.chatMessageInput.visibility = VISIBLE

        messageHandler?.onSoftInputShown()
        binding.chatMessageInput.requestFocus()
        KeyboardUtils.showSoftInput()
        if (chatInputHandler != null) {
            // The 200 ms delay gives the keyboard time to appear before the handler is asked to
            // adjust the layout.
            postDelayed({
                chatInputHandler!!.onLayoutChanged()
            }, 200)
        }
    }

    /**
     * Switches only the visible widgets back to text mode. It leaves inputState, focus and the
     * panel untouched.
     */
    private fun showTextInputMode() {
        binding.voiceInputSwitch.setImageResource(R.drawable.chat_icon_voice)
        binding.chatVoiceInput.visibility = GONE
        binding.chatMessageInput.visibility = VISIBLE
    }

    /**
     * Like showTextInputModeAndNotify, but also asks the root layout to close whatever input is
     * open, so the panel and keyboard are dismissed.
     */
    fun showTextInputInLayout() {
        binding.voiceInputSwitch.setImageResource(R.drawable.chat_icon_voice)
        binding.chatVoiceInput.visibility = GONE
        binding.chatMessageInput.visibility = VISIBLE
        binding.chatMessageInput.clearFocus()
        rootLayout?.closeInput(binding.chatMessageInput)
        panelStateListener?.onPanelHidden()
    }

    /**
     * Returns to text mode and tells the panel listener the panel is hidden, without closing
     * anything through the root layout.
     */
    private fun showTextInputModeAndNotify() {
        binding.voiceInputSwitch.setImageResource(R.drawable.chat_icon_voice)
        binding.chatVoiceInput.visibility = GONE
        binding.chatMessageInput.visibility = VISIBLE
        binding.chatMessageInput.clearFocus()
        panelStateListener?.onPanelHidden()
    }

    override fun afterTextChanged(editable: Editable?) {
        // Whitespace-only text counts as empty, so the more button comes back and sending is
        // disabled.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            sendEnabled = false
            setSendButtonVisibility(GONE)
            setMoreButtonVisibility(VISIBLE)
        } else {
            sendEnabled = true
            setSendButtonVisibility(VISIBLE)
            setMoreButtonVisibility(GONE)
            // lineCount changes when the text wraps onto a new line or loses one; the handler is
            // told so the message list can re-layout.
            if (binding.chatMessageInput.lineCount != lastLineCount) {
                lastLineCount = binding.chatMessageInput.lineCount
                if (chatInputHandler != null) {
                    chatInputHandler!!.onLayoutChanged()
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        charSequence.toString()
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onClick(v: View?) {
        LogUtils.dTag(
            tag,
            "onClick id:" + v?.id + "|voice_input_switch:" + R.id.voice_input_switch + "|more_btn:" + R.id.more_btn + "|send_btn:" + R.id.send_btn
                    + "|mCurrentState:" + inputState + "|mSendEnable:" + sendEnabled + "|mMoreInputEvent:" + moreInputEvent
        )
        val id = v?.id
        when (id) {
            R.id.voice_input_switch -> {
                // Coming from the panel, voice mode is entered directly and the panel container is
                // hidden. Otherwise the switch toggles between soft input and voice.
                if (inputState == 2 || inputState == STATE_SELECT_MORE) {
                    inputState = STATE_VOICE_INPUT
                    binding.layoutContainer.visibility = GONE
                } else {
                    inputState =
                        if (inputState == STATE_SOFT_INPUT) STATE_VOICE_INPUT else STATE_SOFT_INPUT
                }
                if (inputState == STATE_VOICE_INPUT) {
                    binding.chatVoiceInput.visibility = VISIBLE
                    binding.chatMessageInput.visibility = GONE
                    hideSoftInput()
                } else {
                    binding.voiceInputSwitch.setImageResource(R.drawable.chat_icon_voice)
                    binding.chatVoiceInput.visibility = GONE
                    binding.chatMessageInput.visibility = VISIBLE
                    showSoftInput()
                }
            }

            // If the panel container is the root layout's current input, a second tap closes it
            // and puts focus back on the text field. Otherwise the panel is opened.
            R.id.more_btn -> if (rootLayout?.currentInput == binding.layoutContainer) {
                inputState = STATE_NONE
                rootLayout?.requestInputFocus(binding.chatMessageInput)
                showTextInputModeAndNotify()
            } else {
                // restoreInputState opens the panel first; the lines below then force text mode
                // without focus, so the keyboard does not cover the panel.
                restoreInputState()
                inputState = STATE_SELECT_MORE
                binding.voiceInputSwitch.setImageResource(R.drawable.chat_icon_voice)
                binding.chatVoiceInput.visibility = GONE
                binding.chatMessageInput.visibility = VISIBLE
                binding.chatMessageInput.clearFocus()
            }

            R.id.send_btn -> {
                if (sendEnabled) {
                    val text = binding.chatMessageInput.text.toString()
                    recyclerView?.scrollToBottom()
                    // Mentions are taken from the edit text's own at-list, not from mentionMap.
                    if (!binding.chatMessageInput.atList.isEmpty()) {
                        val atList = ArrayList<ChatAtLIstEntity>()
                        var isAtAll = false
                        for (atData in binding.chatMessageInput.atList) {
                            // member type 1 mentions everyone
                            if (atData.memberType == 1) {
                                isAtAll = true
                            } else {
                                // Entries without groupMemberInfo are dropped. A mention-all entry
                                // only sets the flag and adds no user.
                                if (null != atData.groupMemberInfo) {
                                    val atAvatar = atData.groupMemberInfo?.avatar ?: ""
                                    val atUid = atData.groupMemberInfo?.userId ?: ""
                                    atList.add(ChatAtLIstEntity(atData.name, atAvatar, atUid))
                                }
                            }
                        }
                        val content = TextMessageContent(text)
                        content.isAtAll = if (isAtAll) 1 else 0
                        // The at-user JSON is attached only when at least one individual member
                        // was mentioned. isAtAll is set in every case on this path.
                        if (atList.size > 0) {
                            val atUserArray = JSONArray()
                            atList.forEach {
                                it?.let { atItem ->
                                    val atItemObject = JSONObject()
                                    // Each element carries fixed flag, keep_silence and
                                    // shield_flag values, with nickName, avatar and username taken
                                    // from the collected entity.
                                    atItemObject.put("flag", 1)
                                    atItemObject.put("nickName", atItem.nickName)
                                    atItemObject.put("keep_silence", false)
                                    atItemObject.put("shield_flag", 0)
                                    atItemObject.put("avatar", atItem.avatar)
                                    atItemObject.put("username", atItem.username)
                                    atUserArray.put(atItemObject)
                                }
                            }
                            content.atUserList = atUserArray.toString()
                        }
                        sendTextMessage(content)
                    } else {
                        val content = TextMessageContent(text)
                        // Without mentions, empty text is not sent. sendEnabled already rules out
                        // whitespace-only text, so this only guards an empty string.
                        if (text.isNotEmpty()) {
                            sendTextMessage(content)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Undoes the listener added in initialize. Re-attaching the view does not add it back.
        binding.chatMessageInput.removeTextChangedListener(this)
        mentionMap.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initialize(
        activity: ChatActivity,
        rootLinearLayout: InputAwareLayout,
        recyclerview: ChatMessageRecyclerView,
        adapter: ChatMessageAdapter?
    ) {
        this.activity = activity
        this.rootLayout = rootLinearLayout
        this.recyclerView = recyclerview
        binding.voiceInputSwitch.setOnClickListener(this)
        binding.moreBtn.setOnClickListener(this)
        binding.sendBtn.setOnClickListener(this)
        binding.chatMessageInput.addTextChangedListener(this)
        // Returning false lets the edit text still handle the touch, so the cursor is placed
        // normally while the keyboard is shown.
        binding.chatMessageInput.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                showSoftInput()
            }
            false
        }
        // Returns true for every event so the button receives the whole gesture, including MOVE
        // and UP.
        binding.chatVoiceInput.setOnTouchListener { _: View?, event: MotionEvent ->
            LogUtils.dTag(tag, "mSendAudioButton onTouch action:" + event.action)
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Each press starts a fresh, uncancelled recording. onRecordComplete is
                        // called back when the recorder finishes.
                        audioCancel = false
                        touchStartY = event.y
                        binding.chatVoiceInput.text = this@ChatInputView.activity?.getText(R.string.jmui_send_voice_hint)
                        binding.chatVoiceInput.setBackgroundResource(R.drawable.btn_voice_press)
                        chatInputHandler?.onRecordStateChanged(1)
                        if (this@ChatInputView.activity != null) {
                            VoiceRecorder.getInstance()
                                .start(this@ChatInputView.activity!!) { success: Boolean ->
                                    onRecordComplete(success)
                                }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Sliding up more than 100 pixels cancels. For example, a press at y=300
                        // released at y=180 gives -120 and cancels, while a release at y=220 gives
                        // -80 and sends.
                        audioCancel = (event.y - touchStartY < -100)
                        LogUtils.dTag(tag, "recordComplete mAudioCancel:$audioCancel")
                        if (chatInputHandler != null) {
                            chatInputHandler!!.onRecordStateChanged(2)
                        }
                        VoiceRecorder.getInstance().stop()

                        binding.chatVoiceInput.text = this@ChatInputView.activity?.getString(R.string.jmui_record_voice_hint)

                        binding.chatVoiceInput.setBackgroundResource(R.drawable.btn_voice_nomal)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Reports 3 on each move while slid past the threshold, and 1 again only
                        // when moving back from a cancelled position, so the handler can switch
                        // its hint.
                        if (event.y - touchStartY < -100) {
                            audioCancel = true
                            if (chatInputHandler != null) {
                                chatInputHandler!!.onRecordStateChanged(3)
                            }
                        } else {
                            if (audioCancel) {
                                if (chatInputHandler != null) {
                                    chatInputHandler!!.onRecordStateChanged(1)
                                }
                            }
                            audioCancel = false
                        }
                        LogUtils.dTag(tag, "recordComplete mAudioCancelsssssss:$audioCancel")
                        binding.chatVoiceInput.text = this@ChatInputView.activity?.getString(R.string.jmui_send_voice_hint)
                        binding.chatVoiceInput.setBackgroundResource(R.drawable.btn_voice_press)
                    }

                    else -> {}
                }
            } else {
                // Without the audio permission, only the press is acted on: the handler is asked
                // to request permission and no recording starts.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Request record audio permission

                    if (chatInputHandler != null) {
                        chatInputHandler!!.requestPermission()
                    }
                    LogUtils.dTag(tag, "audio record checkPermission failed")
                }
            }
            true
        }

        binding.chatMessageInput.setOnMentionInputListener(object : ChatMentionEdiText.MentionInputListener {
            override fun onMentionInput(text: String?) {
                if(text != null){
                    // Both the ASCII and the full-width at sign open the member picker.
                    if(text == "@" || text == "＠"){
                        startActivityListener?.onMentionRequested()
                    }
                }
            }
        })

        setupMorePanel()
    }

    fun setQuoteEnable(isEnable:Boolean){
        // Stored inverted as quoteDisabled. The grid is built in initialize, so this affects the
        // panel only when called before that.
        this.quoteDisabled = !isEnable
    }

    private fun onRecordComplete(result: Boolean) {
        // Checks run in this order: failure or zero duration reports 5, a cancelled gesture
        // reports 3, under 1000 reports 4, and otherwise 2 is reported and sending continues. For
        // example, 2500 passes and is sent as 2 seconds through integer division.
        val duration = VoiceRecorder.getInstance().duration()
        LogUtils.dTag(tag, "recordComplete duration:$duration")
        if (chatInputHandler != null) {
            if (!result || duration == 0) {
                chatInputHandler!!.onRecordStateChanged(5)
                return
            }
            if (audioCancel) {
                chatInputHandler!!.onRecordStateChanged(3)
                return
            }
            if (duration < 1000) {
                chatInputHandler!!.onRecordStateChanged(4)
                return
            } else {
                chatInputHandler!!.onRecordStateChanged(2)
            }
        }
        // The handler checks above apply only when a ChatInputHandler is set. Without one, any
        // successful recording reaches the listener, as long as a MessageHandler is set.
        if (messageHandler != null) {
            if (result) {
                LogUtils.dTag(tag, "recordComplete success")
                val voiceFile = File(VoiceRecorder.getInstance().filePath())
                // The value passed as the url is the file's extension from FileUrlChecker, or
                // empty when that returns null.
                var url: String? = FileUrlChecker.getFileExtension(voiceFile.absolutePath)
                url = url ?: ""
                if (voiceMessageListener != null) {
                    voiceMessageListener!!.onVoiceRecorded(voiceFile, duration / 1000, url)
                }
            }
        }
    }

    fun sendTextMessage(content: TextMessageContent?) {
        if (content != null) {
            // Only text-type content is screened. On a match the keyboard is hidden, a dialog is
            // shown, and the input is kept unsent and uncleared.
            if ("text" == content.type) {
               if (SensitiveWordFilter.containsSensitiveWord(content.text)){
                    KeyboardUtils.hideSoftInput(this)
                    activity?.showSensitiveWordDialog()
                    return
                }
            }
            messageHandler?.sendMessage(content)
            // Clearing the field triggers afterTextChanged, which hides the send button again.
            binding.chatMessageInput.setText("")
        }
    }

    fun restoreInputState() {
        // Asks the root layout to show the panel container in place of the keyboard for the edit
        // text, leaving voice mode if it was active.
        rootLayout?.showInput(binding.chatMessageInput, binding.layoutContainer)

        if (inputState == STATE_VOICE_INPUT) {
            showTextInputMode()
        }

        panelStateListener?.onPanelShown()
    }

    private fun setupMorePanel() {
        addMoreActions()
        // The fragment gets the same list instance the adapter uses, so both show the same actions
        // in the same order.
        moreFragment?.setActions(moreActionUnits)

        moreAdapter = ChatInputMoreAdapter().apply {
            setData(moreActionUnits)
        }

        binding.rvMore.apply {
            // Four actions per row, so the six possible actions take two rows.
            layoutManager = GridLayoutManager(activity, 4)
            adapter = moreAdapter
        }
    }


    private fun addMoreActions() {
        // Rebuilt from scratch each time, so repeated calls do not add duplicate actions.
        moreActionUnits.clear()

        if (!hidePhotoAlbum) {
            // Every action forwards the chatType it receives to moreInputClickListener. The
            // actions differ only in icon and title.
            val photoAlbum = object : ChatInputMoreActionUnit() {
                override fun onAction(chatType: String) {
                    moreInputClickListener?.onActionSelected(chatType)
                }
            }.apply {
                iconResId = R.drawable.chat_icon_photo_album
                titleId = R.string.chat_text_photo_album
            }
            moreActionUnits.add(photoAlbum)
        }

        if (!hideCamera) {
            val camera = object : ChatInputMoreActionUnit() {
                override fun onAction(chatType: String) {
                    moreInputClickListener?.onActionSelected(chatType)
                }
            }.apply {
                iconResId = R.drawable.chat_icon_camera
                titleId = R.string.chat_text_photograph
            }
            moreActionUnits.add(camera)
        }

        if (!callDisabled) {
            val call = object : ChatInputMoreActionUnit() {
                override fun onAction(chatType: String) {
                    moreInputClickListener?.onActionSelected(chatType)
                }
            }.apply {
                iconResId = R.drawable.chat_icon_call
                titleId = R.string.call_text_voice_call
            }
            moreActionUnits.add(call)
        }

        if (!hideLocation) {
            val location = object : ChatInputMoreActionUnit() {
                override fun onAction(chatType: String) {
                    moreInputClickListener?.onActionSelected(chatType)
                }
            }.apply {
                iconResId = R.drawable.chat_icon_location
                titleId = R.string.chat_text_location
            }
            moreActionUnits.add(location)
        }

        if (!hideFile) {
            val file = object : ChatInputMoreActionUnit() {
                override fun onAction(chatType: String) {
                    moreInputClickListener?.onActionSelected(chatType)
                }
            }.apply {
                iconResId = R.drawable.chat_icon_file
                titleId = R.string.chat_text_file
            }
            moreActionUnits.add(file)
        }

        if(!quoteDisabled){
            val quoteAction = object :ChatInputMoreActionUnit(){
                override fun onAction(chatType: String) {
                    moreInputClickListener?.onActionSelected(chatType)
                }
            }.apply {
                iconResId = R.drawable.chat_icon_quote
                titleId = R.string.chat_text_quote
            }
            moreActionUnits.add(quoteAction)
        }

        // Orders by ascending priority as set on each unit. Collections.sort is stable, so equal
        // priorities keep the order added here.
        Collections.sort(moreActionUnits) { unit1, unit2 -> unit1.priority - unit2.priority }
    }

    // Build a mapping of placeholder text to member info
    private fun buildMentionMap(
        atList: MutableList<String>,
        atIds: ArrayList<ChatGroupAtMessageMemberEntity>
    ): Map<String, ChatGroupAtMessageMemberEntity> {
        val map = HashMap<String, ChatGroupAtMessageMemberEntity>()
        // Use the actual mention char type that triggered input (e.g. "@" or "＠")
        val mentionChar = binding.chatMessageInput?.let { editText ->
            val editable = editText.text
            val cursorPos = editText.selectionEnd
            // Reads the single character before the cursor. If the cursor is at 0 or the text is
            // empty, "@" is used.
            if (editable != null && cursorPos > 0) {
                val textStr = editable.toString()
                if (!TextUtils.isEmpty(textStr))
                    textStr.substring(cursorPos - 1, cursorPos)
                else "@"
            } else "@"
        } ?: "@"
        for (i in atIds.indices) {
            // Only the first key uses the typed character. Later members always get "@", matching
            // the "@" separators buildAtText inserts. For example, "＠Ann " then "@u2 ".
            if (i == 0) {
                if (TextUtils.isEmpty(atList[0])) {
                    map[mentionChar + atIds[0].userId + " "] = atIds[0]
                } else {
                    map[mentionChar + atList[0] + " "] = atIds[0]
                }
            } else {
                // atList is indexed with each atIds position, so both lists are expected to line
                // up one-to-one. A blank name falls back to the userId.
                map["@" + (if (TextUtils.isEmpty(atList[i])) atIds[i].userId else atList[i]) + " "] = atIds[i]
            }
        }
        return map
    }

    private fun setMoreButtonVisibility(visibility: Int) {
        // With a fixed send button, the more button keeps whatever visibility it already has.
        if (fixedSendButton) {
            return
        }
        binding.moreBtn.visibility = visibility
    }

    private fun setSendButtonVisibility(visibility: Int) {
        if (fixedSendButton) {
            binding.sendBtn.visibility = VISIBLE
        } else {
            binding.sendBtn.visibility = visibility

        }
    }

    companion object {
        /**
         * Set when the panel is closed from the more button. No other branch sets it.
         */
        private const val STATE_NONE = -1
        private const val STATE_SOFT_INPUT = 0
        private const val STATE_VOICE_INPUT = 1
        private const val STATE_SELECT_MORE = 3
    }
}
