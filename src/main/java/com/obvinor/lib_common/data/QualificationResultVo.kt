package com.obvinor.lib_common.data

/**
 * 申请船舶经纪人结果
 * audit 0 待审核
 * audit 1 审核成功
 * audit 2 不需要审核，用户已经是登录的身份
 * audit 3 身份冲突，需要电话联系运营了
 * audit 4 身份还能审核，不过会被覆盖  reason 这个字段会有内容
 */
data class QualificationResultVo (
    val audit : Int = 0,
    val boardNo : String?,
    val id : Int,
    val dateCreate : String?,
    val read : Boolean = false,
    val reason : String?,
    val userId : String?
)
