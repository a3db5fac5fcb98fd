/*
 * Shows one status tab of a paged ship inquiry list and opens a chat route when a row is tapped. A
 * refresh, a search or an event bus message resets page to 1 and calls fetchData, which asks the
 * view model for inquiries with the stored status codes and shipId. Results come back through
 * inquiryData to handleResult, which fills the adapter and moves page forward. createViewModel has
 * to run before initView, because observeViewModel and fetchData do nothing while viewModel is
 * null.
 */
package com.draravo.ship.ui.fagment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.ship.InvitationStatus
import com.draravo.ship.adapter.ShipInquiryAdapter
import com.draravo.ship.data.ShipInquiryListEntity
import com.draravo.ship.viewmodel.ShipInvitationTabViewModel
import app.chat.state.FlowResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The tab's status is fixed at construction and decides both the status codes sent and which
 * results and events this tab accepts.
 */
class ShipInvitationItemFragment(type: InvitationStatus = InvitationStatus.INVITATION_ALL) :
    BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {

    private var viewModel: ShipInvitationTabViewModel? = null

    private var adapter: ShipInquiryAdapter? = null

    /**
     * The next page to request: reset to 1 on refresh and set to current + 1 after each successful
     * page.
     */
    private var page = 1
    private var statusType: InvitationStatus = type
    /**
     * Filled in initRecyclerView; INVITATION_ALL leaves it empty.
     */
    private val statusCodes = ArrayList<Int>()
    private var shipId = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CommonRefreshViewBinding.inflate(inflater, container, false)

    override fun createViewModel(): BaseViewModel {
        viewModel = viewModels<ShipInvitationTabViewModel>().value
        return viewModel!!
    }

    override fun initView() {
        initRecyclerView()
        setupListeners()
        observeViewModel()
    }

    private fun initRecyclerView() {
        context?.let {
            adapter = ShipInquiryAdapter(it)
            // Passes the tapped row's ship and arrival fields, with is_search sent as the string
            // "false".
            adapter?.setClickListener { bean ->
                ARouter.getInstance().build("/chat/segment_group")
                    .withString("ship_id", bean.shipId)
                    .withString("segment_code", bean.segmentCode)
                    .withString("ship_imo", bean.shipImo)
                    .withString("ship_name", bean.shipName)
                    .withString("port_name", bean.arrivalPortName)
                    .withString("arrival_time", bean.arrivalTime)
                    .withBoolean("arrivalEstimated", bean.arrivalEstimated)
                    .withString("is_search", "false")
                    .navigation()
            }
            binding.shipRv.adapter = adapter
            binding.shipRv.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        // Each single-status tab sends one code, e.g. INVITATION_DONE sends [1000]; any other
        // status sends an empty list.
        when (statusType) {
            InvitationStatus.INVITATION_UN_PUBLISH -> statusCodes.add(0)
            InvitationStatus.INVITATION_ING -> statusCodes.add(100)
            InvitationStatus.INVITATION_DONE -> statusCodes.add(1000)
            InvitationStatus.INVITATION_CLOSED -> statusCodes.add(999)
            else -> {}
        }
    }

    private fun setupListeners() {
        // Load more reuses fetchData with the page that handleResult already advanced.
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                fetchData()
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            fetchData()
        }
    }

    // region data load

    override fun loadData() {
        // autoRefresh fires the refresh listener, so the first load also goes through the page = 1
        // reset.
        binding.refreshLayout.autoRefresh()
    }

    private fun fetchData() {
        // Load-more state 0 is used for the first page and 1 for later pages; handleResult sets it
        // again when a result arrives.
        adapter?.setLoadMoreState(if (page == 1) 0 else 1)
        viewModel?.loadInquiries(
            type = statusType,
            current = page,
            statusList = statusCodes,
            shipId = shipId,
            isLoading = false
        )
    }

    private fun observeViewModel() {
        viewModel?.inquiryData?.observe(this) { handleResult(it) }
    }

    fun applySearch(searchContent: String, searchList: ArrayList<SearchItemVo>?) {
        // The loop overwrites shipId for every item, so only the last item counts; if it is not a
        // CommonShipVo, shipId stays empty.
        shipId = "" // 重置
        if (!searchList.isNullOrEmpty()) {
            searchList.forEach { item ->
                shipId = (item.data as? CommonShipVo)?.id ?: ""
            }
        }
        // When getFirstResume() is true nothing is fetched here, but the new shipId is still kept
        // and sent by the next fetchData.
        if (!getFirstResume()) {
            page = 1
            adapter?.setLoadMoreState(0)
            fetchData()
        }
    }

    private fun handleResult(result: FlowResult?) {
        // A null result leaves the refresh indicator and load-more state as they were.
        if (result != null) {
            binding.refreshLayout.finishRefresh()
            adapter?.setLoadMoreState(0)
        }
        when {
            result is FlowResult.Success<*> -> {
                val data = result.news.data
                val extra = result.extra
                // Results tagged with another status are ignored, so this tab's list is only
                // cleared or filled by its own requests.
                if (result.isNewData && extra == statusType) adapter?.clearData()
                if (data is ShipInquiryListEntity && extra == statusType) {
                    // The second argument is true only for the first page.
                    data.records?.let { adapter?.setData(it, data.current == 1) }
                    when {
                        // Three cases: a total of 0 shows empty view 6; current >= pages sets
                        // state 2; otherwise, e.g. current 2 of 5, page becomes 3.
                        data.total == 0 -> {
                            adapter?.setEmptyVo(CommonEmptyVo(6))
                            adapter?.setShowEmptyView(true)
                        }
                        data.current >= data.pages -> adapter?.setLoadMoreState(2)
                        else -> {
                            page = data.current + 1
                            adapter?.setLoadMoreState(0)
                        }
                    }
                }
            }
            // Network errors replace the list only on page 1; a failed load-more only gets state 0
            // from above.
            result is FlowResult.NetError && page == 1 && (result.extra == statusType) -> showErrorState()
        }
    }

    private fun showErrorState() {
        // The retry action hides the error view and calls autoRefresh, which reloads from page 1.
        adapter?.setEmptyVo(
            CommonEmptyVo(2, action = {
                adapter?.setShowEmptyView(false)
                binding.refreshLayout.autoRefresh()
            })
        )
        adapter?.setShowEmptyView(true)
    }

    // endregion

    // region onmessage

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Each event reloads page 1 only in the tabs whose lists it can change; e.g.
        // ORDER_INVITATION_SAVE reloads only INVITATION_ALL and INVITATION_UN_PUBLISH.
        when (event.type) {
            //quotation_delegated 接单
            //ORDER_INVITATION_PUBLISH 发布
            //ORDER_INVITATION_SAVE 保存
            //ORDER_INVITATION_CLOSE 关闭
            "ORDER_INVITATION_CLOSE" -> {
                if (statusType == InvitationStatus.INVITATION_ALL || statusType == InvitationStatus.INVITATION_ING || statusType == InvitationStatus.INVITATION_CLOSED) {
                    page = 1
                    fetchData()
                }
            }

            "quotation_delegated" -> {
                if (statusType == InvitationStatus.INVITATION_ALL || statusType == InvitationStatus.INVITATION_ING || statusType == InvitationStatus.INVITATION_DONE) {
                    page = 1
                    fetchData()
                }
            }

            "ORDER_INVITATION_SAVE" -> {
                if (statusType == InvitationStatus.INVITATION_ALL || statusType == InvitationStatus.INVITATION_UN_PUBLISH) {
                    page = 1
                    fetchData()
                }
            }

            "ORDER_INVITATION_PUBLISH" -> {
                if (statusType == InvitationStatus.INVITATION_ALL || statusType == InvitationStatus.INVITATION_ING || statusType == InvitationStatus.INVITATION_UN_PUBLISH) {
                    page = 1
                    fetchData()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PermissionsEvent) {
        //权限变化
        if ("InquiryChart" == event.eventType) {
            // A permission change redraws the rows already loaded, without asking for data again.
            adapter?.notifyDataSetChanged()
        }
    }

    //endregion
}
