package com.draravo.order.data

/**
 * 港口信息VO
 */
data class SegmentPortVo(
    val id: String?,  // 港口ID
    val name: String?,  // 港口名字
    val code: String?,  // 港口代码
    val country: Any?  // 港口国家
)
