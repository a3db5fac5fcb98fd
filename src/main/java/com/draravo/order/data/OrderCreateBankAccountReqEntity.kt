package com.draravo.order.data

/**
 * 添加银行账户
 * */
data class OrderCreateBankAccountReqEntity(
    val currency: String? = null,//银行账户对应的货币类型，如USD
    val accountNo: String? = null,//账号
    val beneficiaryName: String? = null,//受益人姓名
    val swiftCode: String? = null,//国际汇款，国际银行代码
    val countryId: String? = null,//银行账户对应的国家id
    val bankName: String? = null,//银行名称
    val branch: String? = null,//支行信息
    val bankAddress: String? = null,//银行地址
    val organizationId: String? = null//当前选择的组织
)
