/*
 * Lists countries with a name and phone code, where rows are expected to be ordered by their
 * initial letter. getInitialAt and isFirstInGroup let outside code find where each initial-letter
 * group begins. bindItem shows the English or Chinese name according to the flag and the app
 * language.
 */
package com.obvinor.lib_common.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.CountryVo
import com.draravo.lib_common.databinding.CommonItemCountryBinding
import app.chat2.LanguageManager

class CountryAdapter(private val englishOnly: Boolean = false) :
    BaseRecyclerViewAdapter<CountryVo, CommonItemCountryBinding>() {
    /**
     * Read once when the adapter is built, so a later language change does not alter rows until a
     * new adapter is created.
     */
    val locale =
        LanguageManager.getInstance().getLanguageCode()

    fun getInitialAt(position: Int): String {
        // A position past the end yields an empty string instead of throwing.
        return if (position < items.size) {
            items[position].initial ?: ""
        } else ""
    }

    // True when the item starts a new initial-letter group
    fun isFirstInGroup(position: Int): Boolean {
        return if (position == 0) {
            true
        } else {
            val preInitial = getInitialAt(position - 1)
            val initial = getInitialAt(position)
            // For initials A, A, B, position 1 gives false and position 2 gives true; an empty
            // initial never starts a group except at position 0.
            initial != preInitial && initial != ""
        }
    }

    override fun bindItem(
        holder: BaseViewHolder<CommonItemCountryBinding>,
        position: Int,
        itemBinding: CommonItemCountryBinding,
        bean: CountryVo
    ) {
        itemBinding.run {
            // The Chinese name is used only when englishOnly is false and the code is exactly
            // "zh-CN"; any other code shows name.
            meCountryItemTv.text = if (englishOnly || locale != "zh-CN")
                "(" + bean.name + ")"
            else
                "(" + bean.nameCn + ")"
            tvCode.text = bean.phoneCode.toString()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemCountryBinding> =
        BaseViewHolder(
            CommonItemCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
