/*
 * Shows the pending invitations to one chat group and lets the user approve or reject the ones
 * they tick. The group id comes in as an intent extra, the invitation list is loaded through the
 * view model, and each list emission is appended to queryInviteUserList and shown by the adapter.
 * The Agree and Reject buttons send only entries that are ticked and still pending, and record
 * which button was pressed in confirmStatus. When the isSaving or isBlocked flow emits true, those
 * same entries are marked as handled with that status, so the click must come before the result.
 */
package com.obvinor.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.click.ThrottledClickListener
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupInviteConfirmBinding
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
import com.obvinor.chat.entity.ChatAddMemberListEntity
import com.obvinor.chat.entity.ChatGroupUserInfoEntity
import com.obvinor.chat.entity.ChatInviteAgreeEntity
import com.obvinor.chat.entity.ChatInviteConfirmReqEntity
import com.obvinor.chat.entity.ChatQueryInviteUserEntity
import com.obvinor.chat.ui.adapter.ChatGroupInviteConfirmAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class ChatGroupInviteConfirmActivity :
    BaseCompatActivity<ChatActivityGroupInviteConfirmBinding>() {
    companion object {
        /**
         * Starts this screen for a result with request code 10020, passing the group id under
         * "extra_chat_group_id", the key initView reads.
         */
        fun start(mContext: Activity, groupId: String) {
            val intent = Intent(mContext, ChatGroupInviteConfirmActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            mContext.startActivityForResult(intent, 10020)
        }
    }

    private val chatViewModel: ChatGroupInfoViewModel by viewModels()
    /**
     * Stays empty when the extra is missing, and initViews then skips the query.
     */
    private var groupId: String = ""
    private var adapter: ChatGroupInviteConfirmAdapter? = null
    private val queryInviteUserList: ArrayList<ChatQueryInviteUserEntity> = arrayListOf()
    /**
     * Holds the status of the most recent button press. The success collectors copy it into the
     * affected entries, so a result is labelled with whichever button was pressed last.
     */
    private var confirmStatus = 0//0:待确认 1：通过 2：拒绝

    override fun createViewModel() = chatViewModel

    override fun initView(savedInstanceState: Bundle?) {
        intent?.getStringExtra("extra_chat_group_id")?.let {
            groupId = it
        }
        // The extra is read before initViews because initViews checks groupId to decide whether to
        // query.
        initViews()
        bindEvents()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding() = ChatActivityGroupInviteConfirmBinding.inflate(layoutInflater)

    private fun initViews() {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_invitation_review))
        adapter = ChatGroupInviteConfirmAdapter(
            this,
            LoginServiceHelper.instance.userId
        )
        binding.rvView.layoutManager = LinearLayoutManager(this)
        binding.rvView.adapter = adapter
        if (groupId.isNotEmpty()) {
            chatViewModel.queryInviteUsers(groupId.toLong())
        }
    }

    private fun bindEvents() {
        binding.layoutTitle.setBackOnClickListener {
            this@ChatGroupInviteConfirmActivity.finish()
        }
        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted {
            chatViewModel.queryInviteUsers.collect(InviteListEmitter(this@ChatGroupInviteConfirmActivity))
        }

        binding.tvAgree.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                confirmStatus = 1
                val members = arrayListOf<ChatAddMemberListEntity>()
                queryInviteUserList.forEach {
                    // Entries that are ticked but already handled (confirm not 0) are left out, so
                    // a second press cannot resend them.
                    if (it.isCheck && it.confirm == 0) {
                        val userInfo = ChatGroupUserInfoEntity(it.accountId, it.requestUserId)
                        // The role string is computed from the logged-in user rather than the
                        // invitee. It is "2" when that user's role equals "Ship Agent" and "0"
                        // otherwise, so every member in one batch gets the same value.
                        val role = if (LoginServiceHelper.instance
                                .userRole == "Ship Agent"
                        ) "2" else "0"
                        members.add(
                            ChatAddMemberListEntity(
                                0,
                                it.requestUserId,
                                role,
                                userInfo,
                                it.groupNickName,
                                it.groupAvatar
                            )
                        )
                    }
                }
                // No request is sent when no pending entry is ticked.
                if (members.isNotEmpty()) {
                    val requestEntity = ChatAddGroupMemberRequestEntity("", groupId.toInt(), members)
                    chatViewModel.addGroupMember(requestEntity)
                }
            }
        })
        binding.tvReject.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                confirmStatus = 2
                val members = arrayListOf<ChatInviteAgreeEntity>()
                queryInviteUserList.forEach {
                    if (it.isCheck && it.confirm == 0) {
                        members.add(
                            ChatInviteAgreeEntity(
                                it.accountId ?: "",
                                it.groupAvatar ?: "",
                                it.requestUserId ?: ""
                            )
                        )
                    }
                }
                // An empty group id becomes 0L here instead of being parsed.
                val gId = if (groupId.isNotEmpty()) groupId.toLong() else 0L
                if (members.isNotEmpty()) {
                    val requestEntity = ChatInviteConfirmReqEntity(gId, null, members)
                    chatViewModel.confirmInvite(requestEntity)
                }
            }
        })

        lifecycleScope.launchWhenStarted {
            chatViewModel.isSaving.collect(ConfirmStatusEmitter(this@ChatGroupInviteConfirmActivity))
        }

        // Receives an adapter position and flips isCheck on that entry, then redraws the whole
        // list. A position at or past the list size is ignored.
        adapter?.setClickListener {
            when {
                it < queryInviteUserList.size -> {
                    queryInviteUserList[it].isCheck = !queryInviteUserList[it].isCheck
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        // Uses plain launch, unlike the collectors above, so this flow is collected from setup
        // until lifecycleScope is cancelled, even while the activity is stopped.
        lifecycleScope.launch {
            chatViewModel.isBlocked.collect(ConfirmResultEmitter(this@ChatGroupInviteConfirmActivity))
        }
    }

    /**
     * Adapts the invitation-list flow to the activity by forwarding each emitted value to
     * addInvites.
     */
    private class InviteListEmitter(
        private val activity: ChatGroupInviteConfirmActivity
    ) : FlowCollector<ArrayList<ChatQueryInviteUserEntity>?> {
        override suspend fun emit(value: ArrayList<ChatQueryInviteUserEntity>?) {
            activity.addInvites(value)
        }
    }

    /**
     * A null emission changes nothing. An empty list shows the empty view with type 4. A non-empty
     * list hides the empty view and reformats each non-empty inviteTime in place:
     * TimeUtils.string2Date parses it with its default pattern, and it is printed with a
     * year/month/day pattern that uses Chinese markers when the language code is "zh-CN" and
     * slashes otherwise. The list is then appended to queryInviteUserList, while the adapter is
     * given only this batch.
     */
    private fun addInvites(value: ArrayList<ChatQueryInviteUserEntity>?) {
        when {
            value != null -> {
                when {
                    value.size > 0 -> {
                        binding.emptyView.visibility = View.GONE
                        value.forEach {
                            if (!TextUtils.isEmpty(it.inviteTime)) {
                                val dateFormat = if (LanguageManager.getInstance().getLanguageCode() == "zh-CN")
                                    SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                                else
                                    SimpleDateFormat("yyyy/MM/dd HH:mm")
                                it.inviteTime = dateFormat.format(TimeUtils.string2Date(it.inviteTime))
                            }
                        }
                        queryInviteUserList.addAll(value)
                        adapter?.setData(value)
                    }

                    else -> {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.emptyView.setType(4)
                    }
                }
            }
        }
    }

    /**
     * On true, each entry that is ticked and still pending gets the current confirmStatus and
     * confirm = 1. That takes it out of later requests and out of later passes of this loop. The
     * whole list is then rebound. A false value is ignored.
     */
    private fun applyConfirm(value: Boolean) {
        when {
            value -> {
                queryInviteUserList.forEach {
                    if (it.isCheck && it.confirm == 0) {
                        it.confirmStatus = confirmStatus
                        it.confirm = 1
                    }
                }
                adapter?.setData(queryInviteUserList)
            }
        }
    }

    /**
     * Forwards each isSaving value to applyConfirm.
     */
    private class ConfirmStatusEmitter(
        private val activity: ChatGroupInviteConfirmActivity
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            activity.applyConfirm(value)
        }
    }

    /**
     * Same marking as applyConfirm, driven by the isBlocked flow. If both flows emit true for one
     * action, the second pass finds no pending ticked entries and only rebinds the list.
     */
    private fun applyConfirmResult(value: Boolean) {
        when {
            value -> {
                queryInviteUserList.forEach {
                    if (it.isCheck && it.confirm == 0) {
                        it.confirmStatus = confirmStatus
                        it.confirm = 1
                    }
                }
                adapter?.setData(queryInviteUserList)
            }
        }
    }

    /**
     * Forwards each isBlocked value to applyConfirmResult.
     */
    private class ConfirmResultEmitter(
        private val activity: ChatGroupInviteConfirmActivity
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            activity.applyConfirmResult(value)
        }
    }
}
