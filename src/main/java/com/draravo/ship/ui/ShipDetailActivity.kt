/*
 * Shows one ship call as a list: it reads segmentId and orderId from the intent and asks
 * ShipDetailViewModel for the detail. It rebuilds every row each time a detail arrives. Pull to
 * refresh, wired by setupList, repeats the same load with the same two ids.
 */
package com.draravo.ship.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.ship.adapter.ShipDetailAdapter
import com.draravo.ship.data.ShipDetailVo
import com.draravo.ship.data.ShipVo
import com.draravo.ship.databinding.ShipActivityDetailBinding
import com.draravo.ship.viewmodel.ShipDetailViewModel

/**
 * A ship's call at a port: the port row with its times, then one row per service of the order,
 * then the end row.
 */
@Route(path = "/ship/detail")
class ShipDetailActivity : ShipListActivity<ShipActivityDetailBinding>() {
    private val viewModel: ShipDetailViewModel by viewModels()
    private val adapter = ShipDetailAdapter()
    private var segmentId = ""
    private var orderId = ""

    override fun initView(savedInstanceState: Bundle?) {
        segmentId = intent.getStringExtra("segmentId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        // The lambda reads the fields when it runs, so each refresh reloads with the ids taken
        // from the intent just above.
        setupList(binding.detailTitleBar, binding.detailRv, adapter, binding.refreshLayout) { viewModel.loadShipDetail(segmentId, orderId) }
        viewModel.shipDetail.observe(this) { detail ->
            binding.refreshLayout.finishRefresh()
            // A null detail still ends the refresh spinner but leaves the rows as they were.
            detail?.let { adapter.setData(rows(it)) }
        }
        // The first load needs no pull; later loads come only from the refresh listener.
        viewModel.loadShipDetail(segmentId, orderId)
    }

    /**
     * positionType of a service row: 2 alone, 0 first, 1 last, -1 between.
     */
    private fun rows(detail: ShipDetailVo): ArrayList<ShipVo> {
        val rows = arrayListOf(ShipVo(detail, ShipDetailAdapter.LIST_PORTS))
        // Null orderEntries gives no service rows, leaving only the port row and the end row.
        val entries = detail.orderEntries ?: emptyList()
        entries.forEachIndexed { i, entry ->
            val type = when {
                // The size check comes first, so a single entry gets 2 rather than 0. Three
                // entries get 0, -1, 1.
                entries.size == 1 -> 2
                i == 0 -> 0
                i == entries.size - 1 -> 1
                else -> -1
            }
            rows.add(ShipVo(entry, ShipDetailAdapter.LIST_SERVICE, type))
        }
        rows.add(ShipVo(null, ShipDetailAdapter.LIST_END))
        return rows
    }

    override fun createBinding(): ShipActivityDetailBinding {
        return ShipActivityDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel = viewModel
}
