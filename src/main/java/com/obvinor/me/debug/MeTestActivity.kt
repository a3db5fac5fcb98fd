/*
 * Shows MyFragment as a standalone screen by placing it in the me_fl container and setting the
 * status bar and navigation bar colours through ImmersionBar.
 */
package com.obvinor.me.debug

import android.os.Bundle
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivitydebugBinding
import com.obvinor.me.ui.fragment.MyFragment
import com.gyf.immersionbar.ImmersionBar

class MeTestActivity : BaseCompatActivity<MeActivitydebugBinding>() {


    override fun initView(savedInstanceState: Bundle?) {

        showFragment()
    }


    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_004588)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding() : MeActivitydebugBinding = MeActivitydebugBinding.inflate(layoutInflater)

    /**
     * 显示 MyFragment
     */
    private fun showFragment() {
        val fragment = MyFragment()
        supportFragmentManager.beginTransaction().run {
            // replace removes any fragment already in me_fl, so calling this again still leaves a
            // single MyFragment in the container.
            replace(R.id.me_fl, fragment)
            // Commits even if the activity state has already been saved; the transaction may then
            // be lost when the state is restored.
            commitAllowingStateLoss()
        }
    }

}
