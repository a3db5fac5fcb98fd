/*
 * A text view that always reports focus, so ellipsized marquee text keeps scrolling without real
 * focus.
 */
package com.obvinor.chat.widget

import android.content.Context
import android.util.AttributeSet

class ChatMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attrs){

    override fun isFocused(): Boolean {
        return true
    }
}
