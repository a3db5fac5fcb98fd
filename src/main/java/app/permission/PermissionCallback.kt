package app.permission

/**
 * Called once the permissions a request asked for are granted.
 */
interface PermissionCallback {
    fun onGranted()
}
