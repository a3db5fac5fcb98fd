/*
 * A fragment that shows a paged, pull-to-refresh list of orders for one tab type, narrowed by an
 * optional filter. A refresh or a load-more calls loadPage, which builds query arguments from
 * filterCondition and pageNumber and passes them to viewModel.queryOrders. Results come back
 * through detailLiveData, and only those tagged with this tab's type are applied to the adapter,
 * which also moves pageNumber forward. EventBus events either reload the first page or redraw the
 * rows. initAdapter must run before initListeners, because the listeners are attached through the
 * adapter.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import app.common.getStringById
import com.alibaba.android.arouter.launcher.ARouter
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
import com.draravo.voyage.R
import com.draravo.voyage.ui.adapter.VoyageOrderAdapter
import com.draravo.voyage.viewmodel.VoyageViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoyageItemOrderFragment() : BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {

    private val viewModel by viewModels<VoyageViewModel>()
    /**
     * The page that loadPage requests next. It is reset to 1 for a refresh and set to current + 1
     * after a page that is not the last.
     */
    private var pageNumber = 1
    private var adapter: VoyageOrderAdapter? = null

    private var tabType: Int = 0
    private var filterCondition: OrderFilterConditionEntity? = null

    /**
     * Only tabType is kept. The no-argument constructor leaves it at 0. Its string form tags each
     * query and is compared against every result.
     */
    constructor(initialTab: Int, tabType: Int) : this() {
        this.tabType = tabType
    }


    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        // initListeners reaches the adapter with ?. calls, so running it before initAdapter would
        // silently register nothing.
        initAdapter()
        initListeners()
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            loadPage()

        }

        viewModel.detailLiveData.observe(this) { result ->
            if (result != null) {
                binding.refreshLayout.finishRefresh()
                adapter?.setLoadMoreState(0)
            }
            when (result) {
                is FlowResult.Success<*> -> {
                    val baseEntity = result.news
                    val extra = result.extra
                    // The list is cleared only for a result marked as new data whose extra equals
                    // this tab's string, so results for other tabs leave the list untouched.
                    if (result.isNewData && extra == tabType.toString()) {
                        adapter?.clearData()
                    }
                    if (baseEntity.data is BasePageRecordsResult<*> && extra == tabType.toString()) {
                        val basePageRecordsResult = baseEntity.data as BasePageRecordsResult<*>
                        if (basePageRecordsResult.records != null) {
                            val orderList: ArrayList<OrderListItemRepEntity> =
                                basePageRecordsResult.records as ArrayList<OrderListItemRepEntity>
                            // The second argument is true only for page 1, so the first page
                            // replaces the rows and later pages are appended.
                            adapter?.setData(orderList, basePageRecordsResult.current == 1)
                            if (result.isNewData) {
                                binding.shipRv.scrollToPosition(0)
                            }
                        }
                        // A total of 0 switches the adapter to its empty view instead of changing
                        // the paging state.
                        if(basePageRecordsResult.total == 0){
                            adapter?.setEmptyVo(
                                CommonEmptyVo(
                                    6
                                )
                            )
                            adapter?.setShowEmptyView(true)
                        }else{
                            // For example, current 2 of 5 pages sets pageNumber to 3 and state 0,
                            // while current 5 of 5 sets state 2.
                            if (basePageRecordsResult.current < basePageRecordsResult.pages) {
                                pageNumber = basePageRecordsResult.current + 1
                                adapter?.setLoadMoreState(0)
                            }else{
                                adapter?.setLoadMoreState(2)
                            }
                        }
                    }

                }

                is FlowResult.NetError -> {
                    // 仅在首页请求失败时显示错误页面
                    if (pageNumber == 1 && (result.extra as? Pair<*, *>)?.first == tabType.toString()) {
                        showErrorView()
                    }
                }

                else -> {}
            }
        }
        adapter?.setOnLoadMoreListener(object :
            BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadPage()
            }
        })
        // The position is checked against the data size before the lookup. Orders with type code
        // OTBUNKER or OTVS, or with subOrderType 1 or 2, only show a not-supported toast. All
        // other orders open the quote page with their quoteId.
        adapter?.setItemClickListener { position ->
            if (position < (adapter?.getData()?.size ?: 0)) {
                val data = adapter?.getData()?.get(position)
                val orderTypeCode = data?.segment?.orderTypeCode
                val subOrderType = data?.segment?.subOrderType
                if(orderTypeCode == "OTBUNKER" || orderTypeCode == "OTVS" || subOrderType == 1 || subOrderType == 2){
                    println(">>>>>>>>暂不支持10")
                    ToastUtils.showShort(getStringById(R.string.common_not_support))
                }else{
                    ARouter.getInstance().build("/order/my_quote")
                        .withString("order_extra_quote_id", data?.quoteId)
                        .navigation()
                }

            }
        }
    }

    private fun loadPage() {
        // The first page uses load-more state 0, and later pages use state 1 while the request
        // runs.
        if (pageNumber == 1) {
            adapter?.setLoadMoreState(0)
        }else{
            adapter?.setLoadMoreState(1)
        }
        val shipClientId = filterCondition?.shipClientId
        val beginTime: Long? = filterCondition?.shipStartTime
        val endTime: Long? = filterCondition?.shipEndTime
        // "TYPE_CHANGE_PORT_YES" maps to true and "TYPE_CHANGE_PORT_NO" maps to false. Any other
        // value, or no filter at all, gives null.
        val useChangePortStatus: Boolean? = when (filterCondition?.shipChangePortStatus) {
            "TYPE_CHANGE_PORT_YES" -> true
            "TYPE_CHANGE_PORT_NO" -> false
            else -> {
                null
            }
        }
        // The order type filter is mapped the same way: self-built gives true, normal gives false,
        // and anything else gives null.
        val isSelfOrder: Boolean? = when (filterCondition?.orderTypeStatus) {
            "TYPE_ORDER_SELF_BUILD" -> true
            "TYPE_ORDER_NORMAL" -> false
            else -> null
        }
        val portId: String? = filterCondition?.portId
        val shipId: String? = filterCondition?.shipId
        val statusCode: Int? = filterCondition?.shipOrderStatusCode
        val orderServiceTypeId: String? = filterCondition?.orderServiceTypeId
        // The observer accepts only results whose extra equals this tab string.
        viewModel.queryOrders(
            tabType.toString(),
            pageNumber,
            shipClientId,
            beginTime,
            endTime,
            useChangePortStatus,
            isSelfOrder,
            portId,
            shipId,
            statusCode,
            orderServiceTypeId
        )
    }

    private fun initAdapter() {

        // The adapter is created only while an activity is attached. Otherwise it stays null and
        // every adapter?. call does nothing.
        activity?.let {
            adapter = VoyageOrderAdapter(it)
        }
        binding.shipRv.layoutManager = LinearLayoutManager(requireContext())
        binding.shipRv.adapter = adapter
        // A row click opens the segment group chat with the segment's ship, port and arrival
        // fields. arrivalEstimated defaults to false when it is missing.
        adapter?.setOnItemClickListener {
            ARouter.getInstance().build("/chat/segment_group")
                .withString("ship_id", it.segment?.ship?.id)
                .withString("segment_code", it.segment?.segmentCode)
                .withString("ship_imo", it.segment?.ship?.imo)
                .withString("ship_name", it.segment?.ship?.name)
                .withString("port_name", it.segment?.port?.name)
                .withString("arrival_time", it.segment?.arrivalTime)
                .withString("is_search", "false")
                .withBoolean("arrivalEstimated", it.segment?.arrivalEstimated?:false)
                .navigation()
        }
    }

    override fun loadData() {
        // pageNumber is reset before autoRefresh, so the load starts from page 1.
        pageNumber = 1
        binding.refreshLayout.autoRefresh()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A submitted quotation reloads page 1 only for tab types 0 to 3.
        if (event.type == "quotation_submit") {
            if (tabType == 0 || tabType == 1 || tabType == 2 || tabType == 3) {
                pageNumber = 1
                loadPage()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionsEvent) {
        when (event.eventType) {
            "quotationChart" -> {
                // Permission changes redraw every row without fetching new data.
                adapter?.notifyDataSetChanged()
            }

        }
    }

 fun setFilterCondition(condition: OrderFilterConditionEntity?) {
        filterCondition = condition
        // Before the first resume, the condition is only stored. The first load then reads it
        // through loadPage.
        if (!getFirstResume()) {
            pageNumber = 1
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun showErrorView() {
        // The retry callback hides the empty view first, then starts a refresh.
        adapter?.setEmptyVo(CommonEmptyVo(2) {
            adapter?.setShowEmptyView(false)
            // 尝试重试
            binding.refreshLayout.autoRefresh()
        })
        adapter?.setShowEmptyView(true)
    }
}
