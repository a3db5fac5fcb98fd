/*
 * Fills one row of the place-search list. It measures the straight-line distance from the caller's
 * current coordinates to the result's point with AMapUtils and puts it in front of the district
 * and address. The selected marker uses the same position check as the nearby list.
 */
package com.obvinor.chat.widget.viewHolder

import android.annotation.SuppressLint
import android.view.View
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.obvinor.chat.databinding.ChatItemSearchLocationAddressBinding
import com.obvinor.chat.entity.ChatSearchAddressEntity
import com.obvinor.lib_common.base.BaseLoadMoreViewHolder
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * @功能 搜索地点对应的 viewHolder
 */
class ChatSearchLocationViewHolder(override val binding: ChatItemSearchLocationAddressBinding) :
    BaseLoadMoreViewHolder(binding) {

    @SuppressLint("StringFormatMatches")
    fun bind(
        bean: ChatSearchAddressEntity, selectedPosition: Int,
        currentLatitude: Double,
        currentLongitude: Double,
    ) {
        binding.tvAddress.text = bean.poiItem.name
        if (bean.poiItem != null) {
            if (bean.poiItem.point != null) {

                // 获取经纬度
                val la = bean.poiItem.point.latitude
                val lo = bean.poiItem.point.longitude
                val endLatLng = LatLng(la, lo)
                val startLatLng = LatLng(currentLatitude, currentLongitude)
                // Returns metres between the two points. For example, 2345.6 becomes 2.3456 and
                // prints "2.3km", while 356.2 rounds up to "357m".
                val distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng)
                // A zero distance, such as standing exactly at the point, shows only district and
                // address.
                binding.tvAddressDetail.text = if (distance > 0) {
                    if (distance > 1000) {
                        val series = BigDecimal(distance.toDouble())
                            .divide(BigDecimal(1000))
                        val format = DecimalFormat("0.0").format(series)
                        "${format}km | ${bean.poiItem.district}${bean.poiItem.address}"
                    } else {
                        "${
                            BigDecimal(distance.toDouble()).setScale(
                                0,
                                BigDecimal.ROUND_UP
                            ).toString()
                        }m | ${bean.poiItem.district}${bean.poiItem.address}"
                    }
                } else {
                    "${bean.poiItem.district}${bean.poiItem.address}"
                }
            } else {
                // Without a point no distance can be measured, so only the address part is shown.
                binding.tvAddressDetail.text = "${bean.poiItem.district}${bean.poiItem.address}"
            }
        }
        // Set on every bind so a recycled holder drops a stale check mark.
        binding.ivSelected.visibility =
            if (this.position != selectedPosition) View.INVISIBLE else View.VISIBLE
    }
}
