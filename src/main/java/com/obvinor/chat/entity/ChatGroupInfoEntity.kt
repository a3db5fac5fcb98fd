package com.obvinor.chat.entity

/**
 * 聊天群组信息(InfoEntity)
 *
 */
data class ChatGroupInfoEntity (
   val affiche:String?,
   val arrivalTime:String?,
   val groupId:String?,
   val groupName:String?,
   val groupType:Int?,
   val ifExist:Boolean,
   val inquiryId:String?,
   val inquiryName:String?,
   val isHand:Boolean,
   val isHistory:Boolean,
   val lastMsgTime:String?,
   val orderId:String?,
   val portId:String?,
   val quotaId:String?,
   val segmentCode:String?,
   val segmentId:String?,
   val shipId:String?,
   val shipImo:String?,
   val shipName:String?,
   val unreadCount:String?,
   val members:ArrayList<ChatGroupMembersEntity>?,
   val afficheBrief: ChatAnnouncementEntity?,
   val ifBlacklistUser:Boolean?,
   //0：不在群聊中；1：正在群聊，没有@；2：正在群聊，有@没有看。
   val showType:Int
)
