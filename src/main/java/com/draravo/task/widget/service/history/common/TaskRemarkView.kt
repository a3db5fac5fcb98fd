/*
 * Shows one remark line, using a FrameLayout that holds an inflated remark layout. init inflates
 * the binding once and attaches its root. setRemarkData then writes the localized label, a colon
 * and the remark text into msgTv, with only the label styled.
 */
package com.draravo.task.widget.service.history.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.getStringById
import com.draravo.task.R
import com.draravo.task.databinding.TaskServiceCommonRemarkBinding

@SuppressLint("CustomViewStyleable")
class TaskRemarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so after construction the null-safe block in setRemarkData always finds a
     * binding.
     */
    private var binding: TaskServiceCommonRemarkBinding? = null

    init {
        // Clears any children first, so the inflated root is the frame's only child.
        removeAllViews()
        binding = TaskServiceCommonRemarkBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            addView(root)
        }
    }

    fun setRemarkData(data: String) {
        binding?.run {
            val text = getStringById(R.string.nTextRemarks)
            // Label part is shown bold italic, followed by the remark text
            val ssb = SpannableStringBuilder("$text: $data")
            // The span covers only indices 0 until text.length. For a seven-character label that
            // is indices 0 to 6, which leaves the colon, the space and the remark in normal style.
            ssb.setSpan(StyleSpan(android.graphics.Typeface.BOLD_ITALIC), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgTv.text = ssb
        }
    }

}
