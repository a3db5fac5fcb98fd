package com.obvinor.chat.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame that holds the chat input's more panel, shown in the keyboard's place.
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
