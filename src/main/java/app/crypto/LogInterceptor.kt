/*
 * Records each HTTP exchange into DravoNia, but only while its debug switch is on. Each record
 * holds path, method, authorization, language header, start time, request parameters, a response
 * summary and the elapsed milliseconds. A failed call is recorded with the exception message and
 * the exception is rethrown. A successful response is buffered in full and read from a clone, so
 * the caller still receives an unconsumed body. isPlainText and bodyToString turn raw bytes into
 * loggable text.
 */
package app.crypto

import app.dravonia.DravoNia
import com.obvinor.lib_common.data.DravoNiaApiVo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

class LogInterceptor : Interceptor {
    private val timeFormat = TimeUtils.getSafeDateFormat("HH:mm:ss.SSS")
    private val UTF8 = Charset.forName("UTF-8");

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request();
        // With debugging off, nothing is read or timed, and the request passes straight through.
        val debugEnable = DravoNia.instance.debugEnabled
        if (!debugEnable) {
            return chain.proceed(request)
        }

        val url = request.url.encodedPath ?: ""
        val method = request.method ?: ""
        val auth = request.header("authorization") ?: ""
        val lang = request.header("EPLanguage") ?: ""

        val startTime = System.currentTimeMillis()
        val time = TimeUtils.millis2String(startTime, timeFormat)

        // POST requests log the decoded body. Every other method logs the URL query string, which
        // is null when the URL has none.
        val bodyParams = if (method == "POST") bodyToString(request) else request.url.query
        val response: Response;
        try {
            response = chain.proceed(request);
        } catch (e: Exception) {
            val endTime = System.currentTimeMillis()
            val take = "${endTime - startTime}ms"
            DravoNia.instance.addApiData(DravoNiaApiVo(url, method, auth, lang, time, bodyParams, e.message ?: "", take))
            throw e
        }
        val endTime = System.currentTimeMillis()
        val take = "${endTime - startTime}ms"

        var reportParams = ""
        val responseBody = response.body;
        if (responseBody != null) {
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer.
            // Reading a clone of that buffer later leaves the stream intact for the caller.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer()

            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // With no charset parameter this returns UTF-8. An unsupported charset name
                    // throws, and the entry is recorded early with a fixed message.
                    charset = contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    reportParams = "Couldn't decode the response body; buffer is not plain text"
                    DravoNia.instance.addApiData(DravoNiaApiVo(url, method, auth, lang, time, bodyParams, reportParams, take))
                    return response
                }
            }

            // An unknown length (-1) still reads the body. Only an exact length of 0 is logged as
            // contentLength = 0.
            if (!isPlainText(buffer)) {
                reportParams = "Couldn't decode the response body; buffer is not plain text"
            } else if (responseBody.contentLength() != 0L) {
                reportParams = buffer.clone().readString(charset!!)
            } else {
                reportParams = "contentLength = 0"
            }
            DravoNia.instance.addApiData(DravoNiaApiVo(url, method, auth, lang, time, bodyParams, reportParams, take))
        }
        return response;
    }

    /**
     * Checks up to the first 16 code points within the first 64 bytes. Any ISO control character
     * that is not whitespace means binary. Example: for a 10-byte buffer only 10 bytes are copied,
     * and the loop stops early once the prefix is exhausted.
     */
    fun isPlainText(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (_: EOFException) {
            false
        }
    }

    fun bodyToString(request: Request): String {
        return try {
            val bodyReq = request.body ?: return ""
            // Multipart bodies are logged as an empty object instead of having their parts
            // serialized.
            if (bodyReq is MultipartBody) {
                return  "{}"
            }
            val buffer = Buffer()
            bodyReq.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            val contentType = bodyReq.contentType()
            buffer.readString(contentType?.charset(charset) ?: charset)
        } catch (e: IOException) {
            e.let { LogUtils.e(it) }
            "{\"error\": \"${e.message}\"}"
        }
    }

    companion object {
    }
}
