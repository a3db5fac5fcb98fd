/*
 * Builds the VoyageQuotaApi service from the client for the gateway URL on first use, then returns
 * that same instance on later calls.
 */
package voyage.quota

import app.api.ApiClientFactory
import app.chat2.EnvConfig

/**
 * 从 voyage 模块中获取 VoyageQuotaApi 实例。
 */
object VoyageApiHolder {

    private val voyageApiService: Lazy<VoyageQuotaApi> = lazy {
        ApiClientFactory
            .getClient(EnvConfig.instance.gatewayUrl)
            .create(VoyageQuotaApi::class.java)
    }

    /**
     * 获取懒加载创建的 VoyageQuotaApi 实例。
     */
    fun getVoyageApiService(): VoyageQuotaApi = voyageApiService.value
}
