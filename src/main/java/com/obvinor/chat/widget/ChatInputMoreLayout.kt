/*
 * A LinearLayout that adds no behaviour of its own and can be built from code or XML.
 */
package com.obvinor.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ChatInputMoreLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs){
}
