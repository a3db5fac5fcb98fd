/*
 * Stores the given time string as the notification-allow preference when invoked.
 */
package com.draravo.principal.ui.activity

import app.util.DraravoPrefs

internal class NotificationTimeSaver(
    private val nowTime: String
) : Function0<Unit> {

    override fun invoke() {
        DraravoPrefs.putString("SP_KEY_NOTIFICATION_ALLOW", nowTime)
    }
}
