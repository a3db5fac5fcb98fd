/*
 * Builds a Retrofit instance with only the base URL, header and JSON params interceptors. It
 * leaves out the mock, log and encryption interceptors and uses much longer timeouts.
 */
package app.api

import app.crypto.BaseUrlInterceptor
import app.crypto.HeaderInterceptor
import app.crypto.JsonParamsInterceptor
import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LongTimeoutApiClientFactory {

    private fun buildClient(baseUrl: String): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(BaseUrlInterceptor())
        okHttpClientBuilder.addInterceptor(HeaderInterceptor())
        okHttpClientBuilder.addInterceptor(JsonParamsInterceptor())

        // 5 × 60 × 1000 = 300,000 ms, which is five minutes, for connect, read and write alike.
        okHttpClientBuilder.connectTimeout(5 * 60 * 1000L, TimeUnit.MILLISECONDS)
        okHttpClientBuilder.readTimeout(5 * 60 * 1000L, TimeUnit.MILLISECONDS)
        okHttpClientBuilder.writeTimeout(5 * 60 * 1000L, TimeUnit.MILLISECONDS)

        val retrofit = Retrofit.Builder()
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        return retrofit
    }

    /**
     * Each call builds a new client; nothing is cached.
     */
    fun getClient(baseUrl: String): Retrofit {
       return buildClient(baseUrl)
    }
}
