/*
 * Restarts the whole app through AppUtils when invoked as a callback.
 */
package com.draravo.principal.ui.activity

import com.blankj.utilcode.util.AppUtils

internal object AppRelaunchAction : Function0<Unit> {

    override fun invoke() {
        AppUtils.relaunchApp()
    }
}
