/*
 * Creates the ship service on the first getShipApi call; @JvmStatic gives Java a static method.
 */
package net

import app.api.ApiClientFactory
import app.chat2.EnvConfig

private val shipApiLazy = lazy {
    ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl).create(ShipApi::class.java)
}

object ApiFactory {
    @JvmStatic
    fun getShipApi(): ShipApi = shipApiLazy.value
}
