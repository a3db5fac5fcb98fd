package com.draravo.ship.data

/**
 * 其他方的简单信息对象。
 */
data class OtherVo(
    val otherType: Any?,
    val otherId: Any?,
    val otherName: String?,
    val otherShortName: String?
)
