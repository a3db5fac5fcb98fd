/*
 * Builds the agent's home tab on OrderFilterTabFragment with filter mode 2, an order page and a
 * quotation page. Three TaskViewModel flows, for ship search, clients and service types, are each
 * collected in their own coroutine. The drawer's client and service type requests go to the view
 * model. Before the drawer opens, readFilterFrom copies the order page's condition into
 * filterCondition, and a drawer search sends it back through applyFilterTo.
 */
package com.draravo.task.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.setOnDebouncedClickListener
import com.draravo.task.R
import com.draravo.task.databinding.TaskMainFragmentBinding
import com.draravo.task.viewmodel.TaskViewModel
import com.draravo.voyage.ui.fragment.OrderFilterTabFragment
import com.draravo.voyage.ui.fragment.SystemMessageAction
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import kotlinx.coroutines.launch

/**
 * The agent's home tab: orders and quotations, with the order filter drawer (ship, client,
 * service type).
 */
class TaskMainFragment : OrderFilterTabFragment<TaskMainFragmentBinding>(2, TaskMainFragmentBinding::inflate) {

    override val viewModel: TaskViewModel by viewModels()
    override val pager get() = binding.taskVp

    override fun observeData() {
        super.observeData()
        // One coroutine a flow, since collect suspends until its flow ends.
        lifecycleScope.launch {
            viewModel.searchFlow.collect(ShipSearchCollector(this@TaskMainFragment))
        }
        lifecycleScope.launch {
            viewModel.clientFlow.collect(ShipClientCollector(this@TaskMainFragment))
        }
        lifecycleScope.launch {
            viewModel.serviceTypeFlow.collect(ServiceTypeCollector(this@TaskMainFragment))
        }
    }

    override fun setupViewPager() {
        val titles = arrayOf(getString(R.string.task_text_order), getString(R.string.task_text_quotation))
        setupPager(titles, TaskOrderFragment(), TaskQuotationFragment())
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.bellIv.setOnDebouncedClickListener(SystemMessageAction)
        // fragments is filled by setupPager in setupViewPager, which the base runs before
        // setupListeners; earlier, this walk would find nothing.
        fragments?.forEach {
            if (it is TaskOrderFragment) {
                it.setChangeListener {
                    // The page's own condition replaces the shared one, so the badge counts the
                    // filters the page now uses rather than the drawer's last search.
                    filterCondition = it.getFilterCondition()
                    updateFilterCount()
                }
            }
        }
        binding.filterView.setClientRequestListener { request, clientType, status ->
            viewModel.loadClientFilters(request, status)
        }
        binding.filterView.setServiceTypeSelectedListener {
            viewModel.loadServiceTypes()
        }
    }

    override fun readFilterFrom(page: BaseFragment<*>) {
        // Runs for each page before the drawer opens, so the panel starts from the order page's
        // current condition.
        if (page is TaskOrderFragment) filterCondition = page.getFilterCondition()
    }

    override fun applyFilterTo(page: BaseFragment<*>) {
        if (page is TaskOrderFragment) page.applyFilter(filterCondition)
    }

    /**
     * Each set field counts once: a ship name and a client name with all else empty give 2 and the
     * badge shows "2". Empty strings count as unset, and a total of 0 hides the badge.
     */
    override fun countFilters(condition: OrderFilterConditionEntity): Int {
        var count = 0
        condition.apply {
            if (!shipName.isNullOrEmpty()) count++
            if (shipStartTime != null) count++
            if (!shipStatus.isNullOrEmpty()) count++
            if (shipOrderStatusCode != null) count++
            if (!orderTypeStatus.isNullOrEmpty()) count++
            if (!shipClientName.isNullOrEmpty()) count++
            if (!orderServiceTypeName.isNullOrEmpty()) count++
            if (!shipAnonymousStatus.isNullOrEmpty()) count++
        }
        return count
    }
}
