/*
 * Shows the paged list of inquiries for one ship, read from the "shipId", "shipName" and "shipImo"
 * extras, and lets the user narrow the list to a port picked in the search view. initView builds
 * the title bar and adapter first, then binds listeners, then observes the view model, and finally
 * starts a refresh that loads page one. pageIndex and portId are the shared paging state: refresh
 * and search reset pageIndex to 1, and each successful page moves it to the next page. Typing in
 * the search view asks the view model for ports, and the portData observer caches those
 * suggestions per keyword for later searches.
 */
package com.draravo.ship.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.ship.InvitationStatus
import com.draravo.ship.R
import com.draravo.ship.adapter.ShipSegmentAdapter
import com.draravo.ship.data.PortInfoEntity
import com.draravo.ship.data.ShipInquiryListEntity
import com.draravo.ship.data.ShipPortInfoEntity
import com.draravo.ship.databinding.ShipActivityShipInivtationBinding
import com.draravo.ship.viewmodel.ShipInvitationTabViewModel
import com.gyf.immersionbar.ImmersionBar
import app.chat.state.FlowResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/ship/invitation")
class ShipInvitationActivity : BaseCompatActivity<ShipActivityShipInivtationBinding>() {
    private var adapter: ShipSegmentAdapter? = null
    /**
     * Set only in createViewModel; every use goes through ?. so calls made while it is null do
     * nothing.
     */
    private var viewModel: ShipInvitationTabViewModel? = null
    private var shipName = ""
    private var shipId = ""
    private var shipImo = ""
    private var pageIndex = 1
    /**
     * Empty until a search finds a port; each search clears it before looking again.
     */
    private var portId = ""

    override fun initView(savedInstanceState: Bundle?) {
        shipId = intent.getStringExtra("shipId") ?: ""
        shipName = intent.getStringExtra("shipName") ?: ""
        shipImo = intent.getStringExtra("shipImo") ?: ""
        // Must run before bindListeners, because adapter?.setOnLoadMoreListener is silently
        // skipped while adapter is still null.
        setupTitleBarAndList()
        bindListeners()
        observeViewModel()
        binding.refreshLayout.autoRefresh()
    }
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ShipActivityShipInivtationBinding {
        return ShipActivityShipInivtationBinding.inflate(layoutInflater)
    }
    override fun createViewModel(): BaseViewModel {
        val model: ShipInvitationTabViewModel by viewModels()
        return model.also {
            this.viewModel = it
        }
    }

    private fun bindListeners() {
        binding.apply {
            refreshLayout.setOnRefreshListener { onRefresh(it) }
            adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    loadList()
                }
            })
            portsSearchView.setSearchTextChangeListener { text ->
                viewModel?.searchPort(text)
            }
            portsSearchView.setSearchListener { text, data ->
                portId = ""
                // A tip the user tapped is used alone; otherwise the cached tips for the typed
                // text are used, and the first one's port id becomes the filter. If no tips are
                // cached for "Rot", portId stays empty.
                val list = data?.let {
                    arrayListOf(it)
                } ?: portsSearchView.getCachedTips(text)
                list?.let {
                    if(list.size > 0){
                        portId = (list[0].data as? PortInfoEntity)?.id ?:""
                    }
                }
                pageIndex = 1
                loadList(true)
            }
        }
    }

    private fun observeViewModel() {
        viewModel?.inquiryData?.observe(this) { result ->
            result?.let {
                binding.refreshLayout.finishRefresh()
                adapter?.setLoadMoreState(0)
            }
            if (result is FlowResult.Success<*>) {
                val list = result.news.data
                if (result.isNewData) {
                    adapter?.clearData()
                }
                (list as? ShipInquiryListEntity)?.let {
                    // The second argument is true only for page 1.
                    it.records?.let { records ->
                        adapter?.setData(records, it.current == 1)
                    }
                    if (it.total == 0) {
                        // placeholder shown when there are no records
                        adapter?.setEmptyVo(CommonEmptyVo(5))
                        adapter?.setShowEmptyView(true)
                    } else {
                        // With current 3 of pages 3 the list reaches its end (state 2); with
                        // current 1 of pages 3, pageIndex becomes 2 for the next load-more.
                        if (it.current >= it.pages) {
                            adapter?.setLoadMoreState(2)
                        } else {
                            pageIndex = it.current + 1
                            adapter?.setLoadMoreState(0)
                        }
                    }
                }
            } else if (result is FlowResult.NetError) {
                // Errors replace the list with a placeholder only while loading the first page; a
                // failed later page keeps the rows already shown.
                if (pageIndex == 1) {
                    showEmptyState()
                }
            }
        }
        viewModel?.portData?.observe(this) { result ->
            if (result is FlowResult.Success<*>) {
                (result.extra as? String)?.let { keyword ->
                    val data = result.news.data
                    val list = arrayListOf<SearchItemVo>()
                    (data as? ShipPortInfoEntity)?.let {
                        it.records?.forEach { info ->
                            list.add(SearchItemVo(info.name ?: "", info))
                        }
                        binding.portsSearchView.cacheSearchTips(keyword, list)
                    }
                }
            }

        }
    }

    private fun loadList(isLoading: Boolean = false) {
        // The first page and later pages send different load-more states before the request goes
        // out.
        if (pageIndex == 1) {
            adapter?.setLoadMoreState(0)
        } else {
            adapter?.setLoadMoreState(1)
        }
        // The status is always INVITATION_ALL and the list argument is always empty; only the
        // page, ship id, port id and flag vary.
        viewModel?.loadInquiries(
            InvitationStatus.INVITATION_ALL,
            pageIndex,
            arrayListOf(),
            shipId,
            portId,
            isLoading
        )
    }

    private fun showEmptyState() {
        adapter?.let {
            // error placeholder; retrying hides it and refreshes again
            it.setEmptyVo(CommonEmptyVo(2) {
                // Hides the placeholder, and autoRefresh fires the refresh listener, which resets
                // pageIndex to 1 and reloads.
                adapter?.setShowEmptyView(false)
                binding.refreshLayout.autoRefresh()
            })
        }
        adapter?.setShowEmptyView(true)
    }

    private fun onRefresh(layout: RefreshLayout){
        pageIndex = 1
        loadList()
    }


    private fun setupTitleBarAndList() {
        binding.portsTitleBar.setTitle(shipName)
        binding.portsTitleBar.setBackOnClickListener { onBackPressed() }
        binding.portsTitleBar.setIvEndOnClickListener { openInvitationCreate() }
        adapter = ShipSegmentAdapter(this).apply {
            // Opens the group chat for the tapped item using that item's own ship, segment, port
            // and arrival fields.
            setOnChatClickListener {
                ARouter.getInstance()
                    .build("/chat/segment_group")
                    .withString("ship_id", it.shipId)
                    .withString("segment_code", it.segmentCode)
                    .withString("ship_imo", it.shipImo)
                    .withString("ship_name", it.shipName)
                    .withString("port_name", it.arrivalPortName)
                    .withString("arrival_time", it.arrivalTime)
                    .withBoolean("arrivalEstimated", it.arrivalEstimated)
                    .withString("is_search", "false")
                    .navigation()
            }
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.portsRv.let {
            it.adapter = this.adapter
            it.layoutManager = layoutManager
        }

    }

    private fun openInvitationCreate() {
        // Passes on the same three ship extras this screen was opened with.
        ARouter.getInstance()
            .build("/order/invitation_create")
            .withString("shipId", shipId)
            .withString("shipName", shipName)
            .withString("shipImo", shipImo)
            .navigation()
    }
}
