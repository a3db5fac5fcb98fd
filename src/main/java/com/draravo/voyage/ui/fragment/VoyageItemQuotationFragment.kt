/*
 * Shows a paged list of quotation inquiries for one tab, chosen by quotationType. loadData starts
 * an auto-refresh. Its listener resets page to 1 and calls loadPage, which asks VoyageViewModel
 * for that page with this tab's quota filters and any selected ship id. Responses come back
 * through voyageLiveData, and each branch applies only results whose extra equals quotationType.
 * quoteList mirrors the loaded records so item clicks can be resolved, and page moves forward only
 * after a successful response that reports more pages.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import app.common.getStringById
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.lib_common.data.SearchItemVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.voyage.R
import com.draravo.voyage.data.VoyageQuotaInquiryListEntity
import com.draravo.voyage.data.VoyageQuoteInquiryListItemEntity
import com.draravo.voyage.ui.adapter.VoyageQuoteShipAdapter
import com.draravo.voyage.viewmodel.VoyageViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

/**
 * quotationType values 2 to 5 add quota filters in setupRecyclerView, and types 1 to 3 also reload
 * after a quotation is submitted.
 */
class VoyageItemQuotationFragment(private var quotationType: Int = 0) :
    BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {

    private var shipAdapter: VoyageQuoteShipAdapter? = null
    /**
     * Next page to request; 1 means a fresh load that replaces the list instead of appending to
     * it.
     */
    private var page = 1
    private val viewModel: VoyageViewModel by viewModels()
    /**
     * Filled from quotationType in setupRecyclerView and sent with every request; it stays empty
     * for any type outside 2 to 5.
     */
    private val quotaTypes = arrayListOf<Int>()

    /**
     * Holds records in load order so that an adapter position from the item click callback maps
     * back to its entity.
     */
    private val quoteList = ArrayList<VoyageQuoteInquiryListItemEntity>()
    /**
     * An empty string means no ship filter; applySearch sets it.
     */
    private var selectedShipId: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        setupRecyclerView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadPage()
        }

        viewModel.voyageLiveData.observe(this) { result ->
            if (result != null) {
                // Any non-null result stops the refresh animation and resets the load-more state,
                // before the tab check below.
                binding.refreshLayout.finishRefresh()
                shipAdapter?.setLoadMoreState(0)
            }
            when (result) {
                is FlowResult.Success<*> -> {
                    val entity = result.news.data
                    if (result.isNewData && result.extra == quotationType) {
                        shipAdapter?.clearData()
                    }
                    if (entity is VoyageQuotaInquiryListEntity && result.extra == quotationType) {
                        // current == 1 marks a first page, so the cached list is cleared and
                        // setData is told to replace rather than append.
                        if (entity.current == 1) {
                            quoteList.clear()
                        }
                        entity.records?.let {
                            quoteList.addAll(it)
                            shipAdapter?.setData(it, entity.current == 1)
                        }

                        // For example, with total 45 and pages 3, a response with current 2 sets
                        // page to 3 and keeps loading enabled, and current 3 sets state 2 so no
                        // further page is requested.
                        if (entity.total == 0) {
                            shipAdapter?.setEmptyVo(CommonEmptyVo(6))
                            shipAdapter?.setShowEmptyView(true)
                        } else if (entity.current >= entity.pages) {
                            shipAdapter?.setLoadMoreState(2)
                        } else {
                            page = entity.current + 1
                            shipAdapter?.setLoadMoreState(0)
                        }
                    }
                }

                is FlowResult.NetError -> {
                    // A network error shows the retry view only on a first-page load; a failed
                    // later page keeps the rows already shown.
                    if (page == 1 && result.extra == quotationType) {
                        showEmptyView()
                    }
                }

                else -> {}
            }
        }

        shipAdapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadPage()
            }
        })

        shipAdapter?.setItemClickListener {
            // The position is checked against quoteList because the adapter data and quoteList are
            // filled by separate calls.
            if (it < quoteList.size) {
                val content = quoteList[it]
                // Bunker orders, matched by type code or by the fixed type id, only show a toast;
                // all other orders open the quote screen with the quote id.
                if (content.orderTypeCode == "OTBUNKER" || content.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004") {
                    println(">>>>>>>>暂不支持9")
                    ToastUtils.showShort(getStringById(R.string.common_not_support))
                } else {
                    ARouter.getInstance().build("/order/my_quote")
                        .withString("order_extra_quote_id", content.id)
                        .navigation()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        shipAdapter = VoyageQuoteShipAdapter(requireActivity()).apply {
            // This listener receives the ship item itself and opens the segment group chat with
            // its fields; is_search is passed as the string "false".
            setOnItemClickListener {
                ARouter.getInstance().build("/chat/segment_group")
                    .withString("ship_id", it.shipId)
                    .withString("segment_code", it.segmentCode)
                    .withString("ship_imo", it.shipImo)
                    .withString("ship_name", it.shipName)
                    .withString("port_name", it.arrivalPortName)
                    .withString("arrival_time", it.arrivalTime)
                    .withString("is_search", "false")
                    .withBoolean("arrivalEstimated", it.arrivalEstimated)
                    .navigation()
            }
        }

        binding.shipRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = shipAdapter
        }

        // Quota type filters sent with the list request for this tab
        when (quotationType) {
            2 -> {
                quotaTypes.add(0)
            }

            3 -> {
                quotaTypes.add(100)
            }

            4 -> {
                quotaTypes.add(1000)
            }

            5 -> {
                quotaTypes.add(50)
                quotaTypes.add(999)
            }
        }
    }

    /**
     * autoRefresh fires the refresh listener, which performs the actual page-1 request.
     */
    override fun loadData() {
        page = 1
        binding.refreshLayout.autoRefresh()
    }

    private fun loadPage() {
        // A first-page load sets state 0 and a later page sets state 1, before the request is
        // sent.
        if (page == 1) {
            shipAdapter?.setLoadMoreState(0)
        } else {
            shipAdapter?.setLoadMoreState(1)
        }
        viewModel.loadVoyages(quotationType, page, quotaTypes, selectedShipId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "quotation_submit" -> {
                // Only tabs 1 to 3 reload from page 1 when a quotation is submitted.
                if (quotationType == 1 || quotationType == 2 || quotationType == 3) {
                    page = 1
                    loadPage()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionsEvent) {
        when (event.eventType) {
            "quotationChart" -> {
                // Rebinds every row so that all rows reflect the changed quotationChart
                // permission.
                shipAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun applySearch(content: String, list: ArrayList<SearchItemVo>?) {
        selectedShipId = ""
        // Each item overwrites the id, so the last item decides: if its data is not a
        // CommonShipVo, the ship filter ends up empty.
        list?.forEach {
            val vo = it.data as? CommonShipVo
            selectedShipId = vo?.id ?: ""
        }
        // While getFirstResume() is true, the id is only stored here and the next load uses it.
        if (!getFirstResume()) {
            page = 1
            loadPage()
        }
    }

    private fun showEmptyView() {
        // The retry view hides itself and calls autoRefresh, which reloads page 1 through the
        // refresh listener.
        shipAdapter?.setEmptyVo(CommonEmptyVo(2) {
            shipAdapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        })
        shipAdapter?.setShowEmptyView(true)
    }
}
