package listener

/**
 * The PDF viewer reports the page it stands at and the offset into it, first when the document has loaded.
 */
interface WebScrollListener {
    fun onPageScrolled(page: Int, positionOffset: Int)
}
