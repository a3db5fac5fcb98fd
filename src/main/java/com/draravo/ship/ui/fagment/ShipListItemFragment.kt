/*
 * Shows one tab's paged ship list inside a pull-to-refresh layout. Pull-to-refresh sets
 * currentPage to 1 and load-more keeps the page already stored; both go through fetchPage, which
 * asks the view model for that page with the tab type and the selected ship ids. Results come back
 * through the observed shipList and are used only when their extra equals tabType. Search
 * selections and attention events from the event bus either reload the list or update one row in
 * place.
 */
package com.draravo.ship.ui.fagment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.state.FlowResult
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.ship.adapter.ShipAdapter
import com.draravo.ship.data.ShipInfoEntity
import com.draravo.ship.data.ShipListEntity
import com.draravo.ship.viewmodel.ShipListTabViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 查询船列表页面item
 */
class ShipListItemFragment() : BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {

    /**
     * Assigned in createViewModel; until then every viewModel?. call is skipped.
     */
    private var viewModel: ShipListTabViewModel? = null
    private var adapter: ShipAdapter? = null
    /**
     * Next page to request: set to 1 by refresh, search and attention reloads, and set to current
     * + 1 when a result says more pages remain.
     */
    private var currentPage = 1
    /**
     * Only the secondary constructor sets this, so an instance built with the no-argument
     * constructor keeps 0.
     */
    private var tabType = 0
    /**
     * Ship ids from the last applySearchResults call, sent with every page request.
     */
    private var selectedIds = arrayListOf<String>()

    constructor(tabType: Int) : this() {
        this.tabType = tabType
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(inflater, container, false);
    }

    override fun createViewModel(): BaseViewModel {
        val model: ShipListTabViewModel by viewModels()
        viewModel = model
        return model
    }

    /**
     * initRecyclerView must run first, because setupListeners attaches to the adapter it creates
     * and would otherwise skip silently on null.
     */
    override fun initView() {
        initRecyclerView()
        setupListeners()
        observeViewModel()
    }


    private fun setupListeners() {
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                fetchPage()
            }

        })
        binding.refreshLayout.setOnRefreshListener { _ ->
            currentPage = 1
            fetchPage()
        }
        adapter?.setAttentionListener { position ->
            val list = adapter?.getData()
            // Checks the position against the current data size before reading the row, so a stale
            // position is ignored.
            if ((list?.size ?: 0) > position && list != null) {
                val shipInfoEntity: ShipInfoEntity? = list[position]
                shipInfoEntity?.let { viewModel?.toggleAttention(it) }
            }
        }
    }

    private fun observeViewModel() {
        viewModel?.shipList?.observe(this) { result -> onResultChanged(result)  }
    }


    private fun initRecyclerView() {
        adapter = ShipAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.shipRv.adapter = adapter
        binding.shipRv.layoutManager = layoutManager
    }


    private fun onResultChanged(result: FlowResult?) {
        // Any non-null result ends the refresh animation and resets the load-more state before it
        // is dispatched.
        result?.let {
            binding.refreshLayout.finishRefresh()
            adapter?.setLoadMoreState(0);
        }
        when (result) {
            is FlowResult.Success<*> -> {
                val shipList: Any? = result.news.data
                val extra = result.extra
                if (result.isNewData && extra == tabType) {
                    adapter?.clearData()
                }
                if (shipList is ShipListEntity && extra == tabType) {
                    if (shipList.data != null) {
                        adapter?.setData(
                            shipList.data,
                            result.isNewData
                        )
                    }

                    // 空列表
                    if (shipList.total == 0) {
                        adapter?.setEmptyVo(
                            CommonEmptyVo(6)
                        )

                        adapter?.setShowEmptyView(true)
                    } else {
                        // Example: current 3 with pages 3 sets state 2 (no more pages); current 1
                        // with pages 3 sets currentPage to 2 and state 0.
                        if (shipList.current >= shipList.pages) {
                            adapter?.setLoadMoreState(2); //加载完了
                        } else {
                            currentPage=shipList.current+1
                            adapter?.setLoadMoreState(0); //还有下一页了
                        }

                    }
                }
            }

            is FlowResult.NetError -> {
                val extra = result.extra
                // A failure shows the error view only while on the first page, so a failed later
                // page leaves the loaded rows in place.
                if (currentPage == 1 && extra == tabType) {
                    // 首页 网络失败
                    showErrorState()
                }
            }

            else -> {}
        }

    }




    private fun fetchPage() {
        // State 0 for a first-page load and 1 while a later page is loading.
        if (currentPage == 1) {
            adapter?.setLoadMoreState(0)
        } else {
            adapter?.setLoadMoreState(1)
        }
        viewModel?.loadShipList(tabType, selectedIds, currentPage)
    }
    fun applySearchResults( searchContent: String, selectedResults: java.util.ArrayList<SearchItemVo>?) {
        selectedIds.clear()
        selectedResults?.forEach{
            it.data.let {
                // Items whose data is not a CommonShipVo are skipped.
                val shipId = (it as? CommonShipVo)?.id ?: return@forEach
                selectedIds.add(shipId)
            }
        }
        // When getFirstResume() is true, the ids are only stored and the next fetch uses them.
        if (!getFirstResume()){
            currentPage = 1
            adapter?.setLoadMoreState(0)
            fetchPage()
        }
    }


    private fun showErrorState() {
        // The retry action hides the error view and calls autoRefresh on the refresh layout.
        adapter?.setEmptyVo(CommonEmptyVo(
            2
        ) {
            adapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        })
        adapter?.setShowEmptyView(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when ( event.type) {
            "SHIP_ATTENTION" ->{
                // Tab 1 reloads from page 1; other tabs only flip the follow flag on the matching
                // row.
                if (tabType == 1) {
                    currentPage = 1
                    fetchPage()
                } else {
                    val shipInfoEntity = event.messageData as? ShipInfoEntity
                    adapter?.getData()?.forEachIndexed { i, shipInfo ->
                        if (shipInfo.shipId == shipInfoEntity?.shipId) {
                            // The row takes the opposite of the event's flag: an event with follow
                            // true leaves the row at false. The return after the first match exits
                            // onMessageEvent.
                            shipInfo.follow = !(shipInfoEntity?.follow == true)
                            adapter?.notifyItemChanged(i)
                            return
                        }
                    }
                }
            }

        }
    }

    // 懒加载数据
    override fun loadData() {
        // Runs the first time the fragment is lazily loaded and calls autoRefresh on the refresh
        // layout to start loading.
        binding.refreshLayout.autoRefresh()
    }
}
