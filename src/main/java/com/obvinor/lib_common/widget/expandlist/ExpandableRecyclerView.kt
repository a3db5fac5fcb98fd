package com.obvinor.lib_common.widget.expandlist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list that holds grouped rows under sticky group headers (GroupStickyHeader hosts it).
 */
open class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
