/*
 * Builds one TaskApiService on first access, from the gateway URL held by EnvConfig, and returns
 * that same instance to every later caller, including Java callers through the static getter.
 */
package api

import app.api.ApiClientFactory
import app.chat2.EnvConfig

object TaskApiServiceHolder {
    @JvmField
    val taskApiServiceLazy = lazy {
        val envConfig = EnvConfig.instance
        ApiClientFactory.getClient(envConfig.gatewayUrl).create(TaskApiService::class.java)
    }

    @JvmStatic
    fun getTaskApiService(): TaskApiService = taskApiServiceLazy.value
}
