/*
 * Shows a paged list of messages of one MessageType, reads that type from the fragment arguments,
 * and sends each tap on an item either to a view-model request or to an ARouter screen. initView
 * builds the adapter and RecyclerView, wires the listeners and then starts collecting the
 * view-model flows. The collectors, which are separate classes that receive this fragment, handle
 * the asynchronous results of loading, checking, removing and sharing. Every reload asks for pages
 * of 15 through loadMessageList. The `page` field is reset to 1 on a pull-to-refresh and on the
 * two EventBus events.
 */
package com.obvinor.me.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.me.R
import com.obvinor.me.adapter.SystemMessageAdapter
import com.obvinor.me.data.SystemMsgItemVo
import com.obvinor.me.ui.activity.SystemMessageActivity
import com.obvinor.me.viewmodel.SystemMessageItemViewModel
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.google.gson.JsonParser
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import kotlinx.coroutines.launch
import app.chat.state.FlowResult
import app.util.DeepLinkParser
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息列表页，按 [MessageType] 加载并展示对应类型的消息
 */
class SystemMessageFragment : BaseFragment<CommonRefreshViewBinding> {
    /**
     * Set only inside createViewModel. Calls made through `viewModel?.` do nothing until that
     * method has run.
     */
    var viewModel: SystemMessageItemViewModel? = null
    var  adapter:SystemMessageAdapter?=null
    /**
     * The tapped item and its adapter position are stored here before any check or removal request
     * is sent. The fields stay set after the click callback returns.
     */
    var selectedMsg: SystemMsgItemVo? = null
    var selectedPosition: Int = 0
    /**
     * Read from the arguments on every access, so it also works after the system recreates the
     * fragment. If the arguments are missing or hold no MessageType, MSG_TYPE_WARNING is used.
     */
    val msgType: MessageType
        get() = arguments?.getSerializable("msgType") as? MessageType ?: MessageType.MSG_TYPE_WARNING
    /**
     * The system recreates fragments through this no-argument constructor; msgType is then read
     * back from the arguments that the other constructor set.
     */
    constructor() : super(true)

    companion object

    /**
     * Page number passed to every loadMessageList call. Refresh and the EventBus events set it
     * back to 1.
     */
    var page = 1

    /**
     * Puts the type into the arguments bundle rather than a field, so the msgType getter can still
     * read it after a recreation through the no-argument constructor.
     */
    constructor(messageType: MessageType): this(){
        arguments = bundleOf("msgType" to messageType)


    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): SystemMessageItemViewModel {
        // The viewModels() delegate scopes the instance to this fragment. It is also stored in
        // `viewModel` so the other methods can reach it.
        val itemViewModel: SystemMessageItemViewModel by viewModels()
        viewModel = itemViewModel
        return itemViewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        // Load-more shows the loading state first and then asks for the current `page`, again with
        // a page size of 15.
        adapter?.setOnLoadMoreListener(object:BaseAdapter.OnLoadMoreListener{
            override fun onLoadMore() {
                adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_LOADING)
                viewModel?.loadMessageList(msgType, page, 15)
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Taps are routed by role. The "voyageManager" role and the two agent accounts first send
        // checkMessage with a code and an id. Other users either open the item or ask for its
        // removal.
        adapter?.setMessageClickListener { position ->
            val currentList: List<SystemMsgItemVo>? = adapter?.getData()
            // A position at or past the end of the current data is ignored, so a tap that arrives
            // after the list has shrunk does nothing.
            if (currentList != null && position < currentList.size) {
                val msgItemVo = currentList[position]
                this.selectedMsg = msgItemVo
                this.selectedPosition = position
                // This branch compares the `userRole` string with a literal. The next branch
                // compares `userAccount` with UserRole values.
                if (LoginServiceHelper.instance.userRole == "voyageManager") {
                    // For chat messages the code is "3" with the group id. A null group id is sent
                    // as an empty string.
                    if (msgType == MessageType.MSG_TYPE_CHAT) {
                        viewModel?.checkMessage(
                            "3",
                            msgItemVo.groupId ?: ""
                        )
                    } else {
                        when (msgItemVo.category) {
                            // Categories 1, 3 and 10 send code "2" with the order id.
                            1, 3,10 -> {
                                viewModel?.checkMessage(
                                    "2",
                                    msgItemVo.msgArgRespVo?.orderId ?: ""
                                )
                            }

                            // Code "1" is sent with the text after the last "/" of the url. For
                            // example, "/quotation/detail/88" gives "88". A url with no "/" is
                            // sent whole, because lastIndexOf returns -1 and adding 1 gives 0.
                            6, 7 -> {
                                viewModel?.checkMessage(
                                    "1",
                                    msgItemVo.url?.substring(msgItemVo.url.lastIndexOf("/") + 1) ?: ""
                                )
                            }


                            else -> handleItemClick(
                                msgItemVo,
                                position
                            )
                        }
                    }
                } else if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE || LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE
                ) {
                    if (msgType == MessageType.MSG_TYPE_CHAT) {
                        viewModel?.checkMessage(
                            "3",
                            msgItemVo.groupId ?: ""
                        )
                    } else {
                        // Agents get the same codes as managers, except that category 6 is not
                        // checked and falls through to handleItemClick.
                        when (msgItemVo.category) {
                            1, 3 -> {
                                viewModel?.checkMessage(
                                    "2",
                                    msgItemVo.msgArgRespVo?.orderId ?: ""
                                )
                            }

                            10 -> {
                                viewModel?.checkMessage(
                                    "2",
                                    msgItemVo.msgArgRespVo?.orderId ?: ""
                                )
                            }

                            7 -> {
                                viewModel?.checkMessage(
                                    "1",
                                    msgItemVo.url?.substring(msgItemVo.url.lastIndexOf("/") + 1) ?: ""
                                )
                            }
                            else -> handleItemClick(
                                msgItemVo,
                                position
                            )
                        }
                    }
                } else {
                    // For other users, a non-chat item is opened directly only when the user is
                    // logged out or its template is "New-41". Otherwise it is handed to
                    // removeItem, whose result arrives through removeItemFlow.
                    if (msgType != MessageType.MSG_TYPE_CHAT) {
                        if (!LoginServiceHelper.instance.isLoggedIn || msgItemVo.templeteCode == "New-41") {
                            handleItemClick(
                                msgItemVo,
                                position
                            )
                        } else {
                            viewModel?.removeItem(
                                msgItemVo,
                                position
                            )
                        }
                    } else {
                        handleItemClick(
                            msgItemVo,
                            position
                        )
                    }
                }
            }
        }



    }

    /**
     * Resets paging, returns the load-more footer to normal and reloads the first page. When the
     * host is a SystemMessageActivity, it is also told to refresh.
     */
    private fun onRefresh() {
        page = 1
        adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
        viewModel?.loadMessageList(msgType, page, 15)
        if (activity is SystemMessageActivity) {
            (activity as SystemMessageActivity).refreshData()
        }
    }
    /**
     * Must run before setupListeners. Otherwise `adapter` is still null and the `adapter?.`
     * listener registrations would silently do nothing.
     */
    private fun setupRecyclerView() {
        // The adapter is built with the current msgType. The empty-state image size of 296 × 162
        // goes to the adapter through CommonEmptyVo.
        adapter = SystemMessageAdapter(msgType)

        val emptyVo = CommonEmptyVo(
            emptySrcResId = R.drawable.me_icon_warn_message_empty,
            emptySrcWidth = 296,
            emptySrcHeight = 162,
            emptyTipsResId = R.string.me_text_warn_message_not_data
        )
        adapter?.setEmptyVo(emptyVo)

        binding.shipRv.apply {
            layoutManager =  LinearLayoutManager(this@SystemMessageFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@SystemMessageFragment.adapter
        }
        adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
        // Starts the first load with page 1, before the flows are collected in initView. The
        // result is picked up once collection begins.
        viewModel?.loadMessageList(msgType, page, 15)
    }

    /**
     * Reads the JSON in contentArg. For the process keys PTCCONS and PTCCOFFS it opens a task
     * screen chosen by account type. Any other key opens the generic detail.
     */
    private fun handleTaskMessage(msgItemVo: SystemMsgItemVo) {
        try {
            // asJsonObject throws when contentArg is not a JSON object. That exception, like any
            // parse failure, ends in the catch below, which only logs it.
            val contentArgObject = JsonParser.parseString(msgItemVo.contentArg).asJsonObject
            val processDefinitionKey = contentArgObject?.get("processDefinitionKey")?.asString
            when (processDefinitionKey) {
                "PTCCONS", "PTCCOFFS" -> {
                    val userRole = LoginServiceHelper.instance.userAccount
                    // Outside agents open the editable task and the other listed roles open its
                    // history. Any other account gets a null route and no navigation at all.
                    val route = when (userRole) {
                        UserRole.AGENT_OUT_SIDE -> "/task/edit"
                        UserRole.SHIP_OWNER, UserRole.VOYAGE_MANAGER, UserRole.AGENT_IN_SIDE -> "/task/history"
                        else -> null
                    }
                    if (route != null) {
                        // A missing field gives a null extra. A JSON null value throws, because
                        // asString is not supported on JsonNull.
                        val instanceId = contentArgObject.get("processInstanceId")?.asString
                        val orderEntryId = contentArgObject.get("orderEntryId")?.asString

                        ARouter.getInstance()
                            .build(route)
                            .withString("instanceId", instanceId)
                            .withString("orderEntryId", orderEntryId)
                            .withString("orderId", msgItemVo.msgArgRespVo?.orderId)
                            .navigation()
                    }
                }

                else -> openMessageDetail(msgItemVo)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Chooses a screen or action from msgType, category, templeteCode and url. It then marks the
     * item as read, unless a branch has returned early.
     */
    fun handleItemClick(msgItemVo: SystemMsgItemVo, position: Int) {
        // Determine actions based on message type and content
        when (msgType) {
            MessageType.MSG_TYPE_CHAT -> {
                // In the chat list, categories 1, 3, 6 and 7 clear the group, when a group id
                // exists. Category 8 opens the complaint result. Other categories do nothing here
                // apart from the read marking.
                when (msgItemVo.category) {
                    1, 3, 6, 7 -> {
                        msgItemVo.groupId?.let { viewModel?.clearGroup(it) }
                    }
                    8 -> {
                        // Complaint message, navigate
                        ARouter.getInstance()
                            .build("/me/complaint_result")
                            .withString("msg_id", msgItemVo.id.toString())
                            .withString("msg_type", MessageType.MSG_TYPE_CHAT.value)
                            .navigation()
                    }
                }
            }
            else -> {
                // General message types
                when (msgItemVo.category) {
                    1 -> openMessageDetail(msgItemVo)
                    // Category 3 goes to the detail for the four VSM templates, to a task screen
                    // for sub-category 5, and to the service list when there is a non-empty order
                    // id. Everything else goes to the detail.
                    3 -> {
                        when (msgItemVo.templeteCode) {
                            "VSM-02","VSM-03","VSM-01","VSM-04" -> openMessageDetail(msgItemVo)
                              else ->{
                                  if (msgItemVo.subCategory == 5) {
                                      handleTaskMessage(msgItemVo)
                                  } else {
                                      if (!TextUtils.isEmpty(msgItemVo.msgArgRespVo?.orderId ?: "")) {
                                          ARouter.getInstance().build("/task/service_list")
                                              .withString("orderId", msgItemVo.msgArgRespVo?.orderId)
                                              .navigation()
                                      } else {
                                          openMessageDetail(msgItemVo)
                                      }

                                  }
                              }

                            }

                        }
                    6,7 -> {

                        // Bunker orders always open the detail. The return leaves the method
                        // before the read marking at the end, so such an item is not marked read
                        // in this call.
                        if( msgItemVo.msgArgRespVo?.orderTypeCode == "OTBUNKER"){
                            openMessageDetail(msgItemVo)
                            return
                        }else {
                            when (msgItemVo.templeteCode) {
                                "Warning-9", "NEW-42","VSM-02","VSM-03","VSM-01","VSM-04" -> openMessageDetail(msgItemVo)
                                else -> {
                                    // A null url leads to no navigation. The read marking below
                                    // still runs.
                                    msgItemVo.url?.let { url ->
                                        if (LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER
                                        ) {
                                            // Only voyage managers turn a quotation url into the
                                            // native quote screen. For example,
                                            // "/quotation/detail/88?x=1" becomes the id "88" after
                                            // the prefix is removed and the query is stripped.
                                            if (url.startsWith("/quotation/detail/")) {
                                                ARouter.getInstance()
                                                    .build("/order/my_quote")
                                                    .withString(
                                                        "order_extra_quote_id",
                                                        url.replaceFirst("/quotation/detail/", "")
                                                            .stripQuery()
                                                    )
                                                    .navigation()
                                            } else {
                                                ARouter.getInstance()
                                                    .build("/web/activity")
                                                    .withString("EXTRA_WEB_URL", url)
                                                    .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                                                    .navigation()
                                            }
                                        } else {
                                            ARouter.getInstance()
                                                .build("/web/activity")
                                                .withString("EXTRA_WEB_URL", url)
                                                .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                                                .navigation()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        val url = msgItemVo.url
                        // A "New-41" item with a non-empty url shares the url's "key" query value.
                        // A missing or empty value means nothing happens.
                        if (msgItemVo.templeteCode == "New-41" && url != null && url.length > 0) {
                            val value = DeepLinkParser.getQueryValue(url, "key") ?: ""
                            if (value.length > 0) {
                                viewModel?.shareMessage(value, msgItemVo)
                            }
                        } else if(msgItemVo.templeteCode == "AJ_01"){
                            ARouter.getInstance()
                                .build("/me/staff_audit")
                                .navigation()
                        }else if(msgItemVo.templeteCode == "EI_03"){
                            ARouter.getInstance()
                                .build("/me/invite_member")
                                .navigation()
                            }else if (msgItemVo.templeteCode == "REPORT_01") {
                                // 处理 Journal 消息点击，打开 /dailyCopy 页面
                        val orderId = msgItemVo.msgArgRespVo?.orderId ?: ""

                        // 根据用户角色和权限确定是否显示分享按钮
                        val showShare = when (LoginServiceHelper.instance.userAccount) {
                            // Whether the daily report page shows a share button depends on the
                            // account type. Unknown accounts never get it.
                            UserRole.SHIP_OWNER -> {
                                // 货主永远不显示分享按钮
                                false
                            }
                            UserRole.VOYAGE_MANAGER -> {
                                // 航次经理：不是下级订单且有journal权限才显示
                                val isNotLowerOrder = msgItemVo.msgArgRespVo?.ifLowerOrder == false
                                // A null ifLowerOrder does not equal false, so it also hides the
                                // share button.
                                isNotLowerOrder && PermissionManager.hasPermission("sendJournal")
                            }
                            UserRole.AGENT_IN_SIDE, UserRole.AGENT_OUT_SIDE -> {
                                // 船代：检查是否有journal权限
                                PermissionManager.hasPermission("sendJournal")
                            }
                            else -> {
                                false
                            }
                        }

                        ARouter.getInstance()
                            .build("/web/activity")
                            .withString("EXTRA_WEB_URL", String.format("/dailyCopy?isApp=true&orderId=%s", orderId))
                            .withString("EXTRA_WEB_TITLE", "General")
                            .withBoolean("PAGE_KEY_EXTRA_SHOW_SHARE", showShare)
                            .withString("PAGE_KEY_EXTRA_ORDER_ID", orderId)
                            .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                            .navigation()
                        } else {
                            openMessageDetail(msgItemVo)
                        }
                    }
                }
            }
        }

        // Mark message as read if not already read
        if (!msgItemVo.ifRead) {
            // The server call is paired with a local flag change and a redraw of that single row.
            // This way the item appears read at once, without reloading the list.
            viewModel?.markAsRead(msgType, msgItemVo.id.toString())
            msgItemVo.ifRead = true
            adapter?.notifyItemChanged(position)
        }
    }


    fun openMessageDetail(msgItemVo: SystemMsgItemVo) {
        // A MessageType other than the three listed sends an empty msg_type.
        val type = when (msgType) {
            MessageType.MSG_TYPE_CHAT -> "CHAT_GROUP_MSG"
            MessageType.MSG_TYPE_WORKING -> "MSG"
            MessageType.MSG_TYPE_WARNING -> "WARNING_MSG"
            else -> ""
        }
        ARouter.getInstance().build("/me/message_detail")
            .withString("ship_name", msgItemVo.msgArgRespVo?.shipName ?: "")
            .withString("notify_id", msgItemVo.id.toString())
            .withString("msg_id", msgItemVo.id.toString())
            .withString("msg_type", type)
            .withString("arrival_time", msgItemVo.msgArgRespVo?.eta ?: "")
            .withString("content", msgItemVo.content ?: "")
            .navigation()
    }

    /**
     * Returns the text before the first "?". If "?" is at index 0 the string is returned
     * unchanged, so "?a=1" stays as it is.
     */
    private fun String.stripQuery(): String {
        val index = indexOf("?")
        return if (index > 0) this.substring(0, index) else this
    }

    /**
     * Each flow gets its own coroutine in lifecycleScope, and all of them end when that scope is
     * cancelled. If `viewModel` is null, no collection starts.
     */
    private fun startCollectingFlows() {
        // Page load flow
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses collection while the fragment is below STARTED, so list
            // results are not delivered while it is stopped.
            viewModel?.pageLoadFlow?.collect(ListResultCollector(this@SystemMessageFragment))
        }

        lifecycleScope.launchWhenStarted {
            viewModel?.groupClearFlow?.collect(NavigationCollector.instance)
        }

    // Collect check results
    lifecycleScope.launchWhenStarted {
        viewModel?.checkResultFlow?.collect(AccessResultCollector(this@SystemMessageFragment))
    }

    // Collect removal results
    lifecycleScope.launchWhenResumed {
        viewModel?.removeItemFlow?.collect(AuditResultCollector(this@SystemMessageFragment))
    }

    // Collect share messages
    lifecycleScope.launch {
        viewModel?.shareMessageFlow?.collect(InviteResultCollector(this@SystemMessageFragment))
    }

    // Collect share statuses
    lifecycleScope.launch {
        viewModel?.shareStatusFlow?.collect(OperationResultCollector(this@SystemMessageFragment))
        }
    }

    /**
     * The order matters. The adapter must exist before listeners are attached to it, and the first
     * load is requested before collection starts.
     */
    override fun initView() {
        setupRecyclerView()
        setupListeners()
        startCollectingFlows()
    }



    /**
     * Handled on the main thread. Both event types go back to page 1, show the loading footer and
     * reload. Unlike onRefresh, they do not notify the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "READ_ALL_APP_MESSAGE" -> {
                page = 1
                adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_LOADING)
                viewModel?.loadMessageList(msgType, page, 15)

            }
            "READ_APP_MESSAGE_PUSH" -> {
                page = 1
                adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_LOADING)
                viewModel?.loadMessageList(msgType, page, 15)

            }
        }
    }
}
