/*
 * Binds port rows for a searchable selection list: the port name with search hits coloured red,
 * the country name, a flag image, and a port area view that is always hidden. The current search
 * term lives in filterKey and is changed only through setFilterKey. Rows pick it up the next time
 * they are bound, so the list has to be refreshed after a change for the highlight to show.
 */
package com.draravo.order.dialog.adapter

import android.annotation.SuppressLint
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
import com.draravo.order.R
import com.draravo.order.data.OrderLastPortDetailEntity
import com.draravo.order.databinding.OrderItemPortSelectionBinding
import java.util.regex.Pattern

/**
 * context is nullable, and when it is null the flag image is never loaded for any row.
 */
class OrderLastPortSelectionAdapter(private val context: Context?) :
    BaseAdapter<OrderLastPortDetailEntity>(false) {

    var filterKey: String = ""
        private set

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return BaseVHolder(
            OrderItemPortSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: OrderLastPortDetailEntity?
    ) {
        (binding as? OrderItemPortSelectionBinding)?.let {
            entity?.let { port ->

                it.tvPort.text = if (!TextUtils.isEmpty(port.name)) {
                    val spannableStr = SpannableString(port.name)
                    if (!TextUtils.isEmpty(filterKey)) {
                        // The key is matched against the name ignoring case. For
                        // example, key "Sh" on "Shanghai" matches "sh" at 0 and colours characters
                        // 0 to 2.
                        val key = filterKey.lowercase()
                        // 按字面匹配搜索关键字
                        val p = Pattern.compile(
                            Pattern.quote(key),
                            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                        )
                        val m = p.matcher(port.name.toString())
                        // Every occurrence gets its own span, so key "a" on "Panama" colours three
                        // separate letters.
                        while (m.find()) {
                            if (m.start() >= 0) {
                                spannableStr.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            BaseApp.appContext,
                                            R.color.color_FF3B30
                                        )
                                    ),
                                    m.start(),
                                    m.end(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    spannableStr
                } else {
                    "--"
                }

                // A country name such as "Peru" is shown as "Peru -"; with no name the view is
                // hidden and its text cleared, so a recycled row does not keep an earlier country.
                it.tvCountry.text = if (!TextUtils.isEmpty(port.country?.name)) {
                    it.tvCountry.visibility = View.VISIBLE
                    ((port.country?.name ?: "--") + " -")
                } else {
                    it.tvCountry.visibility = View.GONE
                    ""
                }

                // A missing flag url is passed as an empty string together with the default flag
                // drawable.
                context?.let { ctx ->
                    it.ivFlag.loadUrlWithPlaceholder(
                        ctx,
                        port.country?.url ?: "",
                        R.drawable.icon_national_flag_defaut
                    )
                }
                // Hidden for every row regardless of the entity.
                it.tvPortArea.visibility = View.GONE
            }
        }

    }

    /**
     * Stores the term only and does not rebind any rows.
     */
    fun setFilterKey(key: String) {
        filterKey = key
    }
}
