/*
 * Centered, non-animated dialog that lets the user edit a group name prefilled from the "name"
 * argument and returns the confirmed text through a callback. initView reads the argument, fills
 * the EditText, and wires up confirm, cancel and a clear icon whose visibility follows the text
 * length through a TextWatcher. createWindowParams narrows the window to the screen width minus a
 * fixed margin.
 */
package com.obvinor.chat.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obvinor.chat.databinding.ChatDialogEditGroupNameBinding
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

class ChatEditGroupNameDialog : BaseDialogFragment<ChatDialogEditGroupNameBinding>() {

    /**
     * Falls back to an empty string when arguments are absent or hold no "name".
     */
    private var initialName: String = ""
    private var confirmListener: ((String) -> Unit)? = null

    override fun createBinding(): ChatDialogEditGroupNameBinding {
        return ChatDialogEditGroupNameBinding.inflate(layoutInflater)
    }

    /**
     * Must be set before confirm is tapped; otherwise the entered name is discarded once the
     * dialog dismisses.
     */
    fun setConfirmListener(listener: (String) -> Unit) {
        confirmListener = listener
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        val windowParams = dialog?.window?.attributes
        // Dialog width is the screen width minus a fixed side margin
        windowParams?.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(103.0f)
        return windowParams
    }

    override fun initView() {
        setAnimated(false)
        setGravity(Gravity.CENTER)
        arguments?.let {
            initialName = it.getString("name") ?: ""
        }
        binding.etGroupName.setText(initialName)
        binding.tvConfirm.setOnClickListener {
            val name = binding.etGroupName.text
            // An empty field leaves the dialog open and fires nothing. Whitespace-only text still
            // counts as non-empty.
            if (name.isNotEmpty()){
                dismiss()
                confirmListener?.invoke(binding.etGroupName.text.toString())
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.etGroupName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only while text is present. The watcher is registered after
            // setText, so it does not run for the prefilled name.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.length?.let {
                    if (it > 0){
                        binding.ivDelete.visibility = View.VISIBLE
                    }else{
                        binding.ivDelete.visibility = View.GONE
                    }
                }
            }
        })
        binding.ivDelete.setOnClickListener {
            // Clearing the text triggers afterTextChanged, which hides this icon again.
            binding.etGroupName.setText("")
        }

    }
}
