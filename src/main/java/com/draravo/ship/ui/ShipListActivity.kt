/*
 * Base for ship screens built around one list. setupList takes the title bar, list, adapter and
 * refresh layout. It sets the title from the shipName extra and makes back act like the system
 * back. It gives the list a vertical LinearLayoutManager and starts the subclass's load on each
 * pull. initData paints the status and navigation bars white through ImmersionBar.
 */
package com.draravo.ship.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.widget.AndroidTitleBar
import com.draravo.ship.R
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A ship screen of one list: white bars, the ship's name as title with back, pull to refresh.
 */
abstract class ShipListActivity<VB : ViewBinding> : BaseCompatActivity<VB>() {

    protected fun setupList(title: AndroidTitleBar, list: RecyclerView, listAdapter: RecyclerView.Adapter<*>, refresh: SmartRefreshLayout, load: () -> Unit) {
        // A missing shipName extra leaves the title empty rather than failing.
        title.setTitle(intent.getStringExtra("shipName") ?: "")
        title.setBackOnClickListener { onBackPressed() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = listAdapter
        // The listener only starts load; the refresh layout keeps spinning until finishRefresh is
        // called once the data arrives.
        refresh.setOnRefreshListener { load() }
    }

    override fun initData() {
        // fitsSystemWindows(true) keeps the content below the white status bar instead of under
        // it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }
}
