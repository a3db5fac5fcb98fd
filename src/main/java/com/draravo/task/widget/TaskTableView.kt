/*
 * Draws a list of rows as a vertical table of bordered cells with rounded outer corners.
 * setViewData clears the view, stores the list, then inflates one row layout per entry, choosing
 * the layout by column count (two or three). Each cell is then styled through applyCellStyle,
 * which reads the stored list to tell whether its row is the last. Each cell's background is a
 * GradientDrawable from createCellBackground, with a 1dp grey stroke, a fill chosen by the head
 * and special flags, and corner radii set only on the table's outer corners.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.task.R
import com.draravo.task.data.TaskTableCellVo
import com.draravo.task.data.TaskTableColumnsVo
import com.draravo.task.databinding.TaskEditTableItem3Binding
import com.draravo.task.databinding.TaskEditTableItemBinding

@SuppressLint("CustomViewStyleable")
class TaskTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Set by setViewData, and applyCellStyle reads its size to find the last row; while it is null
     * the target index is -1, so no row counts as last.
     */
    private var viewData: List<TaskTableColumnsVo>? = null

    init {
        orientation = VERTICAL
    }

    /**
     * radii must hold eight values, one x/y pair per corner, as GradientDrawable.setCornerRadii
     * expects; every cell gets the same 1dp stroke colour.
     */
    fun createCellBackground(radii: FloatArray, color: Int): GradientDrawable =
        GradientDrawable().apply {
            cornerRadii = radii
            setColor(color)
            setStroke(ConvertUtils.dp2px(1.0f), ColorUtils.getColor(R.color.color_BBBBBB))
        }

    /**
     * isLeft and isRight mark a row's first and last cell; the middle cell of a three-column row
     * passes false for both and never gets rounded corners.
     */
    private fun applyCellStyle(
        rowIndex: Int,
        isLeft: Boolean,
        isRight: Boolean,
        cell: TaskTableCellVo,
        textView: TextView
    ) {
        // Head is tested before special, so a cell with both flags is styled as a head cell.
        when {
            cell.isHead -> {
                textView.setBackgroundColor(ColorUtils.getColor(R.color.color_EFEFF4))
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            }

            cell.isSpecial -> {
                textView.setBackgroundColor(ColorUtils.getColor(R.color.color_D7D7DA))
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            }

            else -> {
                textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                textView.setTypeface(Typeface.DEFAULT)
            }
        }

        // Corner radii order: top-left, top-right, bottom-right, bottom-left (x/y pairs)
        val radii = FloatArray(8)
        // Example: in the first row, the left cell gets 8dp in slots 0 and 1 (top-left) and the
        // right cell gets 8dp in slots 2 and 3 (top-right).
        if (rowIndex == 0) {
            if (isLeft) {
                radii[0] = ConvertUtils.dp2px(8.0f).toFloat()
                radii[1] = ConvertUtils.dp2px(8.0f).toFloat()
            }
            if (isRight) {
                radii[2] = ConvertUtils.dp2px(8.0f).toFloat()
                radii[3] = ConvertUtils.dp2px(8.0f).toFloat()
            }
        }
        // The last row rounds bottom-left (slots 6 and 7) on its left cell and bottom-right (slots
        // 4 and 5) on its right cell. In a one-row table, index 0 passes both tests, so the left
        // cell is rounded top-left and bottom-left.
        if (rowIndex == (viewData?.size ?: 0) - 1) {
            if (isLeft) {
                radii[6] = ConvertUtils.dp2px(8.0f).toFloat()
                radii[7] = ConvertUtils.dp2px(8.0f).toFloat()
            }
            if (isRight) {
                radii[4] = ConvertUtils.dp2px(8.0f).toFloat()
                radii[5] = ConvertUtils.dp2px(8.0f).toFloat()
            }
        }
        // Uses the same flag order as the typeface choice above, so the drawable's fill agrees
        // with the bold or normal text.
        val color = when {
            cell.isHead -> ColorUtils.getColor(R.color.color_EFEFF4)
            cell.isSpecial -> ColorUtils.getColor(R.color.color_D7D7DA)
            else -> ColorUtils.getColor(R.color.white)
        }
        textView.setBackground(createCellBackground(radii, color))
    }

    /**
     * Can be called more than once, because existing rows are removed first. viewData is assigned
     * before the loop because applyCellStyle needs the new list's size for its last-row test.
     */
    fun setViewData(data: List<TaskTableColumnsVo>) {
        this@TaskTableView.removeAllViews()
        this@TaskTableView.viewData = data
        // A row with any column count other than 2 or 3 adds no view, but it still counts toward
        // the index and toward the list size used for the last-row test.
        data.forEachIndexed { index, row ->
            if (row.columns.size == 2) {
                val binding = TaskEditTableItemBinding.inflate(inflater)
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Each row after the first is pulled up 1.5dp, so it overlaps the previous
                    // row's bottom edge where the cells' 1dp strokes meet.
                    topMargin = if (index == 0) ConvertUtils.dp2px(0f) else ConvertUtils.dp2px(-1.5f)
                }
                this@TaskTableView.addView(binding.root, layoutParams)

                binding.run {
                    itemTitleTv.text = row.columns[0].cell
                    applyCellStyle(
                        index,
                        true,
                        false,
                        row.columns[0],
                        itemTitleTv
                    )

                    itemMsgTv.text = row.columns[1].cell
                    applyCellStyle(
                        index,
                        false,
                        true,
                        row.columns[1],
                        itemMsgTv
                    )
                }
            } else if (row.columns.size == 3) {
                val binding = TaskEditTableItem3Binding.inflate(inflater)
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = if (index == 0) ConvertUtils.dp2px(0f) else ConvertUtils.dp2px(-1.5f)
                }
                this@TaskTableView.addView(binding.root, layoutParams)

                binding.run {
                    cell1Tv.text = row.columns[0].cell
                    applyCellStyle(
                        index,
                        true,
                        false,
                        row.columns[0],
                        cell1Tv
                    )

                    cell2Tv.text = row.columns[1].cell
                    applyCellStyle(
                        index,
                        false,
                        false,
                        row.columns[1],
                        cell2Tv
                    )

                    cell3Tv.text = row.columns[2].cell
                    applyCellStyle(
                        index,
                        false,
                        true,
                        row.columns[2],
                        cell3Tv
                    )

                }

            }
        }
        data.forEachIndexed { _, _ ->
        }
        // The container gets its own stroked, 8dp-cornered background resource behind all the
        // rows.
        this@TaskTableView.setBackgroundResource(R.drawable.common_bg_stroke_bbbbbb_corners_8)
    }

}
