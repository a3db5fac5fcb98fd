package app.api

import app.crypto.BaseUrlInterceptor
import app.crypto.HeaderInterceptor
import app.crypto.JsonParamsInterceptor
import ea.d0_2

import java.util.concurrent.TimeUnit

import wa.u_2
import xa.a_2

object LongTimeoutApiClientFactory {

    /**
     * Unlike ApiClientFactory, no encryption, decryption, mock or log interceptors are added here.
     */
    private fun buildClient(baseUrl: String): u_2 {
        val okHttpClientBuilder = d0_2.b_2()
        okHttpClientBuilder.a(BaseUrlInterceptor())
        okHttpClientBuilder.a(HeaderInterceptor())
        okHttpClientBuilder.a(JsonParamsInterceptor())

        // Each of the three durations is 5 * 60 * 1000 = 300000 ms, which is five minutes.
        okHttpClientBuilder.e(5 * 60 * 1000L, TimeUnit.MILLISECONDS)
        okHttpClientBuilder.l(5 * 60 * 1000L, TimeUnit.MILLISECONDS)
        okHttpClientBuilder.n(5 * 60 * 1000L, TimeUnit.MILLISECONDS)

        val retrofit = u_2.b_2()
            .f(okHttpClientBuilder.c())
            .a(a_2.f())
            .c(baseUrl)
            .d()
        return retrofit
    }

    /**
     * A new client is built on every call.
     */
    fun getClient(baseUrl: String): u_2 {
       return buildClient(baseUrl)
    }
}
