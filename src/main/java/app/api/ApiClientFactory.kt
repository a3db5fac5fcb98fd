package app.api

import app.crypto.BaseUrlInterceptor
import app.crypto.HeaderInterceptor
import app.crypto.JsonParamsInterceptor
import app.crypto.LogInterceptor
import app.crypto.MockInterceptor
import app.crypto.RequestEncryptInterceptor
import app.crypto.ResponseDecryptInterceptor
import app.dravonia.DravoNia
import ea.d0_2

import java.util.concurrent.TimeUnit

import wa.u_2
import xa.a_2

object ApiClientFactory {

    /**
     * Builds a new client on every call. ServiceLocator caches the result, so this runs once per
     * service.
     */
    private fun buildClient(baseUrl: String): u_2 {
        val okHttpClientBuilder = d0_2.b_2()
        okHttpClientBuilder.a(BaseUrlInterceptor())
        okHttpClientBuilder.a(HeaderInterceptor())
        okHttpClientBuilder.a(JsonParamsInterceptor())
        // 调试模式或测试环境（构建环境名与 dev/fat/uat/uat2 比较）
        if (DravoNia.getInstance().isDebugEnabled || "production" == "dev" || "production" == "fat" ||
            "production" == "uat" || "production" == "uat2") {
            // The literal string comparisons are always false, so these two are added only when
            // DravoNia has debugging enabled.
            okHttpClientBuilder.a(MockInterceptor())
            okHttpClientBuilder.a(LogInterceptor())
        }
        // Registered after the optional mock and log interceptors, following the order of these
        // add calls.
        okHttpClientBuilder.a(RequestEncryptInterceptor())
        okHttpClientBuilder.a(ResponseDecryptInterceptor())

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
