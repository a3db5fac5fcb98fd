package com.draravo.login.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Even space (in dp) around each item of the licence image grid.
 */
class LoginItemDecoration(private val spaceDp: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = ConvertUtils.dp2px(spaceDp)
        outRect.set(space, space, space, space)
    }
}
