/*
 * Room queries and writes for group records, each row scoped to a group and a logged-in user.
 */
package com.obvinor.chat.db.group

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Description: 群聊信息在数据库查询、插入、更新类
 * FileName: ChatGroupInfoDao
 */
@Dao
interface ChatGroupInfoDao {
    /**
     * Both ids must match; null if absent.
     */
    @Query("SELECT * FROM chatGroupInfo WHERE groupId = :gId and userId = :userId")
    suspend fun queryGroupInfoById(gId: String , userId: String): ChatGroupInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg infos: ChatGroupInfo)

    @Update(entity = ChatGroupInfo::class)
    fun updateGroupInfo(vararg infos: ChatGroupInfo)
}
