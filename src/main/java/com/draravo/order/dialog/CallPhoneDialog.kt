/*
 * Shows a phone number in a full-width dialog at the bottom of the screen and hands it to a
 * callback when the number is tapped. The builder writes the number and its code into the fragment
 * arguments and sets the callback on the instance. The phoneVo getter builds a new PhoneVo from
 * those arguments on every read. Tapping the number or the cancel text dismisses the dialog first.
 */
package com.draravo.order.dialog

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.order.data.PhoneVo
import com.draravo.order.databinding.OrderCallPhoneDialogBinding

/**
 * dialog形式拨打电话
 */
class CallPhoneDialog :
    BaseDialogFragment<OrderCallPhoneDialogBinding>() {

    // Kept in arguments, so a dialog the system rebuilds with its empty constructor still has it.
    private val phoneVo: PhoneVo?
        get() = arguments?.getString("phone")?.let { PhoneVo(it, arguments?.getString("code").orEmpty()) }

    // Not kept across a rebuild: the host sets it again on the restored dialog.
    var callListener: ((PhoneVo?) -> Unit)? = null

    override fun createBinding() = OrderCallPhoneDialogBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams? {
        // Returns null while the dialog or its window does not exist yet. Otherwise it edits the
        // window's own attributes object in place so the dialog spans the device's full pixel
        // width and sits at the bottom.
        val window = dialog?.window
        var windowParams: WindowManager.LayoutParams? = null
        window?.attributes?.let {
            windowParams = it
            it.width = Resources.getSystem().displayMetrics.widthPixels
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
        }
        return windowParams
    }

    override fun initView() {
        // 动画
        animated = true
        // 设置位置
        gravity = Gravity.BOTTOM

        val code = phoneVo?.code.orEmpty()
        val phone = phoneVo?.phone.orEmpty()
        // A non-empty code is put in brackets before the number: code "86" and phone "12345" show
        // as "+(86) 12345". An empty code shows only the phone.
        binding.phoneTv.text = if (code.isNotEmpty()) "+($code) $phone" else phone
        binding.phoneTv.setOnClickListener { onCallClicked(it) }
        binding.cancelTv.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCallClicked(view: View) {
        dismiss()
        // The listener gets a PhoneVo read again from the arguments, or null when no phone
        // argument was stored.
        callListener?.invoke(phoneVo)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * dialog的Builder模式
     */
    class CallPhoneDialogBuilder {

        private var phoneVo: PhoneVo? = null

        private var callListener: ((PhoneVo?) -> Unit)? = null

        fun setPhoneVo(phoneNumber: PhoneVo): CallPhoneDialogBuilder {
            this.phoneVo = phoneNumber
            return this
        }

        fun setCallListener(callListener: ((PhoneVo?) -> Unit)?): CallPhoneDialogBuilder {
            this.callListener = callListener
            return this
        }

        fun build(): CallPhoneDialog {

            // The phone goes into the arguments, the listener straight into the new instance.
            val dialog = CallPhoneDialog()
            dialog.arguments = bundleOf("phone" to phoneVo?.phone, "code" to phoneVo?.code)
            dialog.callListener = callListener

            return dialog
        }
    }
}
