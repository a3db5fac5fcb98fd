/*
 * Gives adapters a typed ViewBinding whose root is the row view.
 */
package com.obvinor.lib_common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB:ViewBinding>(val binding: VB):RecyclerView.ViewHolder(binding.root)
