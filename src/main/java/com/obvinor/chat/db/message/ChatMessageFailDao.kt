/*
 * Room access to stored chat message records, filtered by target_id as the group and by
 * create_time. Two reads are blocking, so Room rejects them on the main thread unless main-thread
 * queries are allowed.
 */
package com.obvinor.chat.db.message

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obvinor.chat.entity.ChatMessageRecordEntity

@Dao
interface ChatMessageFailDao {
    /**
     * 获取消息
     */
    @Query("SELECT * FROM chatmessagerecordentity WHERE target_id=:groupId")
    suspend fun getFailMessages(groupId: Long): List<ChatMessageRecordEntity>

    /**
     * A row qualifies when create_time meets either bound, for that group, with matching
     * send_status, which defaults to false.
     */
    @Query("SELECT * FROM chatmessagerecordentity WHERE (create_time >= :startTime or create_time <= :endTime) and target_id=:groupId and send_status =:sendStatus")
    fun getFailMessages(groupId: Long, startTime: Long, endTime: Long,sendStatus: Boolean = false): List<ChatMessageRecordEntity>

    @Query("SELECT * FROM chatmessagerecordentity WHERE target_id=:groupId and create_time=:createTime")
    fun getFailMessages(groupId: Long,createTime:Long): List<ChatMessageRecordEntity>
    /**
     * 插入消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFailMessage(vararg messages: ChatMessageRecordEntity)

    /**
     * 删除消息
     */
    @Delete
    suspend fun deleteFailMessage(vararg messages: ChatMessageRecordEntity)

    @Query("DELETE FROM chatmessagerecordentity WHERE (create_time =:createTime and target_id = :groupId)")
    suspend fun deleteFailMessage(groupId:Long,createTime:Long)
    /**
     * 修改消息
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMessage(vararg messages: ChatMessageRecordEntity)

}
