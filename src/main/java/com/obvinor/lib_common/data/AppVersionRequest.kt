package com.obvinor.lib_common.data

/**
 * The app whose newest version is asked for.
 */
data class AppVersionRequest(val appName: String)
