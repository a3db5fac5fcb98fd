/*
 * Lazily builds one LoginApi client against the gateway URL on first use.
 */
package login.api

import app.api.ApiClientFactory
import app.chat2.EnvConfig

// 获取登录API服务
val loginApiService: LoginApi by lazy {
    ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl)
        .create(LoginApi::class.java)
}
