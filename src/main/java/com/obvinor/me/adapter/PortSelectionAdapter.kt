/*
 * Lists ports for a search screen, showing each port's country and flag and highlighting the
 * current keyword inside the port name in red. setKeyword only stores the term, so the list must
 * be rebound before a new keyword shows.
 */
package com.obvinor.me.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.common.loadUrlWithPlaceholder
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.me.R
import com.obvinor.me.data.PortInfoEntity
import com.obvinor.me.databinding.MeItemPortSelectonBinding
import java.util.Locale
import java.util.regex.Pattern

/**
 * The constructor context may be null; it is only used to load flags, and flag loading is skipped
 * when it is null.
 */
class PortSelectionAdapter(val context: Context?) : BaseAdapter<PortInfoEntity>(false) {

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        val binding = MeItemPortSelectonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }

    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, entity: PortInfoEntity?) {
        if (binding is MeItemPortSelectonBinding) {
            entity?.let {
                // A null or empty name shows -- and skips highlighting.
                binding.tvPort.text = if (!TextUtils.isEmpty(it.name)) {
                    val spannableString = SpannableString(it.name)
                    // With an empty keyword the name is shown without spans.
                    if (!TextUtils.isEmpty(keyword)) {
                        // 关键字按字面匹配，不作为正则解析
                        val compile = Pattern.compile(Pattern.quote(keyword.lowercase(Locale.ROOT)), Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                        // Case-insensitive: the keyword is lowercased with ROOT and matched against
                        // the original name, so the result does not depend on the device locale.
                        val match = compile.matcher(it.name.toString())
                        while (match.find()) {
                            if (match.start() >= 0) {
                                // The span covers the matched text; for example, keyword
                                // "ha" in "Shanghai" colors ranges 1–3 and 5–7.
                                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApp.appContext, R.color.color_FF3B30)), match.start(), match.end(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    spannableString
                } else {
                    "--"
                }
                // The country line gets a trailing hyphen and is shown only when the name is
                // non-empty. Otherwise it is hidden and cleared, so a recycled row does not keep
                // an old country.
                binding.tvCountry.text = if (!TextUtils.isEmpty(it.country?.name)) {
                    binding.tvCountry.visibility = View.VISIBLE
                    val portCountryName = it.country?.name ?: "--"
                    "$portCountryName -"
                } else {
                    binding.tvCountry.visibility = View.GONE
                    ""
                }
                // A missing flag URL is passed as an empty string together with the default flag
                // drawable.
                context?.let { context ->
                    binding.ivFlag.loadUrlWithPlaceholder(context,it.country?.url?:"",R.drawable.icon_national_flag_defaut)
                }
                // The area field is hidden on every row.
                binding.tvPortArea.visibility = View.GONE
            }
        }
    }

    /**
     * Shared by all rows and empty at first, so nothing is highlighted before the first
     * setKeyword.
     */
    private var keyword: String = ""
    fun setKeyword(key: String) {
        this.keyword = key
    }

}
