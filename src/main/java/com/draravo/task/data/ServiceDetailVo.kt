package com.draravo.task.data

/**
 * currentFormKey is a var yet part of equals and hashCode, so changing it changes both. Do not
 * mutate it while the object is a set member or map key.
 */
data class ServiceDetailVo(

	val taskId: String?,//运单节点ID，orderId+ '-' + definitionKey
	val taskName: String?,//节点名称
	val taskKey: Any?,
	val definitionKey: String?,//运单服务节点名称
	val serviceItemId: String?,//运单服务ID，服务表ID
	val serviceItemName: String?,//运单服务名称
	val orderEntryStatus: Int?,//订单状态 1：未开始(未开始)、2：进行中(进行中)、3：已完成(已接单)
	val statusMsg: String?,//服务状态文案，多语言(中文)
	val statusEnglishMsg:String?,//服务状态文案，多语言(英文)
	val statusJapaneseMsg:String?,//服务状态文案，多语言(日文)
	val taskOwner: String?,//节点owner,userId,供列表自动分配节点使用
	val processInstanceId: String?,//流程实例id
	var currentFormKey: String?,//当前节点formKey
	val progressStatus: String?,//进度状态，1-未完成，0-已完成
	val ifStart: String?,//是否开始，1-已开始，0-未开始
	val ifAssign: String?,//是否已领取（任务分配）
	val needFormKeyList: ArrayList<String>?,//运单需要的formKey list
	val historyKeyList:ArrayList<String>?,//已执行的formKey list
	val progressFormList: ArrayList<ProgressFormVo>?,//服务表单配置，进度表单
	val historyListFormList: ArrayList<HistoryFormVo>?,//服务表单配置，运单记录表单
	val paramsList: ArrayList<ParamsVo>?,// [ParamsVo]
	val segmentInfoVO: SegmentInfoVo?,// [SegmentInfoVo]
) {
	/**
	 * Declared in the body, so equals, hashCode, toString and copy ignore it. A copy starts with
	 * null here and must be set again.
	 */
	var orderId: String? = null//运单号
}
