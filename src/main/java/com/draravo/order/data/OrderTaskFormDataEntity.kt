/*
 * Holds the data of one order task form as a flat record of optional fields covering cost,
 * deadlines, estimated and actual times, shipping status, bank details and attached files. Every
 * property is nullable with a null default, so a form can be built from any subset of fields and
 * the rest stay null. Times, amounts and currencies are kept as raw strings and are not parsed
 * here, while quantity, water and isAuthorization have their own types.
 */
package com.draravo.order.data

/**
 * Several ArrayList fields of OrderFileDetailEntity hold separate groups of attachments; copy()
 * keeps the same list instances, so changing a list through a copy also changes it in the
 * original.
 */
data class OrderTaskFormDataEntity(
    val currency: String? = null,//币种
    val amount: String? = null,//预估费用
    val remarks: String? = null,//备注
    val deadlineTime: String? = null,//要求提货期限
    val bankAccountInfo: OrderBankAccountInfoEntity? = null,//银行账号信息
    val appointed: String? = null,// 指定CTM
    val ctmEstDeliveryTime: String? = null,//要求CTM交货日期
    val files: ArrayList<OrderFileDetailEntity>? = null,//附件列表数据
    val filesLabelName: String? = null,//附件名称
    val quantity: Int? = null,//发货总数量

    val actualStartTime: String? = null,//实际开始时间
    val actualCompletedTime: String? = null,//实际完成时间
    val estCompletedTime: String? = null,//预计完成时间
    val isAuthorization: Boolean? = null,
    val estStartTime: String? = null,
    val nextPort: String? = null,//下个节点
    val estTimeForAGM: String? = null,
    val estTimeForAGM_C: String? = null,
    val actualStartTime_C: String? = null,
    val water: Double? = null,//用水量
    val tasksStatus: String? = null,//任务状态
    val orderFileList: ArrayList<OrderFileDetailEntity>? = null,
    val actualSendingShipTime: String? = null,
    val shipStatus: String? = null,
    val statusEvent: String? = null,
    val agmAttachmentList: ArrayList<OrderFileDetailEntity>? = null,
    val agmServiceProviderRemark: String? = null,
    val orderStatusOptToAgm: String? = null,
    val signOrder: String? = null,
    val certificate: String? = null,
    val certificateVOList: ArrayList<OrderFileDetailEntity>? = null,
    val nextPortOption: String? = null,
    val completeStatus: String? = null,
    val notCompleteSubmitTime: String? = null,
    val submitTimeForCompleted: String? = null,
    val ctmCurrentAmount: String? = null,
    val ctmCurrentCurrency: String? = null,
    val ctmDemandRemark: String? = null,
    val moneyTime: String? = null,
    val stateMoney: String? = null,
    val remittanceExpireTime: String? = null,
    val settlementBankCardResponse: OrderBankAccountInfoEntity? = null,
    val uploadCustomsInspectionCommissionLetterEnum: String? = null,
    val uploadCustomsInspectionCommissionLetterVoList: ArrayList<OrderFileDetailEntity>? = null,
)
