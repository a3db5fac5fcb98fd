/*
 * Shows a full-width bottom sheet whose only button calls the listener given to setOnSaveListener.
 * The sheet saves nothing itself and does not close itself after the tap.
 */
package com.obvinor.chat.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.obvinor.chat.databinding.ChatDialogSaveImageBinding
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils

/**
 * Bottom sheet with a single "save image" action for the image preview.
 */
class ChatSaveImageDialog : BaseDialogFragment<ChatDialogSaveImageBinding>() {
    /**
     * Stays null until setOnSaveListener is called, and a tap before that does nothing.
     */
    private var saveListener: (() -> Unit)? = null

    fun setOnSaveListener(listener: () -> Unit) {
        this.saveListener = listener
    }

    override fun createBinding(): ChatDialogSaveImageBinding {
        return ChatDialogSaveImageBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        // The width is the full screen width and the height fits the content.
        return dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setCancelOnTouchOutside(true)
        binding.tvSaveImage.setOnClickListener { saveListener?.invoke() }
    }
}
