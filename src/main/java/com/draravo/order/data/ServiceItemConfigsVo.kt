package com.draravo.order.data

import com.blankj.utilcode.util.GsonUtils

data class ServiceItemConfigsVo(
	val serviceItemConfigId:String?,//服务项ID
	val serviceItemName:String?,
	val definitionKey:String?,
	var serviceItemConfigInfo:String?,
){
	/**
	 * Stays null until parseServiceConfig runs.
	 */
	var serviceItemConfigInfoObj: OrderServiceItemConfigInfoEntity?=null

	// Parses the JSON config once; falls back to an empty entity when parsing fails
	fun parseServiceConfig(){
		// Once this is set, later changes to serviceItemConfigInfo are not parsed again.
		if(serviceItemConfigInfoObj==null){
			serviceItemConfigInfoObj  = try {
				GsonUtils.fromJson(serviceItemConfigInfo, OrderServiceItemConfigInfoEntity::class.java)
			}catch (exception:Exception){
				OrderServiceItemConfigInfoEntity()
			}
		}
	}
}
