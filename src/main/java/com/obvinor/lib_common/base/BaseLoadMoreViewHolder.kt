/*
 * Holds a ViewBinding so adapters can bind rows without view lookups.
 */
package com.obvinor.lib_common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseLoadMoreViewHolder(mbinding: ViewBinding):RecyclerView.ViewHolder(mbinding.root) {
    open val binding: ViewBinding = mbinding
}
