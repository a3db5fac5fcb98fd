/*
 * Shows a read-only preview of a final quote built from a parcelable offer entity and two currency
 * codes taken from the launching intent. initView stores those extras in fields first, then calls
 * fillOfferDetails and bindListeners, and both of them read offerEntity. fillOfferDetails fills
 * the ship and voyage header, the exchange-rate line and the service item list. It also fills four
 * service text sections and a payment-terms paragraph composed from the prepay fields. The bottom
 * button either closes the screen or opens a web route for editing the quote, depending on
 * quoteStatus.
 */
package com.draravo.order.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseCompatActivity
import com.draravo.order.R
import com.draravo.order.data.OrderPreviewFinalOfferEntity
import com.draravo.order.databinding.OrderActivityPreviewFinalOfferBinding
import com.draravo.order.ui.adapter.OrderMyQuoteServiceItemAdapter
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

class OrderPreviewFinalOfferActivity : BaseCompatActivity<OrderActivityPreviewFinalOfferBinding>(){

    /** 预览的最终报价数据 */
    private var offerEntity: OrderPreviewFinalOfferEntity? = null

    /** 币种 */
    private var currencyCode: String = ""

    /** 本地币种 */
    private var localCurrencyCode: String = ""

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.order_text_preview_final_offer))
        intent?.apply {
            // If this extra is absent, offerEntity stays null, so fillOfferDetails fills nothing
            // and the bottom button click does nothing.
            offerEntity = getParcelableExtra("order_extra_preview_final_offer_entity")
            getStringExtra("order_extra_currency_code")?.let { currencyCode = it }
            getStringExtra("order_extra_local_currency_code")?.let { localCurrencyCode = it }
        }
        fillOfferDetails()
        bindListeners()
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun createBinding(): OrderActivityPreviewFinalOfferBinding =
        OrderActivityPreviewFinalOfferBinding.inflate(layoutInflater)

    private fun bindListeners() {
        // 再次修改最终报价
        binding.layoutCancelPreview.setOnClickListener {
            // The same quoteStatus test sets the button label in fillOfferDetails, so a status
            // above zero shows the cancel-preview text and closes the screen. Zero or below shows
            // the quote-now text and opens the edit page.
            offerEntity?.let { detail ->
                if (detail.quoteStatus > 0) {
                    finish()
                } else {
                    // The web route is opened only when quoteId is non-empty; the id is appended
                    // to the edit path.
                    if (!TextUtils.isEmpty(offerEntity?.quoteId)) {
                        ARouter.getInstance().build("/web/activity").withString("EXTRA_WEB_URL", "quotation/detail/edit/" + offerEntity?.quoteId)
                            .navigation()
                    }
                }
            }
        }

        binding.layoutTitle.setBackOnClickListener { finish() }
    }

    private fun fillOfferDetails() {
        offerEntity?.apply {
            //船舶信息
            val segment = this.segment
            binding.layoutQuoteDetail.tvShipName.text = segment?.ship?.name
            binding.layoutQuoteDetail.tvImoValue.text = segment?.ship?.imo
            binding.layoutQuoteDetail.tvAtaValue.text = segment?.arrivalTime

            // Formats the rate as the currency code followed by "1/" and the rate, e.g. "USD" with
            // exchangeRate 7 gives "USD 1/7".
            binding.layoutQuoteDetail.tvTvExchangeRateValue.text = "$currencyCode 1/$exchangeRate"

            binding.layoutQuoteDetail.tvVoyageValue.text = this.orderNumber

            val orderMyQuoteServiceItemAdapter: OrderMyQuoteServiceItemAdapter =
                OrderMyQuoteServiceItemAdapter(this@OrderPreviewFinalOfferActivity, currencyCode, localCurrencyCode)
            binding.layoutServiceItem.rvServiceItem.apply {
                layoutManager = LinearLayoutManager(this@OrderPreviewFinalOfferActivity)
                adapter = orderMyQuoteServiceItemAdapter
            }

            //费用合计
            var totalCost = 0.0
            // When entries is null, the list gets no data and the total stays 0.0.
            this.entries?.let {
                orderMyQuoteServiceItemAdapter.setData(it)

                // Each entry's amountEstimated is added to the running total through BigDecimal
                // and then converted back to a double, e.g. entries of 10.5 and 2.25 give 12.75.
                it.forEach { bean ->
                    totalCost =
                            BigDecimal(bean.amountEstimated).add(BigDecimal(totalCost)).toDouble()
                }
            }

            binding.layoutServiceItem.layoutServiceContent.tvServiceContent.text =
                    getString(R.string.order_text_service_content)
            binding.layoutServiceItem.layoutServiceNode.tvServiceContent.text =
                    getString(R.string.order_text_service_node)
            binding.layoutServiceItem.layoutRiskPoints.tvServiceContent.text =
                    getString(R.string.order_text_risk_points)
            binding.layoutServiceItem.layoutOperatingInstructions.tvServiceContent.text =
                    getString(R.string.order_text_operating_instructions)
            binding.layoutServiceItem.layoutServiceContent.tvContent.text =
                    this.quoteOption?.serviceContent
            binding.layoutServiceItem.layoutServiceNode.tvContent.text =
                    this.quoteOption?.serviceNode
            binding.layoutServiceItem.layoutRiskPoints.tvContent.text =
                    this.quoteOption?.riskPoint
            binding.layoutServiceItem.layoutOperatingInstructions.tvContent.text =
                    this.quoteOption?.operatingInstructions

            // Payment terms are built as numbered lines. An unrecognised prepayType or
            // prepayTimeType contributes an empty string, so that numbered line is left out.
            val paymentContentSb = StringBuffer()
            //预付款
            paymentContentSb.append(
                    when (prepayType) {
                        1 -> "1.Advance percentage( except CTM) is $prepayValue%\n"
                        // The currency is shown as a symbol before the amount: blank or USD gives
                        // "$", RMB gives "¥", EUR gives "€", and any other code is used as is,
                        // e.g. EUR with prepayValue 500 gives "€500".
                        2 -> "1.The amount of advance payment( except CTM) is " + (
                                "" + (if (currencyCode.isBlank() or ("USD" == currencyCode)) "$"
                                else if ("RMB" == currencyCode) "¥"
                                else if ("EUR" == currencyCode) "€" else currencyCode) + "" + prepayValue) + "\n"
                        else -> ""
                    }
            )
            //预付款天数或时间
            paymentContentSb.append(
                    when (prepayTimeType) {
                        // For example, prepayTimeValue 3 gives "2.Payment is required 3 days
                        // before ETA".
                        1 -> "2.Payment is required " + prepayTimeValue + " days before ETA\n"
                        2 -> "2.Received due time is $prepayTimeValue\n"
                        else -> ""
                    }
            )
            // This note is always appended, whatever the prepay types are, and it ends without a
            // newline.
            paymentContentSb.append("3.(CTM）：Note: If CTM(cash to master) is required, it must be 100% advance payment")

            binding.layoutServiceItem.tvPaymentMethodContent.text = paymentContentSb.toString()

            //修改最终报价
            if (this.quoteStatus > 0) {
                binding.tvBtn.text = getString(R.string.order_text_cancel_preview)
            } else {
                binding.tvBtn.text = getString(R.string.order_text_quote_now)
            }
        }
    }

}
