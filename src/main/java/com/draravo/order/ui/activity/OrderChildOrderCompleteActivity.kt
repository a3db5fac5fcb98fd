/*
 * Shows a completion screen whose title bar sits just below the status bar, because the window is
 * set to draw behind the system bars. Setup only shifts that title margin and styles the bars, and
 * the initViews and initListeners calls do nothing.
 */
package com.draravo.order.ui.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvinor.lib_common.base.BaseCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.draravo.order.R
import com.draravo.order.databinding.OrderActivityChildOrderCompleteBinding
import com.gyf.immersionbar.ImmersionBar

class OrderChildOrderCompleteActivity :
    BaseCompatActivity<OrderActivityChildOrderCompleteBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The top margin is set only when the title bar's layout params are ConstraintLayout
        // params, and it takes the status bar height.
        val layoutTitleParams = binding.layoutTitle.layoutParams as? ConstraintLayout.LayoutParams
        layoutTitleParams?.let {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            it.topMargin = statusBarHeight
        }
        binding.layoutTitle.layoutParams = layoutTitleParams
        initViews()
        initListeners()
    }

    override fun initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(false)
            .fitsSystemWindows(false).init()
    }

    private fun initListeners() {

    }

    private fun initViews() {

    }

    override fun createBinding(): OrderActivityChildOrderCompleteBinding {
        return OrderActivityChildOrderCompleteBinding.inflate(layoutInflater)
    }
}
