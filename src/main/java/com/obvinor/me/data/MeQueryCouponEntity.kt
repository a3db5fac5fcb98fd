package com.obvinor.me.data

/**
 *  优惠券信息
 */
data class MeQueryCouponEntity(
    //归属公司
    val companyName: String?,
    //具体的客户Id
    val couponId: String?,
    //创建时间
    val dateCreate: String?,
    //删除时间
    val dateDelete: String?,
    //优惠到期时间
    val dateExpire: String?,
    //更新时间
    val dateUpdate: String?,

    val del: Boolean?,
    val ebable: Boolean?,

    val id: String?,
    //优惠客户名
    val realName: String?,
    val status: String?,
    //customer:客户专属优惠，vip:老用户优惠
    val type: String?,
    //0 表示企业，1表示个人
    val userAccountId: String?,
    //用户Id
    val userId: String?,
    var firstDescribe: String?,
    var secondDescribe: String?
)
