/*
 * An Application subclass of BaseApp whose initialize override is empty, so it adds no startup
 * setup of its own.
 */
package debug

import com.obvinor.lib_common.BaseApp

class LoginDebugApplication : BaseApp() {
    override fun initialize() {

    }
}
