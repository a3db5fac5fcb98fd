/*
 * Lists the ports a ship called at, loaded by the shipId extra through ShipPortHistoryViewModel.
 * Each new result and each search change go through show. show filters the ports last held by the
 * view model and rebuilds every row, so typing never triggers a reload.
 */
package com.draravo.ship.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.ship.adapter.PortsListAdapter
import com.draravo.ship.data.PortsVo
import com.draravo.ship.data.ShipVo
import com.draravo.ship.databinding.ShipActivityPortsHistoryBinding
import com.draravo.ship.viewmodel.ShipPortHistoryViewModel

/**
 * The ports a ship called at, newest first as the server sends them; the search box narrows the
 * rows to ports whose name holds the text.
 */
@Route(path = "/ship/ports_history")
class ShipPortsHistoryActivity : ShipListActivity<ShipActivityPortsHistoryBinding>() {
    private val viewModel: ShipPortHistoryViewModel by viewModels()
    private val adapter = PortsListAdapter()
    private var shipId = ""
    /**
     * keyword outlives a refresh, so reloaded ports come in already narrowed by the last search.
     */
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        shipId = intent.getStringExtra("shipId") ?: ""
        setupList(binding.portsTitleBar, binding.portsRv, adapter, binding.refreshLayout) { viewModel.loadHistory(shipId) }
        binding.portsSearchView.setSearchListener { text, _ ->
            keyword = text
            // Reads the ports already held; before the first load arrives this is null and only
            // the end row is shown.
            show(viewModel.ports.value)
        }
        viewModel.ports.observe(this) {
            binding.refreshLayout.finishRefresh()
            show(it)
        }
        viewModel.loadHistory(shipId)
    }

    private fun show(ports: ArrayList<PortsVo>?) {
        val rows = ArrayList<ShipVo>()
        // Matching ignores case. A port with no name is kept only while keyword is empty: "" keeps
        // it, "sh" drops it.
        ports?.filter { it.arrivalPortName?.contains(keyword, true) ?: keyword.isEmpty() }
            ?.forEach { rows.add(ShipVo(it, 0)) }
        // Added after filtering, so the type-1 end row stays even when no port matches.
        rows.add(ShipVo(null, 1))
        adapter.setData(rows)
    }

    override fun createBinding(): ShipActivityPortsHistoryBinding {
        return ShipActivityPortsHistoryBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel = viewModel
}
