/*
 * Stamps the same six device fields on GET and POST requests. GET requests get them as query
 * parameters. POST requests with a JSON or untyped body get them merged into the root JSON object.
 * Other HTTP methods, form bodies, non-JSON content types and JSON array bodies pass through
 * unchanged. readRequestBody supplies the raw text that addJsonBodyParams parses before rebuilding
 * the body.
 */
package app.crypto

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.text.TextUtils
import app.util.DeviceIdUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class JsonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // PUT, DELETE and any other method skip both helpers and proceed unchanged.
        if (request.method == "GET") {
            request = addQueryParams(request)
        } else if (request.method == "POST") {
            request = addJsonBodyParams(request)
        }
        return chain.proceed(request)
    }

    /**
     * addQueryParameter appends, so any same-named parameter already on the URL stays and the new
     * one sits beside it.
     */
    fun addQueryParams(request: Request): Request {
        val url = request.url
            .newBuilder()
            .addQueryParameter("platform", "android")
            .addQueryParameter("versionNumber", AppUtils.getAppVersionName())
            .addQueryParameter("osVersion", DeviceUtils.getSDKVersionName())
            .addQueryParameter("osBranch", DeviceUtils.getModel())
            .addQueryParameter("meId", DeviceIdUtils.getAndroidId())
            .addQueryParameter("downloadChannel", DeviceIdUtils.getChannel())
            .build()
        return request.newBuilder().method(request.method, request.body).url(url).build()
    }

    fun addJsonBodyParams(request: Request): Request {
        val requestBody = request.body
        val contentType = requestBody?.contentType()
        val contentTypeStr = contentType?.toString()
        // A typed non-JSON body such as multipart/form-data is returned as is. A missing body, or
        // one with no content type, yields an empty string here and goes on to be treated as JSON.
        if (!TextUtils.isEmpty(contentTypeStr) && contentTypeStr?.startsWith("application/json") != true) {
            return request
        }
        val builder = request.newBuilder()
        val body = if (request.body !is FormBody) {
            try {
                // On an IOException, readRequestBody returns a small object with an error field.
                // That object parses cleanly and gets the device fields added next to it.
                val requestBodyStr = readRequestBody(request)
                // 如果根稍是一个数组就不 addProperty 了
                if (JsonParser.parseString(requestBodyStr) is JsonArray) {
                    return request
                }

                // Text that is not a JSON object makes this throw, whether it is a scalar, null or
                // unparseable. The catch then swaps in an empty object. Example: a POST with no
                // body reads as an empty string, and the new body holds only the six device
                // fields.
                JsonParser.parseString(requestBodyStr).asJsonObject
            } catch (e: Exception) {
                JsonObject()
            }
        } else {
            return request
        }
        try {
            // addProperty replaces a key that already exists, so any client value under these six
            // names is overwritten.
            body.addProperty("platform", "android")
            body.addProperty("versionNumber", AppUtils.getAppVersionName())
            body.addProperty("osVersion", DeviceUtils.getSDKVersionName())
            body.addProperty("osBranch", DeviceUtils.getModel())
            body.addProperty("meId", DeviceIdUtils.getAndroidId())
            body.addProperty("downloadChannel", DeviceIdUtils.getChannel())
            // The rebuilt body is always UTF-8 JSON, whatever charset the original content type
            // declared.
            val formBody = RequestBody.create(
                "application/json; charset=UTF-8".toMediaTypeOrNull(),
                GsonUtils.toJson(body)
            )
            builder.method(request.method, formBody).url(request.url)
            return builder.build()
        } catch (e: Exception) {
            LogUtils.e(e)
            return request
        }
    }

    /**
     * Serializes the body into a buffer and decodes it with the content type's charset, falling
     * back to UTF-8. The copy shares the original body object, so this writes that same body.
     */
    fun readRequestBody(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val bodyReq = copy.body ?: return ""
            val buffer = Buffer()
            bodyReq.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            val contentType = bodyReq.contentType()
            buffer.readString(contentType?.charset(charset) ?: charset)
        } catch (e: IOException) {
            LogUtils.e(e)
            "{\"error\": \"${e.message}\"}"
        }
    }

    companion object {
    }
}
