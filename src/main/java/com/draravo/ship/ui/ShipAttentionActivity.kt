/*
 * Screen reached through the router path "/ship/attention" that shows a ShipOrderFragment built
 * with true in its container and wires the title bar's back button to back navigation. initView
 * places the fragment first, then attaches the listener; initData colors the status and navigation
 * bars white with automatic dark-mode icons.
 */
package com.draravo.ship.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipActivityAttentionBinding
import com.draravo.ship.ui.fagment.ShipOrderFragment
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/ship/attention")
class ShipAttentionActivity : BaseCompatActivity<ShipActivityAttentionBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        showOrderFragment()
        initListener()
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

    fun initListener(){
        with(binding){
            attentionTitleBar.setBackOnClickListener {
                onBackPressed()
            }
        }
    }

    fun showOrderFragment(){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.attention_fl,ShipOrderFragment(true))
        // Commits even after state is saved, but such a commit is not kept in the saved state.
        transaction.commitAllowingStateLoss()
    }

}
