/*
 * A fragment for one order-list tab that shows paged order records from TaskQuotationViewModel in
 * a pull-to-refresh list with load-more. loadPage turns the stored filter condition into query
 * arguments, and the observer in setupListeners writes each returned page into the adapter.
 * Results whose extra differs from tabType are ignored. The fields page, filterCondition and
 * adapter are shared across these methods, so initView must create the adapter before
 * setupListeners attaches its listeners. Tapping an order opens a web detail page, and a quote-id
 * tap requests group info, which then opens a group chat.
 */
package com.draravo.task.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.ChatServiceHelper
import app.common.getStringById
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.BasePageRecordsResult
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.data.OrderListItemRepEntity
import com.obvinor.lib_common.data.PermissionsEvent
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.task.R
import com.draravo.task.adapter.TaskOrderListAdapter
import com.draravo.task.data.TaskGroupInfoReqEntity
import com.draravo.task.data.TaskGroupInfoResponseEntity
import com.draravo.task.viewmodel.TaskQuotationViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult

/**
 * 订单管理-TAB
 */
class TaskOrderItemFragment() : BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {

    /**
     * Tab key given to loadOrderListByType and matched against each result's extra, so this tab
     * only accepts its own responses.
     */
    private var tabType = "0"
    private var adapter: TaskOrderListAdapter? = null
    /**
     * Next page to request: reset to 1 on refresh, then advanced to current + 1 after each page
     * that is not the last.
     */
    private var page: Int = 1
    private var filterCondition: OrderFilterConditionEntity? = null
    private val viewModel: TaskQuotationViewModel by viewModels()

    /**
     * Sets the tab type, which chooses both the list that is requested and the results that are
     * accepted.
     */
    constructor(type: String) : this() {
        tabType = type
    }

    /***
     * 绑定
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /***
     * 设置监听数据
     */
    private fun setupListeners() {

        // A pull-to-refresh always starts again from page 1.
        binding.refreshLayout.setOnRefreshListener { page = 1; loadPage() }
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadPage()
            }
        })
        // Any non-null result stops the refresh spinner and resets the load-more state to 0 before
        // the branches below run.
        viewModel.orderListLiveData.observe(this) { result ->
            result?.let { binding.refreshLayout.finishRefresh(); adapter?.setLoadMoreState(0) }
            if (result is FlowResult.Success<*>) {
                val newsResponse = result.news
                val data = newsResponse.data
                val extra = result.extra
                // A new-data result for this tab replaces the existing rows instead of appending
                // to them.
                if (result.isNewData && extra == tabType) {
                    adapter?.clearData()
                }
                if (data is BasePageRecordsResult<*> && extra == tabType) {
                    data.records?.let {
                        adapter?.setData(it as ArrayList<OrderListItemRepEntity>, result.isNewData)
                        if (result.isNewData) {
                            binding.shipRv.scrollToPosition(0)
                        }
                    }
                    // An empty result shows empty view type 6. A non-empty one decides whether
                    // more pages remain.
                    if (data.total == 0) {
                        adapter?.setEmptyVo(CommonEmptyVo(6))
                        adapter?.setShowEmptyView(true)
                    } else {
                        // For example, current 2 of pages 2 sets state 2 and leaves page
                        // unchanged, while current 1 of pages 3 sets page to 2.
                        if (data.current >= data.pages) {
                            adapter?.setLoadMoreState(2)
                        } else {
                            page = data.current + 1
                            adapter?.setLoadMoreState(0)
                        }
                    }
                }
            } else if (result is FlowResult.NetError) {
                val extra = result.extra
                // The error view replaces the list only when the first page fails. A failed later
                // page keeps the rows already shown.
                if (page == 1 && extra == tabType) {
                    showErrorState()
                }
            }
        }
        //获取群聊信息
        lifecycleScope.launchWhenStarted {
            // Collected only while the fragment is started. Each successful group-info response
            // opens a chat, and history groups use regionType 1000.
            viewModel.groupInfo.collect { result ->
                if (result is FlowResult.Success<*>) {
                    result.news.data?.let { groupInfo ->
                        if (groupInfo is TaskGroupInfoResponseEntity) {
                            ChatServiceHelper.instance.startGroupChat(
                                this@TaskOrderItemFragment.requireContext(),
                                groupInfo.groupId,
                                "",
                                regionType = if (groupInfo.isHistory) 1000 else 0,
                                groupName = "",
                                groupType = groupInfo.groupType ?: ""
                            )
                        }
                    }
                }
            }
        }
        // Checks the position against the current data size before indexing, so a stale position
        // does nothing.
        adapter?.setItemClickListener { position ->
            val dataList = adapter?.getData()
            val dataSize = dataList?.size ?: 0
            if (dataList != null && position < dataSize) {
                val orderListItemRepEntity: OrderListItemRepEntity =
                    dataList[position]
                // Bunker orders, OTVS orders and sub-order types 1 and 2 only show a not-supported
                // toast and do not navigate.
                if (orderListItemRepEntity.segment?.orderTypeCode == "OTBUNKER" ||
                    orderListItemRepEntity.segment?.orderTypeCode == "OTVS" ||
                    orderListItemRepEntity.segment?.subOrderType == 1 ||
                    orderListItemRepEntity.segment?.subOrderType == 2
                ) {
                    println(">>>>>>>>暂不支持7")
                    ToastUtils.showShort(getStringById(R.string.common_not_support))
                } else {
                    // Opens the web activity on the quotation detail path built from the item's
                    // quoteId, with back interception turned off.
                    ARouter.getInstance().build("/web/activity").withString(
                        "EXTRA_WEB_URL",
                        String.format("/quotation/detail/%s", orderListItemRepEntity.quoteId)
                    )
                        .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false).navigation()
                }
            }
        }

    }

    /***
     * 设置列表
     */
    private fun setupRecyclerView() {
        // Created here so that setupListeners, which runs afterwards, finds a non-null adapter to
        // attach to.
        adapter = TaskOrderListAdapter(requireActivity())
        // A null quote id is sent as an empty string. The response arrives through the groupInfo
        // flow collected in setupListeners.
        adapter?.setQuoteIdListener {
            viewModel.loadGroupInfo(
                TaskGroupInfoReqEntity(
                    groupType = 1,
                    quotaId = it ?: ""
                )
            )
        }
        binding.shipRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TaskOrderItemFragment.adapter
        }
    }

    /***
     * 加载数据
     */
    private fun loadPage() {
        // Sets state 0 for a first-page request and 1 while a later page is requested.
        if (page == 1) {
            adapter?.setLoadMoreState(0)
        } else {
            adapter?.setLoadMoreState(1)
        }
        val shipClientId = filterCondition?.shipClientId
        val shipStartTime = filterCondition?.shipStartTime
        val shipEndTime = filterCondition?.shipEndTime
        // Each status string becomes true, false or null. Null is used for an unset or unknown
        // value, so that filter is not applied.
        val isChangePort = when (filterCondition?.shipChangePortStatus) {
            "TYPE_CHANGE_PORT_YES" -> true
            "TYPE_CHANGE_PORT_NO" -> false
            else -> null
        }
        val selfOwned = when (filterCondition?.orderTypeStatus) {
            "TYPE_ORDER_SELF_BUILD" -> true
            "TYPE_ORDER_NORMAL" -> false
            else -> null
        }
        val portId = filterCondition?.portId
        val shipId = filterCondition?.shipId
        val shipOrderStatusCode = filterCondition?.shipOrderStatusCode
        val orderServiceTypeId = filterCondition?.orderServiceTypeId
        val shipAnonymousStatus = when (filterCondition?.shipAnonymousStatus) {
            "TYPE_SHIP_ANONYMOUS_YES" -> true
            "TYPE_SHIP_ANONYMOUS_NO" -> false
            else -> null
        }

        viewModel.loadOrderListByType(
            tabType = tabType,
            page = page,
            shipClientId = shipClientId,
            shipStartTime = shipStartTime,
            shipEndTime = shipEndTime,
            isChangePort = isChangePort,
            selfOwned = selfOwned,
            portId = portId,
            shipId = shipId,
            shipOrderStatusCode = shipOrderStatusCode,
            orderServiceTypeId = orderServiceTypeId,
            shipAnonymousStatus = shipAnonymousStatus
        )
    }

    /***
     * 设置数据
     */
    fun setFilterCondition(condition: OrderFilterConditionEntity?) {
        filterCondition = condition
        // When getFirstResume() returns false, reloads from page 1 right away. Otherwise it only
        // stores the condition, which the next loadPage reads.
        if (!getFirstResume()) {
            page = 1
            binding.refreshLayout.autoRefresh()
        }
    }

    fun showErrorState() {
        // Empty view type 2 with a retry action that hides the empty view and starts a new
        // refresh.
        adapter?.setEmptyVo(CommonEmptyVo(2, action = {
            adapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        }))
        adapter?.setShowEmptyView(true)
    }

    override fun initView() {
        setupRecyclerView()
        setupListeners()
    }

    override fun loadData() {
        // Starts a refresh on the layout, which the listener set in setupListeners turns into a
        // page-1 load.
        binding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // For tab types 0 to 3, a submitted quotation reloads the list from page 1. Any other tab
        // value ignores the event.
        if (event.type == "quotation_submit") {
            when (tabType) {
                "0" -> {
                    page = 1
                    loadPage()
                }

                "1" -> {
                    page = 1
                    loadPage()
                }
                "2" -> {
                    page = 1
                    loadPage()
                }
                "3" -> {
                    page = 1
                    loadPage()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionsEvent) {
        // Only redraws the existing rows for these two permission events. No data is reloaded.
        if (event.eventType == "quotationChart" || event.eventType == "orderChart_ST") {
            adapter?.notifyDataSetChanged()
        }
    }

}
