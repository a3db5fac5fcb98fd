/*
 * Holds one registration submission entity in memory for the life of the process, shared through a
 * lazily created single instance; nothing is persisted.
 */
package app.login.cache

import com.draravo.login.data.LoginRegisterInfoSubmitEntity

class LoginRegisterStore {

    private var registerInfo: LoginRegisterInfoSubmitEntity? = null

    fun getRegisterInfo(): LoginRegisterInfoSubmitEntity? {
        return registerInfo
    }

    /**
     * Overwrites any earlier entity.
     */
    fun setRegisterInfo(data: LoginRegisterInfoSubmitEntity) {
        registerInfo = data
    }

    companion object {
        private val instanceLazy: Lazy<LoginRegisterStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginRegisterStore()
        }
        val instance: LoginRegisterStore by instanceLazy
    }
}
