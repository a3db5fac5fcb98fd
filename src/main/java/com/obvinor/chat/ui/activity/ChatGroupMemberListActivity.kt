/*
 * Shows a group's members for one of three operations, lets the user select some, and sends the
 * selection to ChatGroupInfoViewModel when the title bar's right action is tapped. Launcher.start
 * passes the group id, title, choice mode and operateType as extras. initView reads them,
 * registers the collectors and listeners, and then setupTitleBar picks the right label and the
 * load request for that operateType. Three view-model flows refill the shared list shown by the
 * adapter, and search narrows it into mSearchList. Taps toggle isCheck on those shared entities
 * and track them in selectList, and three boolean flows post an EventBus event and close the
 * screen on true.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.LoginServiceHelper
import app.click.ThrottledClickListener
import app.common.getStringById
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupMemberListBinding
import com.obvinor.chat.entity.ChatGroupMemberListEntity
import com.obvinor.chat.entity.ChatUpdateGroupAdminEvent
import com.obvinor.chat.entity.ChatUpdateGroupManagerEvent
import com.obvinor.chat.ui.adapter.ChatGroupMemberListAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

class ChatGroupMemberListActivity : BaseCompatActivity<ChatActivityGroupMemberListBinding>() {


    companion object Launcher {
        /**
         * The extra keys written here must match the ones read in initView; an operateType other
         * than 1, 2 or 3 leaves the screen with no load request and no confirm action.
         */
        fun start(
            mContext: Context,
            groupId: Long,
            title: String,
            isMultipleChoice: Boolean,
            operateType: Int
        ) {
            val intent = Intent(mContext, ChatGroupMemberListActivity::class.java).apply {
                putExtra("extra_chat_group_id", groupId)
                putExtra("extra_chat_title", title)
                putExtra("extra_chat_is_multiple_choice", isMultipleChoice)
                putExtra("extra_chat_operate_type", operateType)
            }
            mContext.startActivity(intent)
        }
    }

    private var groupId: Long = 0
    private var isMultipleChoice = false
    private var title = ""
    private val adapter by lazy { ChatGroupMemberListAdapter() }
    private val viewModel: ChatGroupInfoViewModel by viewModels()
    /**
     * Holds the full member list from the latest non-empty emission of memberList, managers or
     * selectedMembers, cleared and refilled in place each time; clicks resolve positions against
     * it when no search results exist.
     */
    private val list = ArrayList<ChatGroupMemberListEntity>()
    private var operateType = -1
    /**
     * Holds the entities the user has picked; the confirm handler and showChangeOwnerDialog read
     * it, and its size decides the right action's color.
     */
    private val selectList = ArrayList<ChatGroupMemberListEntity>()
    /**
     * Holds the search matches taken from list; while it is non-empty, clicks index into it
     * instead of list.
     */
    private val mSearchList: ArrayList<ChatGroupMemberListEntity> = ArrayList()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            getStringExtra("extra_chat_title")?.let { title = it }
            groupId = getLongExtra("extra_chat_group_id", 0L)
            isMultipleChoice =
                getBooleanExtra("extra_chat_is_multiple_choice", false)
            operateType = getIntExtra("extra_chat_operate_type", -1)
        }
        // Both calls run after the extras are read, because setupTitleBar uses title, groupId and
        // operateType; the collectors are registered before setupTitleBar issues the load request.
        setupListeners()
        setupTitleBar()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ChatActivityGroupMemberListBinding {
        return ChatActivityGroupMemberListBinding.inflate(layoutInflater)
    }

    private fun setupTitleBar() {
        // The right action starts grey because nothing is selected yet; the item click handler
        // switches its color.
        binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_BBBBBB))
        binding.layoutTitle.setTitle(title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // 1: transfer owner, 2: add members, 3: delete members
        when (operateType) {
            1 -> {
                binding.layoutTitle.setTextRight(getString(R.string.confirm))
                viewModel.removeGroupMember(groupId)
            }

            2 -> {
                binding.layoutTitle.setTextRight(getString(R.string.chat_text_add))
                viewModel.loadGroupMembers(groupId)
            }

            3 -> {
                binding.layoutTitle.setTextRight(getString(R.string.chat_text_delete))
                // Unlike type 2, which uses the defaults, type 3 passes true plus isNeedAdd =
                // false and isNeedSelf = false.
                viewModel.loadGroupMembers(
                    groupId, true, isNeedAdd = false,
                    isNeedSelf = false
                )
            }
        }
    }

    private fun setupListeners() {
        binding.layoutTitle.setBackOnClickListener { finish() }
        lifecycleScope.launchWhenStarted {
            // Null emissions are ignored; an empty list shows empty view type 4, hides search and
            // list, and clears the right action text so there is nothing to confirm.
            viewModel.memberList.collectLatest {
                it?.let {
                    if (it.isNotEmpty()) {
                        binding.emptyView.visibility = View.GONE
                        binding.layoutSearch.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        list.clear()
                        list.addAll(it)
                        adapter.setData(list)
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.layoutSearch.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.setType(4)
                        binding.layoutTitle.setTextRight(null)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { position ->
            val shown = if (mSearchList.isNotEmpty()) mSearchList else list
            if (position < shown.size) {
                // Multiple choice toggles only the tapped entity and keeps selectList in step with
                // it.
                if (isMultipleChoice) {
                    val detail = shown[position]
                    if (detail.isCheck) {
                        selectList.remove(detail)
                    } else {
                        selectList.add(detail)
                    }

                    detail.isCheck = !detail.isCheck
                } else {
                    // Single choice rebuilds selectList by walking the full list and matching by
                    // identity, so an entity checked earlier is unchecked even if the search hides
                    // it. Example: with A checked, tapping B sets A false and B true and leaves
                    // selectList as [B]; tapping B again sets it false and leaves selectList
                    // empty.
                    selectList.clear()
                    list.forEachIndexed { i, detail ->
                        if (detail === shown[position]) {
                            if (detail.isCheck) {
                                detail.isCheck = false
                                selectList.remove(detail)
                            } else {
                                detail.isCheck = true
                                selectList.add(detail)
                            }
                        } else {
                            detail.isCheck = false
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                // The color tells the user whether the confirm action has anything to act on.
                if (selectList.size > 0) {
                    binding.layoutTitle.setTextRightColor(
                        ContextCompat.getColor(this, R.color.color_00599A)
                    )
                } else {
                    binding.layoutTitle.setTextRightColor(
                        ContextCompat.getColor(this, R.color.color_BBBBBB)
                    )
                }
            }
        }
        binding.layoutTitle.setIvEndOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                // An empty selection makes confirm a no-op, which also guarantees that
                // selectList[0] exists in showChangeOwnerDialog.
                if (selectList.size <= 0) return
                when (operateType) {
                    1 -> {
                        showChangeOwnerDialog()
                    }

                    2 -> {
                        // Entities without a member are skipped, and a member whose userId is null
                        // contributes "" to the ids.
                        val memberIds = arrayListOf<String>()
                        selectList.forEach { detail ->
                            if (detail.member != null) {
                                memberIds.add(detail.member?.userId ?: "")
                            }
                        }
                        viewModel.addGroupMembers(groupId, memberIds)
                    }

                    3 -> {
                        // Builds the ids the same way as type 2 and sends them through
                        // inviteGroupMembers.
                        val memberIds = arrayListOf<String>()
                        selectList.forEach { detail ->
                            if (detail.member != null) {
                                memberIds.add(detail.member?.userId ?: "")
                            }
                        }
                        viewModel.inviteGroupMembers(groupId, memberIds)
                    }
                }
            }
        })
        lifecycleScope.launchWhenStarted {
            // A true value shows the owner-transfer toast, posts ChatUpdateGroupAdminEvent(true)
            // and closes the screen; false does nothing.
            viewModel.isChecked.collectLatest {
                if (it) {
                    ToastUtils.showShort(getStringById(R.string.chat_text_transfer_group_owner_success))
                    EventBus.getDefault().post(ChatUpdateGroupAdminEvent(true))
                    finish()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Wraps each emitted memberInfo in a new ChatGroupMemberListEntity with both flags
            // false, so check states from an earlier list are not carried over; empty and null
            // handling match memberList.
            viewModel.managers.collectLatest { it ->
                it?.let {
                    if (it.isNotEmpty()) {
                        binding.emptyView.visibility = View.GONE
                        binding.layoutSearch.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        list.clear()
                        it.forEach { member ->
                            val model = ChatGroupMemberListEntity(
                                member.memberInfo, false,
                                false
                            )
                            list.add(model)
                        }
                        adapter.setData(list)
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.layoutSearch.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.setType(4)
                        binding.layoutTitle.setTextRight(null)
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Replaces list with the emitted entities as they are, with the same empty and null
            // handling as memberList.
            viewModel.selectedMembers.collectLatest { it ->
                it?.let {
                    if (it.isNotEmpty()) {
                        binding.emptyView.visibility = View.GONE
                        binding.layoutSearch.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        list.clear()
                        list.addAll(it)
                        adapter.setData(list)
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.layoutSearch.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.setType(4)
                        binding.layoutTitle.setTextRight(null)
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // isAllowed and isAdmin behave alike: on true they post ChatUpdateGroupManagerEvent
            // and finish.
            viewModel.isAllowed.collectLatest {
                if (it) {
                    EventBus.getDefault().post(ChatUpdateGroupManagerEvent())
                    finish()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.isAdmin.collectLatest {
                if (it) {
                    EventBus.getDefault().post(ChatUpdateGroupManagerEvent())
                    finish()
                }
            }
        }
        // Only an empty submitted text has an effect, dropping the search results and showing the
        // full list again; the confirm flag is not read.
        binding.layoutSearch.setSearchListener { text, confirm ->
            if (TextUtils.isEmpty(text)) {
                mSearchList.clear()
                adapter.setData(list)
            }
        }
        binding.layoutSearch.setSearchTextChangeListener { searchContent ->
            mSearchList.clear()
            if (searchContent.length > 0) {
                list.forEach { group ->
                    if (group.member != null && !TextUtils.isEmpty(group.member?.nickName)) {
                        val name = group.member?.nickName
                        // The nickname is matched ignoring case, and blank nicknames are never
                        // matched.
                        if (name!!.contains(searchContent, ignoreCase = true)) {
                            mSearchList.add(group)
                        }
                    }
                }
                adapter.setData(mSearchList)
            } else {
                //还原如初
                adapter.setData(list)
            }
        }
    }

    private fun showChangeOwnerDialog() {
        // Uses the first selected entity, which in single-choice mode is the only one.
        val entity = selectList[0]
        val tips = getString(R.string.chat_text_choose_group_owner_hint)
        // The hint is formatted with the chosen nickname. Confirm sends the new owner's userId (or
        // "" if it is null) together with the logged-in userName, and cancel does nothing. The
        // result comes back through the isChecked collector.
        val dialog = CommonDialog.Builder()
            .withMessage(java.lang.String.format(tips, entity.member?.nickName))
            .withCancelAction {}
            .withConfirmAction {
                viewModel.transferGroupOwner(
                    groupId,
                    entity.member?.userId ?: "",
                    LoginServiceHelper.instance.userName
                )
            }
            .build()
        dialog.safeShow(supportFragmentManager, "changeGroupOwner")
    }
}
