package app.utils

import android.widget.RelativeLayout

/**
 * Tile positions for the group voice call view, for a container of the given width and height:
 * two side by side, three (two on top and one centred below), four in the corners, or a grid of
 * three columns for up to nine.
 */
object LayoutParamsFactory {

    fun sideLayouts(width: Int, height: Int): ArrayList<RelativeLayout.LayoutParams> {
        val size = width / 2
        return arrayListOf(tile(size, 0, 0), tile(size, size, 0))
    }

    fun topCornerLayouts(width: Int, height: Int): ArrayList<RelativeLayout.LayoutParams> {
        val size = width / 2
        return arrayListOf(tile(size, 0, 0), tile(size, size, 0), tile(size, size / 2, size))
    }

    fun fourCornerLayouts(width: Int, height: Int): ArrayList<RelativeLayout.LayoutParams> {
        val size = width / 2
        return arrayListOf(tile(size, 0, 0), tile(size, size, 0), tile(size, 0, size), tile(size, size, size))
    }

    fun gridLayouts(width: Int, height: Int): ArrayList<RelativeLayout.LayoutParams> {
        val size = width / 3
        val list = ArrayList<RelativeLayout.LayoutParams>()
        for (index in 0 until 9) {
            list.add(tile(size, index % 3 * size, index / 3 * size))
        }
        return list
    }

    private fun tile(size: Int, left: Int, top: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(size, size).apply {
            leftMargin = left
            topMargin = top
        }
}
