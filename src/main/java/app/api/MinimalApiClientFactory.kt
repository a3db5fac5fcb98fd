package app.api

import ea.d0_2

import java.util.concurrent.TimeUnit

import wa.u_2
import xa.a_2

object MinimalApiClientFactory {

    /**
     * Only the timeouts are set, with no interceptors at all. The durations are 5000, 10000 and
     * 30000 ms.
     */
    private fun buildClient(baseUrl: String): u_2 {
        val okHttpClientBuilder = d0_2.b_2()
        // 设置网络连接超时时间
        okHttpClientBuilder.e(5 * 1000L, TimeUnit.MILLISECONDS)

        // 连接成功，读取数据超时时间
        okHttpClientBuilder.l(10 * 1000L, TimeUnit.MILLISECONDS)

        // 写数据超时时间
        okHttpClientBuilder.n(30 * 1000L, TimeUnit.MILLISECONDS)

        val retrofit = u_2.b_2()
            .f(okHttpClientBuilder.c())
            .a(a_2.f())
            .c(baseUrl)
            .d()
        return retrofit
    }

    fun getClient(baseUrl: String): u_2 {
        return buildClient(baseUrl)
    }
}
