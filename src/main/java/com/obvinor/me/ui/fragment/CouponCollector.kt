/*
 * Fills the coupon card in MyFragment's binding from each emitted MeQueryCouponEntity, sets its
 * visibility from ebable and styles it by status. A null emission hides the card. A status other
 * than "1", "2" or "3" leaves the colours and status icon as an earlier emission set them.
 */
package com.obvinor.me.ui.fragment

import android.graphics.Color
import android.view.View

import com.obvinor.me.R
import com.obvinor.me.data.MeQueryCouponEntity
import com.blankj.utilcode.util.TimeUtils

import kotlinx.coroutines.flow.FlowCollector

import app.chat2.LanguageManager

/**
 * Binds the coupon card and hides it when there is no coupon.
 */
class CouponCollector(
    private val fragment: MyFragment,
) : FlowCollector<MeQueryCouponEntity?> {
    override suspend fun emit(entity: MeQueryCouponEntity?) {
        entity?.let {
            fragment.binding.tvCouponNumber.text = "ID:" + it.couponId
            // A null or empty dateExpire leaves the validity text from an earlier emission in
            // place. The value is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd
            // HH:mm:ss".
            it.dateExpire?.let { date ->
                if (date.isNotEmpty()) {
                    fragment.binding.tvValidityPeriod.text =
                        fragment.getString(R.string.me_text_validity_period) +
                            TimeUtils.date2String(
                                TimeUtils.string2Date(it.dateExpire, "yyyy-MM-dd HH:mm:ss"),
                                "yyyy/MM/dd HH:mm:ss",
                            )
                }
            }

            fragment.binding.tvCashBackRatio.text = it.firstDescribe
            fragment.binding.tvDesc.text = it.secondDescribe

            // ebable is a nullable Boolean, so null counts as false and hides the card, though the
            // text fields above are still filled.
            if (it.ebable == true) {
                fragment.binding.layoutCoupon.visibility = View.VISIBLE
            } else {
                fragment.binding.layoutCoupon.visibility = View.GONE
            }

            // Status "1" shows full-colour text with no icon. "2" and "3" set the same four text
            // views to that colour at 0x80 alpha, about half opacity, and show an icon.
            when (it.status) {
                "1" -> {
                    fragment.binding.ivStatus.visibility = View.GONE
                    fragment.binding.tvCashBackCoupon.setTextColor(Color.parseColor("#3E3E3E"))
                    fragment.binding.tvCouponNumber.setTextColor(Color.parseColor("#3E3E3E"))
                    fragment.binding.tvValidityPeriod.setTextColor(Color.parseColor("#3E3E3E"))
                    fragment.binding.tvCashBackRatio.setTextColor(Color.parseColor("#3E3E3E"))
                }
                "2", "3" -> {
                    fragment.binding.tvCashBackCoupon.setTextColor(Color.parseColor("#803E3E3E"))
                    fragment.binding.tvCouponNumber.setTextColor(Color.parseColor("#803E3E3E"))
                    fragment.binding.tvValidityPeriod.setTextColor(Color.parseColor("#803E3E3E"))
                    fragment.binding.tvCashBackRatio.setTextColor(Color.parseColor("#803E3E3E"))
                    fragment.binding.ivStatus.visibility = View.VISIBLE
                    // "2" picks the used drawable and "3" the expired one, each in a Chinese or
                    // English form chosen by LanguageManager when the value is emitted.
                    if (it.status == "2") {
                        if (LanguageManager.getInstance().isChinese()) {
                            fragment.binding.ivStatus.setImageResource(R.drawable.me_ic_used)
                        } else {
                            fragment.binding.ivStatus.setImageResource(R.drawable.me_ic_used_en)
                        }
                    } else {
                        if (LanguageManager.getInstance().isChinese()) {
                            fragment.binding.ivStatus.setImageResource(R.drawable.me_ic_expired)
                        } else {
                            fragment.binding.ivStatus.setImageResource(R.drawable.me_ic_expired_en)
                        }
                    }
                }
                else -> Unit
            }
        } ?: run {
            // Runs only for a null entity, because the let block ends in the when and so returns
            // Unit, never null.
            fragment.binding.layoutCoupon.visibility = View.GONE
        }
    }
}
