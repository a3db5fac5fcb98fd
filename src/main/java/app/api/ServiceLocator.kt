/*
 * Holds a lazily built ApiService for the gateway URL, created on the first getCommonService call
 * and reused after that.
 */
package app.api

import app.chat2.EnvConfig

private val commonServiceLazy = lazy {
    ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl)
.create(ApiService::class.java)
}

private val altServiceLazy = lazy {
    LongTimeoutApiClientFactory.getClient(EnvConfig.instance.gatewayUrl)
.create(ApiService::class.java)
}

object ServiceLocator {
    /**
     * 常用Service
     */
    @JvmStatic
    fun getCommonService(): ApiService = commonServiceLazy.value
}
