/*
 * Shows the voyage order screen. createBinding inflates the layout binding, and initData styles
 * both system bars white. initView does no setup.
 */
package com.draravo.voyage.ui.activity

import android.os.Bundle
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.voyage.R
import com.draravo.voyage.databinding.VoyageActivityOrderBinding
import com.gyf.immersionbar.ImmersionBar

class VoyageOrderActivity : BaseCompatActivity<VoyageActivityOrderBinding>() {

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(getBaseBinding() == null)
            .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标颜色
            .init()
    }

    override fun createBinding(): VoyageActivityOrderBinding {
        return VoyageActivityOrderBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
