/*
 * Wraps the app's "SP_DRARAVO" SharedPreferences file with typed get and put helpers. Every put
 * uses commit, which writes synchronously on the calling thread and reports success. A failed
 * write is only logged, with one shared message text, and the caller gets no result. The
 * conversation helpers open the same file by its literal name instead of going through getPrefs.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import com.obvinor.lib_common.BaseApp
import com.blankj.utilcode.util.LogUtils
import java.io.File

object DraravoPrefs {
    /**
     * The conversation helpers repeat this name as a literal, so renaming it here would split the
     * stored data across two files.
     */
    private val PREFS_NAME = "SP_DRARAVO"

    /**
     * Every helper, including the conversation ones, uses the SP_DRARAVO file, so conversation ids
     * share one key space with all other keys.
     */
    private fun getPrefs() = BaseApp.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putInt(key: String, value: Int) {
        val editor = getPrefs().edit()
        editor.putInt(key, value)
        // commit blocks until the write reaches disk, which is why failure can be checked right
        // away.
        val success = editor.commit()
        if (!success) {
            LogUtils.iTag("E-PORTS_TAG", "setGroupConversationAvatar failed , id : $key , url : $value")
        }
    }

    /**
     * A missing key returns defValue. A key holding a different type throws ClassCastException, as
     * SharedPreferences does for mismatched getters.
     */
    fun getInt(key: String, defValue: Int) = getPrefs().getInt(key, defValue)

    fun putLong(key: String, value: Long) {
        val editor = getPrefs().edit()
        editor.putLong(key, value)
        val success = editor.commit()
        if (!success) {
            LogUtils.iTag("E-PORTS_TAG", "setGroupConversationAvatar failed , id : $key , url : $value")
        }
    }

    fun putString(key: String, value: String) {
        val editor = getPrefs().edit()
        editor.putString(key, value)
        val success = editor.commit()
        if (!success) {
            LogUtils.iTag("E-PORTS_TAG", "setGroupConversationAvatar failed , id : $key , url : $value")
        }
    }

    fun getString(key: String, defValue: String) = getPrefs().getString(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        val editor = getPrefs().edit()
        editor.putBoolean(key, value)
        val success = editor.commit()
        if (!success) {
            LogUtils.iTag("E-PORTS_TAG", "setGroupConversationAvatar failed , id : $key , url : $value")
        }
    }

    fun getBoolean(key: String, defValue: Boolean) = getPrefs().getBoolean(key, defValue)

    /**
     * Returns the stored path only when it names an existing regular file, and "" otherwise. For
     * example, a saved path to a deleted file yields "".
     */
    fun getValidFilePath(key: String?): String {
        val prefs = getPrefs()
        val path = prefs.getString(key, "") ?: ""
        if (TextUtils.isEmpty(path) || !File(path).isFile() || !File(path).exists()) {
            return ""
        }
        return path
    }

    /**
     * An id that has never been stored reads as 0.
     */
    fun getConversationValue(conversationId: String): Int {
        val sp = BaseApp.appContext.getSharedPreferences("SP_DRARAVO", Context.MODE_PRIVATE)
        return sp.getInt(conversationId, 0)
    }

    fun putConversationValue(conversationId: String, value: Int) {
        val editor = BaseApp.appContext.getSharedPreferences("SP_DRARAVO", Context.MODE_PRIVATE).edit()
        editor.putInt(conversationId, value)
        val success = editor.commit()
        if (!success) {
            LogUtils.iTag("E-PORTS_TAG", "setGroupConversationAvatar failed , id : $conversationId , url : $value")
        }
    }

    /**
     * The url is stored as a String under the bare conversation id, the same key
     * putConversationValue uses for an Int. Reading an id written by both helpers with the wrong
     * getter fails with ClassCastException.
     */
    fun putConversationUrl(conversationId: String, url: String) {
        val editor = BaseApp.appContext.getSharedPreferences("SP_DRARAVO", Context.MODE_PRIVATE).edit()
        editor.putString(conversationId, url)
        val success = editor.commit()
        if (!success) {
            LogUtils.iTag("ImageUtil", "setGroupConversationAvatar failed , id : $conversationId , url : $url")
        }
    }
}
