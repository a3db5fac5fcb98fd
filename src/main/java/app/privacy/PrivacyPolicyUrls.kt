/*
 * Picks the privacy-policy URL templates once, when the object is first loaded, from the
 * environment that EnvConfig resolves. The production environment gets the www hosts and any other
 * environment gets the dev hosts. The getters return the templates with their %s placeholder still
 * unfilled.
 */
package app.privacy

import app.chat2.EnvConfig

/**
 * 隐私政策 URL 与环境配置
 */
object PrivacyPolicyUrls {

    @JvmField
    val isProductEnv: Boolean =
        EnvConfig.instance.resolveEnv() == EnvConfig.Env.PRODUCT
    @JvmField
    val url = if (isProductEnv) {
        "https://www.harbor-app.example/app/app_privacy_%s.html"
    } else {
        "https://www-dev.harbor-app.example/app/app_privacy_%s.html"
    }
    /**
     * Because this is a var, code that assigns it changes what getPrivacyUrlCn returns afterwards,
     * while url stays fixed.
     */
    @JvmField
    var urlCn = if (isProductEnv) {
        "https://www.harbor-app-cn.example/app/app_privacy_%s.html"
    } else {
        "https://www-dev.harbor-app-cn.example/app/app_privacy_%s.html"
    }

    fun getPrivacyUrl(): String = url

    fun getPrivacyUrlCn(): String = urlCn
}
