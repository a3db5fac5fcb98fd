/*
 * Shows a ship status code as a small bordered label. Assigning status restyles the view at once:
 * codes 0, 1 and 2 each map to a string, a text color and a stroke background. Any other value,
 * null included, clears the text and makes the background transparent.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.common.getStringById
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R

class ShipStatusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Every assignment reruns updateStatusView, even when the value is unchanged.
     */
    var status: Int? = null
        set(value) {
            field = value
            updateStatusView()
        }


    fun updateStatusView() {
        // Size and padding are reapplied on each update, overriding whatever the layout set.
        textSize = 13f
        setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1f))
        when {
            status == 0 -> {
                setText(getStringById(com.draravo.lib_common.R.string.common_state_arriving))
                // If the color can't be resolved, -1 is used, which is opaque white as an ARGB
                // int.
                setTextColor(context?.resources?.getColor(com.draravo.lib_common.R.color.color_BF000000) ?: -1)
                setBackgroundResource(R.drawable.common_stroke_a6000000_radio_3)
            }
            status == 1 -> {
                setText(getStringById(com.draravo.lib_common.R.string.common_state_arrived))
                setTextColor(context?.resources?.getColor(com.draravo.lib_common.R.color.color_F5A623) ?: -1)
                setBackgroundResource(R.drawable.common_stroke_f5a623_radio_3)
            }
            status == 2 -> {
                setText(getStringById(com.draravo.lib_common.R.string.common_state_sailed))
                setTextColor(context?.resources?.getColor(com.draravo.lib_common.R.color.color_6E000000) ?: -1)
                setBackgroundResource(R.drawable.common_stroke_40000000_radio_3)
            }
            else -> {
                // The text is cleared here but the text color is not reset, so the last status
                // color stays.
                text = ""
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    companion object {

    }

}
