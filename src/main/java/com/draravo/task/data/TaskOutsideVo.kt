/*
 * Groups one voyage's port, ship, order and schedule data with its task list. Each arrival, berth
 * and departure time pairs with a Boolean marking it as estimated.
 */
package com.draravo.task.data

import java.util.ArrayList

data class TaskOutsideVo(
	//航次到之预计状态
	val arrivalEstimated: Boolean,
	//航次到之日期时间
	val arrivalTime: String?,
	//靠泊开工日期预计状态
	val berthEstimated: Boolean,
	//靠泊开工日期时间
	val berthTime: String?,
	val berthCode: String?,
	val consignerId: String?,
	//航次离靠泊结工日期时间
	val departureTime: String?,
	//航次离之预计状态
	val departureEstimated: Boolean,
	val imMessage: ImMessageVo?,
	val orderId: String?,
	val orderStatus: Int?,
	val other: OtherVo?,
	val port: TaskPortVo?,
	val segmentStatus: Int?,
	val ship: TaskShipVo?,
	val tasks: ArrayList<TaskItemVo>?,
)
