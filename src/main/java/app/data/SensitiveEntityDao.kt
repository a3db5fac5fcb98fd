/*
 * Room access to the sensitiveEntity table: insert replaces a row with the same key and returns
 * its row id, loadAll reads every row, and delete removes one entity.
 */
package app.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SensitiveEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mPassBean: CacheEntity): Long

    @Query("SELECT * FROM sensitiveEntity")
    fun loadAll(): List<CacheEntity>

    @Delete
    fun delete(mPassBean: CacheEntity)
}
