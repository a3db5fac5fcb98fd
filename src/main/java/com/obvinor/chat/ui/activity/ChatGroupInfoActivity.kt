/*
 * Shows the settings screen of one group chat, driven by a group id and a "disbanded" flag read
 * from the launching Intent. initView registers with ChatManager, reads the extras, wires
 * listeners and collectors, and only then asks ChatGroupInfoViewModel to load the group. The name,
 * notice, member grid and role-dependent rows are redrawn as the view model's flows emit. Those
 * flows, ImListener messages and EventBus events keep memberType, blacklisted, notice and
 * announcement current, and onClick reads them to decide what each tap does.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupInfoBinding
import com.obvinor.chat.entity.ChatAnnouncementEntity
import com.obvinor.chat.entity.ChatDeleteGroupMemberReqEntity
import com.obvinor.chat.entity.ChatDeleteMemberListEntity
import com.obvinor.chat.entity.ChatGroupMemberInfoEntity
import com.obvinor.chat.entity.ChatUpdateGroupAdminEvent
import com.obvinor.chat.ui.adapter.ChatGroupInfoMemberListAdapter
import com.obvinor.chat.ui.dialog.ChatUpdateGroupNameDialog
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.ChatEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.gyf.immersionbar.ImmersionBar
import chat.ChatManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import websocket.ImListener
import app.user.UserRole
import app.common.setOnDebouncedClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.media.ChatGroupManager
import app.chat2.LoginServiceHelper

/**
 * Registers itself with ChatManager as an ImListener in initView and unregisters in onDestroy, so
 * onMessageReceived is only called between those two points.
 */
class ChatGroupInfoActivity : BaseCompatActivity<ChatActivityGroupInfoBinding>(), View.OnClickListener,
    ImListener {

    /**
     * Stays 0L when the extra is missing; it is passed to every view model call and every screen
     * launched from here.
     */
    private var groupId: Long = 0L
    private var memberAdapter: ChatGroupInfoMemberListAdapter? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * When true the screen is read-only: management, mute, complaint and quit rows are hidden,
     * member taps are not wired and renaming is refused.
     */
    private var isDisbandStatus = false
    /**
     * Latest entity from the view model. Its status is changed in place by onMessageReceived and
     * onNoticeResult, and the entity is handed to ChatGroupNoticeActivity.
     */
    private var announcement: ChatAnnouncementEntity? = null
    /**
     * Set by groupDetail and by custom IM messages. While true, taps on the name and notice rows
     * show the complaint dialog instead.
     */
    private var blacklisted = false
    /**
     * Holds only the complaint dialog, so opening it again first dismisses the previous one.
     */
    private var dialog: CommonDialog? = null

    override fun createBinding(): ChatActivityGroupInfoBinding =
        ChatActivityGroupInfoBinding.inflate(layoutInflater)

    /**
     * Lazily created and scoped to this activity; createViewModel returns the same instance the
     * collectors observe.
     */
    private val chatViewModel by viewModels<ChatGroupInfoViewModel>()

    companion object {
        /**
         * 启动群聊信息页
         *
         * @param mContext 上下文对象
         * @param groupId 群ID
         * @param disbandStatus 群是否已解散状态
         */
        fun start(mContext: Context, groupId: Long, disbandStatus: Boolean) {
            // These extra keys must match the ones initIntent reads back.
            val intent = Intent(mContext, ChatGroupInfoActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            intent.putExtra("extra_chat_group_disband_status", disbandStatus)
            mContext.startActivity(intent)
        }
    }

    override fun createViewModel(): BaseViewModel = chatViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // Registered first so custom messages that arrive while the group is loading can still
        // update blacklisted.
        ChatManager.getInstance().register(this, this)
        // Must run before initGroupInfo, which reads groupId and isDisbandStatus for the load and
        // for the visibility branches.
        initIntent()
        bindListeners()
        initGroupInfo()
    }

    /**
     * Only styles the system bars: white status and navigation bars, with autoDarkModeEnable
     * letting the bar icons adapt to the light background.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun initIntent() {
        intent?.apply {
            groupId = getLongExtra("extra_chat_group_id", 0L)
            isDisbandStatus = getBooleanExtra("extra_chat_group_disband_status", false)
        }
    }

    private fun initGroupInfo() {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_group_setting))
        // The adapter receives the group type as a String, which is the same form passed to the
        // member screens below.
        memberAdapter = ChatGroupInfoMemberListAdapter(this, ChatGroupManager.getGroupType().toString())
        // Five members per row.
        binding.rvMember.layoutManager = GridLayoutManager(this, 5)
        binding.rvMember.adapter = memberAdapter
        // On first open groupName still holds its "" initializer, so the not-set text shows until
        // groupDetail emits. The literal "ChatGroup" is treated the same as an empty name.
        if (TextUtils.isEmpty(groupName) || "ChatGroup" == groupName) {
            binding.tvGroupName.text = getString(R.string.chat_text_not_setting)
        } else {
            binding.tvGroupName.text = groupName
        }
        // Results come back asynchronously through the flows collected in bindListeners, which
        // were set up just before this call.
        chatViewModel.loadGroupInfo(groupId, true, isDisbandStatus)
        if (isDisbandStatus) {
            binding.layoutMember.visibility = View.VISIBLE
            binding.layoutGroupName.visibility = View.VISIBLE
            binding.layoutNotice.visibility = View.VISIBLE
            binding.viewGroupNotice.visibility = View.VISIBLE
            binding.layoutGroupManager.visibility = View.GONE
            binding.viewGroupManage.visibility = View.GONE
            binding.layoutGroupMute.visibility = View.GONE
            binding.viewGroupMute.visibility = View.GONE
            binding.layoutComplaint.visibility = View.GONE
            binding.viewComplaint.visibility = View.GONE
            binding.tvDeleteQuit.visibility = View.GONE
        } else {
            // Positions index into members, which mirrors the last non-empty groupMembers list;
            // the bound check stops a tap from reading past it.
            memberAdapter?.setOnMemberClickListener { position ->
                if (position < members.size) {
                    // Only entries of type 5 or 4 react to a tap. Type 5 opens
                    // ChatGroupDeleteMemberActivity and type 4 opens
                    // ChatGroupChooseMemberActivity; any other type does nothing.
                    when (members[position].type) {
                        5 -> {
                            ChatGroupDeleteMemberActivity.start(
                                this,
                                groupId,
                                ChatGroupManager.getGroupType().toString()
                            )
                        }
                        // segmentId is still "" if groupDetail has not emitted yet.
                        4 -> ChatGroupChooseMemberActivity.start(
                            this,
                            groupId,
                            ChatGroupManager.getGroupType().toString(),
                            segmentId
                        )
                    }
                }
            }
            binding.layoutGroupManager.visibility = View.VISIBLE
            binding.viewGroupManage.visibility = View.VISIBLE
            binding.tvDeleteQuit.text = getString(R.string.chat_text_delete_quit_group)
            // Sets the initial mute and disband visibility; groupDetail calls it again once
            // details arrive.
            updateRoleActions()
        }
    }

    /**
     * Same list instance handed to the adapter through setData; it is cleared and refilled on
     * every non-empty emission.
     */
    private val members = ArrayList<ChatGroupMemberInfoEntity>()
    private var groupName = ""
    private val memberIds = ArrayList<String>()
    /**
     * The current user's member type from the latest member list, defaulting to 3. It gates
     * renaming (1 only), the notice tap (3 with no notice) and the group manager row (1 or 2), and
     * is passed to the notice and manager screens.
     */
    private var memberType = 3
    /**
     * Last known notice text, passed to ChatGroupNoticeActivity.
     */
    private var notice = ""
    /**
     * Filled from groupDetail and forwarded to the member list and choose-member screens.
     */
    var segmentId: String = ""

    private fun bindListeners() {
        binding.layoutTitle.setBackOnClickListener {
            onBackClick(it)
        }
        binding.layoutGroupName.setOnClickListener(this)
        binding.layoutNotice.setOnClickListener(this)
        binding.layoutGroupManager.setOnClickListener(this)
        binding.layoutComplaint.setOnClickListener(this)
        binding.layoutChat.setOnClickListener(this)
        binding.layoutGroupMute.setOnClickListener(this)
        binding.tvViewMembers.setOnDebouncedClickListener {
            ChatGroupMemberActivity.start(this, groupId, ChatGroupManager.getGroupType().toString(), isDisbandStatus,segmentId)
        }
        binding.tvDeleteQuit.setOnClickListener(this)

        // Uses plain launch rather than launchWhenStarted, so member updates are applied even
        // while the activity is stopped, until lifecycleScope is cancelled.
        lifecycleScope.launch(Dispatchers.Main) {
            chatViewModel.groupMembers.collect {
                // Reset before each scan, so if the current user is not in the list the type falls
                // back to 3.
                memberType = 3
                // A null or empty emission leaves members and the grid unchanged, although
                // memberType has already been reset to 3.
                if (it != null && it.isNotEmpty()) {
                    members.clear()
                    it.forEach { member ->
                        if (member.memberInfo?.userId == LoginServiceHelper.instance.userName) {
                            memberType = member.type
                        }
                        memberIds.add(if (member.memberInfo?.userId == null) "" else member.memberInfo?.userId!!)
                    }
                    // Example: a user whose type is 2 sees the group manager row; a user of type 3
                    // has it hidden.
                    if (memberType == 1 || memberType == 2) {
                        binding.layoutGroupManager.visibility = View.VISIBLE
                        binding.viewGroupManage.visibility = View.VISIBLE
                    } else {
                        binding.layoutGroupManager.visibility = View.GONE
                        binding.viewGroupManage.visibility = View.GONE
                    }
                    members.addAll(it)
                    memberAdapter?.setData(members)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // totalSize must be present or the !! throws. The link shows only when totalSize > 10
            // and displays actualSize. For example, totalSize 12 and actualSize 11 shows the link
            // with 11, while totalSize 10 hides it.
            chatViewModel.memberCounts.collectLatest {
                if (it != null) {
                    val totalSize = it["totalSize"]!!
                    val actualSize = it["actualSize"]
                    if (totalSize > 10) {
                        binding.tvViewMembers.visibility = View.VISIBLE
                        binding.tvViewMembers.text = String.format(
                            getString(R.string.chat_text_check_all_member),
                            actualSize
                        )
                    } else {
                        binding.tvViewMembers.visibility = View.GONE
                    }
                }
            }
        }

        // Activity-result registration must happen before the activity is started, so it is done
        // here during setup and not inside the click handler.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onNoticeResult(it)
        }

        lifecycleScope.launchWhenStarted {
            chatViewModel.announcement.collectLatest {
                if (it != null) {
                    announcement = it
                    // An empty affiche shows the not-set text but leaves the previous notice value
                    // untouched.
                    if (TextUtils.isEmpty(it.affiche)) {
                        binding.tvGroupNotice.text = getString(R.string.chat_text_not_setting)
                    } else {
                        binding.tvGroupNotice.text = it.affiche
                        notice = it.affiche ?: ""
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // A true value closes the screen. A second collector on the same flow below also posts
            // the disband event before finishing.
            chatViewModel.isJoined.collectLatest {
                if (it) {
                    finish()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // A true value runs the self-removal success path: toast, conversation-delete event,
            // finish.
            chatViewModel.isSelected.collect {
                if (it) {
                    onDeleteQuitSuccess()
                }
            }
        }

        // Each emission refreshes segmentId, the displayed name and the blacklist flag, then
        // re-evaluates role actions.
        lifecycleScope.launch {
            chatViewModel.groupDetail.collect {
                if (it != null) {
                    segmentId = it.segmentId ?: ""
                    if (TextUtils.isEmpty(it.groupName) || "ChatGroup" == it.groupName) {
                        binding.tvGroupName.text = getString(R.string.chat_text_not_setting)
                    } else {
                        binding.tvGroupName.text = it.groupName
                        groupName = it.groupName ?: ""
                    }
                    // Only ever sets blacklisted to true here; clearing it happens only through an
                    // IM message in onMessageReceived.
                    val ifBlacklistUser = it.ifBlacklistUser ?: false
                    if (ifBlacklistUser) {
                        blacklisted = true
                    }
                    // Runs on every detail emission, including for disbanded groups.
                    updateRoleActions()
                }
            }
        }

        // The disband confirm only sends exitGroup; closing the screen and notifying others
        // happens when isJoined turns true.
        binding.tvDisband.setOnDebouncedClickListener {
            val dialog = CommonDialog.Builder()
                .withMessage(getString(R.string.chat_text_disband_hint_content))
                .withCancelAction { }
                .withConfirmAction(
                    getString(R.string.chat_text_disband)
                ) {
                    chatViewModel.exitGroup(groupId)
                }.build()
            dialog.safeShow(supportFragmentManager, "announcement")
        }
        lifecycleScope.launchWhenStarted {
            chatViewModel.isJoined.collectLatest {
                if (it) {
                    val event = ChatEvent()
                    event.eventType = ChatEvent.EVENT_TYPE_DISBAND_GROUP
                    EventBus.getDefault().post(event)
                    finish()
                }
            }
        }
    }

    /**
     * The mute row is shown only for the VOYAGE_MANAGER account. The disband button additionally
     * requires group type 3 and the group-owner role from ChatGroupManager.
     */
    private fun updateRoleActions() {
        if (LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER) {
            binding.layoutGroupMute.visibility = View.VISIBLE
            binding.viewGroupMute.visibility = View.VISIBLE
            if (ChatGroupManager.getGroupType() == 3 && ChatGroupManager.getMyRole() == ChatGroupManager.GroupRole.TYPE_GROUP_OWNER) {
                binding.tvDisband.visibility = View.VISIBLE
            } else {
                binding.tvDisband.visibility = View.GONE
            }
        } else {
            binding.layoutGroupMute.visibility = View.GONE
            binding.viewGroupMute.visibility = View.GONE
            binding.tvDisband.visibility = View.GONE
        }
    }

    private fun removeSelfFromGroup() {

        // Builds a request that removes only the current user. It holds one member entry with a
        // null first field plus the user name, the same name as the requesting user, and "" as the
        // last argument.
        val members = ArrayList<ChatDeleteMemberListEntity>()
        members.add(
            ChatDeleteMemberListEntity(
                null,
                LoginServiceHelper.instance.userName
            )
        )

        val requestUsers = ArrayList<String>()
        requestUsers.add(LoginServiceHelper.instance.userName)
        val entity = ChatDeleteGroupMemberReqEntity(
            groupId,
            members,
            requestUsers,
            ""
        )
        // The outcome is observed through the isSelected flow rather than a return value.
        chatViewModel.deleteGroupMembers(entity)
    }

    private fun showComplaintDialog() {
        // Dismisses any complaint dialog already open so two are never stacked.
        dialog?.dismiss()
        val dialog = CommonDialog.Builder()
            .withMessage(
                getString(R.string.chat_text_violation_hint)
            )
            .withShowTitleBar(false)
            .withCancelAction { }
            .withConfirmAction(getString(R.string.chat_text_appeal)) {
                // Confirming opens a SuccessTipsDialog whose button and dismiss listener have no
                // further effect.
                SuccessTipsDialog.Builder()
                    .setMessage(getString(R.string.chat_complaint_success_tips))
                    .setBackgroundRes(R.drawable.common_bg_white_corners_15)
                    .setButton(
                        getString(R.string.confirm)
                    ) {}
                    .setDismissListener {

                    }
                    .build()
                    .safeShow(
                        supportFragmentManager,
                        ChatMessageComplaintActivity::class.java.name
                    )
            }.build()
        this.dialog = dialog
        this.dialog?.show(supportFragmentManager, "dialog")
    }

    /**
     * Delivered on the main thread. A disband event closes the screen; a rename updates both the
     * field and the label, so the rename dialog opens with the new name. A member-info refresh
     * reloads with isRefresh = false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEvent) {
        when (event.eventType) {
            ChatEvent.EVENT_TYPE_DISBAND_GROUP -> finish()
            ChatEvent.EVENT_TYPE_CHANGE_GROUP_NAME -> {
                groupName = event.groupName
                binding.tvGroupName.text = event.groupName
            }
            ChatEvent.EVENT_TYPE_REFRESH_GROUP_MEMBER_INFO -> {
                chatViewModel.loadGroupInfo(groupId, true, isRefresh = false)
            }
            else -> {}
        }
    }

    /**
     * EventBus delivers this on a background thread; any ChatUpdateGroupAdminEvent reloads the
     * group with the default refresh setting.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun setGroupInfoStatus(event: ChatUpdateGroupAdminEvent) {
        chatViewModel.loadGroupInfo(groupId, true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_group_name -> {
                // Renaming needs memberType 1 and a group that is not disbanded; a blacklisted
                // user gets the complaint dialog instead.
                if (memberType == 1 && !isDisbandStatus) {
                    if (blacklisted) {
                        showComplaintDialog()
                    } else {
                        val updateGroupNameDialog = ChatUpdateGroupNameDialog()
                        // Argument keys that ChatUpdateGroupNameDialog receives alongside the
                        // group id and current name.
                        val arguments = Bundle().apply {
                            putLong("extra_chat_group_id", groupId)
                            putString("extra_chat_group_name", groupName)
                        }
                        updateGroupNameDialog.arguments = arguments
                        updateGroupNameDialog.safeShow(supportFragmentManager, "updateName")
                    }
                }
            }

            // The notice state is read from the label text, so it is the displayed not-set string
            // that marks a missing notice here.
            R.id.layout_notice -> {
                if (blacklisted) {
                    showComplaintDialog()
                } else if (binding.tvGroupNotice.text == getString(R.string.chat_text_not_setting)
                    && memberType == 3
                ) {
                    // an ordinary member has nothing to open while no notice is set
                } else {
                    // Any result comes back through onNoticeResult via the launcher registered in
                    // bindListeners.
                    activityResultLauncher?.launch(
                        ChatGroupNoticeActivity.createIntent(
                            this,
                            groupId,
                            memberType,
                            notice,
                            isDisbandStatus,
                            announcement
                        )
                    )
                }
            }

            R.id.layout_group_manager -> {
                ChatGroupManagerActivity.start(this, groupId, memberType, ChatGroupManager.getGroupType().toString())
            }

            R.id.tv_delete_quit -> {
                // The owner gets only an informational dialog with an empty confirm and no cancel;
                // everyone else confirms to remove themselves.
                if (ChatGroupManager.getMyRole() == ChatGroupManager.GroupRole.TYPE_GROUP_OWNER) {
                    val dialog = CommonDialog.Builder()
                        .withMessage(getString(R.string.chat_text_transfer_group_owner_hint))
                        .withConfirmAction { }
                        .build()
                    dialog.show(supportFragmentManager, "quit")
                } else {
                    val dialog = CommonDialog.Builder()
                        .withMessage(getString(R.string.chat_text_delete_quit_group_hint))
                        .withCancelAction { }
                        .withConfirmAction {
                            removeSelfFromGroup()
                        }.build()
                    dialog.show(supportFragmentManager, "quit")
                }
            }

            R.id.layout_complaint -> {
                ChatComplaintActivity.start(this, groupId)
            }

            R.id.layout_chat -> {
                ChatQueryChatContentActivity.start(this, groupId)
            }

            R.id.layout_group_mute -> {
                ChatGroupBanActivity.launch(this, groupId.toString())
            }
        }
    }

    /**
     * The groupId parameter shadows the field, so targetId is compared with the group the callback
     * reports.
     */
    override fun onMessageReceived(groupId: Long, msg: Message) {
        if (msg.targetId != groupId.toString()) return
        if (msg.contentType == MessageContentType.CUSTOM) {
            val customContent = msg.content as? CustomMessageContent
            if (customContent != null) {
                val eventType = customContent.eventType
                val eventId = customContent.eventId
                val blackUserId = customContent.blackUserId
                // Blacklist events count only when blackUserId equals the logged-in user name. For
                // eventType "1002", eventId "131" sets the flag and "132" clears it. For eventType
                // "1001", "123" and "124" set announcement.status to 1 and 0; other ids are
                // ignored, and a null announcement is skipped.
                if (eventType == "1002"
                    && LoginServiceHelper.instance.userName == blackUserId
                ) {
                    if (eventId == "131") {
                        blacklisted = true
                    } else if (eventId == "132") {
                        blacklisted = false
                    }
                } else if (eventType == "1001") {
                    if (eventId == "123") {
                        announcement?.status = 1
                    } else if (eventId == "124") {
                        announcement?.status = 0
                    }
                }
            }
        }
    }

    private fun onNoticeResult(result: ActivityResult) {
        // Only result code 10019 with data is handled; any other code, including a cancelled
        // screen, leaves the notice unchanged.
        if (result.resultCode == 10019) {
            val data = result.data
            if (data != null) {
                val isSetNotice = data.getBooleanExtra(
                    "extra_chat_group_is_set_notice",
                    false
                )
                val notice = data.getStringExtra("extra_chat_group_notice_content")
                // When no notice was set, the label reverts to the not-set text while the notice
                // field keeps its earlier value.
                if (isSetNotice) {
                    binding.tvGroupNotice.text = notice ?: ""
                    this.notice = notice ?: ""
                    announcement?.status = 0
                } else {
                    binding.tvGroupNotice.text = getString(R.string.chat_text_not_setting)
                }
            }
        }
    }

    private fun onDeleteQuitSuccess() {
        ToastUtils.showShort(getString(R.string.chat_text_delete_quit_group_success))
        // Posts the group id as a String so listeners can drop the matching conversation before
        // this screen closes.
        val event = ChatEvent()
        event.eventType = ChatEvent.EVENT_TYPE_DELETE_CONVERSATION
        event.groupId = groupId.toString()
        EventBus.getDefault().post(event)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // Matches the register call in initView.
        ChatManager.getInstance().unregister(this, this)
        super.onDestroy()
    }
}
