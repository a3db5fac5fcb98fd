/*
 * Shows a screen for picking people to add to an existing chat group. It loads candidates from one
 * of two view models, depending on the group type. It keeps the full list, the list currently
 * shown (all members or search hits) and the picked members in step with two adapters. On confirm
 * it sends either an invite request or a direct add request, chosen by the current user's group
 * role. The screen finishes when a view-model flow reports success.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.media.ChatGroupManager
import app.chat2.LoginServiceHelper
import app.click.ThrottledClickListener
import app.util.MainHandler
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupChooseMemberBinding
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
import com.obvinor.chat.entity.ChatAddMemberListEntity
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.chat.entity.ChatGroupUserInfoEntity
import com.obvinor.chat.entity.ChatInviteRequestUserId
import com.obvinor.chat.entity.ChatInviteUserReqEntity
import com.obvinor.chat.ui.adapter.ChatGroupChooseMemberAdapter
import com.obvinor.chat.ui.adapter.ChatSelectMemberAdapter
import com.obvinor.chat.ui.viewmodel.ChatCreateGroupViewModel
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.ChatEvent
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ChatGroupChooseMemberActivity : BaseCompatActivity<ChatActivityGroupChooseMemberBinding>() {
    private val groupInfoViewModel by viewModels<ChatGroupInfoViewModel>()
    private val createGroupViewModel by viewModels<ChatCreateGroupViewModel>()
    private var groupAdapter: ChatGroupChooseMemberAdapter?=null
    /**
     * Full candidate list, refilled in place by whichever collector delivers data, so
     * `shownMembers` can point at it without being reassigned after loads.
     */
    private val members = ArrayList<ChatChooseMemberEntity>()
    private val selectAdapter by lazy { ChatSelectMemberAdapter() }
    /**
     * Holds the same entity objects that are in `members`, so removal when an item is deselected
     * depends on the entity's equality.
     */
    private val selectedMembers = ArrayList<ChatChooseMemberEntity>()
    private val searchResults = ArrayList<ChatChooseMemberEntity>()
    /**
     * Whatever list was last passed to `groupAdapter.setData`; click positions index into it, so
     * every `setData` call below is paired with reassigning this field.
     */
    private var shownMembers: List<ChatChooseMemberEntity> = members

    /**
     * Stays 0 when the intent carries no group id extra.
     */
    private var groupId: Long = 0L
    private var groupType: String = ""
    private var segmentId: String = ""
    /**
     * Starts false, but is forced true for type "3" in `initViews` before any data arrives, so
     * loaded entities inherit it.
     */
    private var hideMemberInfo: Boolean = false

    override fun createViewModel(): BaseViewModel {
        return groupInfoViewModel
    }

    /**
     * Extras are read before `initViews`, because that method branches on `groupType` and passes
     * `segmentId` and `groupId` to the loaders.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            groupId = it.getLongExtra("extra_chat_group_id", 0L)
            groupType = it.getStringExtra("extra_chat_group_type") ?: ""
            segmentId = it.getStringExtra("extra_chat_segment_id") ?: ""
        }

        // `initViews` must run first: it creates `groupAdapter`, and the `?.` click-listener
        // registration in `initListeners` would otherwise be skipped silently.
        initViews()
        initListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun createBinding(): ChatActivityGroupChooseMemberBinding {
        return ChatActivityGroupChooseMemberBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_choose_member))
        groupAdapter =ChatGroupChooseMemberAdapter(groupType,this)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ChatGroupChooseMemberActivity)
            adapter = groupAdapter
        }

        binding.rvSelect.run {
            layoutManager = LinearLayoutManager(this@ChatGroupChooseMemberActivity, RecyclerView.HORIZONTAL, false)
            adapter = selectAdapter
        }
        binding.emptyView.setType(4)
        binding.searchEmptyView.setType(4)
        // Only type "3" shows the member list layout, and it starts with info hidden.
        if (groupType=="3"){
            binding.layoutMemberList.visibility=View.VISIBLE
            binding.ivShow.setImageResource(R.drawable.chat_icon_hide_info)
            hideMemberInfo=true
        }else{
            binding.layoutMemberList.visibility=View.GONE
        }
        // Type "3" loads company users through the create-group view model; every other type
        // fetches members through the group-info view model.
        if (groupType=="3"){
            createGroupViewModel.loadCompanyUsers(segmentId,groupId,true)
        }else{
            groupInfoViewModel.fetchMemberInfo(groupId)
        }
    }

    private fun initListeners() {
        binding.layoutTitle.setBackOnClickListener { finish() }
        lifecycleScope.launchWhenStarted {
            // A null emission is ignored. An empty list only shows the empty view and leaves the
            // previous `members` untouched.
            groupInfoViewModel.chooseMembers.collect {
                if (it!= null){
                    if (it.isNotEmpty()){
                        it.forEach {  item->
                            if (item.id!=null){
                                // Flags a candidate as already in the group when its id equals any
                                // current group member's id. Candidates with a null id are never
                                // flagged.
                                ChatGroupManager.getGroupMembers()?.forEach {
                                   if (it.id==item.id){
                                       item.isExist=true
                                   }
                                }
                            }
                            item.isMultipartyGroup = groupType=="3"
                            item.isHideMemberInfo=hideMemberInfo
                        }
                        binding.emptyView.visibility=View.GONE
                        members.clear()
                        members.addAll(it)
                        // Reset to the full list because a fresh load replaces any search result
                        // being displayed.
                        shownMembers = members
                        groupAdapter?.setData(members)
                    }else{
                        binding.emptyView.visibility=View.VISIBLE
                    }
                }

            }
        }

        // The listener receives an adapter position, checked against `shownMembers` so that a
        // stale position after a list swap is ignored.
        groupAdapter?.setOnItemClickListener { item ->
            if (item < shownMembers.size) {
                shownMembers[item].isSelect = !shownMembers[item].isSelect
                //已存在群组成员的，不可选中
                if (!shownMembers[item].isExist){
                    // Existing members never enter `selectedMembers`, so they are never sent in a
                    // request.
                    if (shownMembers[item].isSelect) {
                        selectedMembers.add(shownMembers[item])
                    } else {
                        selectedMembers.remove(shownMembers[item])
                    }
                    // The label carries the count once something is picked; for example, 3 picks
                    // format `chat_text_confirm_count` with 3.
                    if (selectedMembers.size == 0) {
                        binding.tvConfirm.text = getString(R.string.confirm)
                    } else {
                        binding.tvConfirm.text = String.format(getString(R.string.chat_text_confirm_count), selectedMembers.size)
                    }
                    // The horizontal strip is given the live `selectedMembers` list each time, so
                    // it always mirrors the current picks.
                    selectAdapter.setData(selectedMembers)
                    groupAdapter?.notifyItemChanged(item)
                }
            }
        }

        binding.tvConfirm.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick() {
                // Members with `YPE_GROUP_MEMBER` can only send an invite; any other role adds the
                // picked users directly.
                if (ChatGroupManager.getMyRole() == ChatGroupManager.GroupRole.YPE_GROUP_MEMBER) {
                    val users = selectedMembers.mapTo(ArrayList<ChatInviteRequestUserId>()) {
                        ChatInviteRequestUserId(it.accountId, it.userId)
                    }
                    val requestEntity = ChatInviteUserReqEntity(
                        groupId, LoginServiceHelper.instance.userName, users
                    )

                    groupInfoViewModel.inviteUsers(requestEntity)
                } else {
                    val lists = selectedMembers.mapTo(ArrayList<ChatAddMemberListEntity>()) {
                        val userInfo = ChatGroupUserInfoEntity(it.accountId, it.userId)
                        // Every added member gets role "2" when the logged-in user's role is "Ship
                        // Agent", and "0" otherwise.
                        val role = if (LoginServiceHelper.instance.userRole
                            == "Ship Agent") "2" else "0"
                        ChatAddMemberListEntity(0, it.userId,role, userInfo,it.groupNickName,it.groupAvatar)
                    }
                    // The Long group id is narrowed to Int for this request type.
                    val requestEntity = ChatAddGroupMemberRequestEntity(
                        "", groupId.toInt(), lists
                    )
                    groupInfoViewModel.addGroupMember(requestEntity)
                }
            }
        })

        lifecycleScope.launchWhenStarted {

            // Finishes as soon as the invite flow reports true, with no toast.
            groupInfoViewModel.isInviting.collect { isInviting:Boolean ->
               if (isInviting){
                   finish()
               }
            }

        }
        lifecycleScope.launchWhenStarted {
            // On success it shows a toast, then waits 1000 ms before posting a `ChatEvent` with
            // type 5 and closing.
            groupInfoViewModel.isSaving.collect {
               if (it){
                   ToastUtils.showShort(getString(R.string.chat_text_add_group_member_success))
                   MainHandler.getInstance().postDelayed({
                       EventBus.getDefault().post(ChatEvent().apply {
                           eventType = 5
                       })
                       finish()
                   },1000)
               }
            }
        }

        // Runs on every text change and rebuilds `searchResults` from scratch against the full
        // `members` list, so a narrower query never searches the previous results.
        binding.layoutSearch.setSearchTextChangeListener { content ->
            searchResults.clear()
            if (content.isNotEmpty()) {
               members.forEach{
                   // Type "3" matches on group nickname only. Other types match on nickname, or on
                   // user name when the nickname is null.
                   val memberName= if (groupType=="3"){
                       it.groupNickName?:""
                   }else{
                       it.nickName?:it.userName?:""
                   }
                   // Matches a substring of the name ignoring case, so "lee" and "Lee" match "Anna
                   // Lee". Any query containing "*" matches nothing.
                   if (memberName.contains(content, ignoreCase = true)&& !content.contains("*")){
                      searchResults.add(it)
                   }
               }
                // Picks made from search results alter the same objects held in `members`, so they
                // survive returning to the full list.
                shownMembers = searchResults
                groupAdapter?.setData(searchResults)
                if (searchResults.size>0){
                    binding.searchEmptyView.visibility = View.GONE
                    binding.recyclerView.visibility=View.VISIBLE
                }else{
                    binding.searchEmptyView.visibility =View.VISIBLE
                    binding.recyclerView.visibility=View.GONE
                    // Type "3" gets a bottom-only rounded background on the empty view, and other
                    // types get fully rounded corners.
                    if (groupType=="3"){
                        binding.searchEmptyView.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
                    }else{
                        binding.searchEmptyView.setBackgroundResource(R.drawable.common_bg_white_corners_15)
                    }
                }
            } else {
                // Clearing the text restores the full list, and shows the search empty view when
                // nothing is loaded.
                shownMembers = members
                groupAdapter?.setData(members)
                if (members.size>0){
                    binding.searchEmptyView.visibility = View.GONE
                    binding.recyclerView.visibility=View.VISIBLE
                }else{
                    binding.searchEmptyView.visibility =View.VISIBLE
                    binding.recyclerView.visibility=View.GONE
                }
            }
        }
        // Apart from re-showing the member list for type "3", this listener acts only when the
        // submitted query is empty, restoring the full list just as clearing the text does.
        binding.layoutSearch.setSearchListener { query, _ ->
          if (groupType=="3"){
              binding.layoutMemberList.visibility=View.VISIBLE
          }
            if (query.isEmpty()) {
                shownMembers = members
                groupAdapter?.setData(members)
                if (members.size>0){
                    binding.searchEmptyView.visibility = View.GONE
                    binding.recyclerView.visibility=View.VISIBLE
                }else{
                    binding.searchEmptyView.visibility =View.VISIBLE
                    binding.recyclerView.visibility=View.GONE
                }
            }
        }
        binding.ivShow.setOnClickListener { onToggleInfoClick(it) }
        // Uses plain `launch`, unlike the other collectors, so it also collects while the activity
        // is below the started state.
        lifecycleScope.launch {
            createGroupViewModel.companyUsers.collect {
                if (it != null) {
                    // A null or empty user list only shows the empty view, leaving `members` as it
                    // was.
                    if (it.userList!=null&&it.userList.size>0){
                        it.userList.forEach { item ->
                            item.isExist=false
                            item.isMultipartyGroup = true
                            item.isHideMemberInfo=hideMemberInfo
                        }
                        binding.emptyView.visibility=View.GONE
                        members.clear()
                        members.addAll(it.userList)
                        shownMembers = members
                        groupAdapter?.setData(members)
                    }else{
                        binding.emptyView.visibility=View.VISIBLE
                    }
                }
            }

        }

    }

    /**
     * Flips the flag on every loaded entity and redisplays the full list, which replaces any
     * search results being shown.
     */
    fun onToggleInfoClick(view: View) {
        hideMemberInfo = !hideMemberInfo
        val iconRes = if (hideMemberInfo) R.drawable.chat_icon_hide_info else R.drawable.chat_icon_show_info
        binding.ivShow.setImageResource(iconRes)
        members.forEach { it.isHideMemberInfo = hideMemberInfo }
        shownMembers = members
        groupAdapter?.setData(members)
    }
    companion object Launcher {
        /**
         * The extra keys must match those read in `initView`; `groupType` and `segmentId` decide
         * which loader runs.
         */
        fun start(mContext: Context, groupId: Long,groupType:String, segmentId: String) {
            val intent=Intent(mContext, ChatGroupChooseMemberActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            intent.putExtra("extra_chat_group_type", groupType)
            intent.putExtra("extra_chat_segment_id", segmentId)
            mContext.startActivity(intent)
        }
    }
}
