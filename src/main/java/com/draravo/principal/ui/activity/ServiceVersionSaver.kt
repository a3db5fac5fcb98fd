/*
 * Saves the given service version number as an int preference when invoked.
 */
package com.draravo.principal.ui.activity

import app.util.DraravoPrefs

internal class ServiceVersionSaver(
    private val serviceVersion: Int
) : Function0<Unit> {

    override fun invoke() {
        DraravoPrefs.putInt("SP_KEY_SERVICE_VERSION", serviceVersion)
    }
}
