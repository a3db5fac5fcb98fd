/*
 * Shows a chat group's announcement and lets permitted users edit it, driven by intent extras, IM
 * events and two view-model flows. initView reads the extras, fills the text field and counter,
 * and calls setNoticeStatus to lay out the screen from the role value, the disband flag and the
 * announcement status. The title end button either lifts the status-1 overlay (while editing is
 * true) or checks the text and asks the view model to update it. A true value on isClearSuccess
 * then returns the text with result code 10019 and finishes. IM custom events for this group
 * change the status or violationFlag, and a blacklist entry from blackUser sets the flag and shows
 * the appeal dialog.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.chat2.LoginServiceHelper
import app.click.ThrottledClickListener
import chat.ChatManager
import app.util.MainHandler
import app.util.SensitiveWordFilter
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupNoticeBinding
import com.obvinor.chat.entity.ChatAnnouncementEntity
import com.obvinor.chat.entity.ChatBlackUserEntity
import com.obvinor.chat.entity.ChatMessageReportEntity
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import websocket.ImListener

/**
 * 聊天群公告
 */
class ChatGroupNoticeActivity : BaseCompatActivity<ChatActivityGroupNoticeBinding>(), ImListener {
    /**
     * Supplies the update request, the isClearSuccess result flow and the blackUser flow;
     * createViewModel returns this same instance, so the base class and the activity share it.
     */
    private val groupInfoViewModel: ChatGroupInfoViewModel by viewModels()
    /**
     * IM messages carrying any other group id are ignored; stays 0 when the extra is missing.
     */
    private var groupId: Long = 0L
    /**
     * Read from GROUP_DISBAND_STATUS; when true, setNoticeStatus locks the field the same way it
     * does for manager value 3.
     */
    private var disbanded = false
    /**
     * May be null. Its userId decides whether the report icon is shown, and setNoticeStatus
     * overwrites its status.
     */
    private var announcement: ChatAnnouncementEntity? = null
    /**
     * Set to true whenever setNoticeStatus lays the status-1 overlay; the next title-end tap
     * clears the overlay and resets it to false instead of submitting.
     */
    private var editing = false
    private var dialog: CommonDialog? = null
    /**
     * Set by IM 1002 events aimed at the current user and by the blackUser flow; while true, each
     * focus gain on the field shows the violation dialog.
     */
    private var violationFlag = false
    /**
     * Role value from the intent, default 3; value 3 makes the field read-only in setNoticeStatus.
     */
    private var manager = 3
    /**
     * Text at launch; it fills the field and is the content sent in a report, and edits do not
     * update it.
     */
    private var noticeContent: String = ""

    /**
     * Handles only custom messages for this group. Event type 1001 maps event 123 to status 1 and
     * 124 to status 0. Type 1002 sets violationFlag for 131 and clears it for 132, but only when
     * blackUserId equals the logged-in user name. Any other type or id is ignored.
     */
    override fun onMessageReceived(chatGroupId: Long, msg: Message) {
        if (chatGroupId != groupId){
            return
        }
        if (msg.contentType == MessageContentType.CUSTOM) {
            // A safe cast, so content of any other class ends the handling instead of throwing.
            val content = msg.content as? CustomMessageContent ?: return
            val eventType = content.eventType
            val eventId = content.eventId
            if (eventType == "1001") {
                when (eventId) {
                    "123" -> setNoticeStatus(1)
                    "124" -> setNoticeStatus(0)
                }
            } else if (eventType == "1002"){
                val blackUserId = content.blackUserId
                if(LoginServiceHelper.instance.userName == blackUserId){
                    when(eventId){
                        "131" -> violationFlag = true
                        "132" -> violationFlag = false
                    }
                }
            }
        }
    }



    override fun createViewModel(): BaseViewModel {
        return groupInfoViewModel
    }

    override fun createBinding(): ChatActivityGroupNoticeBinding {
        return ChatActivityGroupNoticeBinding.inflate(layoutInflater)
    }

    /**
     * Colors the status and navigation bars white with fitsSystemWindows, so content sits below
     * the bars; autoDarkModeEnable lets the library pick dark bar icons on the white.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ChatManager.getInstance().addListener(this, this)
        binding.layoutTitle.setTitle(getString(R.string.chat_text_group_notice))
        binding.layoutTitle.setBackOnClickListener { finish() }
        intent?.let {
            groupId = it.getLongExtra(GROUP_ID, 0L)
            it.getIntExtra(LOCAL_ORDER_STATUS, -1)
            manager = it.getIntExtra(GROUP_IS_MANAGER, 3)
            noticeContent = it.getStringExtra(GROUP_NOTICE_CONTENT) ?: ""
            disbanded = it.getBooleanExtra(GROUP_DISBAND_STATUS, false)
            announcement = it.getParcelableExtra(ANNOUNCEMENT_DATA)
        }
        // The counter shows length over 50, e.g. a 12-character notice gives "12/50". The text
        // watcher is added further down, so this setText does not recolour the title button.
        binding.tvCount.text = "${noticeContent.length}/50"
        binding.etNotice.setText(noticeContent)
        groupInfoViewModel.unblockUser(LoginServiceHelper.instance.userName)
        // A missing announcement is treated as status 0.
        setNoticeStatus(announcement?.status ?: 0)
        // Acts as a two-step button. While editing is true, the first tap reveals the notice and
        // restores the report icon for non-authors. After that, a tap submits the text.
        binding.layoutTitle.setIvEndOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                if (editing) {
                    binding.ivVague.visibility = View.GONE
                    binding.tvInfoInvalidation.visibility = View.GONE
                    binding.layoutTitle.setTextRight(
                        getString(R.string.chat_text_finish)
                    )
                    if (announcement != null) {
                        if(announcement!!.userId == LoginServiceHelper.instance
                                .userName){
                            binding.ivReport.visibility = View.GONE
                        }else{
                            binding.ivReport.visibility = View.VISIBLE
                        }
                    }else{
                        binding.ivReport.visibility = View.VISIBLE
                    }
                    editing = false
                    // Puts the cursor after the existing text so typing continues at the end.
                    binding.etNotice.setSelection(binding.etNotice.text.length)
                    binding.layoutTitle.setTextRightColor(
                        ContextCompat.getColor(
                            this@ChatGroupNoticeActivity,
                            R.color.color_BBBBBB
                        )
                    )
                } else {
                    KeyboardUtils.hideSoftInput(this@ChatGroupNoticeActivity)
                    // Empty text shows a toast and sends nothing. Text containing a filtered word
                    // shows the warning label and also sends nothing. Only clean text reaches
                    // updateAnnouncement, and the label is hidden again in that case.
                    if (binding.etNotice.text.toString().isNotEmpty()) {
                        if (SensitiveWordFilter.containsSensitiveWord(
                                binding.etNotice.text.toString()
                            )
                        ) {
                            binding.tvSensitiveWord.visibility = View.VISIBLE
                        } else {
                            binding.tvSensitiveWord.visibility = View.GONE
                            groupInfoViewModel.updateAnnouncement(
                                groupId,
                                binding.etNotice.text.toString()
                            )
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.chat_text_send_notice_not_empty))
                    }
                }
            }
        })

        // Runs on the main dispatcher because the collector reads the field and finishes the
        // activity; collection lasts until lifecycleScope is cancelled.
        lifecycleScope.launch(Dispatchers.Main) {
            groupInfoViewModel.isClearSuccess.collect(NoticeResultCollector(this@ChatGroupNoticeActivity))
        }
        binding.etNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The title button turns blue for non-empty text and gray for empty text, and the
            // counter follows each change; clearing the field gives gray and "0/50".
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isNotEmpty()) {
                        binding.layoutTitle.setTextRightColor(
                            ContextCompat.getColor(
                                this@ChatGroupNoticeActivity,
                                R.color.color_00599A
                            )
                        )
                    } else {
                        binding.layoutTitle.setTextRightColor(
                            ContextCompat.getColor(
                                this@ChatGroupNoticeActivity,
                                R.color.color_BBBBBB
                            )
                        )
                    }
                    binding.tvCount.text = "${s.length}/50"
                }
            }
        })
        // Acts only when an announcement exists and the current user did not post it. It builds a
        // "notice" report with the group id as a string and the announcement id. The reported
        // content is noticeContent from launch, not the edited text.
        binding.ivReport.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                announcement?.let {
                    if (LoginServiceHelper.instance.userName != it.userId) {
                        val chatMessageReportEntity = ChatMessageReportEntity(
                            "notice",
                            it.nickName ?: "",
                            noticeContent,
                            "",
                            "",
                            0.0,
                            0.0,
                            0.0,
                            groupId.toString(),
                            null,
                            it.id
                        )
                        ChatMessageComplaintActivity.start(
                            this@ChatGroupNoticeActivity,
                            chatMessageReportEntity
                        )
                    }
                }
            }
        })
        // While focused, the report icon is hidden and the counter is shown. On focus loss the
        // icon returns unless the current user is the author, and the counter is hidden.
        binding.etNotice.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivReport.visibility = View.GONE
                binding.tvCount.visibility = View.VISIBLE
                if (violationFlag) showViolationDialog()
            } else {
                if (announcement != null && announcement?.userId == LoginServiceHelper.instance
                        .userName
                ) {
                    binding.ivReport.visibility = View.GONE
                } else {
                    binding.ivReport.visibility = View.VISIBLE
                }
                binding.tvCount.visibility = View.GONE
            }
        }

        lifecycleScope.launch {
            groupInfoViewModel.blackUser.collect(BlackUserCollector(this@ChatGroupNoticeActivity))
        }
    }

    /**
     * Dismisses any earlier dialog first, so only one is held in dialog. Cancel does nothing.
     * Appeal shows a success tip whose button makes the field unfocusable and clears focus, and
     * the field stays that way until setNoticeStatus makes it focusable again.
     */
    private fun showViolationDialog() {
        dialog?.dismiss()
        val content = getString(R.string.chat_text_violation_hint)
        dialog = CommonDialog.Builder()
            .withMessage(content)
            .withShowTitleBar(false)
            .withCancelAction {

            }
            .withConfirmAction(getString(R.string.chat_text_appeal)) {
                SuccessTipsDialog
                    .Builder()
                    .setMessage(getString(R.string.chat_complaint_success_tips))
                    .setBackgroundRes(R.drawable.common_bg_white_corners_15)
                    .setButton(getString(R.string.confirm)) {
                        binding.etNotice.setFocusable(false)
                        binding.etNotice.setFocusableInTouchMode(false)
                        binding.etNotice.clearFocus()
                    }
                    .setDismissListener {

                    }.build()
                    .safeShow(
                        supportFragmentManager,
                        ChatMessageComplaintActivity::class.java.name
                    )
            }
            .build()
        dialog?.show(supportFragmentManager, "dialog")
    }

    /**
     * Pairs with addListener in initView, using the same activity as owner and listener.
     */
    override fun onDestroy() {
        ChatManager.getInstance().removeListener(this, this)
        super.onDestroy()
    }

    /**
     * Stores the status on the announcement, then posts the view changes through MainHandler.
     * There are four layouts: read-only (manager 3 or disbanded) or editable, each with status 1
     * or any other status. Status 1 shows the blur, invalidation text and empty view, hides the
     * report icon and sets editing. Other statuses hide these and show the report icon unless the
     * current user is the author.
     */
    private fun setNoticeStatus(status: Int) {
        announcement?.status = status //公告状态
        MainHandler.getInstance().post {
            // The read-only case leaves the title button text unchanged and only removes
            // focusability.
            if (manager == 3 || disbanded) {
                binding.etNotice.setFocusable(false)
                binding.etNotice.setFocusableInTouchMode(false)
                binding.etNotice.clearFocus()
                if (status == 1) {
                    binding.ivReport.visibility = View.GONE
                    binding.ivVague.visibility = View.VISIBLE
                    binding.tvInfoInvalidation.visibility = View.VISIBLE
                    binding.viewEmpty.visibility = View.VISIBLE
                    editing = true
                } else {
                    binding.ivVague.visibility = View.GONE
                    binding.tvInfoInvalidation.visibility = View.GONE
                    binding.viewEmpty.visibility = View.GONE
                    if (announcement != null && announcement?.userId == LoginServiceHelper.instance.userName) {
                        binding.ivReport.visibility = View.GONE
                    } else {
                        binding.ivReport.visibility = View.VISIBLE
                    }
                }
            } else {
                // In the editable case, status 1 labels the button "edit" in blue and clears
                // focus. Other statuses label it "finish".
                binding.etNotice.setFocusable(true)
                binding.etNotice.setFocusableInTouchMode(true)
                if (status == 1) {
                    binding.ivVague.visibility = View.VISIBLE
                    binding.tvInfoInvalidation.visibility = View.VISIBLE
                    binding.layoutTitle.setTextRight(
                        getString(R.string.chat_text_edit)
                    )
                    binding.layoutTitle.setTextRightColor(
                        ContextCompat.getColor(
                            this@ChatGroupNoticeActivity,
                            R.color.color_00599A
                        )
                    )
                    binding.ivReport.visibility = View.GONE
                    binding.viewEmpty.visibility = View.VISIBLE
                    binding.etNotice.clearFocus()
                    editing = true
                } else {
                    if (announcement != null && announcement?.userId == LoginServiceHelper.instance
                            .userName
                    ) {
                        binding.ivReport.visibility = View.GONE
                    } else {
                        binding.ivReport.visibility = View.VISIBLE
                    }
                    binding.ivVague.visibility = View.GONE
                    binding.tvInfoInvalidation.visibility = View.GONE
                    binding.layoutTitle.setTextRight(
                        getString(R.string.chat_text_finish)
                    )
                    binding.viewEmpty.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Extra keys shared by createIntent and initView.
     */
    companion object {
        private const val GROUP_ID = "extra_chat_group_id"
        private const val GROUP_IS_MANAGER = "extra_chat_group_is_manager"
        private const val GROUP_NOTICE_CONTENT = "extra_chat_group_notice_content"
        private const val GROUP_DISBAND_STATUS = "extra_chat_group_disband_status"
        private const val ANNOUNCEMENT_DATA = "extra_chat_announcement_data"
        private const val LOCAL_ORDER_STATUS = "extra_chat_order_status"

        /**
         * Builds the launch intent. orderSimple is stored under GROUP_DISBAND_STATUS and read back
         * as disbanded. The announcement is read back with getParcelableExtra and may be null.
         */
        fun createIntent(
            mContext: Context,
            groupId: Long,
            isManager: Int,
            noticeContent: String,
            orderSimple: Boolean,
            announcementEntity: ChatAnnouncementEntity?
        ): Intent {
            return Intent(mContext, ChatGroupNoticeActivity::class.java).apply {
                putExtra(GROUP_ID, groupId)
                putExtra(GROUP_IS_MANAGER, isManager)
                putExtra(GROUP_NOTICE_CONTENT, noticeContent)
                putExtra(GROUP_DISBAND_STATUS, orderSimple)
                putExtra(ANNOUNCEMENT_DATA, announcementEntity)
            }
        }
    }

    /**
     * On true, returns result code 10019 with a set-notice flag and the field's current text, then
     * finishes the activity; false values are ignored.
     */
    private class NoticeResultCollector(private val activity: ChatGroupNoticeActivity) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                val intent = Intent()
                intent.putExtra("extra_chat_group_is_set_notice", true)
                intent.putExtra(
                    "extra_chat_group_notice_content",
                    activity.binding.etNotice.text.toString()
                )
                activity.setResult(10019, intent)
                activity.finish()
            }
        }
    }

    /**
     * Acts only on a non-null entry whose isBlack is true. Null or false leaves violationFlag as
     * it was and never clears it.
     */
    private class BlackUserCollector(private val activity: ChatGroupNoticeActivity) :
        FlowCollector<ChatBlackUserEntity?> {
        override suspend fun emit(value: ChatBlackUserEntity?) {
            if (value != null && value.isBlack == true) {
                activity.violationFlag = true
                activity.showViolationDialog()
            }
        }
    }

}
