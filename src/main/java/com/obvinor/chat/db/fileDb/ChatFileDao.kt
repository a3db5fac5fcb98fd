/*
 * Room access that maps message ids to stored file paths.
 */
package com.obvinor.chat.db.fileDb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Description: 文件信息接口
 * FileName: ChatFileDao
 */
@Dao
interface ChatFileDao {
    /**
     * Same msgId replaces the stored path.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: ChatFile)

    /**
     * Returns null if no row matches.
     */
    @Query("SELECT * FROM chatFile WHERE msgId = :messageId")
    suspend fun loadFileById(messageId: Long): ChatFile?
}
