package com.obvinor.lib_common.data

import java.util.ArrayList

/**
 * 请求敏感词库的返回结果
 */
data class CommonSensitiveWordEntity(
    val allSensitivePull: ArrayList<String>?, //全量敏感词
    val addSensitivePull: ArrayList<String>?, //新增
    val delSensitivePull: ArrayList<String>?, //删除
    val isUpdate: Boolean?, //是否有更新
    val pullTime: String?
)
