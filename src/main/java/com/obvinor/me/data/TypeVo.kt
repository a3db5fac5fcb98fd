package com.obvinor.me.data

/**
 * 字典类型查询，如 board_role（职务类型）
 */
data class TypeVo(
    val type: String
)
