package listener

/**
 * The PDF viewer reports a page it could not load.
 */
interface WebErrorCallback {
    fun onPageLoadError(page: Int, t: Throwable?)
}
