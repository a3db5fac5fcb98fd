/*
 * Keeps the push alias in step with a given ID. setAlias starts an IO coroutine that first calls
 * the chat API's deletePushAlias. Only when that reply is valid does it mark the alias pending and
 * pass it to JPushInterface.setAlias. onAliasSet then saves the pending alias to memory and
 * preferences. Any failure starts a thread that waits 30 seconds and goes back through setAlias.
 */
package push

import android.text.TextUtils
import app.api.ApiException
import app.chat.api.ApiServices
import app.util.AppPrefs
import cn.jpush.android.api.JPushInterface
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.data.UserIdRequest
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PushAliasManager private constructor() {
    companion object {
        private val lazyInstance: Lazy<PushAliasManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushAliasManager() }

        fun getInstance(): PushAliasManager = lazyInstance.value
    }

    /**
     * Last confirmed alias, loaded from preferences at construction, so a repeat setAlias with it
     * is skipped.
     */
    private var alias: String = ""
    /**
     * Alias handed to the push SDK but not yet matched in onAliasSet; it is empty when nothing is
     * waiting.
     */
    private var pendingAlias: String = ""

    init {
        loadSavedAlias()
    }

    fun setAlias(alias: String) {
        if (alias != this.alias && !TextUtils.isEmpty(alias)) {
            uploadAlias(alias)
        }
    }

    fun uploadAlias(alias: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = ApiServices.chatApi.deletePushAlias(UserIdRequest(alias))
                if (result.isValid()) {
                    pendingAlias = alias
                    JPushInterface.setAlias(BaseApp.appContext, 0, alias)
                } else {
                    throw ApiException(result.code, result.msg)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                // The retry goes through setAlias, so it does nothing if the alias has been
                // confirmed during the 30 second wait.
                Thread(AliasRetryTask(alias)).start()
            }
        }
    }

    fun onAliasSet(alias: String) {
        if (alias == pendingAlias) {
            this.alias = alias
            pendingAlias = ""
            AppPrefs.instance.putString("SP_JPUSH_ALIAS_KEY", alias)
        } else {
            // A mismatch sends the pending alias again; if none is pending, the retry passes an
            // empty string, which setAlias ignores.
            Thread(AliasRetryTask(pendingAlias)).start()
        }
    }

    fun loadSavedAlias() {
        alias =
            AppPrefs.instance.getString("SP_JPUSH_ALIAS_KEY", "") ?: ""
        LogUtils.dTag("EJPushManager", "alias success", alias)
    }

    fun clearAlias() {
        alias = ""
        pendingAlias = ""
        JPushInterface.deleteAlias(BaseApp.appContext, 0)
        AppPrefs.instance.putString("SP_JPUSH_ALIAS_KEY", "")
    }

    // Tries to set the alias again after a 30 second pause.
    class AliasRetryTask(private val alias: String) : Runnable {
        override fun run() {
            Thread.sleep(30000L)
            getInstance().setAlias(alias)
        }
    }
}
