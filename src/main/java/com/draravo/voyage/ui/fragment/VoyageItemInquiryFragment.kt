/*
 * Shows one paginated list of voyage quote inquiries, selected by an inquiry type given at
 * construction, in a pull-to-refresh RecyclerView. A refresh, a load-more callback, a search
 * result or a matching bus event sets page and calls fetchInquiries, which asks the view model for
 * that page. Results arrive through voyageFlow and are applied by InquiryCollector, but only when
 * their extra value equals inquiryType. Requests read page, and successful responses advance it.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.voyage.data.VoyageQuotaInquiryListEntity
import com.draravo.voyage.data.VoyageQuoteInquiryListItemEntity
import com.draravo.voyage.ui.adapter.VoyageInquiryAdapter
import com.draravo.voyage.viewmodel.VoyageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.state.FlowResult
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The no-argument constructor leaves inquiryType at 0, which matches no branch in setupViews, so
 * statusTypes stays empty.
 */
class VoyageItemInquiryFragment() : BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {
    private var inquiryType: Int = 0
    private val viewModel: VoyageViewModel by viewModels()
    private var adapter: VoyageInquiryAdapter? = null
    /**
     * Gets at most one code from setupViews, and the same list object is passed with every
     * request.
     */
    private val statusTypes = arrayListOf<Int>()
    /**
     * The next page to request, counted from 1. Refresh, search and events reset it to 1; a
     * success with more pages sets it to current + 1.
     */
    private var page: Int = 1
    /**
     * An empty value sends no ship filter.
     */
    private var shipId: String = ""
    /**
     * Holds the same rows handed to the adapter and is cleared when a first page arrives.
     */
    private val items: ArrayList<VoyageQuoteInquiryListItemEntity> = arrayListOf()

    constructor(inquiryType: Int) : this() {
        this.inquiryType = inquiryType
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        setupViews()
        bindListeners()
    }


    private fun setupViews() {
        adapter = VoyageInquiryAdapter(requireActivity()).apply {
            setChatClickListener(ItemClickNavigator)
        }
        binding.shipRv.layoutManager = LinearLayoutManager(requireContext())
        binding.shipRv.adapter = adapter

        // Status filter sent with each list request
        when (inquiryType) {
            2 -> {
                statusTypes.add(0)
            }

            3 -> {
                statusTypes.add(100)
            }

            4 -> {
                statusTypes.add(1000)
            }

            5 -> {
                statusTypes.add(999)
            }
        }
    }

    override fun loadData() {
        // autoRefresh fires the listener bound in bindListeners, so the first load goes through
        // onRefresh with page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener { refreshListener ->
            onRefresh(refreshListener)
        }

        lifecycleScope.launch {
            viewModel.voyageFlow.collect(InquiryCollector(this@VoyageItemInquiryFragment))
        }

        // Load-more requests whatever page the collector set after the previous success.
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                fetchInquiries()
            }

        })
    }


    private fun fetchInquiries() {
        // Sets load-more state 0 for a first-page request and 1 for later pages; the collector
        // sets it again when a result arrives.
        if (page == 1) {
            adapter?.setLoadMoreState(0)
        } else {
            adapter?.setLoadMoreState(1)
        }
        viewModel.loadVoyageSummaries(inquiryType, page, statusTypes, shipId)

    }


    private fun onRefresh(refreshListener: RefreshLayout) {
        page = 1
        fetchInquiries()
    }

    fun onSearchResult(content: String, list: ArrayList<SearchItemVo>?) {
        // Each search item overwrites shipId, so only the last item counts. A last item whose data
        // is not a CommonShipVo, or a null list, leaves the filter empty.
        shipId = ""
        list?.forEach {
            shipId = (it.data as? CommonShipVo)?.id ?: ""
        }
        // When getFirstResume returns true, no request is sent here, and the stored shipId is used
        // by the next fetch.
        if (!getFirstResume()) {
            page = 1
            fetchInquiries()
        }


    }

    private class InquiryCollector(private val fragment: VoyageItemInquiryFragment) :
        FlowCollector<FlowResult?> {
        override suspend fun emit(value: FlowResult?) {
            handleResult(value)
        }

        private fun handleResult(result: FlowResult?) {
            // Any non-null result, success or error, stops the refresh animation and resets the
            // load-more state before the branches below may change it.
            result?.let {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.adapter?.setLoadMoreState(0)
            }

            when (result) {
                is FlowResult.Success<*> -> {
                    val pageData = result.news.data
                    val requestType = result.extra
                    // Clears the adapter whenever isNewData is set and the type matches, even if
                    // the payload is not a VoyageQuotaInquiryListEntity.
                    if (result.isNewData && (requestType == fragment.inquiryType)) {
                        fragment.adapter?.clearData()
                    }
                    if (pageData is VoyageQuotaInquiryListEntity && requestType == fragment.inquiryType) {
                        // current is the page number in the response. Page 1 replaces the rows,
                        // and later pages append through setData's second argument.
                        if (pageData.current == 1) {
                            fragment.items.clear()
                        }

                        pageData.records?.let {

                            fragment.items.addAll(it)
                            fragment.adapter?.setData(it, pageData.current == 1)
                        }

                        // Example: total 0 shows empty view 6. With current 2 of 5 pages, page
                        // becomes 3 and load-more stays at state 0. With current 5 of 5, the state
                        // becomes 2.
                        if (pageData.total == 0) {
                            fragment.adapter?.setEmptyVo(
                                CommonEmptyVo(
                                    6
                                )
                            )
                            fragment.adapter?.setShowEmptyView(true)
                        } else if (pageData.current < pageData.pages) {
                            fragment.page = pageData.current + 1
                            fragment.adapter?.setLoadMoreState(0)
                        } else {
                            fragment.adapter?.setLoadMoreState(2)
                        }
                    }
                }

                is FlowResult.NetError -> {

                    result.extra?.let {
                        // The retry view appears only when a first page failed for this type;
                        // errors on later pages keep the rows already shown.
                        if ((fragment.page == 1) and (it == fragment.inquiryType)) {
                            fragment.showEmptyState()
                        }
                    }
                }

                else -> {}
            }


        }
    }

    private fun showEmptyState() {
        // Tapping the empty view hides it and runs the refresh again, which restarts at page 1.
        adapter?.setEmptyVo(CommonEmptyVo(2) {
            adapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        })
        adapter?.setShowEmptyView(true)
    }

    /**
     * Runs on the main thread. A publish event reloads types 1, 2 and 3 from page 1, while a save
     * event reloads only types 1 and 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "ORDER_INVITATION_PUBLISH" -> {
                if (inquiryType == 1 || inquiryType == 3 || inquiryType == 2) {
                    page = 1
                    fetchInquiries()
                }
            }
            "ORDER_INVITATION_SAVE" -> {
                if (inquiryType == 1 || inquiryType == 2) {
                    page = 1
                    fetchInquiries()
                }
            }

        }
    }


    /**
     * A stateless handler passed to the adapter as its chat click listener. It opens the route
     * below with the tapped inquiry's ship, segment and arrival fields, and is_search set to
     * false.
     */
    object ItemClickNavigator : Function1<VoyageQuoteInquiryListItemEntity, Unit> {
        override fun invoke(bean: VoyageQuoteInquiryListItemEntity) {
            ARouter.getInstance()
                .build("/chat/segment_group")
                .withString("ship_id", bean.shipId)
                .withString("segment_code", bean.segmentCode)
                .withString("ship_imo", bean.shipImo)
                .withString("ship_name", bean.shipName)
                .withString("port_name", bean.arrivalPortName)
                .withString("arrival_time", bean.arrivalTime)
                .withString("is_search", "false")
                .withBoolean("arrivalEstimated", bean.arrivalEstimated)
                .navigation()


        }
    }

}
