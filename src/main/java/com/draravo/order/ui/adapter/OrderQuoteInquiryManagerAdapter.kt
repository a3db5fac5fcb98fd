/*
 * Binds each child inquiry of a quote into a list row showing its name, quoted/consignee counts,
 * currency, a status badge and a nested list of its service entries. Tapping the detail link first
 * passes a permission check, then either hands the entry to the hosting InvitationOverViewActivity
 * or, under other hosts, opens a web comparison page or shows a toast. The expand/collapse state
 * is kept on the entries themselves, not in the adapter. Toggling flips those flags and asks
 * RecyclerView to rebind the row, which rebuilds the label and arrow from them.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.PermissionManager
import app.common.getStringById
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteChildInquiryEntity
import com.draravo.order.databinding.OrderItemInquiryManagerBinding
import com.draravo.order.ui.activity.InvitationOverViewActivity
import com.alibaba.android.arouter.launcher.ARouter

class OrderQuoteInquiryManagerAdapter(
    private val mFragment: BaseFragment<*>,
    private val inquiryQuoteId: String?,
    quoteId: String
) : BaseRecyclerViewAdapter<OrderQuoteChildInquiryEntity, OrderItemInquiryManagerBinding>() {

    private var currency: String = "USD"

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder<OrderItemInquiryManagerBinding>,
        position: Int,
        binding: OrderItemInquiryManagerBinding,
        bean: OrderQuoteChildInquiryEntity
    ) {
        binding.tvChildOrder.text = bean.inquiryName
        // Shows quoted count over consignee count, e.g. quoteTotal 2 and consigneeTotal 5 give
        // 2/5.
        binding.tvNumber.text = "${bean.quoteTotal}/${bean.consigneeTotal}"
        binding.tvCurrency.text = if (currency.isEmpty()) "USD" else currency
        binding.tvDetail.setOnDebouncedClickListener {
            // Nothing happens on tap unless the viewQuotation permission check passes.
            if (PermissionManager.instance.hasPermission("viewQuotation",true)) {
                val activity = mFragment.activity
                // Inside InvitationOverViewActivity the activity handles the entry itself; the
                // routing below applies only under other hosts.
                if (activity is InvitationOverViewActivity) {
                    activity.onInquiryItemClick(
                        bean
                    )
                } else {
                    val isSub = bean.segment?.subOrderType == 1

                    val isSub2 = bean.segment?.subOrderType == 2

                    // Sub-orders of type 1 or 2 are not opened; the user gets a not-supported
                    // toast instead.
                    if (isSub || isSub2) {
                        System.out.println(">>>>>>> 账单审核,代收代付 不可查看")
                        ToastUtils.showShort(getStringById(R.string.common_not_support))
                    } else {
                        // 其他情况跳 Web 比价
                        if (bean.quoteTotal > 0) {
                            // The entry id goes into the path, e.g. id 42 gives
                            // /inquiry/compare-quotes/42?isConfirmAll=true; with no quotes yet a
                            // hint toast is shown instead.
                            ARouter.getInstance().build("/web/activity")
                                .withString(
                                    "EXTRA_WEB_URL",
                                    String.format("/inquiry/compare-quotes/%s?isConfirmAll=true", bean.id)
                                )
                                .navigation()
                        } else {
                            println(">>>>>>>无报价1")
                            ToastUtils.showShort(getStringById(R.string.order_text_sub_invitation_to_detail_tips)) // 无报价
                        }
                    }

                }
            }
        }
        // 状态样式
        when (bean.newStatus) {
            // Only statuses 99, 100 and 300 get a visible badge with their own text and
            // background; any other value hides it, which also clears a badge left from a recycled
            // row.
            99 -> {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = getStringById(R.string.order_text_closed)
                binding.tvStatus.setBackgroundResource(R.drawable.order_bg_sub_invita_close)
            }

            100 -> {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = getStringById(R.string.order_text_inquiring)
                binding.tvStatus.setBackgroundResource(R.drawable.order_bg_sub_invita_start)
            }

            300 -> {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = getStringById(R.string.order_text_delegated)
                binding.tvStatus.setBackgroundResource(R.drawable.order_bg_sub_invita_done)
            }

            else -> {
                binding.tvStatus.visibility = View.GONE
            }
        }

        val entity = bean.entries
        if (!entity.isNullOrEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.rvServiceItem.visibility = View.VISIBLE
            // The first entry's flag stands for the whole group: expanded shows the collapse label
            // with the arrow at 0°, collapsed shows the expand label with the arrow turned -180°.
            val isExpand = entity[0].isExpand
            binding.tvConfigInfo.visibility = View.VISIBLE
            binding.ivShowInfo.visibility = View.VISIBLE

            if (isExpand) {
                binding.tvConfigInfo.text =
                    getStringById(R.string.order_text_configuration_information_c)
                binding.ivShowInfo.rotation = 0f
            } else {
                binding.tvConfigInfo.text =
                    getStringById(R.string.order_text_configuration_information_e)
                binding.ivShowInfo.rotation = -180f
            }

            // A fresh nested adapter and layout manager are attached on every bind, so a recycled
            // row shows this bean's entries.
            val adapter = OrderInquiryManagerServiceAdapter(mFragment, inquiryQuoteId)
            binding.rvServiceItem.apply {
                this.layoutManager = LinearLayoutManager(mFragment.context)
                this.adapter = adapter
            }

            adapter.setData(entity)

            // Label and arrow both flip every entry's flag, then rebind this row so the label,
            // arrow and nested list are rebuilt from the new flags.
            binding.tvConfigInfo.setOnDebouncedClickListener {
                entity.forEach { it.isExpand = !it.isExpand }
                notifyItemChanged(position)
            }

            binding.ivShowInfo.setOnDebouncedClickListener {
                entity.forEach { it.isExpand = !it.isExpand }
                notifyItemChanged(position)
            }

        } else {
            // With no entries the empty hint replaces the nested list and the toggle controls are
            // hidden.
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvServiceItem.visibility = View.GONE
            binding.tvConfigInfo.visibility = View.GONE
            binding.ivShowInfo.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemInquiryManagerBinding> {
        return BaseViewHolder(
            OrderItemInquiryManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Later binds display this code, and an empty code falls back to USD; rows already bound keep
     * their old text until rebound.
     */
    fun setCurrency(currencyCode: String) {
        this.currency = currencyCode
    }
}
