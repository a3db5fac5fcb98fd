/*
 * Lets the user pick a country and then one of its ports, and returns the chosen PortsVo to the
 * caller under the "port" extra. The country comes from a separate screen opened with request code
 * 9000; its result replaces the country, drops the current port and clears the view model's ports.
 * A port tap loads ports when none are held and lets the observer open the wheel dialog; held
 * ports open it at once. A pick in the dialog sets port, which the confirm button requires before
 * finishing.
 */
package com.obvinor.me.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.PortsVo
import com.obvinor.lib_common.dialog.CommonWheelDialog
import com.obvinor.me.R
import com.obvinor.me.data.CountryVo
import com.obvinor.me.databinding.MeActivityPortsSelectBinding
import com.obvinor.me.viewmodel.MePortsSelectViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat2.LanguageManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 个人主页-港口选择页
 */
@Route(path = "/me/ports")
class PortsSelectActivity: BaseCompatActivity<MeActivityPortsSelectBinding>() {

    /**
     * Set in initView from the activity-scoped viewModels delegate; it is null before that.
     */
    var viewModel: MePortsSelectViewModel?=null

    var country: CountryVo? = null
    var port: PortsVo? = null

    /**
     * Set by a port tap that starts a load and cleared by the observer; without it, any update of
     * ports would pop the dialog, not just the one answering a tap.
     */
    private var portsRequested = false

    override fun initView(savedInstanceState: Bundle?) {
        viewModel = viewModels<MePortsSelectViewModel>().value
        initViews()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityPortsSelectBinding {
        return MeActivityPortsSelectBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled country screen leaves the current country and port as they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 9000) {
            // Missing extras fall back to empty strings, so country still becomes a non-null
            // CountryVo.
            val countryId = data?.getStringExtra("countryId")?:""
            val countryName = data?.getStringExtra("countryName")?:""
            // Only localName is shown in the country label.
            val localName = extractLocalName(countryName)
            country = CountryVo(countryId, localName)
            // The old port belongs to the previous country, so it is dropped and the label reset;
            // confirming is then refused until a new port is picked.
            port = null
            binding.countryClv.setContent(localName)
            binding.portClv.setContent(getString(R.string.me_label_normal))

            // Clears the ports held for the previous country; the port tap only requests a load
            // when ports has no value.
            viewModel?.clearPorts()
        }
    }

    fun bindListeners() {
        binding.portsSelectTitleBar.setBackOnClickListener {
            onBackPressed()
        }

        binding.portsSelectTitleBar.setIvEndOnClickListener {
            if (port == null) {
                ToastUtils.showShort(getString(R.string.me_ports_select_tips))
                return@setIvEndOnClickListener
            }

            val intent = Intent()
            intent.putExtra("port", port)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.countryClv.setLabelClickListener {
            // Opens the country screen for a result with request code 9000, the code
            // onActivityResult matches.
            ARouter.getInstance().build("/me/country").navigation(this, 9000)
        }


        binding.portClv.setLabelClickListener {
            if (country == null) {
                ToastUtils.showShort(getString(R.string.me_country_select_tips))
                return@setLabelClickListener
            }
            // With no ports value yet, a load is started and the dialog waits for the observer;
            // with a value, the dialog opens straight away.
            if (viewModel?.ports?.value == null) {
                portsRequested = true
                viewModel?.loadPorts(country?.id ?: "")
            } else {
                showPortDialog()
            }
        }
    }

    fun initData3() {

    }

    fun observeData() {
        // Only the update that follows a load started by a port tap opens the dialog.
        // showPortDialog returns early when the value is null.
        viewModel?.ports?.observe(this) {
            if (portsRequested) {
                portsRequested = false
                showPortDialog()
            }
        }
    }

    fun initViews() {
        bindListeners()
        initData3()
        observeData()
    }

    /**
     * Splits the name on "-" and picks a part by the current language code: "中国-China" gives "中国"
     * for zh-CN and "China" for en-US.
     */
    fun extractLocalName(originalString: String?): String {
        if (TextUtils.isEmpty(originalString)) {
            return ""
        }
        val parts = originalString!!.split("-")
        // Only the exact codes "zh-CN" and "en-US" are matched.
        val inputLanguage =  LanguageManager.getInstance().getLanguageCode()
        if (inputLanguage == "zh-CN") {
            // 获取中文名称
            if (parts.isNotEmpty()) {
                return parts[0]
            }
        } else if (inputLanguage == "en-US" && parts.isNotEmpty() && parts.size > 1) {
            // 获取英文名称
            return parts[1]
        }
        // Other language codes, and en-US names with no hyphen, give an empty label.
        return ""
    }


    @SuppressLint("SetTextI18n")
    fun showPortDialog() {
        // Shows nothing when ports has no value.
        val data = viewModel?.ports?.value?:return
        val newList = arrayListOf<String>()
        // A null port name becomes an empty row, so wheel positions stay aligned with indices in
        // data.
        data.forEach { newList.add(it.name?:"") }
        CommonWheelDialog.CommonWheelDialogBuilder()
            .setSelectionData(newList)
            .setDefaultValue(port?.name)
            .setSelectListener {
                // Checks the picked index against the list size before indexing into data.
                if (data.size > it) {
                    port = data[it]
                    binding.portClv.setContent(data[it].name)
                }
            }
            .build()
            .show(supportFragmentManager, BaseCompatActivity::class.java.name)
    }
}
