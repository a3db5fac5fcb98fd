package app.chat2

import com.blankj.utilcode.util.SPStaticUtils

/**
 * Where the app's backend lives. Every address comes from a setting that points at this machine:
 * the system properties app.gateway.url, app.h5.url and app.im.url, else the local stub servers.
 * The environment and area are kept in the default preferences.
 */
class EnvConfig private constructor() {

    enum class Env { DEV, FAT, UAT, UAT_2, PRODUCT }

    enum class Area { INTERNAL, GLOBAL }

    var env: Env
        get() = Env.valueOf(SPStaticUtils.getString(KEY_ENV, Env.PRODUCT.name))
        set(value) = SPStaticUtils.put(KEY_ENV, value.name)

    var area: Area
        get() = Area.valueOf(SPStaticUtils.getString(KEY_AREA, Area.GLOBAL.name))
        set(value) = SPStaticUtils.put(KEY_AREA, value.name)

    fun resolveEnv(): Env = env

    /** The API gateway, ending in '/'. */
    val gatewayUrl: String
        get() = System.getProperty("app.gateway.url", "http://127.0.0.1:8090/")

    val baseUrl: String
        get() = gatewayUrl

    /** The H5 pages' base, ending in '/'. */
    val h5Url: String
        get() = System.getProperty("app.h5.url", gatewayUrl + "h5/")

    val portalUrl: String
        get() = h5Url

    val defaultPortalUrl: String
        get() = h5Url

    val webBaseUrl: String
        get() = h5Url

    val altWebBaseUrl: String
        get() = h5Url

    /** The IM server the Netty client connects to. */
    val webSocketUrl: String
        get() = System.getProperty("app.im.url", "ws://127.0.0.1:8091/im")

    companion object {
        private const val KEY_ENV = "KEY_ENV_CONFIG_ENV"
        private const val KEY_AREA = "KEY_ENV_CONFIG_AREA"

        @JvmStatic
        val instance: EnvConfig by lazy { EnvConfig() }
    }
}
