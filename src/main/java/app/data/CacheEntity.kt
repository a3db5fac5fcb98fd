package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One sensitive word, a row of the sensitiveEntity table; the word is the key.
 */
@Entity(tableName = "sensitiveEntity")
data class CacheEntity(@PrimaryKey val word: String)
