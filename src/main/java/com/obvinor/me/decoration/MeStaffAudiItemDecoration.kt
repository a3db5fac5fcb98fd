/*
 * Adds a top gap of space dp above every item, including the first, converting dp to pixels each
 * time offsets are requested.
 */
package com.obvinor.me.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 员工审核列表间距：每项上方留出 space（dp）
 */
class MeStaffAudiItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = ConvertUtils.dp2px(space)
    }
}
