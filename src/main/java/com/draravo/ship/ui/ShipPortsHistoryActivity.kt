package com.draravo.ship.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.ship.R
import com.draravo.ship.adapter.PortsListAdapter
import com.draravo.ship.data.PortsVo
import com.draravo.ship.data.ShipVo
import com.draravo.ship.databinding.ShipActivityPortsHistoryBinding
import com.draravo.ship.viewmodel.ShipPortHistoryViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * The ports a ship called at, newest first as the server sends them; the search box narrows the
 * rows to ports whose name holds the text.
 */
@Route(path = "/ship/ports_history")
class ShipPortsHistoryActivity : BaseCompatActivity<ShipActivityPortsHistoryBinding>() {
    private val viewModel: ShipPortHistoryViewModel by viewModels()
    private val adapter = PortsListAdapter()
    private var shipId = ""
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        shipId = intent.getStringExtra("shipId") ?: ""
        binding.portsTitleBar.setTitle(intent.getStringExtra("shipName") ?: "")
        binding.portsTitleBar.setBackOnClickListener { onBackPressed() }
        binding.portsRv.layoutManager = LinearLayoutManager(this)
        binding.portsRv.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadHistory(shipId) }
        binding.portsSearchView.setSearchListener { text, _ ->
            keyword = text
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
        ports?.filter { it.arrivalPortName?.contains(keyword, true) ?: keyword.isEmpty() }
            ?.forEach { rows.add(ShipVo(it, 0)) }
        rows.add(ShipVo(null, 1))
        adapter.setData(rows)
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ShipActivityPortsHistoryBinding {
        return ShipActivityPortsHistoryBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel = viewModel
}
