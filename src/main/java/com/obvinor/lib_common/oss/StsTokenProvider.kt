/*
 * Fetches temporary OSS credentials from an auth server so the Alibaba OSS SDK can sign requests.
 * Each getFederationToken call sends a GET carrying the logged-in account token. It optionally
 * passes the body through the settable decryptor, then reads the credentials from the JSON "data"
 * object. Set decryptor before the SDK asks for a token, since it is read on every fetch.
 */
package com.obvinor.lib_common.oss

import app.chat2.LoginServiceHelper
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import com.alibaba.sdk.android.oss.ClientException

class StsTokenProvider(val authServerUrl: String) : OSSFederationCredentialProvider() {
    interface ResponseDecryptor {
        // Turns the raw response body into the JSON text that is parsed afterwards
        fun decrypt(encrypted: String?): String?
    }

    /**
     * Null means the response body is parsed as JSON directly.
     */
    var decryptor: StsTokenProvider.ResponseDecryptor? = null

    @Throws(ClientException::class)
    public override fun getFederationToken(): OSSFederationToken {
        try {
            val url = URL(authServerUrl)
            val conn = url.openConnection() as HttpURLConnection
            // Only the connect timeout is set, so reads use the connection's default.
            conn.setConnectTimeout(10000)
            conn.setRequestProperty(
                "authorization",
                LoginServiceHelper.instance.accountToken
            )
            conn.setRequestProperty("origin", "https://app.harbor.example")
            val response = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8")
            var real = response
            if (decryptor != null) {
                real = decryptor!!.decrypt(response)
            }
            val result = JSONObject(real).getJSONObject("data")

            // StatusCode is compared as a string: "200" yields credentials built from the four key
            // fields, and any other value throws with errorMessage.
            if (result.getString("StatusCode") == "200") {
                val ak = result.getString("AccessKeyId")
                val sk = result.getString("AccessKeySecret")
                val token = result.getString("SecurityToken")
                val expiration = result.getString("Expiration")
                return OSSFederationToken(ak, sk, token, expiration)
            } else {
                result.getString("errorCode")
                throw ClientException(result.getString("errorMessage"))
            }
        } catch (e: Exception) {
            // Any failure, including the status error above, is rethrown as a ClientException
            // wrapping it.
            throw ClientException(e)
        }
    }
}
