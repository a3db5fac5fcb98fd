/*
 * Runs a suspending request on a new IO-dispatcher coroutine that is not tied to any lifecycle. A
 * null result or an invalid BaseResult becomes an exception that is only logged, so the caller
 * never receives data or errors.
 */
package app.util

import app.api.ApiException
import app.common.getStringById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.obvinor.lib_common.data.BaseResult
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_common.R

object RequestHelper{
    fun <T> launchRequest(request: suspend ()-> BaseResult<T>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null result raises IllegalArgumentException with a localized message; an
                // invalid one raises ApiException with its code and message.
                request()?.let {
                    if (!it.isValid()) {
                        throw ApiException(it.code, it.msg)
                    }
                }?:throw IllegalArgumentException(getStringById(R.string.common_text_bad_data_hint))
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }
}
