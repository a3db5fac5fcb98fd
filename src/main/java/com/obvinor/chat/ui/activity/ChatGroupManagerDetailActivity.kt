/*
 * Shows a group's owner and administrators in a five-column grid and sends the add and remove
 * entries to the member list screen. The group id travels as an intent extra written by start and
 * read in initView before initViews triggers the first load. ChatGroupInfoViewModel's managers
 * flow is collected while started, copied into the local list and passed to the adapter.
 * updateGroupManagerData repeats the load when a ChatUpdateGroupManagerEvent arrives on the main
 * thread.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityGroupManagerDetailBinding
import com.obvinor.chat.entity.ChatGroupManagerInfoEntity
import com.obvinor.chat.entity.ChatUpdateGroupManagerEvent
import com.obvinor.chat.ui.adapter.ChatGroupManagerMemberListAdapter
import com.obvinor.chat.ui.viewmodel.ChatGroupInfoViewModel
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseCompatActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatGroupManagerDetailActivity : BaseCompatActivity<ChatActivityGroupManagerDetailBinding>() {

    /**
     * Stays zero when the extra is absent, and the loads then run with id 0.
     */
    private var groupId: Long = 0
    private val viewModel by viewModels<ChatGroupInfoViewModel>()
    private val memberAdapter by lazy { ChatGroupManagerMemberListAdapter(mContext = BaseApp.appContext) }
    /**
     * Local copy that the click listener indexes into; it is cleared and refilled on each emission
     * so positions match what the adapter was given.
     */
    private val managers = ArrayList<ChatGroupManagerInfoEntity>()

    companion object {
        fun start(mContext: Context, groupId: Long) {
            val intent = Intent(mContext, ChatGroupManagerDetailActivity::class.java)
            intent.putExtra("extra_chat_group_id", groupId)
            mContext.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // The key must match the one written by start.
            groupId = it.getLongExtra("extra_chat_group_id", 0)
        }
        initViews()
        initListeners()
    }


    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 创建ViewBinding
     */
    override fun createBinding(): ChatActivityGroupManagerDetailBinding {
        return ChatActivityGroupManagerDetailBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        binding.layoutTitle.setTitle(getString(R.string.chat_text_group_owner_administrator))

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ChatGroupManagerDetailActivity, 5)
            adapter = memberAdapter
        }
        // updateGroupManagerData issues this call again with identical arguments, so a reload
        // keeps the same flags.
        viewModel.loadGroupMembers(
            groupId,
            isManager = true,
            isNeedAdd = true,
            isNeedSelf = true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListeners() {
        with(binding) {
            layoutTitle.setBackOnClickListener { onBackClick(it) }

            // launchWhenStarted pauses collection while the activity is stopped, and collectLatest
            // drops an unfinished handler when a newer list arrives; a null emission is skipped
            // and the previous list stays shown.
            lifecycleScope.launchWhenStarted {
                viewModel.managers.collectLatest { value ->
                    if (value == null) return@collectLatest
                    managers.apply {
                        clear()
                        addAll(value)
                    }
                    memberAdapter.setData(managers)
                }
            }

            memberAdapter.setClickListener {
                // Ignores positions past the local list; with five entries, a click reported at
                // index 5 returns without action.
                if (it >= managers.size) return@setClickListener
                // 4: add-manager entry, 5: remove-manager entry
                when (managers[it].type) {
                    4 -> {
                        // Type 4 opens the member list in multiple-choice mode with operate type
                        // 2, and type 5 opens it single-choice with operate type 3; any other type
                        // does nothing.
                        ChatGroupMemberListActivity.start(this@ChatGroupManagerDetailActivity, groupId, getString(R.string.chat_text_add_group_manager), true, 2)
                    }

                    5 -> {
                        ChatGroupMemberListActivity.start(this@ChatGroupManagerDetailActivity, groupId, getString(R.string.chat_text_delete_group_manager), isMultipleChoice = false, operateType = 3)
                    }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 群管理数据更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGroupManagerData(event: ChatUpdateGroupManagerEvent) {
        // Refreshes the grid after the managers change elsewhere.
        viewModel.loadGroupMembers(
            groupId,
            isManager = true,
            isNeedAdd = true,
            isNeedSelf = true
        )
    }
}
