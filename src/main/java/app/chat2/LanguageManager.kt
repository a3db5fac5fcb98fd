/*
 * Chooses the app's UI language code, from "SP_LANG" in the "SP_COMMON" preferences or else from
 * the system language, and applies its Locale to Contexts. The code lives in languageCode, which
 * is loaded at construction and reloaded by any getter that finds it empty; setLanguage updates
 * storage and the cached value together. wrapContext feeds getLocale into updateLocale. On API 25
 * and above that builds a new configuration context; below that it edits the existing resources.
 */
package app.chat2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

class LanguageManager private constructor() {

    fun getLocale(): Locale {
        if (TextUtils.isEmpty(languageCode)) {
            loadSavedLanguage()
        }
        // Only "zh-CN" gives a Chinese locale; "en-US" and any other string, say "fr-FR", fall
        // back to English.
        return when (languageCode) {
            "zh-CN" -> Locale.CHINA
            "en-US" -> Locale.ENGLISH
            else -> Locale.ENGLISH
        }
    }

    fun getSeparator(): String {
        return if (isChinese()) "" else " "
    }

    /**
     * Keep this declaration above the init block: initializers run in declaration order, so moving
     * it below would wipe the loaded code back to "".
     */
    private var languageCode: String? = ""

    init {
        loadSavedLanguage()
    }

    private fun loadSavedLanguage() {
        var lang = ""
        try {
            lang = SPUtils.getInstance("SP_COMMON").getString("SP_LANG")
        } catch (_: Exception) {
        }
        // A failed read leaves lang empty, so the result is either the stored code or a detected
        // one, and never empty.
        languageCode = if (TextUtils.isEmpty(lang)) detectSystemLanguage() else lang
    }

    fun detectSystemLanguage(): String {
        val systemLocale = LanguageUtils.getSystemLanguage()
        return if ("zh" == systemLocale.language) {
            "zh-CN"
        } else {
            "en-US"
        }
    }

    @Synchronized
    fun setLanguage(language: String) {
        try {
            SPUtils.getInstance("SP_COMMON").put("SP_LANG", language)
        } catch (_: Exception) {
        }
        // Any string is cached even if saving failed, so the choice may last only for this
        // process.
        languageCode = language
    }

    fun getLanguageCode(): String {
        if (TextUtils.isEmpty(languageCode)) {
            loadSavedLanguage()
        }
        return languageCode ?: "en-US"
    }

    fun isChinese(): Boolean {
        return getLanguageCode() == "zh-CN"
    }

    fun wrapContext(context: Context): Context {
        return updateLocale(context, getLocale())
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun applyLocaleConfiguration(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        // fontScale is pinned to 1.0, which ignores the user's font size; the original context's
        // resources stay untouched.
        configuration.fontScale = 1.0f
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }

    fun updateLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        // Unlike the API 25 path, this edits the live Configuration in place and returns the same
        // context.
        val configuration = resources.configuration
        configuration.fontScale = 1.0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.locale = locale
        }
        val metrics = resources.displayMetrics
        resources.updateConfiguration(configuration, metrics)
        return context
    }

    fun updateLocale(context: Context, locale: Locale): Context {
        // SDK 25 的版本系统为 android 7.1.1系统会走该方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return applyLocaleConfiguration(context, locale)
        }
        return updateLocaleLegacy(context, locale)
    }

    companion object {

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageManager() }

        fun getInstance(): LanguageManager {
            return lazyInstance.value
        }
    }
}
