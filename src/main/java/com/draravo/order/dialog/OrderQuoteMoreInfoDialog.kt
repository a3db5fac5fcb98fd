/*
 * Shows a bottom-anchored, animated dialog with the ship, port, voyage and inquiry details of one
 * quote. The caller passes the quote to setQuoteDetail before the dialog is shown. initView then
 * fills the views from that stored entity and wires up the close and shipowner-detail clicks. If
 * no quote is set, only the inquiry number row is hidden. Tapping shipowner detail either opens
 * the company page or shows a no-permission notice, depending on the quote's ifCustomer flag.
 */
package com.draravo.order.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.dialog.CommonDialog
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteDetailEntity
import com.draravo.order.databinding.OrderDialogMyQuoteMoreInfoBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.common.setOnDebouncedClickListener

class OrderQuoteMoreInfoDialog : BaseDialogFragment<OrderDialogMyQuoteMoreInfoBinding>() {

    /**
     * Quote shown by the dialog; it is read once when the views are filled and again on each
     * shipowner-detail tap, so a later setQuoteDetail changes the routed id but not the displayed
     * text.
     */
    private var detail: OrderQuoteDetailEntity? = null

    /**
     * Must be called before the dialog's views are created, since fillViews reads the field only
     * once from initView.
     */
    fun setQuoteDetail(detail: OrderQuoteDetailEntity?) {
        this.detail = detail
    }

    override fun initView() {
        gravity = Gravity.BOTTOM
        animated = true
        cancelOnTouchOutside = true
        fillViews()
        setupShipownerClick()
    }

    override fun createBinding(): OrderDialogMyQuoteMoreInfoBinding {
        return OrderDialogMyQuoteMoreInfoBinding.inflate(layoutInflater)
    }

    fun fillViews() {
        // The number row inside the inquiry block is always hidden, even with no quote; the order
        // number is shown in the more-info block instead.
        binding.layoutInquiry.tvNumber.visibility = View.GONE
        binding.layoutInquiry.tvNumberValue.visibility = View.GONE
        detail?.let {
            val ship = it.segment?.ship
            binding.tvShipName.text = ship?.name
            binding.layoutMoreInfo.tvImoValue.text = ship?.imo
            binding.layoutMoreInfo.tvPortValue.text = it.segment?.port?.name
            binding.layoutMoreInfo.tvAtaValue.text = it.segment?.arrivalTime
            binding.layoutMoreInfo.tvTypeValue.text = it.segment?.orderTypeName
            binding.layoutMoreInfo.tvVoyageValue.text = it.segment?.segmentCode
            binding.layoutMoreInfo.tvPreviousPortValue.text = it.segment?.previousPort?.name
            val nextPortName = it.segment?.nextPort?.name
            // A null or empty next-port name shows "--"; for example, a null nextPort gives "--"
            // while a null previous port is left blank.
            binding.layoutMoreInfo.tvNextPortValue.text = if (TextUtils.isEmpty(nextPortName)) "--" else it.segment?.nextPort?.name
            binding.layoutMoreInfo.tvNumberValue.text = it.orderNumber
            // Hide the expand icon and collapse its height
            binding.layoutMoreInfo.ivShowInfo.visibility = View.INVISIBLE
            val layoutParams = binding.layoutMoreInfo.ivShowInfo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = 0
            // The params are reassigned so the view applies the zero height on the next layout
            // pass.
            binding.layoutMoreInfo.ivShowInfo.layoutParams = layoutParams
            binding.layoutInquiry.tvInquiryValue.text = it.segment?.orderTypeName
            // orderTag "1" shows the shipowner in red, falls back to the not-certified text when
            // the name is empty, and hides the detail link; every other tag uses dark text and the
            // raw name, and shows the link.
            if (it.orderTag == "1") {
                binding.layoutInquiry.tvShipownerName.setTextColor(ContextCompat.getColor(BaseApp.appContext, R.color.color_FF3B30))
                binding.layoutInquiry.tvShipownerName.text = if (TextUtils.isEmpty(it.consigner?.name)) getString(R.string.order_text_not_certified) else it.consigner?.name
                binding.layoutInquiry.tvShipownerDetail.visibility = View.GONE
            } else {
                binding.layoutInquiry.tvShipownerName.text = it.consigner?.name
                binding.layoutInquiry.tvShipownerName.setTextColor(ContextCompat.getColor(BaseApp.appContext, R.color.color_3E3E3E))
                binding.layoutInquiry.tvShipownerDetail.visibility = View.VISIBLE
            }
            binding.layoutInquiry.tvContactValue.text = it.consignerPic?.name
            // inquiryWay 101 shows the hosting label; any other value shows the delegation label.
            if (it.inquiryWay == 101) {
                binding.layoutInquiry.tvProxyMethodValue.text = getString(R.string.order_text_hosting)
            } else {
                binding.layoutInquiry.tvProxyMethodValue.text = getString(R.string.order_text_delegation)
            }
            binding.layoutInquiry.tvInquiryValue.text = it.inquiryName
            // The other-place row appears only when an otherId is present and not empty; a missing
            // segment or other counts as absent.
            val hasOther = it.segment?.other?.otherId?.isNotEmpty() ?: false
            if (hasOther) {
                binding.layoutMoreInfo.tvOther.visibility = View.VISIBLE
                binding.layoutMoreInfo.tvOtherValue.visibility = View.VISIBLE
                // An unknown otherType gives an empty type, so the label reads just ":".
                val typeName = when(it.segment?.other?.otherType) {
                    "terminal" -> {
                        context?.getString(R.string.order_text_terminal)
                    }
                    "shipyard" -> {
                        context?.getString(R.string.order_text_shipyard)
                    }
                    "anchorage" -> {
                        context?.getString(R.string.order_text_anchorage)
                    }
                    else -> {
                        ""
                    }
                }
                binding.layoutMoreInfo.tvOther.text = "$typeName:"
                binding.layoutMoreInfo.tvOtherValue.text = it.segment?.other?.otherName
            } else {
                binding.layoutMoreInfo.tvOther.visibility = View.GONE
                binding.layoutMoreInfo.tvOtherValue.visibility = View.GONE
            }
        }
    }

    fun setupShipownerClick() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutInquiry.tvShipownerDetail.setOnDebouncedClickListener {
            // Only a true ifCustomer opens company detail with the consigner id; false or null
            // shows the no-permission dialog.
            if (detail?.ifCustomer == true) {
                ARouter.getInstance().build("/order/company_detail")
                    .withString("id", detail?.consigner?.id)
                    .navigation()
            } else {
                val tip = getString(R.string.common_text_no_permission)
                val dialog = CommonDialog.Builder()
                    .withMessage(tip)
                    .withCancel(getString(R.string.common_text_Know), R.color.color_00599A) { }
                    .build()
                // The notice is shown only while the dialog is attached to an activity, using that
                // activity's fragment manager.
                activity?.supportFragmentManager?.let {

                    dialog.show(it, "no_permission")
                }
            }
        }
    }
}
