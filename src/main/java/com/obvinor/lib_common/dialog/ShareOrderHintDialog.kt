/*
 * Shows a centered hint whose text and confirm button depend on the code passed to setOrderInfo,
 * which must be called before the view is built. The confirm button copies the order number to the
 * clipboard, shows a toast and dismisses the dialog.
 */
package com.obvinor.lib_common.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonDialogShareOrderResultBinding

class ShareOrderHintDialog : BaseDialogFragment<CommonDialogShareOrderResultBinding>() {

    /**
     * Both default to empty, so if setOrderInfo is never called, no branch of the code switch
     * matches.
     */
    private var code: String = ""
    private var orderNumber: String = ""

    fun setOrderInfo(code: String, orderNumber: String) {
        this.code = code
        this.orderNumber = orderNumber
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // The width is the screen width less 55dp. For example, 1080px at density 3 gives 1080
            // - 165 = 915px.
            width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(55F)
        }
    }

    override fun createBinding(): CommonDialogShareOrderResultBinding =
        CommonDialogShareOrderResultBinding.inflate(layoutInflater)

    override fun initView() {
        setGravity(Gravity.CENTER)
        setAnimated(false)
        setCancelOnTouchOutside(true)

        // A code that matches none of the three branches leaves the layout's own hint text and
        // button visibility.
        when (code) {
            "SO031005" -> {
                binding.tvHint.text = getString(R.string.common_text_share_order_1)
                binding.tvConfirm.visibility = View.GONE
            }
            "SO031006" -> {
                binding.tvHint.text = getString(R.string.common_text_share_order_2)
                binding.tvConfirm.visibility = View.VISIBLE
            }
            "SO031007" -> {
                binding.tvHint.text = getString(R.string.common_text_share_order_3)
                binding.tvConfirm.visibility = View.GONE
            }
        }

        // The listener is attached in every case, but only the SO031006 branch makes the button
        // visible here.
        binding.tvConfirm.setOnClickListener {
            ClipboardUtils.copyText(orderNumber)
            ToastUtils.showShort(getString(R.string.common_text_copy_success_tip))
            dismiss()
        }
    }
}
