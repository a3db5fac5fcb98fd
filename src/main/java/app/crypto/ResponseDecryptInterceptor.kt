/*
 * Decrypts responses for the same seven path fragments the request interceptor encrypts, using the
 * request's authorization header as the key. The response is received first; its body is then
 * parsed as JSON, the CIPHER field is decrypted with CryptoUtils.decryptAes, and the trimmed
 * plaintext replaces the body under the original content type. An empty body, or any failure while
 * parsing or decrypting, leaves the original response in place.
 */
package app.crypto

import app.util.CryptoUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 响应数据解密
 */
class ResponseDecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Decryption happens only after the server has replied; the request itself is forwarded
        // unchanged.
        var response = chain.proceed(request)
        //获取Header信息中Authorization
        val authorization = request.header("authorization")
        val urlPath = chain.request().url.encodedPath
        when {
            urlPath.contains("agg-app/userCompany/page/findUsersByGroup") || //通讯录联系人列表
            urlPath.contains("agg-app/company/getLoginAccountInfo") ||
            urlPath.contains("agg-app/qualification/queryUserBoardCardByPage") || //分页名片、证书
            urlPath.contains("agg-app/customer/customerDetail") || //客户详情
            urlPath.contains("agg-app/customerContact/list") || //查询客户联系人列表
            urlPath.contains("agg-app/employee-invitation/send") || //邀请员工入职
            urlPath.contains("agg-app/qualification/createUserBoardCardAndCert") -> {//新增名片、证书
                val body = response.body
                if (body != null) {
                    try {
                        val source = body.source()
                        // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's
                        // buffer before it is read.
                        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body
                        val buffer = source.buffer()
                        var charset = Charset.forName("UTF-8")
                        val contentType = body.contentType()
                        if (contentType != null) {
                            charset = contentType.charset(charset)
                        }
                        // Reading a clone leaves the source buffer intact, so the original body
                        // can still be consumed if decryption fails and the untouched response is
                        // returned.
                        val bodyString = buffer.clone()
                            .readString(charset)
                        if (bodyString.isNotEmpty()) {
                            val jsonObject = JSONObject(bodyString)
                            // JSONObject.get throws when CIPHER is absent, which sends control to
                            // the catch below.
                            val data = jsonObject.get("CIPHER")
                            val responseData = CryptoUtils.decryptAes(authorization, data.toString())
                            val newBody =
                                ResponseBody.create(contentType, responseData.trim())
                            response = response.newBuilder()
                                .body(newBody)
                                .build()
                        }
                    } catch (e: Exception) {
                        LogUtils.iTag("解密异常====》$e")
                        // On failure the response from the server is returned with its body
                        // unread.
                        return response
                    }
                }
            }
        }
        return response
    }

    companion object
}
