/*
 * Builds a Retrofit instance with no interceptors at all, using the same 5,000, 10,000 and 30,000
 * ms timeouts as ApiClientFactory.
 */
package app.api

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MinimalApiClientFactory {

    private fun buildClient(baseUrl: String): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder()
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
     * Returns a new Retrofit instance on every call.
     */
    fun getClient(baseUrl: String): Retrofit {
        return buildClient(baseUrl)
    }
}
