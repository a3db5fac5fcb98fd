/*
 * Formats a Double with thousands grouping and exactly two decimals, using the default locale's
 * symbols and half-even rounding.
 */
package app.util

import java.text.DecimalFormat

/**
 * 统一的价格格式化工具类
 * 格式：1,000,000.00（带千分位，两位小数）
 */
object PriceFormatter {
    fun formatPrice(price: Double): String {
        val decimalFormat = DecimalFormat("#,###,##0.00")
        return decimalFormat.format(price)
    }
}
