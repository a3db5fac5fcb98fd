/*
 * Shows a chat group's members in a five-column grid, filters them by name as the user types, and
 * opens separate screens when the add or remove entry is tapped. The start helper packs the group
 * id, type, disband flag and segment id into intent extras. initView reads those extras before
 * building the adapter, because the adapter takes the group type when it is created. The view
 * model's groupMembers flow fills the members list, the title count and the adapter. Search
 * results go into a separate list, which replaces the grid contents while a query is active.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupMemberBinding
import com.obvinor.chat.entity.ChatGroupMemberInfoEntity
import com.obvinor.chat.ui.adapter.ChatGroupInfoMemberListAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest

class ChatGroupMemberActivity : BaseCompatActivity<ChatActivityGroupMemberBinding>() {

    private var adapter: ChatGroupInfoMemberListAdapter? = null

    private val viewModel:ChatGroupInfoViewModel by viewModels()

    /**
     * These defaults stay in place when the matching extra is missing.
     */
    private var chatGroupId = 0L
    private var groupType = ""
    private var disbandStatus = false
    private var segmentId = ""

    /**
     * Holds every entry from the latest emission, including the add and remove entries of types 4
     * and 5.
     */
    private val members=arrayListOf<ChatGroupMemberInfoEntity>()
    private val memberIds=arrayListOf<String>()
    private val searchResults=arrayListOf<ChatGroupMemberInfoEntity>()


    override fun createViewModel(): BaseViewModel = viewModel


    override fun initView(savedInstanceState: Bundle?) {
        intent?.let { extra->
            chatGroupId=extra.getLongExtra("extra_chat_group_id",0)
            extra.getStringExtra("extra_chat_group_type")?.let { groupType = it }
            disbandStatus=extra.getBooleanExtra("extra_chat_group_disband_status",false)
            extra.getStringExtra("extra_chat_segment_id")?.let { segmentId = it }

        }

        // The adapter must exist before setupListeners runs, because the click listener is
        // attached through adapter?. and would be skipped if the adapter were null.
        setupRecyclerView()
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

    override fun createBinding(): ChatActivityGroupMemberBinding =
        ChatActivityGroupMemberBinding.inflate(layoutInflater)


    private fun setupRecyclerView(){
        adapter=ChatGroupInfoMemberListAdapter(this, groupType)

        // Five columns per row.
        binding.recyclerView.layoutManager=GridLayoutManager(this,5)
        binding.recyclerView.adapter=adapter

        viewModel.dismissGroup(chatGroupId,disbandStatus)

    }
    private fun setupListeners(){
        /**Observe members*/
        lifecycleScope.launchWhenStarted {
            // collectLatest drops unfinished handling when a newer list arrives. A null or empty
            // list leaves the previous grid and title unchanged.
            viewModel.groupMembers.collectLatest {
                it?.let { result->
                    if(result.size>0){
                        // Counts only real members for the title. For example, seven entries that
                        // include one add and one remove entry give a count of 5.
                        var index = 0
                        result.forEach { data->
                            // types 4 and 5 are the add / remove entries, not real members
                            if(data.type!=4 && data.type!=5) {
                                index++
                            }
                            memberIds.add(data.memberInfo?.userId?:"")
                        }
                        // Clearing first makes each emission replace the list rather than append
                        // to it.
                        members.clear()
                        members.addAll(result)

                        binding.layoutTitle.setTitle(String.format(getString(R.string.chat_text_group_member),index))

                        adapter?.setData(members)
                    }

                }

            }
        }

        /**Item Onclick*/
        adapter?.setOnMemberClickListener {
            // Positions outside members are ignored, and so are types other than 4 and 5.
            if(it<members.size){
                val data= members[it]
                when(data.type){
                    // add-member entry
                    4 -> {
                        ChatGroupChooseMemberActivity.start(this@ChatGroupMemberActivity,
                            chatGroupId,groupType,segmentId)
                    }
                    // remove-member entry
                    5 -> {
                        ChatGroupDeleteMemberActivity.start(this@ChatGroupMemberActivity,
                                               chatGroupId,groupType)
                    }
                }
            }
        }

        /**Layout title back onclick*/
        binding.layoutTitle.setBackOnClickListener {
            finish()
        }

        /*
        *Layout search
        */

        binding.layoutSearch.setSearchListener { value, _ ->
            if(value.isEmpty()) adapter?.setData(members)
        }
        // searchResults is rebuilt on every change. Empty input leaves it empty, so an empty grid
        // is shown until the search listener restores members.
        binding.layoutSearch.setSearchTextChangeListener { inputValue->
            searchResults.clear()
            if(inputValue.isNotEmpty()){
                members.forEach {
                    // Entries without memberInfo, such as the add and remove entries, can never
                    // match.
                    if(it.memberInfo != null) {
                        // group type "3" matches on the group nickname
                        val name=
                            if(groupType == "3")
                                it.memberInfo?.groupNickName?:""
                            else it.memberInfo?.nickName?:""

                        // Case-insensitive substring match. "an" matches "Anna", while any input
                        // containing "*" matches nothing.
                        if(name.lowercase().contains(inputValue.lowercase()) &&
                            !inputValue.contains("*"))
                            searchResults.add(it)
                    }
                }
            }
            adapter?.setData(searchResults)
        }
    }

    companion object {
        fun start(
            mContext: Context,
            chatGroupId:Long,
            groupType:String,
            disbandStatus:Boolean,
            segmentId:String
        ) {
            val intent= Intent(mContext, ChatGroupMemberActivity::class.java)

            // These keys must match the ones read in initView, or the new screen falls back to its
            // defaults.
            intent.putExtra("extra_chat_group_id",chatGroupId)
            intent.putExtra("extra_chat_group_type",groupType)
            intent.putExtra("extra_chat_group_disband_status",disbandStatus)
            intent.putExtra("extra_chat_segment_id",segmentId)

            mContext.startActivity(intent)

        }
    }
}
