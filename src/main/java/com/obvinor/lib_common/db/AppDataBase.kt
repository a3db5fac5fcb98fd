/*
 * Keeps unique words in a one-column SQLite table and exposes insert, load-all and delete through
 * an anonymous SensitiveEntityDao that maps rows to CacheEntity; each call fetches the helper's
 * writable or readable database.
 */
package com.obvinor.lib_common.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data.CacheEntity
import app.data.SensitiveEntityDao

/**
 * Bumping the version needs an onUpgrade step whenever CacheEntity's columns change.
 */
class AppDataBase(context: Context) : SQLiteOpenHelper(context, "app_database.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // The primary key on word lets the table hold each word only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sensitiveEntity` (`word` TEXT NOT NULL, PRIMARY KEY(`word`))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun cacheDao(): SensitiveEntityDao = object : SensitiveEntityDao {
        // CONFLICT_REPLACE replaces the row for a repeated word instead of failing on the primary
        // key.
        override fun insert(mPassBean: CacheEntity): Long = writableDatabase.insertWithOnConflict(
            "sensitiveEntity", null, ContentValues().apply { put("word", mPassBean.word) },
            SQLiteDatabase.CONFLICT_REPLACE
        )

        override fun loadAll(): List<CacheEntity> =
            readableDatabase.rawQuery("SELECT * FROM sensitiveEntity", null).use { cursor ->
                val column = cursor.getColumnIndexOrThrow("word")
                // The sequence stops when moveToNext finds no more rows; use then closes the
                // cursor after toList has read them.
                generateSequence { if (cursor.moveToNext()) CacheEntity(cursor.getString(column)) else null }.toList()
            }

        override fun delete(mPassBean: CacheEntity) {
            writableDatabase.delete("sensitiveEntity", "word = ?", arrayOf(mPassBean.word))
        }
    }
}
