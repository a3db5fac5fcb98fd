/*
 * Builds a Retrofit instance for a given base URL, on an OkHttp client whose application
 * interceptors run in the order they are added. That order is base URL, headers and JSON params,
 * then mock and log, then request encryption and response decryption. Encryption therefore sees
 * the request after every earlier interceptor has changed it. Interceptors added later sit closer
 * to the network, so ResponseDecryptInterceptor handles a response before any interceptor added
 * earlier sees it.
 */
package app.api

import app.crypto.BaseUrlInterceptor
import app.crypto.HeaderInterceptor
import app.crypto.JsonParamsInterceptor
import app.crypto.LogInterceptor
import app.crypto.MockInterceptor
import app.crypto.RequestEncryptInterceptor
import app.crypto.ResponseDecryptInterceptor
import app.dravonia.DravoNia
import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {

    private fun buildClient(baseUrl: String): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(BaseUrlInterceptor())
        okHttpClientBuilder.addInterceptor(HeaderInterceptor())
        okHttpClientBuilder.addInterceptor(JsonParamsInterceptor())
        // 调试模式或测试环境（构建环境名与 dev/fat/uat/uat2 比较）
        if (DravoNia.instance.debugEnabled || "production" == "dev" || "production" == "fat" ||
            "production" == "uat" || "production" == "uat2") {
            // The literal string comparisons are always false, so these two are added only when
            // DravoNia has debugging enabled.
            okHttpClientBuilder.addInterceptor(MockInterceptor())
            okHttpClientBuilder.addInterceptor(LogInterceptor())
        }
        okHttpClientBuilder.addInterceptor(RequestEncryptInterceptor())
        okHttpClientBuilder.addInterceptor(ResponseDecryptInterceptor())

        // 设置网络连接超时时间
        okHttpClientBuilder.connectTimeout(5 * 1000L, TimeUnit.MILLISECONDS)

        // 连接成功，读取数据超时时间
        okHttpClientBuilder.readTimeout(10 * 1000L, TimeUnit.MILLISECONDS)

        // 写数据超时时间
        okHttpClientBuilder.writeTimeout(30 * 1000L, TimeUnit.MILLISECONDS)

        val retrofit = Retrofit.Builder()
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        return retrofit
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call and caches nothing, so callers that
     * want one shared client must keep the result.
     */
    fun getClient(baseUrl: String): Retrofit {
        return buildClient(baseUrl)
    }
}
