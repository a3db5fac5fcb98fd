/*
 * Shows a bottom-anchored, animated sheet of complaint choices and reports the chosen one to the
 * caller. initView makes this dialog the single click listener for every option view. onClick
 * dismisses first, maps the clicked view id to a localized label and a numeric type code, and
 * passes both to complaintListener only when a real option was picked.
 */
package com.obvinor.chat.ui.dialog

import android.view.Gravity
import android.view.View
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatDialogComplaintBinding
import com.obvinor.lib_common.base.BaseDialogFragment

class ChatComplaintDialog : BaseDialogFragment<ChatDialogComplaintBinding>(), View.OnClickListener {

    /**
     * Set by the caller before any click; it receives the label string and a type code from 0 to
     * 6. While it is null, selections are dropped.
     */
    var complaintListener: ((String, Int) -> Unit)? = null

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setClickListeners()
    }

    /**
     * Every click dismisses the dialog, cancel included, before the selection is worked out.
     */
    override fun onClick(v: View?) {
        dismiss()
        var text: String? = ""
        // -1 means no complaint type was chosen (e.g. cancel)
        var type: Int = -1
        // Each option view maps to a fixed code: tapping tv_fraud, for example, yields the
        // chat_text_fraud string with type 5. A null view, tv_cancel or any unlisted id leaves
        // type at -1.
        when (v?.id) {
            R.id.tv_cancel -> {

            }
            R.id.tv_advertise -> {
                text = getString(R.string.chat_text_advertise)
                type = 0
            }
            R.id.tv_pornography -> {
                text = getString(R.string.chat_text_pornography)
                type = 1
            }
            R.id.tv_Illegal -> {
                text = getString(R.string.chat_text_Illegal)
                type = 2
            }
            R.id.tv_personal_attacks -> {
                text = getString(R.string.chat_text_personal_attacks)
                type = 3
            }
            R.id.tv_mlm -> {
                text = getString(R.string.chat_text_mlm)
                type = 4
            }
            R.id.tv_fraud -> {
                text = getString(R.string.chat_text_fraud)
                type = 5
            }
            R.id.tv_other -> {
                text = getString(R.string.chat_text_other)
                type = 6
            }
        }
        // This guard keeps cancel and unknown clicks from reaching the listener. Every branch that
        // sets type also sets text, so text is non-null here.
        if (type >= 0) {
            complaintListener?.invoke(text!!, type)
        }
    }

    override fun createBinding(): ChatDialogComplaintBinding {
        return ChatDialogComplaintBinding.inflate(layoutInflater)
    }

    private fun setClickListeners() {
        binding.tvCancel.setOnClickListener(this)
        binding.tvAdvertise.setOnClickListener(this)
        binding.tvPornography.setOnClickListener(this)
        binding.tvIllegal.setOnClickListener(this)
        binding.tvPersonalAttacks.setOnClickListener(this)
        binding.tvMlm.setOnClickListener(this)
        binding.tvFraud.setOnClickListener(this)
        binding.tvOther.setOnClickListener(this)
    }

}
