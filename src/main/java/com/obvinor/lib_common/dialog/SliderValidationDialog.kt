/*
 * Shows a fixed-height centered dialog that hosts a web fragment, obtained from ARouter by path,
 * which loads a slider page from the app's assets. The fragment is placed into the fragment_fl
 * container when the view is initialised.
 */
package com.obvinor.lib_common.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.DialogSliderValidationBinding
import com.alibaba.android.arouter.launcher.ARouter

class SliderValidationDialog : BaseDialogFragment<DialogSliderValidationBinding>() {

    companion object {}

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            // The width is the screen width less 48dp, with a fixed 85dp height for the slider.
            width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(48F)
            height = ConvertUtils.dp2px(85F)
        }
    }

    override fun createBinding(): DialogSliderValidationBinding =
        DialogSliderValidationBinding.inflate(layoutInflater)

    override fun initView() {
        setCancelOnTouchOutside(true)
        setGravity(Gravity.CENTER)
        loadSliderFragment()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadSliderFragment() {
        ARouter.getInstance().build("/channel/webfragment")
            .withString("url", "file:///android_asset/app_slider_check.html")
            .navigation()?.apply {
                // The cast throws if the routed object is not a BaseFragment.
                val baseFragment = this as BaseFragment<*>
                val transaction = this@SliderValidationDialog.childFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_fl, baseFragment)
                // This allows the commit even after the host's state has been saved, but such a
                // commit may be lost on restore.
                transaction.commitAllowingStateLoss()
            }
    }
}
