/*
 * Binds one card per quote service-item group. Each card has a header with the consignee label and
 * an entry count, four optional text sections that hide when empty, a payment-terms block built
 * from the shared quote detail, and a nested list filled by OrderMyQuoteServiceItemAdapter. The
 * filtered entries list computed first feeds both the header count and the nested adapter, so the
 * two agree. The quote detail and both currency codes come from the constructor and are the same
 * for every row. Each bind rewrites every view it touches because RecyclerView reuses item views.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateFormatter
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteDetailEntity
import com.draravo.order.data.OrderQuoteOptionEntity
import com.draravo.order.data.OrderQuoteServiceItemEntity
import com.draravo.order.databinding.OrderItemMyQuoteBinding
import com.draravo.order.widget.OrderItemDecoration

class OrderMyQuoteAdapter(
    val mContext: Context,
    quoteAmount: Double,
    val currencyCode: String,
    val localCurrencyCode: String,
    val quoteDetail: OrderQuoteDetailEntity?
) : BaseRecyclerViewAdapter<OrderQuoteServiceItemEntity, OrderItemMyQuoteBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder<OrderItemMyQuoteBinding>,
        position: Int,
        binding: OrderItemMyQuoteBinding,
        bean: OrderQuoteServiceItemEntity
    ) {
        // Entries whose entryItems is null are dropped, and the result is null when bean.entries
        // is null. Example: three entries, one with null entryItems, give a count of 2 and two
        // nested rows.
        var list = bean.entries?.filter { it.entryItems != null }?.toList()
        if (!TextUtils.isEmpty(bean.consigneeName)) {
            // The "-unassigned" value is not shown as is; it is replaced by a localized label.
            if ("-unassigned" == bean.consigneeName) {
                binding.tvType.text =
                    mContext.getString(R.string.order_text_voyage_manager_service_item_quote_order)
            } else {
                binding.tvType.text = bean.consigneeName
            }
            // Type and count are written only when consigneeName is non-empty. Otherwise both
            // views are cleared.
            binding.tvServiceItemCount.text = "(" + mContext.getString(
                R.string.order_text_service_item_count_1,
                list?.size ?: 0
            ) + ")"
        } else {
            // Clearing both views stops a recycled row from keeping the previous group's header.
            binding.tvType.text = ""
            binding.tvServiceItemCount.text = ""
        }
        binding.layoutQuoteServiceItem.layoutServiceContent.tvServiceContent.text =
            mContext.getString(R.string.order_text_service_content)
        binding.layoutQuoteServiceItem.layoutServiceNode.tvServiceContent.text =
            mContext.getString(R.string.order_text_service_node)
        binding.layoutQuoteServiceItem.layoutRiskPoints.tvServiceContent.text =
            mContext.getString(R.string.order_text_risk_points)
        binding.layoutQuoteServiceItem.layoutOperatingInstructions.tvServiceContent.text =
            mContext.getString(R.string.order_text_operating_instructions)

        // Each of the four sections is hidden when its text is null or empty. Its content text is
        // still assigned further down, so a hidden section also drops text left from an earlier
        // bind.
        var option: OrderQuoteOptionEntity? = bean.quoteOption
        if (option?.serviceContent.isNullOrEmpty()) {
            binding.layoutQuoteServiceItem.layoutServiceContent.root.visibility = View.GONE
        } else {
            binding.layoutQuoteServiceItem.layoutServiceContent.root.visibility = View.VISIBLE
        }
        if (option?.serviceNode.isNullOrEmpty()) {
            binding.layoutQuoteServiceItem.layoutServiceNode.root.visibility = View.GONE
        } else {
            binding.layoutQuoteServiceItem.layoutServiceNode.root.visibility = View.VISIBLE
        }
        if (option?.riskPoint.isNullOrEmpty()) {
            binding.layoutQuoteServiceItem.layoutRiskPoints.root.visibility = View.GONE
        } else {
            binding.layoutQuoteServiceItem.layoutRiskPoints.root.visibility = View.VISIBLE
        }
        if (option?.operatingInstructions.isNullOrEmpty()) {
            binding.layoutQuoteServiceItem.layoutOperatingInstructions.root.visibility = View.GONE
        } else {
            binding.layoutQuoteServiceItem.layoutOperatingInstructions.root.visibility = View.VISIBLE
        }

        binding.layoutQuoteServiceItem.layoutServiceContent.tvContent.text =
            option?.serviceContent
        binding.layoutQuoteServiceItem.layoutServiceNode.tvContent.text = option?.serviceNode
        binding.layoutQuoteServiceItem.layoutRiskPoints.tvContent.text = option?.riskPoint
        binding.layoutQuoteServiceItem.layoutOperatingInstructions.tvContent.text =
            option?.operatingInstructions

        val strBuffer = StringBuffer()

        // 预付款比例
        val prepayTypeStr = when (quoteDetail?.prepayType) {
            // prepayType 1 states a percentage and 2 states an amount after the currency symbol.
            // Any other value, or a null quoteDetail, yields an empty string, so the block then
            // begins with the "2." or "3." item. The !! operators are only reached when
            // quoteDetail is non-null, because a null quoteDetail makes the subject null and
            // selects else. Example: prepayValue 30 gives "1.Advance percentage( except CTM) is
            // 30%".
            1 -> {
                "1.Advance percentage( except CTM) is ${quoteDetail!!.prepayValue}%\n"
            }

            2 -> {
                // The symbol printed comes from quoteDetail.currencySymbol, not from currencyCode.
                when (currencyCode) {
                    "RMB" -> {
                        "1.The amount of advance payment( except CTM) is ${quoteDetail!!.currencySymbol}${quoteDetail!!.prepayValue}\n"
                    }

                    "USD" -> {
                        "1.The amount of advance payment( except CTM) is ${quoteDetail!!.currencySymbol}${quoteDetail!!.prepayValue}\n"
                    }

                    "EUR" -> {
                        "1.The amount of advance payment( except CTM) is ${quoteDetail!!.currencySymbol}${quoteDetail!!.prepayValue}\n"
                    }

                    else -> {
                        "1.The amount of advance payment( except CTM) is ${quoteDetail!!.currencySymbol}${quoteDetail!!.prepayValue}\n"
                    }
                }

            }

            else -> {
                ""
            }
        }
        strBuffer.append(prepayTypeStr)

        // 预付期限显示
        val prepayTimeValueStr = when (quoteDetail?.prepayTimeType) {
            // prepayTimeType 1 gives a day count before ETA; for example, prepayTimeValue 7 reads
            // "Payment is required 7 days before ETA". Type 2 reads prepayTimeValue as a UTC ISO
            // timestamp and shows it as yyyy-MM-dd. Any other type adds nothing.
            1 -> {
                "2.Payment is required ${quoteDetail!!.prepayTimeValue} days before ETA\n"
            }

            2 -> {
                if (!TextUtils.isEmpty(quoteDetail!!.prepayTimeValue)) {
                    // An empty value, or any exception thrown while parsing, leaves the label
                    // without a date instead of failing the bind.
                    try {
                        "2.Received due time is ${
                            DateFormatter.fromUtcIsoString(quoteDetail!!.prepayTimeValue,
                                "yyyy-MM-dd"
                            )
                        }\n"
                    } catch (e: Exception) {
                        "2.Received due time is\n"
                    }
                } else {
                    "2.Received due time is\n"
                }
            }

            else -> {
                ""
            }
        }
        strBuffer.append(prepayTimeValueStr)

        // The CTM note is appended on every bind with no trailing newline, so it is always the
        // last line.
        strBuffer.append("3.(CTM）：Note: If CTM(cash to master) is required, it must be 100% advance payment")

        binding.layoutQuoteServiceItem.tvPaymentMethodContent.text = strBuffer.toString()

        if (list != null) {
            // A new inner adapter is created on each bind, so a recycled row never shows another
            // group's items.
            val orderMyQuoteServiceItemAdapter = OrderMyQuoteServiceItemAdapter(
                mContext, currencyCode, localCurrencyCode
            )
            binding.layoutQuoteServiceItem.rvServiceItem.apply {
                layoutManager = LinearLayoutManager(mContext)
                // The decoration is added only once per RecyclerView; without this check each
                // rebind of a recycled row would stack one more decoration.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        OrderItemDecoration(
                            10f, true
                        )
                    )
                }
                adapter = orderMyQuoteServiceItemAdapter
            }
            // The inner adapter receives a fresh ArrayList copy of the filtered entries.
            orderMyQuoteServiceItemAdapter.setData(ArrayList(list))
        } else {
            // With no entries the adapter is removed, so stale rows from a recycled view
            // disappear.
            binding.layoutQuoteServiceItem.rvServiceItem.adapter = null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<OrderItemMyQuoteBinding> {
        // The view is inflated with attachToRoot false because RecyclerView attaches the item view
        // itself.
        val binding = OrderItemMyQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }
}
