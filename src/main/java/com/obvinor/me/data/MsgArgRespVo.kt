/*
 * Holds nullable message arguments describing an order, its ship, group and ETA.
 */
package com.obvinor.me.data

data class MsgArgRespVo(
    val eta:String?,
    val shipName:String?,
    val orderName:String?,
    val groupName:String?,
    val orderId:String?,
    val orderTypeCode:String?,
    val ifLowerOrder:Boolean?
)
