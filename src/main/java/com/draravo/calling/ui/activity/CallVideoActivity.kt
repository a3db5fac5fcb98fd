package com.draravo.calling.ui.activity

import android.os.Bundle
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.calling.R
import com.draravo.calling.databinding.CallActivityVideoBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Screen showing a video call; only the system bars are set up here.
 */
class CallVideoActivity:BaseCompatActivity<CallActivityVideoBinding>() {


    override fun initData() {
        // Bar colours are fixed; fitsSystemWindows keeps the content out from under the status
        // bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_004588)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): CallActivityVideoBinding {
        return CallActivityVideoBinding.inflate(layoutInflater);
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
