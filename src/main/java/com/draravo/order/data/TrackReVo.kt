package com.draravo.order.data

/**
 * Every field is nullable. Read customerState only together with trackType, which decides what
 * each state value means.
 */
data class TrackReVo(
    val id: String?,

    val customerType: Int?, // 客户类型 (0: 船东, 1: 租家, 2: 经纪人)

    val accountId: String?, // 商船船主/租家/经纪人他们的客户账号（包含：shipOwner、charterer、broker   账号）

    val customerId :String?, // 客户id ： 客户社交账号id

    val trackType:Int?, // 跟踪类别 (0: 船期, 1: 客户)

    val trackTime: String?,

    val customerState: Int?, // 客户状态，结合 trackType 区分

    val credit:Int?,

    val risk:Int?,

    val contactId:String?,

    val labels:String?,

    val remark:String?,

    val createUserId :String?,

    val dateCreate :String?
)
