/*
 * Holds one customer's full detail record as a data class whose properties are all nullable. It
 * nests CountryReqVo, AdditionalReqVo, TrackReVo and CustomerDetailMobileVo values, and carries
 * email and mobile lists.
 */
package com.draravo.order.data

import java.util.ArrayList

/**
 * No property has a default, so all thirty constructor arguments must be passed, even when null.
 * copy shares the same email and listMobile ArrayList instances, so changing a list through one
 * copy changes the other.
 */
data class CustomerDetailVo(
    val id: String?,
    val type: Int?,
    val typeStr: String?,
    val accountId: String?,
    val registerAccountId: String?,
    val companyName: String?,
    val nameBackups: String?,
    val shortName: String?,
    val countryId: String?,
    val countryReqDto: CountryReqVo?,
    val source: Int?,
    val socialCredit: String?,
    val lastCustomer: String?,
    val lastCustomerStr: String?,
    val customerIntroducer: String?,
    val customerIntroducerStr: String?,
    val accountTypeId: String?,
    val accountTypeStr: String?,
    val address: String?,
    val createUserId: String?,
    val createUserStr: String?,
    val dateCreateStr: String?,
    val dateUpdateStr: String?,
    val followTotal: Int?,
    val additionalReqDto: AdditionalReqVo?,
    val trackReqDto: TrackReVo?,
    val countryUrl: String?,
    val customerSource: Int?,
    val email: ArrayList<String>?,
    val listMobile: ArrayList<CustomerDetailMobileVo>?
)
