/*
 * Shows ship orders in four status tabs and narrows them all by one shared filter condition for a
 * chosen ship. Typed text asks the view model for matching ships, and the observed result is
 * cached as search suggestions for that query. Submitting a search, or clearing the text, writes
 * the ship's id, name and IMO into the filter and pushes it to every item fragment. It then
 * selects the tab that matches the filter's status and calls the dismiss listener.
 */
package com.draravo.ship.ui.fagment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.chat.state.FlowResult
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipFragmentBinding
import com.draravo.ship.viewmodel.ShipViewModel

class ShipOrderFragment() : BaseFragment<ShipFragmentBinding>() {
    /**
     * When embedded is true, setupViewPager sets the root's bottom margin to zero.
     */
    constructor(embedded: Boolean) : this() {
        this.embedded = embedded
    }

    /**
     * Set in createViewModel and null before that, so every use goes through safe calls.
     */
    private var viewModel: ShipViewModel? = null

    private var itemFragments: MutableList<BaseFragment<*>>? = null

    /**
     * The same instance is handed to every item fragment; it stays null until a search creates it
     * or applyFilterCondition supplies it.
     */
    private var filterCondition: OrderFilterConditionEntity? = null

    private var dismissListener: (() -> Unit)? = null

    private var embedded = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ShipFragmentBinding {
        return ShipFragmentBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): BaseViewModel? {
        // The viewModels delegate is lazy and scoped to this fragment, so the model is resolved
        // when it is read on the next line.
        val model by viewModels<ShipViewModel>()
        viewModel = model
        return model
    }

    override fun initView() {
        setupViewPager()
        setupSearchListeners()
        observeShipList()
    }

    // ── 搜索 ──

    private fun setupSearchListeners() {
        // Clearing the text resets only the ship fields and keeps shipStatus, so selectTabByStatus
        // still lands on the status tab; with a null filter, null is passed through.
        binding.shipSearchView.setSearchTextChangeListener { query ->
            if (TextUtils.isEmpty(query)) {
                filterCondition?.shipId = null
                filterCondition?.shipImo = null
                filterCondition?.shipName = null
                itemFragments?.forEach { fragment ->
                    if (fragment is ShipOrderItemFragment) {
                        fragment.setFilter(filterCondition)
                    }
                }
                selectTabByStatus()
                dismissListener?.invoke()
            } else {
                // The result comes back through shipResult, which handleShipListResult caches
                // under this query.
                viewModel?.queryShip(query)
            }
        }

        binding.shipSearchView.setSearchListener { query, selectItem ->
            val matchedItems = if (selectItem == null) {
                binding.shipSearchView.getCachedTips(query) ?: mutableListOf()
            } else {
                mutableListOf(selectItem)
            }
            // These steps sit inside the loop, so filling the filter, selecting the tab and
            // calling the dismiss listener repeat once for each ShipOrderItemFragment.
            itemFragments?.forEach { fragment ->
                if (fragment is ShipOrderItemFragment) {
                    if (filterCondition == null) {
                        filterCondition = OrderFilterConditionEntity()
                    }
                    if (matchedItems.size > 0) {
                        // If data is not a CommonShipVo, entity is null and all three ship fields
                        // become null.
                        val entity = matchedItems[0].data as? CommonShipVo
                        filterCondition?.shipId = entity?.id
                        filterCondition?.shipName = entity?.name
                        filterCondition?.shipImo = entity?.imo
                    } else {
                        filterCondition?.shipId = null
                        filterCondition?.shipName = null
                        filterCondition?.shipImo = null
                    }
                    fragment.setFilter(filterCondition)
                    selectTabByStatus()
                    dismissListener?.invoke()
                }
            }
        }
    }

    private fun observeShipList() {
        viewModel?.shipResult?.observe(this) { result ->
            handleShipListResult(result)
        }
    }

    private fun handleShipListResult(result: FlowResult?) {
        if (result is FlowResult.Success<*>) {
            // Only results whose extra is the query string are cached; any other success result is
            // ignored.
            val query = result.extra as? String
            if (query != null) {
                val resultList = result.news.data
                val searchSuggestionList = ArrayList<SearchItemVo>()
                if (resultList is ArrayList<*>) {
                    resultList.forEach {
                        if (it is CommonShipVo) {
                            // A ship with no name gets an empty label but keeps the ship as its
                            // data.
                            searchSuggestionList.add(SearchItemVo(it.name ?: "", it))
                        }
                    }
                }
                binding.shipSearchView.cacheSearchTips(query, searchSuggestionList)
            }
        }
    }

    // ── ViewPager ──

    private fun setupViewPager() {
        if (embedded) {
            val params = binding.root.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.bottomMargin = 0
            }
        }
        val titles = arrayOf(
            getString(R.string.ship_state_all),
            getString(R.string.ship_state_arriving),
            getString(R.string.ship_state_arrived),
            getString(R.string.ship_state_sailed)
        )
        // The arguments "0" to "3" follow the order of the titles: all, arriving, arrived, sailed.
        itemFragments = mutableListOf(
            ShipOrderItemFragment("0"),
            ShipOrderItemFragment("1"),
            ShipOrderItemFragment("2"),
            ShipOrderItemFragment("3")
        )
        itemFragments?.let {
            binding.shipVp.adapter = CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        // With four pages and a limit of four, no page fragment is dropped when it goes off
        // screen.
        binding.shipVp.offscreenPageLimit = 4
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0
    }

    private fun selectTabByStatus() {
        // Sailed maps to tab 3, arriving to 1 and arrived to 2, with no scroll animation. An
        // unknown non-empty status leaves the current tab unchanged, and a null or empty status
        // selects tab 0.
        if (!filterCondition?.shipStatus.isNullOrEmpty()) {
            when (filterCondition?.shipStatus) {
                "TYPE_STATE_SAILED" -> binding.shipVp.setCurrentItem(3, false)
                "TYPE_STATE_ARRIVING" -> binding.shipVp.setCurrentItem(1, false)
                "TYPE_STATE_ARRIVED" -> binding.shipVp.setCurrentItem(2, false)
            }
        } else {
            binding.shipVp.setCurrentItem(0, false)
        }
    }

    // ── 外部接口 ──

    fun applyFilterCondition(filterCondition: OrderFilterConditionEntity?) {
        this.filterCondition = filterCondition
        selectTabByStatus()
        // A filter with an empty shipName leaves the search text as it is; a null filter clears
        // it.
        if (filterCondition != null) {
            if (!TextUtils.isEmpty(filterCondition.shipName)) {
                binding.shipSearchView.setSearchContent(filterCondition.shipName)
            }
        } else {
            binding.shipSearchView.setSearchContent(null)
        }
        itemFragments?.forEach { fragment ->
            if (fragment is ShipOrderItemFragment) {
                fragment.setFilter(filterCondition)
            }
        }
    }

    /**
     * The listener runs after every search is applied or cleared.
     */
    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }
}
