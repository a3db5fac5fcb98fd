package app.utils

import android.content.Context
import android.provider.Settings

/**
 * Whether the app may draw over other apps (the incoming-call banner needs it). A null context
 * counts as not allowed.
 */
object OverlayPermissionUtils {

    fun hasOverlayPermission(context: Context?): Boolean =
        context != null && Settings.canDrawOverlays(context)
}
