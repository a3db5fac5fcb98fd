/*
 * Shows a strip of initials and highlights the one equal to selectedInitial. A tap stores that
 * initial, redraws, and passes the item's own index to the listener so the host can move to that
 * group. setSelectedInitial can also be called from outside, and it redraws only when the value
 * actually changes.
 */
package com.obvinor.lib_common.dialog.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.CountryIndexVo
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonItemCountryIndexBinding

class CountryIndexAdapter :
    BaseRecyclerViewAdapter<CountryIndexVo, CommonItemCountryIndexBinding>() {
        /**
         * Receives bean.index, which comes from the data, not the adapter position.
         */
        private var onIndexSelectedListener: ((Int) -> Unit)? = null
        /**
         * Compared with each bean.initial in bindItem; a null initial never equals it.
         */
        private var selectedInitial = ""

    override fun bindItem(
        holder: BaseViewHolder<CommonItemCountryIndexBinding>,
        position: Int,
        itemBinding: CommonItemCountryIndexBinding,
        bean: CountryIndexVo
    ) {
        // Reassigned on every bind so a recycled view acts on its current bean.
        itemBinding.root.setOnClickListener { onItemClick(bean, it) }
        itemBinding.meIndexTv.text = bean.initial
        if (selectedInitial == bean.initial) {
            // Both the background and the text colour are set in each branch, so a recycled view
            // never keeps the other state's look.
            itemBinding.meIndexCl.setBackgroundResource(R.drawable.common_bg_color_0053be_corner_1)
            itemBinding.meIndexTv.setTextColor(itemBinding.root.context.resources.getColor(R.color.white))
        } else {
            itemBinding.meIndexCl.setBackgroundColor(Color.TRANSPARENT)
            itemBinding.meIndexTv.setTextColor(itemBinding.root.context.resources.getColor(R.color.color_0053BE))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemCountryIndexBinding> =
        CommonItemCountryIndexBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { BaseViewHolder(this) }

    fun setOnIndexSelectedListener(listener: (Int) -> Unit) {
        this.onIndexSelectedListener = listener
    }
    fun setSelectedInitial(selectInitial: String){
        // Skips the full redraw when the same initial is set again.
        if (selectedInitial != selectInitial) {
            selectedInitial = selectInitial
            notifyDataSetChanged()
        }
    }

    companion object {
        private fun CountryIndexAdapter.onItemClick(
            bean: CountryIndexVo,
            v: View
        ) {
            // A null initial is stored as an empty string.
            setSelectedInitial(bean.initial ?: "")
            // Runs even when the selection did not change, so tapping the same letter again still
            // reports its index.
            onIndexSelectedListener?.invoke(bean.index)
        }
    }
}
