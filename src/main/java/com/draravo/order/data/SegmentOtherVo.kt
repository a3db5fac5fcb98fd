package com.draravo.order.data

/**
 * 关联关系VO
 */
data class SegmentOtherVo(
    val otherType: Any?,  // 客户方类型
    val otherId: Any?,  // 客户id
    val otherName: Any?,  // 客户方名称
    val otherShortName: Any?,  // 客户方简称
)
