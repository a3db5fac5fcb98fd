package com.obvinor.chat.db.fileDb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Description: 文件信息
 * FileName: ChatFile
 */
@Entity
data class ChatFile(
    //消息id
    @PrimaryKey val msgId: Long,
    //存储路径
    val filePath: String?
)
