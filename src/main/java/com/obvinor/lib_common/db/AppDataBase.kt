package com.obvinor.lib_common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.CacheEntity
import app.data.SensitiveEntityDao

/**
 * Bumping the version needs a Room migration whenever CacheEntity's columns change.
 */
@Database(version = 1, entities = [CacheEntity::class], exportSchema = false)
abstract class AppDataBase: RoomDatabase() {
    abstract fun cacheDao(): SensitiveEntityDao
}
