/*
 * Shows a group's members so the user can pick one and remove them from the group. initView reads
 * the group id, biz id and type from the intent, sets up the list and calls
 * viewModel.removeGroupMember(groupId, true). The member list then arrives through
 * viewModel.memberList, and a success result arrives through viewModel.isSelected. The selection,
 * the search filter and the hide-info toggle all change the same ChatGroupMemberListEntity objects
 * held in allMembers. shownMembers must always point at the list the adapter is showing, so a
 * tapped row index picks the right entity.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupDeleteMemberBinding
import com.obvinor.chat.entity.ChatDeleteGroupMemberReqEntity
import com.obvinor.chat.entity.ChatDeleteMemberListEntity
import com.obvinor.chat.entity.ChatGroupMemberListEntity
import com.obvinor.chat.ui.adapter.ChatGroupDeleteMemberAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.ChatEvent
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.click.ThrottledClickListener
import app.util.MainHandler
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

class ChatGroupDeleteMemberActivity : BaseCompatActivity<ChatActivityGroupDeleteMemberBinding>() {
    private val viewModel: ChatGroupInfoViewModel by viewModels()

    private var adapter: ChatGroupDeleteMemberAdapter? = null
    private var bizId = ""
    private var groupId: Long = 0L
    /**
     * Holds the last non-empty list from memberList. searchResult and selectedMembers hold
     * references to these same objects, not copies made here, so flags set through them show up in
     * allMembers.
     */
    private val allMembers = arrayListOf<ChatGroupMemberListEntity>()
    private val searchResult = arrayListOf<ChatGroupMemberListEntity>()
    private val selectedMembers = arrayListOf<ChatGroupMemberListEntity>()
    /**
     * Every place that calls adapter.setData also sets this to the same list. If the two drift
     * apart, a tap at index 2 would select the third entry of the wrong list.
     */
    private var shownMembers: List<ChatGroupMemberListEntity> = allMembers

    /**
     * Copied into each entity's isHideMemberInfo. It starts false and is set to true in initViews
     * for group type "3".
     */
    private var memberInfoHidden = false
    private var groupType = ""

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // Missing extras fall back to group id 0 and empty strings. An empty groupType takes
            // the non-"3" branches everywhere below.
            groupId = it.getLongExtra("extra_chat_group_id", 0)
            bizId = it.getStringExtra("extra_chat_biz_id") ?: ""
            groupType = it.getStringExtra("extra_chat_group_type") ?: ""
        }

        initViews()
        bindListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ChatActivityGroupDeleteMemberBinding =
        ChatActivityGroupDeleteMemberBinding.inflate(layoutInflater)

    private fun initViews() {
        binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_BBBBBB))
        binding.layoutTitle.setTitle(getString(R.string.chat_text_group_member_list))
        binding.layoutTitle.setTextRight(getString(R.string.chat_text_delete))
        adapter = ChatGroupDeleteMemberAdapter(this, groupType)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChatGroupDeleteMemberActivity)
            setAdapter(this@ChatGroupDeleteMemberActivity.adapter)
        }
        // group type "3" is a multiparty group
        if (groupType == "3") {
            binding.layoutMemberList.visibility = View.VISIBLE
            binding.ivShow.setImageResource(R.drawable.chat_icon_hide_info)
            // Multiparty groups open with member info hidden, and the icon is set to match before
            // any data arrives.
            memberInfoHidden = true
        } else {
            binding.layoutMemberList.visibility = View.GONE
        }
        viewModel.removeGroupMember(groupId, true)
    }

    private fun bindListeners() {
        binding.layoutTitle.setBackOnClickListener {
            onBackClick(it)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.memberList
                .collectLatest {
                    // A null emission changes nothing. An empty list swaps the screen to the empty
                    // view and drops the right title text, which removes the delete action's
                    // label.
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            binding.searchView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.emptyView.visibility = View.GONE
                            // The group-type and hide-info flags are stamped on every entity
                            // before it is stored, so the adapter can read them from each row's
                            // data.
                            it.forEach { entity ->
                                entity.isMultipartyGroup = groupType == "3"
                                entity.isHideMemberInfo = memberInfoHidden
                            }
                            allMembers.clear()
                            allMembers.addAll(it)
                            // Each new emission replaces the whole list and resets shownMembers,
                            // which drops any search filter currently on screen.
                            shownMembers = allMembers
                            adapter?.setData(allMembers)
                        } else {
                            binding.searchView.visibility = View.GONE
                            binding.layoutMemberList.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyView.visibility = View.VISIBLE
                            binding.emptyView.setType(4) //显示空数据布局
                            binding.layoutTitle.setTextRight(null)
                        }
                    }
                }
        }

        // Single selection: tapping a row flips its check and unchecks every other row, so
        // selectedMembers holds at most one entry. The index is taken against the list the
        // adapter shows, and indexes past its end are ignored.
        adapter?.setOnItemClickListener { index ->
            if (index < shownMembers.size) {
                val clicked = shownMembers[index]
                selectedMembers.clear()
                allMembers.forEach { item ->
                    if (item === clicked) {
                        item.isCheck = !item.isCheck
                        if (item.isCheck) {
                            selectedMembers.add(item)
                        }
                    } else {
                        item.isCheck = false
                    }
                }
                // The delete label turns from grey to blue only while exactly one member is
                // selected. The click handler above clears selectedMembers before each tap, so the
                // size here is 0 or 1.
                if (selectedMembers.size > 0) {
                    binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_00599A))
                } else {
                    binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_BBBBBB))
                }
                adapter?.notifyDataSetChanged()
            }
        }

        binding.layoutTitle.setIvEndOnClickListener(object :
            ThrottledClickListener() {
            override fun onThrottledClick() {
                if (selectedMembers.size > 0) {
                    // Only the single selected member is sent. If its member field is null,
                    // nothing is sent and no feedback is shown.
                    val member = selectedMembers[0].member
                    if (member != null) {
                        val deleteList = arrayListOf<ChatDeleteMemberListEntity>()
                        deleteList.add(ChatDeleteMemberListEntity(null, member.userId))
                        val user = arrayListOf<String>()
                        // The same userId goes into both request lists. A null userId is kept as
                        // null in removeMembers but becomes "" in removeList.
                        user.add(member.userId ?: "")
                        val reqEntity = ChatDeleteGroupMemberReqEntity(
                            groupId = groupId,
                            removeMembers = deleteList,
                            removeList = user,
                            bizId = bizId
                        )
                        viewModel.deleteGroupMembers(reqEntity)
                    }
                }
            }
        })

        lifecycleScope.launchWhenStarted {
            // Only a true value has any effect. The toast shows at once, and after 1000 ms a
            // ChatEvent with eventType 5 is posted and the screen closes.
            viewModel.isSelected.collectLatest {
                if (it) {
                    ToastUtils.showShort(getString(R.string.chat_text_delete_group_member_success))
                    MainHandler.getInstance().postDelayed({
                        EventBus.getDefault().post(ChatEvent().apply {
                            eventType = 5
                        })
                        finish()
                    }, 1000)
                }
            }
        }

        binding.searchView.setSearchTextChangeListener {
            // Each change rebuilds searchResult from scratch and points shownMembers at it. This
            // happens even for an empty query, which leaves the list on screen empty.
            searchResult.clear()
            shownMembers = searchResult
            if (it.isNotEmpty()) {
                allMembers.forEach { item ->
                    val nickName = if (groupType == "3") {
                        item.member?.groupNickName ?: ""
                    } else {
                        item.member?.nickName?.lowercase() ?: ""
                    }
                    // The name is matched against the query ignoring case. A query
                    // containing "*" never adds a result.
                    if (nickName.lowercase().contains(it, ignoreCase = true)) {
                        if (!it.contains("*")) {
                            searchResult.add(item)
                        }
                    }
                }
                adapter?.setData(searchResult)
            } else {
                // Clearing the query here shows an empty list. The full list comes back in
                // setSearchListener when it reports empty data.
                adapter?.setData(searchResult)
            }
            // For multiparty groups, the member-list header stays visible during a search only
            // while someone is selected.
            if (groupType == "3") {
                if (selectedMembers.size == 0) {
                    binding.layoutMemberList.visibility = View.GONE
                } else {
                    binding.layoutMemberList.visibility = View.VISIBLE
                }
            }
        }

        binding.searchView.setSearchListener { data, searchItemVo ->
            if (groupType == "3") {
                binding.layoutMemberList.visibility = View.VISIBLE
            }
            // An empty search restores allMembers and keeps shownMembers in step with it.
            if (data.isEmpty()) {
                shownMembers = allMembers
                adapter?.setData(allMembers)
            }
        }

        binding.ivShow.setOnClickListener { onHideInfoClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHideInfoClick(view: View) {
        // Toggling updates the icon and every member's flag. It then shows allMembers again, so
        // any active search filter is dropped from the list. The selection is kept, because
        // isCheck is not touched.
        memberInfoHidden = !memberInfoHidden
        val res = if (memberInfoHidden) R.drawable.chat_icon_hide_info else R.drawable.chat_icon_show_info
        binding.ivShow.setImageResource(res)
        allMembers.forEach { it.isHideMemberInfo = memberInfoHidden }
        shownMembers = allMembers
        adapter?.setData(allMembers)
    }

    companion object {
        /**
         * Puts the group id and type under the same keys that initView reads, then starts the
         * screen from the given context.
         */
        fun start(context: Context, groupId: Long, groupType: String) {
            val intent = Intent(context, ChatGroupDeleteMemberActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            intent.putExtra("extra_chat_group_type", groupType)
            context.startActivity(intent)
        }
    }
}
