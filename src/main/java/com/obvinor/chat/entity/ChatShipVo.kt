/*
 * Ship record for chat: identity, unread count, anonymity flag and the consigners currently in
 * transit.
 */
package com.obvinor.chat.entity

import java.util.ArrayList

/**
 * 船舶实体类
 */
data class ChatShipVo(
    val shipId: String? = "",          //船舶id
    val shipName: String? = "",        //船舶名称
    val shipImo: String? = "",         //船舶imo电码
    var unreadCount: Int = 0,         //未读消息数量
    val isAnonymous: Boolean? = false,        //判断是不是匿名消息 true:是 false:否
    val consignerList: ArrayList<ChatShipConsignerListVo>? = null  //在航的代理商或者货主
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore this and isLoading.
     */
    var shipVoyageList: ArrayList<ChatShipPortVo>? = null
    var isLoading: Boolean = false
}
