/*
 * Holds a ViewBinding whose root becomes the row's item view, and returns it through an
 * overridable getBinding.
 */
package com.obvinor.lib_common.base.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * open class for adapter view holder
 */
open class BaseVHolder(private val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    open fun getBinding(): ViewBinding {
        return viewBinding
    }
}
