/*
 * Shows a list of TaskTableVo entries as stacked item rows inside one inflated container, under a
 * header with a computed person count. The container binding is built at construction. setViewData
 * then inflates one item binding per entry and appends it to shipManLl. Calling it again adds more
 * rows and does not replace the old ones. A row shows its man table only when its entry's table is
 * non-empty. Its trip table and expand control show only when there are at least two entries, and
 * ExpandStateListener is wired so the control toggles that row's trip table.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.getStringById
import com.draravo.task.R
import com.draravo.task.data.TaskTableVo
import com.draravo.task.databinding.TaskEditShipManBinding
import com.draravo.task.databinding.TaskEditShipManItemBinding

@SuppressLint("CustomViewStyleable")
class TaskShipManView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: TaskEditShipManBinding? = null
    val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        inflateBinding()
    }

    @SuppressLint("SetTextI18n")
    fun inflateBinding() {
        // Clearing first means a second call replaces the old root instead of stacking a second
        // copy of the layout.
        removeAllViews()
        binding = TaskEditShipManBinding.inflate(inflater).apply {
            addView(root)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(viewData: ArrayList<TaskTableVo>) {
        // An empty list returns before anything is built, so the header text keeps whatever it
        // showed before.
        if (viewData.isEmpty()) {
            return
        }
        // Adds one less than each non-empty table's row count, e.g. tables of 3 and 4 rows give a header
        // count of 5.
        var count = 0
        viewData.forEach { vo ->
            if (vo.table.isNotEmpty()) count += vo.table.size - 1
            TaskEditShipManItemBinding.inflate(inflater).also {
                binding?.shipManLl?.addView(it.root)
            }.also { itemBinding ->
                binding?.apply {
                    if (viewData.isNotEmpty() && vo.table.isNotEmpty()) {
                        // The head text is the tNTextTripModes string followed by a space and the
                        // entry's head.
                        itemBinding.shipManTripHeadTv.text =
                            getStringById(R.string.tNTextTripModes) + " ${vo.head}"
                        itemBinding.manTableView.visibility = View.VISIBLE
                        itemBinding.manTableView.setViewData(vo.table)
                    }

                    // This depends on the size of the whole list, not of this entry, so with one
                    // entry the only row shows just its man table.
                    if (viewData.size >= 2) {
                        itemBinding.shipManItemExpandView.visibility = View.VISIBLE
                        itemBinding.tripTableView.visibility = View.VISIBLE
                        itemBinding.tripTableView.setViewData(vo.travelInfo)
                        itemBinding.shipManItemExpandView.setOnStateChangeListener(
                            ExpandStateListener(itemBinding)
                        )
                    } else {
                        itemBinding.shipManItemExpandView.visibility = View.GONE
                        itemBinding.tripTableView.visibility = View.GONE
                    }
                }
            }

        }
        binding?.apply {
            // The task_persion_num format receives the count as a string, e.g. "5" for tables of 3
            // and 4 rows.
            shipManHeaderTv.text =
                String.format(getStringById(R.string.task_persion_num), "$count")
        }
    }

}
