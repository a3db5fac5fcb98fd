/*
 * Fills one row of the nearby-places list from a search result, showing its title, a detail line
 * made of distance, region and snippet, and a selected marker. The distance shown is the one
 * already stored on the POI item; it is not computed here.
 */
package com.obvinor.chat.widget.viewHolder

import android.annotation.SuppressLint
import android.view.View
import com.obvinor.chat.databinding.ChatItemSearchLocationAddressBinding
import com.obvinor.chat.entity.ChatSearchAroundEntity
import com.obvinor.lib_common.base.BaseLoadMoreViewHolder
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * @功能 搜索位置附件列表 viewHolder
 */
class ChatSearchAroundLocationViewHolder(override val binding: ChatItemSearchLocationAddressBinding) :
    BaseLoadMoreViewHolder(binding) {

    /**
     * Call on every rebind; selectedPosition is compared with this holder's position to decide
     * whether the check mark shows.
     */
    @SuppressLint("StringFormatMatches")
    fun bind(
        bean: ChatSearchAroundEntity, selectedPosition: Int,
        currentLatitude: Double,
        currentLongitude: Double,
    ) {
        binding.tvAddress.text = bean.poiItem.title
        if (bean.poiItem != null) {
            if (bean.poiItem.latLonPoint != null) {
                // There are three cases. A distance that is not positive drops the prefix. Above
                // 1000 shows kilometres. From 1 to 1000 inclusive shows metres, so exactly 1000
                // reads "1000m".
                binding.tvAddressDetail.text = if (bean.poiItem.distance > 0) {
                    if (bean.poiItem.distance > 1000) {
                        // Dividing by 1000 always terminates, so divide needs no scale. 2345
                        // becomes 2.345, and the half-even "0.0" pattern prints "2.3km".
                        val series = BigDecimal(bean.poiItem.distance)
                            .divide(BigDecimal(1000))
                        val format = DecimalFormat("0.0").format(series)
                        // Province is left out when it equals the city, so the name is not printed
                        // twice.
                        if (bean.poiItem.provinceName == bean.poiItem.cityName){
                            "${format}km | ${bean.poiItem.cityName}${bean.poiItem.adName}${bean.poiItem.snippet}"
                        } else {
                            "${format}km | ${bean.poiItem.provinceName}${bean.poiItem.cityName}${bean.poiItem.adName}${bean.poiItem.snippet}"
                        }
                    } else {
                        // setScale(0, ROUND_UP) rounds any fraction away from zero; a whole 356
                        // stays "356m".
                        if (bean.poiItem.provinceName == bean.poiItem.cityName) {
                            "${
                                BigDecimal(bean.poiItem.distance.toDouble()).setScale(
                                    0,
                                    BigDecimal.ROUND_UP
                                ).toString()
                            }m | ${bean.poiItem.cityName}${bean.poiItem.adName}${bean.poiItem.snippet}"
                        } else {
                            "${
                                BigDecimal(bean.poiItem.distance.toDouble()).setScale(
                                    0,
                                    BigDecimal.ROUND_UP
                                ).toString()
                            }m | ${bean.poiItem.provinceName}${bean.poiItem.cityName}${bean.poiItem.adName}${bean.poiItem.snippet}"
                        }
                    }
                } else {
                    if (bean.poiItem.provinceName == bean.poiItem.cityName){
                        "${bean.poiItem.cityName}${bean.poiItem.adName}${bean.poiItem.snippet}"
                    } else {
                        "${bean.poiItem.provinceName}${bean.poiItem.cityName}${bean.poiItem.adName}${bean.poiItem.snippet}"
                    }
                }

            } else {
                // Cleared so a recycled holder does not keep the previous row's detail.
                binding.tvAddressDetail.text = ""
            }
        }
        // INVISIBLE keeps the icon's space, so rows line up whether selected or not.
        binding.ivSelected.visibility =
            if (this.position != selectedPosition) View.INVISIBLE else View.VISIBLE
    }
}
