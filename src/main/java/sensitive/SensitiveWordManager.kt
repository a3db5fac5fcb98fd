/*
 * Keeps one lazily created instance, which opens AppDataBase on first use. Each read of dao
 * returns that database's cacheDao().
 */
package sensitive

import app.data.SensitiveEntityDao
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.db.AppDataBase

/**
 * Holds the app database and hands out its sensitive-word DAO.
 */
class SensitiveWordManager private constructor() {
    private val dataBase = AppDataBase(BaseApp.appContext)

    val dao: SensitiveEntityDao
        get() = dataBase.cacheDao()

    companion object {
        // Renames the property's JVM getter, which would otherwise clash with getInstance().
        @get:JvmName("lazyInstance")
        private val instance by lazy { SensitiveWordManager() }

        @JvmStatic
        fun getInstance(): SensitiveWordManager = instance
    }
}
