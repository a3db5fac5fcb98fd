/*
 * Builds the chat module's Retrofit services lazily on first access: two ChatApi instances on the
 * environment base URL and one StaticMapApi on the AMap host.
 */
package app.chat.api

import app.api.ApiClientFactory
import app.api.LongTimeoutApiClientFactory
import app.api.MinimalApiClientFactory
import app.chat2.EnvConfig

// Chat聊天模块的API服务。

val API_SERVICE: ChatApi by lazy {
    // The base URL is read only once, inside this lazy block, so the client keeps whatever value
    // it had at first access.
    ApiClientFactory
        .getClient(EnvConfig.instance.baseUrl)
        .create(ChatApi::class.java)
}
val LOCATION_MAP_API: StaticMapApi by lazy {
    // 高德地图 Web 服务接口
    MinimalApiClientFactory
        .getClient("https://restapi.amap.com")
        .create(StaticMapApi::class.java)
}
/**
 * This uses the same interface and base URL as API_SERVICE, but it is built by the long-timeout
 * client factory.
 */
val backupChatApi: ChatApi by lazy {
    LongTimeoutApiClientFactory
        .getClient(EnvConfig.instance.baseUrl)
        .create(ChatApi::class.java)
}

object ApiServices {
    @JvmStatic
    val chatApi: ChatApi
        get() = API_SERVICE
}
