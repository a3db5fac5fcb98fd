package com.draravo.calling.entity

/**
 * 通话-查询语音频道,数据源
 */
data class CallCheckVoiceChannelReqEntity(
    val channelId: String,
    val groupId: String
)
