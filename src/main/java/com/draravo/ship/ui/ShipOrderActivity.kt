/*
 * Hosts a ShipOrderFragment, created with false, in attention_fl under a title bar whose back
 * button behaves like system back. initData makes the status and navigation bars white through
 * ImmersionBar.
 */
package com.draravo.ship.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipActivityAttentionBinding
import com.draravo.ship.ui.fagment.ShipOrderFragment
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/ship/order")
class ShipOrderActivity : BaseCompatActivity<ShipActivityAttentionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        showOrderFragment()
        bindListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ShipActivityAttentionBinding {
        return ShipActivityAttentionBinding.inflate(layoutInflater)
    }

    private fun bindListeners() {
        binding.attentionTitleBar.setBackOnClickListener { onBackPressed() }
    }

    private fun showOrderFragment() {
        // replace swaps out any fragment already in the container rather than stacking a second
        // one. commitAllowingStateLoss still commits after state is saved, at the cost of the
        // change possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.attention_fl, ShipOrderFragment(false))
            .commitAllowingStateLoss()
    }
}
