package listener

/**
 * The PDF viewer reports the page now shown.
 */
interface WebPageListener {
    fun onPageChanged(page: Int)
}
