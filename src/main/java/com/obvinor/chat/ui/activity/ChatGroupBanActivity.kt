/*
 * Lists a group's non-manager members and lets the user mute or unmute one by tapping its row.
 * init fills the shared members list from ChatGroupManager and sets the starting hide-info state.
 * setupListeners then wires the hide toggle, the row taps, the search box and two flow collectors.
 * A tap calls the view model, and each muteResult or unmuteResult emission is applied by a
 * collector to ChatGroupManager and to the matching adapter row. init must run before
 * setupListeners, because the listeners use the adapter that init creates.
 */
package com.obvinor.chat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupBanBinding
import com.obvinor.chat.entity.ChatGroupMemberMuteEntity
import com.obvinor.chat.entity.ChatGroupMembersEntity
import com.obvinor.chat.ui.adapter.ChatGroupBanAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupBanViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.chat.media.ChatGroupManager

/**
 * 群内禁言 Activity：成员列表展示、搜索、成员信息显示/隐藏、单个禁言/解禁。
 */
class ChatGroupBanActivity : BaseCompatActivity<ChatActivityGroupBanBinding>() {

    companion object {
        /**
         * Puts the group id under the same "extra_chat_group_id" key that initView reads; if the
         * extra is missing, groupId stays empty and row taps send no requests.
         */
        fun launch(mContext: Context, groupId: String) {
            val intent = Intent(mContext, ChatGroupBanActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            mContext.startActivity(intent)
        }
    }

    private val viewModel: ChatGroupBanViewModel by viewModels()

    /**
     * Assigned only in init; setupListeners and both collectors read it, so they must run after
     * init.
     */
    lateinit var adapter: ChatGroupBanAdapter

    /** true 表示隐藏成员信息。 */
    var hideMemberInfo: Boolean = false

    /**
     * Must be empty or a numeric string, since the tap handler converts it with toLong before
     * calling the view model.
     */
    var groupId: String = ""

    /**
     * Keeps the full unfiltered member list, while the adapter may show a search subset; search
     * restore and the hide toggle both work from this list.
     */
    private val members: ArrayList<ChatGroupMembersEntity> by lazy { ArrayList() }

    override fun createBinding(): ChatActivityGroupBanBinding =
        ChatActivityGroupBanBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView(bundle: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_group_mute))
        binding.layoutTitle.setBackOnClickListener { finish() }
        // 读取 launch 时通过 Intent 传入的群 id。
        intent?.getStringExtra("extra_chat_group_id")?.let {
            groupId = it
        }
        // Order matters: setupListeners calls adapter.setListener, which needs the lateinit
        // adapter that init assigns.
        init()
        setupListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    fun init() {
        // SimpleItemAnimator 时关闭 ChangeAnimation。
        val animator = binding.recyclerView.itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        adapter = ChatGroupBanAdapter(this@ChatGroupBanActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ChatGroupBanActivity)
        binding.recyclerView.adapter = adapter

        // groupType == 3 时显示隐藏/显示开关，默认隐藏成员信息。
        val manager = ChatGroupManager
        if (manager.getGroupType() == 3) {
            binding.ivShow.visibility = View.VISIBLE
            binding.ivShow.setImageResource(R.drawable.chat_icon_hide_info)
            hideMemberInfo = true
        } else {
            binding.ivShow.visibility = View.GONE
        }

        // A null list matches neither branch, so the list and empty view keep the visibility set
        // in the layout; an empty list shows the empty view with type 4 instead.
        val tempMembers = manager.getNonManagerMembers()
        if (tempMembers != null) {
            if (tempMembers.isEmpty()) {
                binding.layoutMemberList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyView.setType(4)
            } else {
                binding.layoutMemberList.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE

                // 根据群类型设置好成员信息隐藏状态的初始值。
                for (entity in tempMembers) {
                    entity.isHideMemberInfo = hideMemberInfo
                }
                members.addAll(tempMembers)
                // The adapter gets the same entity objects as members, so later flag changes made
                // through members also reach the rows it shows.
                adapter.setData(tempMembers)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupListeners() {
        binding.ivShow.setOnClickListener {
            // 允许隐藏或显示成员信息。
            hideMemberInfo = !hideMemberInfo
            if (hideMemberInfo) {
                binding.ivShow.setImageResource(R.drawable.chat_icon_hide_info)
            } else {
                binding.ivShow.setImageResource(R.drawable.chat_icon_show_info)
            }

            // 将此信息设置到成员与 Adapter 中。
            for (entity in members) {
                entity.isHideMemberInfo = hideMemberInfo
            }
            // Every entity's flag changed, so the whole list is redrawn rather than single items.
            adapter.notifyDataSetChanged()
        }

        adapter.setListener { entity ->
            // 成员当前是否已被禁言。
            if (entity.forbidden == true) {
                // 调用解除禁言接口。
                if (groupId.isNotEmpty()) {
                    // A null userId or accountId is passed as an empty string.
                    viewModel.unmuteMember(
                        groupId.toLong(),
                        entity.userId ?: "",
                        entity.accountId ?: "")
                }
            } else {
                // 调用禁言接口。
                if (groupId.isNotEmpty()) {
                    viewModel.muteMember(
                        groupId.toLong(),
                        entity.userId ?: "",
                        entity.accountId ?: "")
                }
            }
        }

        // collect suspends until its flow ends, so each result flow needs its own coroutine; put
        // in one launch, the second collect would wait behind the first.
        lifecycleScope.launch {
            viewModel.muteResult.collect(BanStateCollector(this, this@ChatGroupBanActivity))
        }
        lifecycleScope.launch {
            viewModel.unmuteResult.collect(UnbanStateCollector(this, this@ChatGroupBanActivity))
        }

        binding.layoutSearch.setSearchTextChangeListener { text ->
            // 搜索筛选。
            val resultData = ArrayList<ChatGroupMembersEntity>()
            for (entity in members) {
                // The field searched follows the hide flag: with info hidden, groupNickName is
                // matched, otherwise nickName. For example, text "an" matches nickName "Dan" only
                // while info is shown, if groupNickName is null.
                val match = if (hideMemberInfo) {
                    entity.groupNickName?.contains(text) == true
                } else {
                    entity.nickName?.contains(text) == true
                }
                // An empty text matches every entity that has the searched name, because
                // contains("") is true. The text "*" excludes every entity.
                if (match && text != "*") {
                    resultData.add(entity)
                }
            }
            if (resultData.size == 0) {
                binding.layoutMemberList.visibility = View.GONE
            } else {
                binding.layoutMemberList.visibility = View.VISIBLE
            }
            // The adapter now holds only the filtered list, which is the list the collectors
            // search by userId.
            adapter.setData(resultData)
        }

        binding.layoutSearch.setSearchListener { content, _ ->
            // 搜索内容为空时恢复全部成员。
            if (content.isEmpty()) {
                if (members.size == 0) {
                    binding.layoutMemberList.visibility = View.GONE
                } else {
                    binding.layoutMemberList.visibility = View.VISIBLE
                }
                adapter.setData(members)
            }
        }
    }

    /**
     * Applies an unmute result: for each returned user, it clears the forbidden flag in
     * ChatGroupManager and on the matching adapter row, then redraws only that row.
     */
    private class UnbanStateCollector(
        val scope: CoroutineScope,
        val activity: ChatGroupBanActivity,
    ) : FlowCollector<ChatGroupMemberMuteEntity?> {
        override suspend fun emit(value: ChatGroupMemberMuteEntity?) {
            applyUnmuteEntity(value)
        }

        private suspend fun applyUnmuteEntity(entity: ChatGroupMemberMuteEntity?) {
            // A null entity, a null user list or an empty user list leaves everything unchanged.
            if (entity != null && entity.userList != null && entity.userList!!.size > 0) {
                //需要解除禁言的成员列表
                for (member in entity.userList!!) {
                    // 更新群管理中的禁言状态。
                    ChatGroupManager.setMemberForbidden(member.userId ?: "", false)
                    // Rows are matched by userId, and break stops at the first match, so at most
                    // one row changes for each returned user.
                    for ((index, chatMember) in activity.adapter.items.withIndex()) {
                        if (member.userId == chatMember.userId) {
                            chatMember.forbidden = false
                            activity.adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a mute result in the same way as UnbanStateCollector, but sets forbidden to true in
     * ChatGroupManager and on the matching row.
     */
    private class BanStateCollector(
        val scope: CoroutineScope,
        val activity: ChatGroupBanActivity,
    ) : FlowCollector<ChatGroupMemberMuteEntity?> {
        override suspend fun emit(value: ChatGroupMemberMuteEntity?) {
            applyMuteEntity(value)
        }

        private suspend fun applyMuteEntity(entity: ChatGroupMemberMuteEntity?) {
            if (entity != null && entity.userList != null && entity.userList!!.size > 0) {
                //需要禁言的成员列表
                for (member in entity.userList!!) {
                    // 更新群管理中的禁言状态。
                    ChatGroupManager.setMemberForbidden(member.userId ?: "", true)
                    // Only the list the adapter currently holds is scanned; during a search this
                    // is the filtered result, so the entity is updated only if its row is present.
                    for ((index, chatMember) in activity.adapter.items.withIndex()) {
                        if (member.userId == chatMember.userId) {
                            chatMember.forbidden = true
                            activity.adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        }
    }
}
