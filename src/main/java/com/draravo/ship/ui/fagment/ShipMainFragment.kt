package com.draravo.ship.ui.fagment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.setOnDebouncedClickListener
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipMainFragmentBinding
import com.draravo.ship.viewmodel.ShipViewModel
import com.draravo.voyage.ui.fragment.OrderFilterTabFragment
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import kotlinx.coroutines.launch

/**
 * The ship owner's home tab: orders, ships and inquiry invitations, with the order filter drawer
 * (ship, port).
 */
class ShipMainFragment : OrderFilterTabFragment<ShipMainFragmentBinding>(1, ShipMainFragmentBinding::inflate) {

    override val viewModel: ShipViewModel by viewModels()
    override val pager get() = binding.shipVp

    /**
     * Whether the END-side filter drawer is open.
     */
    fun isFilterDrawerOpen(): Boolean = isFilterOpen

    /**
     * Resets the filter panel, then opens or closes the drawer.
     */
    fun toggleDrawer(open: Boolean) {
        isFilterOpen = open
    }

    override fun observeData() {
        super.observeData()
        // One coroutine a flow, since collect suspends until its flow ends.
        lifecycleScope.launch {
            viewModel.searchFlow.collect(SearchShipCollector(this@ShipMainFragment))
        }
        lifecycleScope.launch {
            viewModel.portFlow.collect(SearchShipPortCollector(this@ShipMainFragment))
        }
    }

    override fun setupViewPager() {
        val titles = arrayOf(
            getString(R.string.ship_text_order),
            getString(R.string.ship_text_ship),
            getString(R.string.ship_text_invitation)
        )
        setupPager(titles, ShipOrderFragment(), ShipListFragment(), ShipInvitationItemFragment())
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.bellIv.setOnDebouncedClickListener(SystemMessageClickAction)
        // The order page's search box changes the ship fields of the same condition object.
        fragments?.forEach {
            if (it is ShipOrderFragment) {
                it.setDismissListener { updateFilterCount() }
            }
        }
        binding.filterView.setPortRequestListener { keyword, searchType ->
            viewModel.loadPortFilters(keyword, searchType)
        }
    }

    override fun applyFilterTo(page: BaseFragment<*>) {
        if (page is ShipOrderFragment) page.applyFilterCondition(filterCondition)
    }

    override fun countFilters(condition: OrderFilterConditionEntity): Int {
        var count = 0
        condition.apply {
            if (!shipName.isNullOrEmpty()) count++
            if (!portName.isNullOrEmpty()) count++
            if (shipStartTime != null) count++
            if (!shipStatus.isNullOrEmpty()) count++
            if (shipOrderStatusCode != null) count++
            if (!shipChangePortStatus.isNullOrEmpty()) count++
        }
        return count
    }
}
