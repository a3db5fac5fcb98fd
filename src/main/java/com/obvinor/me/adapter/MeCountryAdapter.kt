/*
 * Lists countries for an index-sectioned picker, choosing each row's label by app language and
 * exposing each item's initial so a caller can find where a new initial section starts.
 */
package com.obvinor.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.LanguageManager
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.me.data.CountryVo
import com.obvinor.me.databinding.MeCountryRvItemBinding

class MeCountryAdapter(val englishOnly: Boolean = false) :
    BaseRecyclerViewAdapter<CountryVo, MeCountryRvItemBinding>() {

    /**
     * Read once when the adapter is created, so a later language change only affects adapters
     * created afterwards.
     */
    private val language = LanguageManager.getInstance().getLanguageCode()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MeCountryRvItemBinding> =
        MeCountryRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            BaseViewHolder(it)
        }

    override fun bindItem(
        holder: BaseViewHolder<MeCountryRvItemBinding>,
        position: Int,
        binding: MeCountryRvItemBinding,
        bean: CountryVo
    ) {
        // The Chinese name appears only when englishOnly is false and the code is exactly zh-CN.
        binding.meCountryItemTv.text = if (englishOnly || language != "zh-CN") bean.name else bean.nameCn
    }

    fun getInitialAt(position: Int) = if (position < items.size) items[position].initial else ""

    /**
     * Position 0 always starts a section. For initials A, A, B, only position 2 returns true after
     * that, and an empty initial never does.
     */
    fun isFirstOfInitial(position: Int): Boolean {
        if (position == 0) return true
        val initial = getInitialAt(position)
        val previousInitial = getInitialAt(position - 1)
        return initial != previousInitial && initial != ""
    }
}
