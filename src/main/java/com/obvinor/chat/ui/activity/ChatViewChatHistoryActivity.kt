/*
 * Opens a chat group scrolled to one message and lets the user page through its history in both
 * directions. The start method packs the group id, group type and message id into the intent, and
 * setupRecyclerView reads them back, sets the title by group type, builds the adapter and requests
 * the group info. When the group info arrives, its collector stores it, requests the history
 * around the message and fills in the titles. The located message and the messages after it then
 * replace the list. Pull-to-refresh prepends records older than the first item, and load-more
 * appends records after the last item.
 */
package com.obvinor.chat.ui.activity

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityOrderCompletedBinding
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.ui.adapter.ChatLocationHistoryMessageAdapter
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.blankj.utilcode.util.LogUtils
import app.chat.media.ChatGroupManager
import app.chat2.LoginServiceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息定位到历史记录页面
 * 1、加载历史聊天消息
 * 2、定位到聊天历史记录的那条消息项
 * */
class ChatViewChatHistoryActivity : com.obvinor.lib_common.base.BaseCompatActivity<ChatActivityOrderCompletedBinding>() {
    // ========== 基础属性 ==========
    private val viewModel: ChatViewModel by viewModels()
    /**
     * Created in setupRecyclerView, which initView runs before setupListeners, so the load-more
     * listener registered there finds a non-null adapter.
     */
    private var adapter: ChatLocationHistoryMessageAdapter? = null
    /**
     * Stays an empty string when the extra is missing; refresh is then skipped. A non-numeric
     * value makes the refresh call to toLong throw NumberFormatException.
     */
    private var groupId: String = ""
    private var inquiryName = ""
    private var groupName = ""
    private var shipName: String? = null
    private var groupType = ""
    private var messageId = ""
    /**
     * Holds the located message first and then its following messages, in that order; the whole
     * list is handed to replaceMessages.
     */
    private val messageList = arrayListOf<ChatMessageEntity>()

    companion object {
        private const val EXTRA_GROUP_ID = "extra_chat_group_id"
        private const val EXTRA_GROUP_TYPE = "extra_chat_group_type"
        private const val EXTRA_MESSAGE_ID = "extra_chat_message_id"

        /**
         * @param groupId 聊天群组id
         * @param msgId 消息id
         * */
        fun start(mContext: android.content.Context, groupId: String, groupType: String, msgId: String) {
            val intent = android.content.Intent(mContext, com.obvinor.chat.ui.activity.ChatViewChatHistoryActivity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_GROUP_TYPE, groupType)
            intent.putExtra(EXTRA_MESSAGE_ID, msgId)
            mContext.startActivity(intent)
        }
    }

    override fun createBinding(): ChatActivityOrderCompletedBinding {
        return ChatActivityOrderCompletedBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        setupRecyclerView()
        setupListeners()
    }

    override fun initData() {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(com.obvinor.chat.R.color.white).navigationBarColor(com.obvinor.chat.R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()

    }

    /**
     * 设置RecyclerView和Adapter
     */
    private fun setupRecyclerView() {
        intent?.let {
            it.getStringExtra(EXTRA_GROUP_ID)?.let { id -> groupId = id }
            it.getStringExtra(EXTRA_GROUP_TYPE)?.let { type -> groupType = type }
            it.getStringExtra(EXTRA_MESSAGE_ID)?.let { msgId -> messageId = msgId }
        }

        // Only types "1", "2" and "3" set a title. For type "1" the text depends on
        // ChatGroupManager.getShowType being 1 or 2, and any other value leaves the title
        // unchanged.
        when (groupType) {
            "1" -> {
                when (ChatGroupManager.getShowType()) {
                    1 -> binding.titleBar.setSocial(getString(R.string.chat_text_inquiries))
                    2 -> binding.titleBar.setSocial(getString(R.string.chat_text_group_quote))
                }
            }
            "2" -> {
                binding.titleBar.setSocial(getString(R.string.chat_text_order))
            }
            "3" -> {
                binding.titleBar.setSocial(getString(R.string.chat_text_many_parties))
            }
        }
        adapter =
            ChatLocationHistoryMessageAdapter(this, groupType, LoginServiceHelper.instance.userRole, LoginServiceHelper.instance.userName)
        adapter?.viewModel = viewModel
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.recyclerView.setAdapter(adapter)
        // The load-more states used here are 0, 1 (set while a request is pending) and 3 (set when
        // a batch is empty or has fewer than 20 records).
        adapter?.setLoadMoreState(0)
        // Only the group info is requested here; history loading waits until the groupInfo
        // collector receives a non-null value.
        viewModel.loadGroupInfo(groupId)
    }

    /**
     * 设置监听
     */
    private fun setupListeners() {

        binding.titleBar.setBackOnClickListener {
            finish()
        }
        this.lifecycleScope.launch {
            // Each non-null emission stores the info in ChatGroupManager and asks again for the
            // history around the same messageId.
            viewModel.groupInfo.collect { value ->
                if (value != null) {
                    ChatGroupManager.setGroupInfo(groupId, value)
                    viewModel.loadHistoryMessages(groupId, messageId)
                    inquiryName = value.inquiryName ?: ""
                    // A null IMO or ship name is printed as the text "null" by the string
                    // template.
                    binding.titleBar.setSubTitle("${value.shipImo}-${value.shipName}")
                    groupName = value.groupName ?: ""
                    shipName = value.shipName ?: ""
                    setGroupTitle(value.members?.size ?: 0)
                }
            }
        }
        this.lifecycleScope.launch {
            // The located message is appended first and then each down message, so the list reads
            // from the target message onward.
            viewModel.locationHistory.collect { value ->
                if (value != null) {
                    // 解析当前消息
                    val curMsg = ChatMessageEntity(null, value.message)
                    // Add current message to the list
                    messageList.add(curMsg)
                    // Add the down messages if available
                    value.downMsgList?.forEach {
                        val msg = ChatMessageEntity(null, it)
                        messageList.add(msg)
                    }
                    // Notify adapter
                    adapter?.replaceMessages(messageList)
                    adapter?.setLoadMoreState(0)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // 刷新消息列表
            if (groupId.isNotEmpty()) {
                // Uses the create_time of the first item's oldMsg, or 0 when it is missing, and
                // the current time when the list is empty. For example, a first item created at
                // 1000 gives loadSearchRecords(1000, groupId).
                val offset =
                    if (adapter?.messageList != null && adapter?.messageList!!
                            .size > 0
                    ) adapter?.messageList!![0].oldMsg?.create_time ?: 0L else System.currentTimeMillis()
                viewModel.loadSearchRecords(offset, groupId.toLong())
            }
        }
        this.lifecycleScope.launch {
            viewModel.searchRecords.collect { value ->
                binding.refreshLayout.setRefreshing(false)
                if (value != null) {
                    if (value.size > 0) {
                        val addMessages = arrayListOf<ChatMessageEntity>()
                        value.forEach { message ->
                            addMessages.add(
                                ChatMessageEntity(null, message)
                            )
                        }
                        // The batch is reversed before it is placed above the current items. For
                        // example, [c, b, a] becomes [a, b, c].
                        addMessages.reverse()
                        adapter?.prependMessages(
                            addMessages
                        )
                    } else {//不能再刷新了
                        // An empty batch turns pull-to-refresh off for the rest of this activity.
                        binding.refreshLayout.setEnabled(false)
                    }
                }
            }
        }
        // 直接在lifecycleScope中收集消息记录数据
        // 监听消息记录数据
        this.lifecycleScope.launch {
            viewModel.records.collect { value ->
                if (value != null) {
                    if (value.size > 0) {
                        // A batch under 20 records ends paging. For example, 12 records set state
                        // 3, while 20 records set state 0 and allow another load.
                        if (value.size < 20) {//无更多数据
                            adapter?.setLoadMoreState(3)
                        } else {
                            adapter?.setLoadMoreState(0)
                        }
                        val addMessages = arrayListOf<ChatMessageEntity>()
                        value.forEach { message ->
                            addMessages.add(
                                ChatMessageEntity(null, message)
                            )
                        }
                        // Each non-empty batch is appended after the messages already shown.
                        val allMessages = arrayListOf<ChatMessageEntity>()
                        // The current items are copied first and the new ones added after them, so
                        // replaceMessages receives a fresh combined list.
                        adapter?.messageList?.let { allMessages.addAll(it) }
                        allMessages.addAll(addMessages)
                        adapter?.replaceMessages(allMessages)
                        binding.recyclerView.loadMoreComplete()
                    } else {
                        // 没有更多消息了
                        adapter?.setLoadMoreState(3)
                    }
                } else {
                    // A null emission sets the state back to 0 so that load-more can be tried
                    // again.
                    adapter?.setLoadMoreState(0)
                }
            }
        }
        adapter?.setOnLoadMoreListener(object : com.obvinor.lib_common.base.recyclerview.BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                var createId: Long? = null
                if (adapter?.messageList != null && adapter?.messageList!!
                        .size > 0
                ) {//当前聊天记录数据不能为空
                    // The last item's create_time is the paging cursor. If its oldMsg is null,
                    // createId stays null and the string "null" is sent as the id.
                    createId = adapter?.messageList!![adapter?.messageList!!.size - 1].oldMsg?.create_time
                    // State 1 marks the pending request; the records collector later sets it to 0
                    // or 3.
                    adapter?.setLoadMoreState(1)
                    viewModel.loadRecords(groupId, createId.toString())
                }
            }
        })

    }

    /**
     * 设置标题
     * */
    private fun setGroupTitle(groupSize: Int) {
        LogUtils.i("E-PORTS_TAG", "setGroupTitle")
        // The coroutine starts on IO but switches straight to Main, so the title view is only
        // touched on the main thread.
        this.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val groupTitle =
                    if (!TextUtils.isEmpty(groupName) && groupName.isNotEmpty() && !"ChatGroup".equals(groupName)) {
                        groupName//当存在群名称且非原始群名称
                    } else {//当群名称为空或者为ChatGroup时，设置未群询价聊天名称
                        inquiryName
                    }
                if (groupSize > 0) {
                    binding.titleBar.setTitle("${groupTitle}(${groupSize})")
                } else {
                    binding.titleBar.setTitle(groupTitle)
                }
            }
        }
    }
}
