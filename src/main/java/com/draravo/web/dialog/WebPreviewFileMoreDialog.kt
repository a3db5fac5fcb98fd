/*
 * Bottom sheet offering download, open-elsewhere and cancel actions that closes when the user
 * touches outside it. Each action button dismisses the sheet first, then passes the choice to the
 * listener registered through setClickMoreListener.
 */
package com.draravo.web.dialog

import android.view.Gravity
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.web.databinding.WebDialogPreviewFileMoreBinding

class WebPreviewFileMoreDialog : BaseDialogFragment<WebDialogPreviewFileMoreBinding>() {

    private var moreListener: MoreActionListener? = null

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setCancelOnTouchOutside(true)
        setAnimated(true)
        binding.tvDownload.setOnClickListener {
            dismiss()
            moreListener?.onDownload()
        }
        binding.tvOtherOpen.setOnClickListener {
            dismiss()
            moreListener?.onOtherOpen()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Set this before the sheet is shown; a tap with no listener set only dismisses the sheet.
     */
    fun setClickMoreListener(listener: MoreActionListener) {
        moreListener = listener
    }

    override fun createBinding(): WebDialogPreviewFileMoreBinding {
        return WebDialogPreviewFileMoreBinding.inflate(layoutInflater)
    }

    interface MoreActionListener {
        fun onDownload()
        fun onOtherOpen()
    }
}
