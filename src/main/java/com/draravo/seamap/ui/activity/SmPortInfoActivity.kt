/*
 * Shows details for one port, opened through the router path on the class. A port id is read from
 * the launching intent and passed to the shared view model for loading. The close button ends the
 * activity, and both inquiry buttons open the same invitation-creation route. Status and
 * navigation bar colours are set separately in initData.
 */
package com.draravo.seamap.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.seamap.R
import com.draravo.seamap.databinding.SmActivityPortInfoBinding
import com.draravo.seamap.viewmodel.SmViewModel
import com.gyf.immersionbar.ImmersionBar
import app.common.setOnDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/sea/port_info")
class SmPortInfoActivity : BaseCompatActivity<SmActivityPortInfoBinding>() {

    val viewModel: SmViewModel by viewModels()

    companion object {
        // Intent extra carrying the port id string. When it is absent, no port load is requested.
        const val KEY_EXTRA_PAGE = "page_key_extra_port_id"
    }

    override fun createBinding(): SmActivityPortInfoBinding =
        SmActivityPortInfoBinding.inflate(layoutInflater)


    /**
     * The intent is read before listeners are attached, so the port load is requested before the
     * buttons are wired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        handleIntent()
        bindListeners()
        loadData()
    }

    fun handleIntent() {
        intent?.getStringExtra(KEY_EXTRA_PAGE)?.let {
            viewModel.loadPortInfo(it)
        }
    }


    fun bindListeners() {
        binding.ivClose.setOnClickListener { v -> onCloseClick(v)}
        binding.tvGoInquiry.setOnDebouncedClickListener {
            ARouter.getInstance().build("/order/invitation_create").navigation()
        }
        binding.tvInquiry.setOnDebouncedClickListener {
            ARouter.getInstance().build("/order/invitation_create").navigation()
        }
    }

    fun onCloseClick(view: View?){
        finish()
    }

    fun loadData() {

    }


    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_06356F)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }
}
