package com.obvinor.chat.db.group

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Description: 群聊信息
 * FileName: ChatGroupInfo
 */
@Entity
data class ChatGroupInfo constructor(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    /**
     * 群组id
     */
    val groupId: String,
    /**
     * 登录的id
     */
    val userId: String,
    /**
     * 船舶id
     */
    var shipId: String? = null,
    /**
     * 群名称
     */
    var shipName: String? = null,

    /**
     * 船舶imo
     */
    var shipImo: String? = null,

    /**
     * 航段id
     */
    var segmentId: String? = null,

    /**
     * 账户id
     */
    var accountId: String? = null,

    /**
     * 公司名称
     */
    var companyName: String? = null
)
