/*
 * Describes one task entry. All constructor fields are read-only and nullable, except read.
 */
package com.draravo.task.data

data class TaskItemVo(
	val id: String?,
	val taskKey: String?,
	val taskName: String?,
	val instanceId: String?,
	val configId: String?,
	val workerId: String?,
	val remark: String?,
	val status: Int?,
	val createTime: String?,
	val updateTime: String?,
	val enable: Int?,
	val read: Boolean,
	val serviceItemName: String?,
	val serviceStatusMsg: ServiceStatusMsgVo?,
	val orderEntryId: String?,
) {
	// Not part of the constructor, so excluded from equals/hashCode/toString/copy
	var orderId: String? = null

	/**
	 * Like orderId, this starts null and must be assigned after construction, so readers must
	 * handle it being unset.
	 */
	var orderStatus: Int? = null
}
