/*
 * Encrypts outgoing requests whose encoded path contains one of seven fixed fragments, keyed by
 * the request's authorization header; all other requests pass through untouched. For POST, the
 * body text is read, trimmed (JSON) or URL-decoded (anything else), encrypted with
 * CryptoUtils.encryptAes and replaced by a JSON object whose only property is CIPHER. For GET, the
 * query pairs are gathered into a JSON object, encrypted the same way and sent as the single
 * CIPHER query parameter. Any exception during either rewrite makes the interceptor send the
 * request as it stood before that rewrite.
 */
package app.crypto

import app.util.CryptoUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * 请求加密拦截器
 */
class RequestEncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request()
        val urlPath = chain.request().url.encodedPath
        val method = newRequest.method
        val httpUrl = newRequest.url
        //编码格式
        var charset = Charset.forName("UTF-8")
        //获取Header信息中Authorization
        val authorization = newRequest.header("authorization")
        // Matching uses contains on the encoded path, so a fragment matches anywhere in the path,
        // including paths with a longer prefix or suffix.
        when {
            urlPath.contains("agg-app/userCompany/page/findUsersByGroup") || //通讯录联系人列表
            urlPath.contains("agg-app/company/getLoginAccountInfo") ||
            urlPath.contains("agg-app/qualification/queryUserBoardCardByPage") || //分页名片、证书
            urlPath.contains("agg-app/customer/customerDetail") || //客户详情
            urlPath.contains("agg-app/customerContact/list") || //查询客户联系人列表
            urlPath.contains("agg-app/employee-invitation/send") || //邀请员工入职
            urlPath.contains("agg-app/qualification/createUserBoardCardAndCert") -> {//新增名片、证书
                if (method == "POST") {
                    val body: RequestBody? = newRequest.body
                    if (body != null) {
                        val contentType = body.contentType()
                        if (contentType != null) {
                            // The charset declared in the content type wins; without one, UTF-8 is
                            // used for reading the body.
                            charset = contentType.charset(charset)
                            // multipart 请求体不加密，直接放行
                            if (contentType.type.lowercase() == "multipart") {
                                return chain.proceed(newRequest)
                            }
                        }
                        // Exceptions from reading, decoding or encrypting are caught below, and
                        // the unmodified request is sent instead.
                        try {
                            //读取请求体内容
                            val buffer = Buffer()
                            body.writeTo(buffer)
                            var content = buffer.readString(charset)
                            // Non-JSON bodies are URL-decoded before encryption, so "+" becomes a space
                            // and "%2C" becomes a comma.
                            content = if (contentType?.subtype?.lowercase() == "json") content.trim()
                                else URLDecoder.decode(content.trim(), "utf-8")
                            // The authorization header value is the key argument and is null when
                            // the header is absent.
                            val cipher = CryptoUtils.encryptAes(authorization, content)
                            val jsonObject = JsonObject();
                            jsonObject.addProperty("CIPHER", cipher)
                            // The wrapper body reuses the original content type unchanged, so a
                            // form body becomes JSON text still labelled with its form type.
                            val newBody =
                                RequestBody.create(
                                    contentType,
                                    jsonObject.toString()
                                )
                            val builder = newRequest.newBuilder()
                            if (method == "POST") {
                                builder.post(newBody)
                            } else if (method == "PUT") {
                                builder.put(newBody)
                            }
                            newRequest = builder.build()
                        } catch (e: Exception) {
                            LogUtils.iTag("加密异常====》$e")
                            return chain.proceed(newRequest)
                        }
                    }
                } else if (method == "GET") {
                    // A GET without a query string is sent unchanged.
                    if (httpUrl.query != null) {
                        try {
                            // The URL is rebuilt from scheme, host, port and encoded path, and the
                            // whole query is replaced by a single CIPHER parameter.
                            val encryptUrlPath = (httpUrl.scheme + "://" + httpUrl.host + ":" + httpUrl.port
                                    + httpUrl.encodedPath).trim()
                            val query = newRequest.url.query
                            if (!query.isNullOrEmpty()) {
                                // Each pair splits at its first "=": "a=1&b=&c=x=y" yields
                                // {"a":"1","c":"x=y"}; "b" is dropped because its value is empty.
                                val pairs = query.split("&")
                                val jsonObject = JsonObject();
                                for (pair in pairs) {
                                    // A pair with no "=" gives indexOf of -1, so substring throws
                                    // and the catch below sends the original request.
                                    val key = pair.substring(0, pair.indexOf("="))
                                    val value = pair.substring(pair.indexOf("=") + 1)
                                    if (key.isNotEmpty() && value.isNotEmpty()) {
                                        jsonObject.addProperty(key, value)
                                    }
                                }
                                val cipher = CryptoUtils.encryptAes(
                                    authorization,
                                    jsonObject.toString()
                                )
                                newRequest = newRequest.newBuilder()
                                    .url(
                                        "$encryptUrlPath?CIPHER=$cipher"
                                    ).build()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return chain.proceed(newRequest)
                        }
                    }
                }
            }
        }
        // Requests on unmatched paths, and methods other than POST and GET, reach this line
        // unchanged.
        return chain.proceed(newRequest)
    }

    companion object
}
