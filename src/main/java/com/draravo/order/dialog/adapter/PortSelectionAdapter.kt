/*
 * Shows port search results as list rows and colours each occurrence of the current search keyword
 * red in the port name and in the row's terminal, shipyard or anchorage name. bindItem fills the
 * port name, the country prefix, the flag image and the sub-area line, and it calls
 * bindHighlightedText for the sub-area line. The keyword lives in the adapter and is read on every
 * bind. A new value set through setKeyword only shows on rows bound after the change.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.common.loadUrlWithPlaceholder
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.draravo.order.R
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.databinding.OrderItemPortSelectionBinding
import java.util.regex.Pattern

class PortSelectionAdapter(val context: Context) :
    BaseAdapter<PortInfoEntity>(hasLoadMore = false) {
    /**
     * An empty keyword turns highlighting off. The setter is private, so other classes change it
     * only through setKeyword.
     */
    var keyword = ""
        private set

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: PortInfoEntity?
    ) {
        if (binding is OrderItemPortSelectionBinding && entity != null) {

            // A port with a null or empty name shows "--" with no highlighting.
            binding.tvPort.text = if (!TextUtils.isEmpty(entity.portName)) {
                val builder = SpannableString(entity.portName)
                if (!TextUtils.isEmpty(keyword))
                    // The match ignores case and runs on the original name, so "SHA" colours the
                    // first three letters of "Shanghai".
                    Pattern.compile(Pattern.quote(keyword.lowercase()), Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                        .matcher(entity.portName.toString()).apply {
                            // Each find() gives the next non-overlapping match, and end() closes
                            // the span. For keyword "an" in "Shanghai Anchorage", both "an" in
                            // "Shanghai" and "An" in "Anchorage" are coloured.
                            while (find()) {
                                val start = start()
                                if (start >= 0) {
                                    builder.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                BaseApp.appContext,
                                                R.color.color_FF3B30
                                            )
                                        ),
                                        start, end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                builder
            } else "--"

            // The country text is followed by " -" so it reads as a prefix, for example "China -".
            // When there is no country the view is hidden, so no stray dash is shown.
            binding.tvCountry.text = if (!TextUtils.isEmpty(entity.countryName)) {
                binding.tvCountry.visibility = View.VISIBLE
                (entity.countryName ?: "--") + " -"
            } else {
                binding.tvCountry.visibility = View.GONE
                ""
            }

            // A null countryUrl is passed as an empty string, with the default flag drawable given
            // as the placeholder.
            binding.ivFlag.loadUrlWithPlaceholder(
                context,
                entity.countryUrl ?: "",
                R.drawable.icon_national_flag_defaut
            )

            // Rows are recycled, so the sub-area line is hidden first. A type outside the four
            // listed here, or an empty sub-area name, then leaves it hidden instead of showing the
            // previous row's text.
            binding.tvPortArea.visibility = View.GONE
            when (entity.type) {
                "port" -> binding.tvPortArea.visibility = View.GONE
                "terminal" -> bindHighlightedText(binding.tvPortArea, entity.terminalName)
                "shipyard" -> bindHighlightedText(binding.tvPortArea, entity.shipyardName)
                "anchorage" -> bindHighlightedText(binding.tvPortArea, entity.anchorageName)
            }
        }
    }


    /**
     * Shows s with the keyword coloured red and makes the view visible. A null or empty s does
     * nothing, so the view keeps the GONE state set in bindItem. Unlike the port name, this match
     * keeps case, so "sha" colours nothing in "Shanghai Terminal". The span length is
     * keyword.length, which equals the match length because the pattern is a quoted literal.
     */
    private fun bindHighlightedText(view: TextView, s: String?) {
        if (!s.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            view.text = if (!TextUtils.isEmpty(s)) {
                val builder = SpannableString(s)
                if (!TextUtils.isEmpty(keyword))
                    Pattern.compile(Pattern.quote(keyword))
                        .matcher(s).apply {
                            while (find()) {
                                val start = start()
                                if (start >= 0) {
                                    builder.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                BaseApp.appContext,
                                                R.color.color_FF3B30
                                            )
                                        ),
                                        start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                builder
            } else "--"
        }
    }

    /**
     * Only stores the value. The list shows the new highlighting after its rows are bound again.
     */
    fun setKeyword(key: String) {
        keyword = key
    }

    /**
     * All rows use the same layout, so there is a single view type.
     */
    override fun getContentViewType(viewType: Int) = 0

    /**
     * The row is inflated against parent with attachToRoot false, so its layout params come from
     * the list and the list itself attaches it.
     */
    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BaseVHolder(OrderItemPortSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
