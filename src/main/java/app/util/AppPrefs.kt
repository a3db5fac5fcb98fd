/*
 * Forwards each read and write to SPStaticUtils' default preferences. Keys are therefore shared
 * with any other code that uses SPStaticUtils directly, such as the environment keys of EnvConfig.
 */
package app.util

import com.blankj.utilcode.util.SPStaticUtils

/**
 * The app's default preferences (SPStaticUtils' default SharedPreferences).
 */
object AppPrefs {

    @JvmField
    val instance: AppPrefs = this

    fun getBoolean(key: String, defValue: Boolean): Boolean = SPStaticUtils.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = SPStaticUtils.put(key, value)

    fun putInt(key: String, value: Int) = SPStaticUtils.put(key, value)

    fun putLong(key: String, value: Long) = SPStaticUtils.put(key, value)

    /**
     * The return type is nullable, even though a default is passed in.
     */
    fun getString(key: String, defValue: String): String? = SPStaticUtils.getString(key, defValue)

    fun putString(key: String, value: String) = SPStaticUtils.put(key, value)
}
