/*
 * Shows a screen where the user can trigger an app version check through MainViewModel. initView
 * wires the back button and the check button, and starts collecting appVersion while the activity
 * is resumed. A success result whose data is an AppVersionVo with a newer androidVersion opens an
 * update dialog obtained through ARouter; otherwise a manual check shows a latest-version toast.
 * The check call passes true, which comes back as the result's extra flag.
 */
package com.draravo.principal.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.util.VersionUtils
import com.obvinor.lib_common.arouter.IChannelMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.AppVersionVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.principal.R
import com.draravo.principal.databinding.ActivityLinkAdaptationBinding
import com.draravo.principal.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

class LinkAdaptationActivity : BaseCompatActivity<ActivityLinkAdaptationBinding>() {

    val viewModel: MainViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.setBackOnClickListener {
            finish()
        }
        observeVersionState()
        binding.tvBtn.setOnClickListener {
            // true marks a manual check; observeVersionState reads it back from FlowResult.extra
            // to decide whether to toast when no update exists.
            viewModel.checkAppVersion(true)
        }
    }


    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.translucent)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.translucent)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ActivityLinkAdaptationBinding {
        return ActivityLinkAdaptationBinding.inflate(layoutInflater)
    }

    fun observeVersionState() {
        // launchWhenResumed suspends the collector while the activity is not resumed, so emissions
        // are handled only in the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.appVersion.collect { result ->
                if (result != null) {
                    if (result is FlowResult.Success<*>) {
                        val data = result.news.data
                        // A missing or non-Boolean extra counts as an automatic check, which stays
                        // silent when the app is already up to date.
                        val isManualCheck = result.extra as? Boolean ?: false
                        when (data) {
                            is AppVersionVo -> {
                                if (VersionUtils.isNewerVersion(newVersion = data.androidVersion)) {
                                    openUpdateDialog(data, !isManualCheck)
                                    return@collect
                                }
                                if (isManualCheck) {
                                    ToastUtils.showShort(getString(R.string.latest_version))
                                    return@collect
                                }
                            }

                            else -> if (isManualCheck) {
                                ToastUtils.showShort(getString(R.string.latest_version))
                            }
                        }
                    }
                }
            }
        }
    }

    fun openUpdateDialog(result: AppVersionVo, autoCheck: Boolean) {
        // Resolves the /channel/method route at runtime; if the result is not an IChannelMethod,
        // or createUpdateDialog returns null, nothing is shown.
        val method = ARouter.getInstance().build("/channel/method").navigation()
        if (method is IChannelMethod) {
            method.createUpdateDialog(result)?.safeShow(
                supportFragmentManager,
                MainActivity::class.java.name
            )
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; a version check runs only when the button is tapped.
         */
        fun start(mContext: Context) {
            val intent = Intent(mContext, LinkAdaptationActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
