/*
 * Debug screen for choosing the server environment and a debug web URL. initView first checks the
 * radio button matching EnvConfig's resolved environment, then attaches listeners. That order
 * keeps the initial check from counting as a user change. Picking a different environment writes
 * it to EnvConfig, asks the app's IAppMethod to reset, shows a toast and relaunches the app one
 * second later. The settings button saves the trimmed URL field into DravoNia.
 */
package com.draravo.principal.lib_dravonia.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.EnvConfig
import app.dravonia.DravoNia
import com.obvinor.lib_common.arouter.IAppMethod
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.principal.lib_dravonia.R
import com.draravo.principal.lib_dravonia.databinding.DravoNiaConfigBinding

class DravoNiaConfigFragment : BaseFragment<DravoNiaConfigBinding>() {

    /**
     * The environment resolved when the screen opened. Every radio change is compared with it, and
     * it is never updated afterwards.
     */
    private var envType: EnvConfig.Env? =null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): DravoNiaConfigBinding {
        return DravoNiaConfigBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        updateEnvSelection()
        bindListeners()
    }

    private fun bindListeners() {
        binding.tvSetting.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.tvUrl)
            val edit = binding.tvUrl.text.toString().trim()
            // The trimmed text is stored even when empty; an empty value shows the "cleared" toast
            // and any other value shows the tips toast with the URL appended.
            DravoNia.instance.debugWebUrl = binding.tvUrl.text.toString().trim()
            if(TextUtils.isEmpty(edit)){
                ToastUtils.showShort(getString(R.string.debug_web_url_clear))
            }else{
                ToastUtils.showShort(getString(R.string.debug_web_url_tips)+DravoNia.instance.debugWebUrl)
            }
        }
        // Each branch writes EnvConfig only when the chosen button differs from envType. Picking
        // the button already matching the start environment, or an unlisted id, leaves isChange
        // false and nothing is reset.
        binding.envRg.setOnCheckedChangeListener(){ _, i ->
            var isChange = false
            if(i == R.id.env_dev_rb) {
                if(envType != EnvConfig.Env.DEV) {
                    isChange = true
                    EnvConfig.instance.env = EnvConfig.Env.DEV
                }
            }else if(i == R.id.env_fat_rb) {
                if(envType != EnvConfig.Env.FAT) {
                    isChange = true
                    EnvConfig.instance.env = EnvConfig.Env.FAT
                }
            }else if(i == R.id.env_uat_rb){
                if(envType != EnvConfig.Env.UAT) {
                    isChange = true
                    EnvConfig.instance.env = EnvConfig.Env.UAT
                }
            }else if(i == R.id.env_uat_2_rb){
                if(envType != EnvConfig.Env.UAT_2) {
                    isChange = true
                    EnvConfig.instance.env = EnvConfig.Env.UAT_2
                }
            }else if(i == R.id.env_product_rb){
                if(envType != EnvConfig.Env.PRODUCT) {
                    isChange = true
                    EnvConfig.instance.env = EnvConfig.Env.PRODUCT
                }
            }
            if(isChange){
                // Looks up the service at the "/app/method" route; if it is not an IAppMethod, the
                // reset is skipped but the relaunch still runs.
                val method = ARouter.getInstance().build("/app/method").navigation()
                if(method is IAppMethod){
                    method.resetApp()
                }
                ToastUtils.showShort(getString(R.string.debug_tips))
                // AppUtils.relaunchApp() runs 1000 ms after the toast, posted on the radio group.
                binding.envRg.postDelayed({
                    AppUtils.relaunchApp()
                }, 1000L)
            }
        }
    }
    private fun updateEnvSelection() {
        envType = EnvConfig.instance.resolveEnv()
        // A null or unmatched envType leaves every radio button unchecked.
        when (envType) {
            EnvConfig.Env.DEV -> binding.envDevRb.setChecked(true)
            EnvConfig.Env.FAT -> binding.envFatRb.setChecked(true)
            EnvConfig.Env.UAT -> binding.envUatRb.setChecked(true)
            EnvConfig.Env.UAT_2 -> binding.envUat2Rb.setChecked(true)
            EnvConfig.Env.PRODUCT -> binding.envProductRb.setChecked(true)
            else -> {}
        }
        // A null debugWebUrl shows as an empty field.
        binding.tvUrl.setText(DravoNia.instance.debugWebUrl?:"")
    }
}
