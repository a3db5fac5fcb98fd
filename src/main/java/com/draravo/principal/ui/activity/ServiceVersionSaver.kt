package com.draravo.principal.ui.activity

import app.util.AppPrefs

/**
 * Saves the given service version to preferences when invoked.
 */
internal class ServiceVersionSaver(
    private val serviceVersion: Int
) : Function0<Unit> {

    override fun invoke() {
        AppPrefs.putInt("SP_KEY_SERVICE_VERSION", serviceVersion)
    }
}
