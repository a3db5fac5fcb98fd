/*
 * Creates the account service on first access, reading the gateway URL only then, and reuses it.
 */
package com.obvinor.me.api

import app.api.ApiClientFactory
import app.chat2.EnvConfig

/**
 * 个人中心接口
 */
object ApiClient {
    val accountApi: MeAccountApi by lazy {
        ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl)
            .create(MeAccountApi::class.java)
    }
}
