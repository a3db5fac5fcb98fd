/*
 * Centered dialog that shows two hint images chosen by the app language, and that closes from its
 * close button or from a tap outside it.
 */
package com.draravo.login.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.login.R
import com.draravo.login.databinding.LoginDialogCompanyCodeDoubtBinding
import app.chat2.LanguageManager

class LoginCompanyCodeDoubtDialog : BaseDialogFragment<LoginDialogCompanyCodeDoubtBinding>() {

    override fun createBinding(): LoginDialogCompanyCodeDoubtBinding = LoginDialogCompanyCodeDoubtBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams?
    {
        val attributes = dialog?.window?.attributes
        attributes?.let {
            // Width is the screen width minus 60dp, which leaves about 30dp on each side of the
            // centered dialog; the height fits the content.
            it.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60f)
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return attributes
    }

    override fun initView()
    {
        setGravity(Gravity.CENTER)
        setCancelOnTouchOutside(true)
        setAnimated(false)
        // Chinese gets one pair of hint drawables, and every other language gets the en variants.
        if(LanguageManager.getInstance().isChinese()){
            binding.ivHint1.setImageResource(R.drawable.login_icon_invitation_code_hint_1)
            binding.ivHint2.setImageResource(R.drawable.login_icon_invitation_code_hint_2)
        }else{
            binding.ivHint1.setImageResource(R.drawable.login_icon_invitation_code_en_hint_1)
            binding.ivHint2.setImageResource(R.drawable.login_icon_invitation_code_en_hint_2)
        }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View)
    {
        dismiss()
    }
}
