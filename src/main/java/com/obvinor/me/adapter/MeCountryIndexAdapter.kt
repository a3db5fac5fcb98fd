/*
 * Draws the alphabet index beside the country list and tracks one selected initial. Tapping an
 * entry highlights it through setSelectedInitial and reports the entry's index to the listener,
 * which can scroll the list. The list side can also call setSelectedInitial to move the highlight.
 */
package com.obvinor.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.me.R
import com.obvinor.me.data.CountryIndexVo
import com.obvinor.me.databinding.MeCountryRvIndexItemBinding

class MeCountryIndexAdapter : BaseRecyclerViewAdapter<CountryIndexVo, MeCountryRvIndexItemBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MeCountryRvIndexItemBinding> =
            MeCountryRvIndexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                BaseViewHolder(it)
            }

    override fun bindItem(holder: BaseViewHolder<MeCountryRvIndexItemBinding>, position: Int, binding: MeCountryRvIndexItemBinding, bean: CountryIndexVo) {
        binding.root.setOnClickListener {
            // The highlight is updated before the listener runs, so a listener that calls
            // setSelectedInitial with the same initial causes no second redraw.
            setSelectedInitial(bean.initial)
            selectListener?.invoke(bean.index)
        }
        binding.meIndexTv.text = bean.initial
        if (selectedInitial == bean.initial) {
            binding.meIndexCl.setBackgroundResource(R.drawable.me_shape_383b44_radius_1)
            binding.meIndexTv.setTextColor(binding.root.context.resources.getColor(R.color.white))
        } else {
            // Color 0 is fully transparent, which clears the selected background from a recycled
            // row.
            binding.meIndexCl.setBackgroundColor(0)
            binding.meIndexTv.setTextColor(binding.root.context.resources.getColor(R.color.color_0053BE))
        }
    }

    private var selectListener: ((Int) -> Unit)? = null

    fun setSelectListener(listener: ((Int) -> Unit)?) {
        selectListener = listener
    }

    /**
     * Starts empty, so no entry is highlighted before the first selection unless an entry's own
     * initial is empty.
     */
    private var selectedInitial: String = ""

    fun setSelectedInitial(selectInitial: String) {
        val oldInitial = selectedInitial
        selectedInitial = selectInitial
        // Both the old and the new entry change their look, so the whole list is redrawn; equal
        // values skip this rebind.
        if(oldInitial != selectedInitial) {
            notifyDataSetChanged()
        }
    }




}
