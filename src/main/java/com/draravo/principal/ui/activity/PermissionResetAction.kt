/*
 * Opens the system settings page for this app, where its permissions can be changed.
 */
package com.draravo.principal.ui.activity

import com.blankj.utilcode.util.PermissionUtils

internal object PermissionResetAction : Function0<Unit> {

    override fun invoke() {
        PermissionUtils.launchAppDetailsSettings()
    }
}
