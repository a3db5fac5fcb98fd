/*
 * Binds quote list entries into status rows. Each row shows the consignee name and a status label
 * whose text and background come from the item's quoteStatus and the adapter's mode. Each row also
 * has two debounced click targets. The chat icon passes the item id to the callback stored by
 * setListener. The check link opens a web activity through ARouter, with a relative detail path
 * built from the item id and the adapter's quoteId. Until setListener is called, tapping the icon
 * does nothing.
 */
package com.draravo.order.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.setOnDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteListEntity
import com.draravo.order.databinding.OrderItemAgencyBinding

/**
 * mode selects which of the two status tables bindItem uses, and only the value 1000 picks the
 * short two-way table.
 */
class OrderAgencyAdapter(
    private val mContext: Context,
    val quoteId: String,
    private val mode: Int
) : BaseRecyclerViewAdapter<OrderQuoteListEntity, OrderItemAgencyBinding>() {

    /**
     * Nullable, so icon taps made before setListener is called reach no callback through the safe
     * call.
     */
    private var listener: ((String) -> Unit)? = null
    public fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }


    override fun bindItem(
        holder: BaseViewHolder<OrderItemAgencyBinding>,
        position: Int,
        binding: OrderItemAgencyBinding,
        bean: OrderQuoteListEntity
    ) {
        binding.tvCompanyName.text = bean.consignee?.name

        // In mode 1000 an item is shown either as delegated or as closed
        if (mode == 1000) {
            // For example, quoteStatus 1000 shows delegated, and any other value, such as 999 or
            // 0, shows closed.
            when (bean.quoteStatus) {
                1000 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_delegated)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_delegated)
                }

                else -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_closed)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_colsed)
                }
            }
        } else {
            // A status not listed here matches no branch, so tvStatus keeps the text and
            // background it had from the last item this recycled holder showed.
            when (bean.quoteStatus) {
                999 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_closed)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_colsed)
                }

                1000 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_delegated)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_delegated)
                }

                50 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_again_quote)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_not_quoted)
                }


                // 100 and 200 share the quoted label but use the inquiry background, the same
                // background used for 500 and 0.
                100, 200 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_quoted)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_inquiry)
                }

                500 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_inquiring)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_inquiry)
                }

                0 -> {
                    binding.tvStatus.text = mContext.getString(R.string.order_text_inquiring)
                    binding.tvStatus.setBackgroundResource(R.drawable.order_bg_agency_status_inquiry)
                }
            }
        }



        // The callback runs only when id is neither null nor empty, so the ?: fallback never
        // actually supplies the empty string.
        binding.ivIm.setOnDebouncedClickListener {
            if (!TextUtils.isEmpty(bean.id)) {
                listener?.invoke(bean.id ?: "")
            }
        }

        binding.tvCheck.setOnDebouncedClickListener {
            // The URL is a path built by concatenation: id 42 with quoteId Q1 gives
            // /inquiry/detail/42?quoteId=Q1, and a null id is written into the path as the text
            // null.
            ARouter.getInstance().build("/web/activity")
                .withString(
                    "EXTRA_WEB_URL",
                    "/inquiry/detail/" + bean.id + "?quoteId=" + quoteId
                )
                .navigation()

        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemAgencyBinding> {
        // Passing false for attachToParent leaves adding the row to the RecyclerView itself.
        val binding: OrderItemAgencyBinding = OrderItemAgencyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewHolder(binding)
    }

}
