/*
 * Lets the user pick colleagues from a company member list and create a multi-party group chat
 * from them. The launch extras are read in initView before the view model is asked to load users.
 * The companyUsers flow then fills memberList, keeps the logged-in user aside as currentMember and
 * sets a default group name. Row clicks, select-all and cancel all edit the same entity objects
 * held in memberList and selectedList, and both adapters redraw from those lists. Confirm builds
 * the request with the current user first, and a groupInfo emission posts a ChatEvent and closes
 * the screen.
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
import com.obvinor.chat.databinding.ChatActivityCreateMultipartyGroupBinding
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.chat.entity.ChatCreateGroupMemberListReqEntity
import com.obvinor.chat.entity.ChatCreateMultipartyGroupReqEntity
import com.obvinor.chat.ui.adapter.ChatCreateMultipartyGroupAdapter
import com.obvinor.chat.ui.adapter.ChatCreateMultipartyGroupSelectAdapter
import com.obvinor.chat.ui.dialog.ChatEditGroupNameDialog
import com.obvinor.chat.ui.viewmodel.ChatCreateGroupViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.ChatEvent
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat2.LoginServiceHelper
import app.click.ThrottledClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 创建群组
 */
class ChatCreateMultipartyGroupActivity : BaseCompatActivity<ChatActivityCreateMultipartyGroupBinding>() {
    companion object {
        /**
         * 跳转
         * @param mContext Context
         * @param segmentId String
         */
        fun start(mContext: Context,segmentId: String,segmentCode:String,shipId:String) {
            val intent = Intent(mContext, ChatCreateMultipartyGroupActivity::class.java)
            intent.putExtra("extra_chat_segment_id",segmentId)
            intent.putExtra("extra_chat_ship_id",shipId)
            intent.putExtra("extra_chat_segment_code",segmentCode)
            mContext.startActivity(intent)
        }
    }

    /**
     * 成员列表适配器
     */
    private lateinit var mAdapter:ChatCreateMultipartyGroupAdapter

    /**
     * 已选成员列表的适配器
     */
    private lateinit var mSelectAdapter:ChatCreateMultipartyGroupSelectAdapter

    /**
     * Null until the companyUsers flow finds the logged-in user. If confirm runs before that, the
     * first request member is built with every field null.
     */
    private  var currentMember:ChatChooseMemberEntity?=null
    /**
     * 是否隐藏成员信息
     */
    private var hideMemberInfo = true

    /**
     * 创建群聊的To Model
     */
    private val viewModel by viewModels<ChatCreateGroupViewModel>()

    /**
     * 企业身份ID
     */
    private var segmentId = ""

    /**
     * 成员列表
     */
    private val memberList: ArrayList<ChatChooseMemberEntity> by lazy {
        ArrayList<ChatChooseMemberEntity>()
    }

    /**
     * 搜索结果列表
     */
    private val searchResultList:ArrayList<ChatChooseMemberEntity> by lazy {
        ArrayList<ChatChooseMemberEntity>()
    }

    /**
     * 已选列表
     */
    private val selectedList:ArrayList<ChatChooseMemberEntity> by lazy {
        ArrayList<ChatChooseMemberEntity>()
    }

    /**
     * 企业身份类型
     */
    private var segmentCode = ""

    /**
     * 企业id
     */
    private var shipId = ""

    /**
     * 组织架构parentID
     */
    private var parentId=""
    /**
     * The extras must be read before initAdapters, because initAdapters calls loadCompanyUsers
     * with segmentId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_create_multiparty_group))

        if (intent != null){
            segmentId = intent.getStringExtra("extra_chat_segment_id")?:""
            shipId = intent.getStringExtra("extra_chat_ship_id")?:""
            segmentCode = intent.getStringExtra("extra_chat_segment_code")?:""
            parentId = intent.getStringExtra("extra_chat_parent_id")?:""
        }
        initAdapters()
        initListeners()
    }

    /**
     * Sets up white status and navigation bars that fit the system windows and switch to dark
     * icons automatically.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Hands the base class the same view model instance that this activity collects from.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * 初始化Adapter
     */
    private fun initAdapters() {
        mAdapter = ChatCreateMultipartyGroupAdapter(this)
        mSelectAdapter = ChatCreateMultipartyGroupSelectAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // Selected members are shown in a horizontal strip above the main list.
        binding.rvSelect.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvSelect.adapter = mSelectAdapter
        binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this,R.color.color_00599A))
        binding.layoutTitle.setTextBackColor(ContextCompat.getColor(this,R.color.color_00599A))
        // Shows an initial count of 0. Later updates build the same label by concatenation
        // instead.
        binding.tvConfirm.text = String.format(getString(R.string.chat_text_confirm_count),"0/500")
        // Passes null as the second argument. The result arrives through viewModel.companyUsers,
        // which is collected in initListeners.
        viewModel.loadCompanyUsers(segmentId,null)
    }

    private fun initListeners() {
        binding.layoutTitle.setBackOnClickListener {
            onBackClick(it)
        }
        binding.layoutTitle.setIvEndOnClickListener {
            this.onSelectAllClick(it)
        }

        // 输入群名
        binding.layoutGroupName.setOnClickListener {
            this.onGroupNameClick(it)
        }
        // 显示/隐藏成员信息
        binding.ivShow.setOnClickListener {
            this.onShowInfoClick(it)
        }

        binding.tvConfirm.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                // Needs at least two picks, so a group has three or more people once the current
                // user is added. One pick returns silently, which matches tvConfirm only being
                // marked selected above one.
                if (selectedList.size <= 1) return

                if (binding.tvGroupName.text.length == 0) {
                    ToastUtils.showShort(getString(R.string.chat_text_group_name_input_tip))
                    return
                }

                // The current user goes first, followed by each selected member in selection
                // order. For example, picking A and then B sends [current, A, B].
                val members = ArrayList<ChatCreateGroupMemberListReqEntity>().apply {
                    val currentUser = ChatCreateGroupMemberListReqEntity(
                        accountId = currentMember?.accountId,
                        accountType = currentMember?.accountType,
                        groupAvatar = currentMember?.groupAvatar,
                        groupNickName = currentMember?.groupNickName,
                        userAvatar = currentMember?.userAvatar,
                        userId = currentMember?.userId,
                        userName = currentMember?.userName
                    )
                    add(currentUser)
                    selectedList.forEach { member ->
                        add(
                            ChatCreateGroupMemberListReqEntity(
                                accountId = member.accountId,
                                accountType = member.accountType,
                                groupAvatar = member.groupAvatar,
                                groupNickName = member.groupNickName,
                                userAvatar = member.userAvatar,
                                userId = member.userId,
                                userName = member.userName
                            )
                        )
                    }
                }
                val request = ChatCreateMultipartyGroupReqEntity(
                    groupName = binding.tvGroupName.text.toString(),
                    parentId = parentId,
                    segmentCode = segmentCode,
                    segmentId = segmentId,
                    shipId = shipId,
                    memberList = members
                )
                viewModel.createGroup(request)
            }

        })

        // 观察数据变化
        lifecycleScope.launchWhenResumed {
            // Collection only runs while the activity is resumed. A null value is skipped.
            viewModel.companyUsers.collect { users ->
                users?:return@collect

                withContext(Dispatchers.Main) {
                    // Uses orderTypeName as the default group name, which onGroupNameClick later
                    // offers for editing.
                    binding.tvGroupName.text = users.orderTypeName
                }

                // 更新列表
                parentId = users.parentId.orEmpty()
                users.userList?.forEach { user ->
                    if (user.userId != LoginServiceHelper.instance.userName) {
                        user.isHideMemberInfo = true
                        memberList.add(user)
                    }else{
                        currentMember = user
                    }

                }
                // Clears stale search results so that click positions index memberList again.
                searchResultList.clear()
                mAdapter.setData(memberList)
            }
        }

        mAdapter.setOnItemClickListener {
            // Positions at or beyond the displayed list's size are ignored.
            val shownList = if (searchResultList.isNotEmpty()) searchResultList else memberList
            if (it>=shownList.size) return@setOnItemClickListener
            val entity = shownList[it]
            entity.isSelect = !entity.isSelect
            // 点击后选中
            if (entity.isSelect){
                selectedList.add(entity)
            }else {
                selectedList.remove(entity)
            }
            binding.tvConfirm.text = getString(R.string.chat_text_confirm) +"(${selectedList.size}/500)"
            binding.tvConfirm.isSelected = selectedList.size>1
            mSelectAdapter.setData(selectedList)
            // Only the clicked row is redrawn, because only its isSelect changed.
            mAdapter.notifyItemChanged(it)
            // While anything is selected, the title bar shows select-all on the right and cancel
            // on the back button. Clearing both texts restores the default title bar.
            if (selectedList.size>0){
                binding.layoutTitle.setTextRight(getString(R.string.chat_text_select_all))
                binding.layoutTitle.setBackText(getString(R.string.chat_text_cancel))
            }else {
                binding.layoutTitle.setTextRight(null)
                binding.layoutTitle.setBackText(null)
            }
        }
        binding.searchView.setSearchTextChangeListener {
            // With info hidden, the search matches groupNickName after removing every '*' from the
            // query. With info shown, it matches userName against the raw query.
            if (it.isNotEmpty()) {
                searchResultList.clear()
                memberList.forEach { member ->
                    // 显示隐藏信息
                    if (hideMemberInfo && member.groupNickName?.contains(it.replace("*", "")) == true) {
                        searchResultList.add(member)
                    } else if (!hideMemberInfo && member.userName?.contains(it) == true) {
                        searchResultList.add(member)
                    }
                }

                if (searchResultList.size > 0) {
                    mAdapter.setData(searchResultList)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // With no matches, the empty view is shown as type 4 and the adapter gets
                    // memberList back. searchResultList is now empty, so click positions index
                    // memberList.
                    binding.emptyView.setType(4)
                    mAdapter.setData(memberList)
                }
            } else {
                searchResultList.clear()
                mAdapter.setData(memberList)
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        // Submitting an empty query resets the list the same way as clearing the text. A non-empty
        // submit does nothing here, because filtering already ran on text change.
        binding.searchView.setSearchListener { text, i ->
            if (text.isEmpty()) {
                searchResultList.clear()
                mAdapter.setData(memberList)
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.groupInfo.collect { bean ->
                bean?:return@collect
                // Any non-null group result posts a ChatEvent with eventType 12 to the default
                // EventBus and then closes the screen.
                EventBus.getDefault().post(
                    ChatEvent().apply {
                        eventType = 12
                    }
                )
                finish()
            }
        }
    }

    /**
     * 点击全选
     * @param view View
     */
    private fun onSelectAllClick(view: View){
        // Only unselected members are added, so members picked earlier are not added twice.
        // Selection order is kept: for example, if B was picked first, select-all on [A, B, C]
        // gives [B, A, C].
        memberList.forEach {
            if (!it.isSelect) {
                it.isSelect = true
                selectedList.add(it)
            }
        }
        // Any active search is dropped, so the whole list is shown after select-all.
        searchResultList.clear()
        mAdapter.setData(memberList)
        mSelectAdapter.setData(selectedList)
        binding.tvConfirm.text = getString(R.string.chat_text_confirm) +"(${selectedList.size}/500)"
        binding.tvConfirm.isSelected = selectedList.size>1
        if (selectedList.size>0){
            binding.layoutTitle.setTextRight(getString(R.string.chat_text_select_all))
            binding.layoutTitle.setBackText(getString(R.string.chat_text_cancel))
        }else {
            binding.layoutTitle.setTextRight(null)
            binding.layoutTitle.setBackText(null)
        }
    }

    /**
     * 点击群名
     * @param view View
     */
    private fun onGroupNameClick(view: View){
        val dialog = ChatEditGroupNameDialog()
        val bundle = Bundle()
        bundle.putString("name",binding.tvGroupName.text.toString())
        dialog.arguments= bundle
        // The dialog opens prefilled with the current name and writes the confirmed text back to
        // tvGroupName, which confirm then validates.
        dialog.setConfirmListener {
            binding.tvGroupName.text = it
        }
        dialog.show(supportFragmentManager,"editGroupName")
    }

    /**
     * 点击显示/隐藏信息
     * @param view View
     */
    private fun onShowInfoClick(view: View) {
        // Toggles the flag on every member and every selected entry. Both adapters are then reset
        // so rows redraw in the new mode, and any search is dropped.
        hideMemberInfo = !hideMemberInfo
        memberList.forEach {
            it.isHideMemberInfo = hideMemberInfo
        }
        selectedList.forEach {
            it.isHideMemberInfo = hideMemberInfo
        }
        if(hideMemberInfo)binding.ivShow.setImageResource(R.drawable.chat_icon_hide_info)
        else binding.ivShow.setImageResource(R.drawable.chat_icon_show_info)
        searchResultList.clear()
        mAdapter.setData(memberList)
        mSelectAdapter.setData(selectedList)
    }

    /**
     * 点击取消/返回 取消选择
     * @param view View
     */
    private fun onBackClick(view: View){
        // With a selection, back acts as cancel: it deselects everything and restores the default
        // title bar. With nothing selected, it closes the screen.
        if (selectedList.size > 0) {
            selectedList.clear()
            memberList.forEach {
                it.isSelect = false
            }
            searchResultList.clear()
            mAdapter.setData(memberList)
            mSelectAdapter.setData(selectedList)
            binding.tvConfirm.text = getString(R.string.chat_text_confirm) +"(${selectedList.size}/500)"
            // The list was just cleared, so this always sets the confirm button to not selected.
            binding.tvConfirm.isSelected = selectedList.size>0
            binding.layoutTitle.setTextRight(null)
            binding.layoutTitle.setBackText(null)
        }else {
            finish()
        }
    }

    /**
     * Inflates the layout binding that the base class uses as the content view.
     */
    override fun createBinding(): ChatActivityCreateMultipartyGroupBinding = ChatActivityCreateMultipartyGroupBinding.inflate(layoutInflater)
}
