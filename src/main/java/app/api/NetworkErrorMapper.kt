/*
 * Replaces low-level network and JSON exceptions with exceptions of the same type that carry
 * localized messages.
 */
package app.api

import app.common.getStringById
import com.draravo.lib_common.R

import java.io.IOException
import java.net.SocketTimeoutException

import org.json.JSONException

object NetworkErrorMapper {
    /**
     * These strings are resolved once, when the object is first used.
     */
    private val networkErrorMessage = getStringById(R.string.text_network_exception)
    private val timeoutMessage = getStringById(R.string.text_time_out_exception)
    private val jsonErrorMessage = getStringById(R.string.text_json_exception)


    fun getNetworkErrorMessage(): String {
        return networkErrorMessage
    }


    /**
     * SocketTimeoutException is tested inside the IOException branch because it is a subclass. The
     * new exception has no cause, so the original stack trace is not passed on.
     */
    fun translateException(throwable: Throwable): Throwable {
        return if (throwable is IOException) {
            if (throwable is SocketTimeoutException) {
                SocketTimeoutException(timeoutMessage)
            } else {
                IOException(networkErrorMessage)
            }
        } else if (throwable is JSONException) {
            JSONException(jsonErrorMessage)
        } else {
            throwable
        }
    }
}
