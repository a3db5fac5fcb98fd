/*
 * Shows one tab of ship orders as a paged pull-to-refresh list. Pull-to-refresh and load-more both
 * go through loadOrders, which turns the current filter into query arguments and asks
 * ShipTabViewModel for the page number held in `page`. Results come back through the view model's
 * orders LiveData to handleResult, which fills the adapter, moves `page` forward and sets the
 * load-more footer state. setFilter, the retry action and event-bus messages all reset `page` to 1
 * and reload.
 */
package com.draravo.ship.ui.fagment

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.BasePageRecordsResult
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.data.OrderListItemRepEntity
import com.obvinor.lib_common.data.PermissionsEvent
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.ship.adapter.ShipOrderListAdapter
import com.draravo.ship.viewmodel.ShipTabViewModel
import app.chat.state.FlowResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShipOrderItemFragment() : BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {

    private var adapter: ShipOrderListAdapter?=null
    private var viewModel : ShipTabViewModel?=null
    private var filter: OrderFilterConditionEntity?=null

    /**
     * Next page to request: 1 means a fresh load that replaces the list, and handleResult raises
     * it to current + 1 only after a successful page that is not the last.
     */
    private var page : Int = 1
    /**
     * Passed to queryByType as the tab key, and compared with "0" to "3" in onMessageEvent to
     * choose which events reload this tab.
     */
    var tabType : String = ""
    constructor(tabType:String) : this() {
        this.tabType = tabType
    }

    override fun createViewModel(): BaseViewModel {
        // The viewModels() delegate scopes the view model to this fragment; storing it in the
        // field lets loadOrders and observeViewModel reach the same instance.
        val shipTabViewModel: ShipTabViewModel by viewModels()

        return shipTabViewModel.also { viewModel = it }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CommonRefreshViewBinding {

        return CommonRefreshViewBinding.inflate(inflater, container,false)
    }

    override fun initView() {

        // setupRecyclerView must run first, because setupListeners attaches its callbacks to the
        // adapter it creates.
        setupRecyclerView()

        setupListeners()

        observeViewModel()
    }

     fun setupListeners() {

        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadOrders()
            }
        })

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
                    onRefreshRequested(refreshLayout) }

        adapter?.setOnItemClickListener { data ->
            ARouter.getInstance().build("/chat/segment_group")
                    .withString("ship_id", data.segment?.ship?.id)
                    .withString("segment_code", data.segment?.segmentCode)
                    .withString("ship_imo", data.segment?.ship?.imo)
                    .withString("ship_name",data.segment?.ship?.name)
                    .withString("port_name",data.segment?.port?.name)
                    .withString("arrival_time", data.segment?.arrivalTime)
                    .withBoolean("arrivalEstimated", data.segment?.arrivalEstimated == true)
                    .withString("is_search","false")
                    .navigation()
        }
    }

    fun observeViewModel() {
        viewModel?.orders?.observe(this) { result ->
            handleResult(
                result
            )
        }
    }

    private fun setupRecyclerView() {
        // The adapter stays null when the fragment has no activity, and every later adapter call
        // is then skipped through the safe calls.
        adapter = activity?.let { ShipOrderListAdapter(it) }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.shipRv.adapter = adapter
        binding.shipRv.layoutManager = layoutManager
    }

    private fun loadOrders() {

        // The first page sets footer state 0 and later pages set state 1; handleResult sets the
        // state again once a result arrives.
        if (page == 1) {
            adapter?.setLoadMoreState(0)
        } else {
            adapter?.setLoadMoreState(1)
        }

        val shipClientId = filter?.shipClientId
        val shipStartTime = filter?.shipStartTime
        val shipEndTime = filter?.shipEndTime

        val isPortChange = filter?.shipChangePortStatus
        // Maps the filter string to a three-way value: "TYPE_CHANGE_PORT_YES" gives true,
        // "TYPE_CHANGE_PORT_NO" gives false, and anything else, null included, gives null.
        val shipChangePortStatus = if (isPortChange == "TYPE_CHANGE_PORT_YES") true else if (isPortChange == "TYPE_CHANGE_PORT_NO") false else null

        val orderTypeStatus = filter?.orderTypeStatus
        // The mapping runs the other way here: "TYPE_ORDER_NORMAL" gives false and
        // "TYPE_ORDER_SELF_BUILD" gives true.
        val selfBuilt = if (orderTypeStatus == "TYPE_ORDER_NORMAL") false else if (orderTypeStatus == "TYPE_ORDER_SELF_BUILD") true else null

        val portId = filter?.portId
        val shipId = filter?.shipId
        val shipOrderStatusCode = filter?.shipOrderStatusCode

        viewModel?.queryByType(
            tabType,
            page,
            shipClientId,
            shipStartTime,
            shipEndTime,
            shipChangePortStatus,
            selfBuilt,
            portId,
            shipId,
            shipOrderStatusCode
        )
    }

    fun setFilter(filter:OrderFilterConditionEntity?) {
        this.filter = filter
        page = 1
        // autoRefresh fires the refresh listener set in setupListeners, so the new filter is
        // queried from page 1. The method uses binding, so the view must already exist.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 处理列表请求结果
     * */
    private fun handleResult(result: FlowResult?) {

        // A null result leaves the spinner and footer as they are; any non-null result, failures
        // included, stops the refresh and resets the footer.
        if (result != null) {

            binding.refreshLayout.finishRefresh()
            adapter?.setLoadMoreState(0)
        }

        when (result) {
            is FlowResult.Success<*> -> {
                val paging = result.news.data

                val isNewData = result.isNewData
                if (isNewData) {
                    // A new-data result clears the old rows before setData adds the new records.
                    adapter?.clearData()
                }

                if (paging is BasePageRecordsResult<*>) {

                    paging.records?.let {

                        adapter?.setData(it as ArrayList<OrderListItemRepEntity>,result.isNewData)

                        if (isNewData) {

                            binding.shipRv.scrollToPosition(0)
                        }
                    }

                    if (paging.total == 0) {

                        // A total of 0 shows empty view variant 6, with no retry action.
                        adapter?.setEmptyVo(CommonEmptyVo(6))

                        adapter?.setShowEmptyView(true)

                    } else {
                        // With current 3 and pages 3 the footer gets state 2 and page stays put;
                        // with current 1 and pages 3, page becomes 2 for the next load-more.
                        if (paging.current >= paging.pages) {
                            adapter?.setLoadMoreState(2)
                        } else {
                            page = paging.current + 1
                            adapter?.setLoadMoreState(0)
                        }
                    }
                }
            }

            is FlowResult.NetError -> {
                // page is moved forward only on success, so it still holds the page that failed.
                // The retry view appears only when that was the first page; a failed later page
                // keeps the rows already shown.
                if (page == 1) showEmptyState()
            }

            else -> {

            }
        }
    }


    private fun showEmptyState() {
        // The retry action hides the empty view and calls autoRefresh, which reloads from page 1
        // through onRefreshRequested.
        adapter?.setEmptyVo(CommonEmptyVo(2, action = {
            adapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        }))
        adapter?.setShowEmptyView(true)
    }


    override fun loadData() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 刷新
     * */
    private fun onRefreshRequested(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page=1
        loadOrders()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Each event reloads page 1 only for the listed tabs. A publish reloads tabs "0" to "2", a
        // save reloads "0" and "1", and a close or delegation reloads "0" to "3". Other tabs and
        // event types are ignored.
        when(event.type){

            "ORDER_INVITATION_PUBLISH"->{

                //询价发布
                if (tabType == "0" || tabType =="1" || tabType == "2"){
                    page =1
                    loadOrders()
                }

            }
            "ORDER_INVITATION_SAVE" ->{

                //询价保存
               if (tabType == "0" || tabType =="1"){
                   page =1
                   loadOrders()
               }

            }
            "ORDER_INVITATION_CLOSE"->{

                //关闭询价单
                if (tabType == "0" || tabType =="1" || tabType == "2" || tabType == "3"){
                    page =1
                    loadOrders()
                }

            }
            "quotation_delegated"->{

                //报价单被委托
                if (tabType == "0" || tabType =="1" || tabType == "2" || tabType == "3"){
                    page =1
                    loadOrders()
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PermissionsEvent) {
        when(event.eventType){
            "InquiryChart"->{//刷新询价单列表
                // Redraws the rows already loaded without querying again.
                adapter?.notifyDataSetChanged()
            }
        }
    }

}
