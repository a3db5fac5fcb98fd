/*
 * Creates the order service from the gateway client on first access.
 */
package order.api

import app.api.ApiClientFactory
import app.chat2.EnvConfig

// 订单API服务
val orderApiService: OrderApi by lazy {
    ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl)
        .create(OrderApi::class.java)
}
