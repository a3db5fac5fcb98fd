package com.obvinor.lib_common.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The unread-count badge of a scale tab (common_layout_scale_tab).
 */
class MsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs)
