package com.obvinor.chat.ui.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.obvinor.chat.ui.activity.ChatGroupListSearchActivity
import com.obvinor.lib_common.data.CommonShipVo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatGroupListFragmentBinding
import com.obvinor.chat.entity.ChatGroupResponse
import com.obvinor.chat.entity.ChatShipPortGroupVo
import com.obvinor.chat.ui.activity.ChatGroupHistoryActivity
import com.obvinor.chat.ui.adapter.ChatAdapter
import com.obvinor.chat.ui.viewmodel.ChatMainViewModel
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.ChatEvent
import org.greenrobot.eventbus.EventBus
import chat.ChatManager
import com.draravo.calling.entity.CallInviteMemberEntity
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.Message
import app.chat2.LoginServiceHelper
import websocket.ImListener
import com.draravo.calling.viewModel.CallViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The chat tab: the user's groups for the chosen ship and voyage segment (or all of them), each
 * with its unread count, and the group history. Arguments (all optional):
 * ship_id, segment_id, ship_imo, ship_name, and groupType (InputMoreMode.HISTORY.value lists the
 * history groups, as ChatGroupHistoryActivity opens it).
 */
class ChatGroupListFragment : BaseFragment<ChatGroupListFragmentBinding>(), ImListener {

    val mainViewModel: ChatMainViewModel by viewModels()
    val callViewModel: CallViewModel by viewModels()

    private var adapter: ChatAdapter? = null
    private val groups = ArrayList<ChatShipPortGroupVo>()
    private var shipId = ""
    private var segmentId = ""
    private var isHistory = false

    /** A call invite that came while the app was in the background, and its members. */
    var callPending = false
    var callInviteList: ArrayList<CallInviteMemberEntity>? = null

    /** A group to open once the list for its ship has loaded (from openChatWithBundle). */
    private var pendingGroupId: String? = null

    /** The ship search: a picked ship (result 10023) shows that ship's groups. */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val ship = result.data?.getParcelableExtra<CommonShipVo>("extra_chat_search_ship_select_data")
        if (result.resultCode == 10023 && ship != null) {
            shipId = ship.id.orEmpty()
            segmentId = ""
            getBinding().tvShipName.text = ship.name.orEmpty()
            reloadChatList()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ChatGroupListFragmentBinding {
        return ChatGroupListFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val binding = getBinding()
        arguments?.let { readShip(it) }
        isHistory = arguments?.getInt("groupType", InputMoreMode.NORMAL.value) == InputMoreMode.HISTORY.value
        adapter = ChatAdapter(context).also { chatAdapter ->
            chatAdapter.setOnItemClickListener { position -> groups.getOrNull(position)?.let { openGroup(it.groupId) } }
            binding.rvGroup.layoutManager = LinearLayoutManager(context)
            binding.rvGroup.adapter = chatAdapter
        }
        binding.refreshLayout.setOnRefreshListener { RefreshOnRetry(this).invoke() }
        binding.ivHistory.visibility = if (isHistory) View.GONE else View.VISIBLE
        // The history screen (ChatGroupHistoryActivity) has a title bar with its name and a back.
        binding.titleBar.visibility = if (isHistory) View.VISIBLE else View.GONE
        binding.titleBar.setTitle(getString(R.string.chat_text_history))
        binding.titleBar.setBackOnClickListener { requireActivity().finish() }
        binding.ivHistory.setOnClickListener { ChatGroupHistoryActivity.start(requireContext()) }
        // Beside a picked ship's name: back to all ships.
        binding.clearIv.setOnClickListener { shipId = ""; segmentId = ""; binding.tvShipName.text = ""; reloadChatList() }
        binding.layoutSearchClick.setOnClickListener {
            searchLauncher.launch(ChatGroupListSearchActivity.createIntent(requireContext(), arrayListOf()))
        }
        mainViewModel.getMembersLiveData().observe(viewLifecycleOwner) { onGroups(it) }
        ChatManager.getInstance().register(requireContext(), this)
        // A refused call (CallActionListener) closes the call window.
        viewLifecycleOwner.lifecycleScope.launch { callViewModel.cancelCallFlow.collect(CallEndCollector.INSTANCE) }
        viewLifecycleOwner.lifecycleScope.launch { mainViewModel.stateFlow.collect(CallStateCollector(this@ChatGroupListFragment)) }
        reloadChatList()
    }

    override fun onResumeHook() {
        // Back from a chat page: its unread count is cleared on the server.
        RefreshOnResume(this).invoke()
    }

    override fun onDestroyView() {
        ChatManager.getInstance().unregister(requireContext(), this)
        super.onDestroyView()
    }

    override fun onMessageReceived(code: Long, message: Message) {
        MessageEventHandler(message.content, this, code, message).handle()
    }

    /** A message of a group: its unread count and last message change. */
    fun handleMessage(groupId: Long, msg: Message) = refreshGroup(groupId)

    fun refreshGroup(groupId: Long) = reloadChatList()

    fun refresh() = reloadChatList()

    fun refresh(showLoading: Boolean, keepShip: Boolean) = reloadChatList()

    /** A group event that adds or removes the current user. */
    fun isMemberChange(msg: Message): Boolean =
        (msg.content as? CustomMessageContent)?.target?.contains(LoginServiceHelper.instance.userName) == true

    /** Loads the group list again for the current ship and segment. */
    fun reloadChatList() {
        if (view == null) return
        getBinding().clearIv.visibility = if (shipId.isEmpty()) View.GONE else View.VISIBLE
        mainViewModel.conversationList(shipId, isHistory, segmentId)
    }

    /**
     * Shows the groups of the ship and segment the bundle names (ship_id, segment_id, ship_name)
     * and opens the bundle's group (groupId or group_id) when there is one.
     */
    fun openChatWithBundle(bundle: Bundle) {
        readShip(bundle)
        pendingGroupId = bundle.getString("groupId") ?: bundle.getString("group_id")
        if (view == null) {
            arguments = bundle
            return
        }
        reloadChatList()
    }

    private fun readShip(bundle: Bundle) {
        shipId = bundle.getString("ship_id").orEmpty()
        segmentId = bundle.getString("segment_id").orEmpty()
        if (view != null) getBinding().tvShipName.text = bundle.getString("ship_name").orEmpty()
    }

    private fun onGroups(result: FlowResult?) {
        val binding = getBinding()
        if (result is FlowResult.Init) return
        binding.refreshLayout.isRefreshing = false
        val data = (result as? FlowResult.Success<*>)?.news?.data as? ChatGroupResponse ?: return
        groups.clear()
        data.groupList?.let { groups.addAll(it) }
        adapter?.setData(ArrayList(groups))
        binding.tvChatNum.text = if (data.unreadCount > 99) "99+" else data.unreadCount.toString()
        binding.tvChatNum.visibility = if (data.unreadCount > 0) View.VISIBLE else View.GONE
        // The main screen's chat tab shows the total of all ships (MainActivity handles event type 7), not this ship's.
        if (!isHistory) mainViewModel.allUnreadCount { n -> EventBus.getDefault().post(ChatEvent().apply { eventType = ChatEvent.EVENT_TYPE_ALL_UNREAD_COUNT; allUnreadCount = n }) }
        binding.vsGroupEmpty.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        pendingGroupId?.let {
            pendingGroupId = null
            openGroup(it)
        }
    }

    private fun openGroup(groupId: String?) {
        val id = groupId?.toLongOrNull() ?: return
        ARouter.getInstance().build("/chat/page").withLong("extra_chat_more_group_id", id).navigation(context)
    }
}
