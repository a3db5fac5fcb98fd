/*
 * Builds a vertical key/value table by appending one inflated row for each addViewData call, drawn
 * on a table background. Each row shows a title and either plain text or a view supplied by the
 * caller. cellType chooses the position drawables: callers mark the first row top, inner rows
 * center and the last row bottom. After its own setup, each row's binding is handed to the
 * optional tableBinding callback.
 */
package com.draravo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.R
import com.draravo.order.databinding.OrderTableItemBinding

@SuppressLint("CustomViewStyleable")
class OrderTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are the row positions accepted by cellType. A null value, or any other number, matches
     * no branch in addViewData and leaves the row's drawables as inflated.
     */
    companion object {
        const val CELL_TYPE_TOP = 0
        const val CELL_TYPE_CENTER = 1
        const val CELL_TYPE_BOTTOM = 2
    }

    private val inflater = LayoutInflater.from(context)


    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.order_bg_table)
    }


    fun addViewData(
        cellType: Int? = CELL_TYPE_CENTER,
        key: String,
        value: String? = null,
        view: View? = null,
        filedLines: Int? = 2,
        tableBinding: ((binding: OrderTableItemBinding) -> Unit)? = null
    ) {
        // The row is inflated without a parent, so the MarginLayoutParams below, not the layout's
        // root parameters, decide its size.
        val tBinding = OrderTableItemBinding.inflate(inflater)
        val layoutParams = ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The 0.5dp margins (1px at density 2) leave a thin gap around each row. Only the bottom
        // row also gets a bottom margin, so rows share a single gap between them.
        layoutParams.topMargin = ConvertUtils.dp2px(0.5F)
        layoutParams.leftMargin = ConvertUtils.dp2px(0.5F)
        layoutParams.rightMargin = ConvertUtils.dp2px(0.5F)
        if (cellType == CELL_TYPE_BOTTOM) {
            layoutParams.bottomMargin = ConvertUtils.dp2px(0.5F)
        }
        addView(tBinding.root, layoutParams)
        // A null line count falls back to two lines for the text value.
        tBinding.itemMsgTv.maxLines = filedLines ?: 2
        tBinding.itemTitleTv.text = key
        // With a custom view, the title is moved to the top with padding of 12, 11, 10 and 0 dp.
        if (view != null) {
            tBinding.itemTitleTv.gravity = Gravity.TOP
            tBinding.itemTitleTv.setPadding(
                ConvertUtils.dp2px(12f),
                ConvertUtils.dp2px(11F),
                ConvertUtils.dp2px(10f),
                0
            )
        }
        when (cellType) {
            CELL_TYPE_TOP -> {
                tBinding.itemTitleTv.setBackgroundResource(R.drawable.order_tag_key_top)
                tBinding.itemValueLl.setBackgroundResource(R.drawable.order_tag_value_top)
                tBinding.itemMsgTv.setBackgroundResource(R.drawable.order_tag_value_top)
            }

            CELL_TYPE_CENTER -> {
                tBinding.itemTitleTv.setBackgroundResource(R.drawable.order_tag_key_center)
                tBinding.itemValueLl.setBackgroundResource(R.drawable.order_tag_value_center)
                tBinding.itemMsgTv.setBackgroundResource(R.drawable.order_tag_value_center)
            }

            CELL_TYPE_BOTTOM -> {
                tBinding.itemTitleTv.setBackgroundResource(R.drawable.order_tag_key_bottom)
                tBinding.itemValueLl.setBackgroundResource(R.drawable.order_tag_value_bottom)
                tBinding.itemMsgTv.setBackgroundResource(R.drawable.order_tag_value_bottom)
            }
        }
        // A view replaces the text by showing the value container and hiding the message. The view
        // must not already have a parent, or addView throws. Without a view, a null value shows
        // empty text.
        if (view != null) {
            tBinding.itemValueLl.visibility = VISIBLE
            tBinding.itemMsgTv.visibility = GONE
            tBinding.itemValueFl.addView(view)
        } else {
            tBinding.itemValueLl.visibility = GONE
            tBinding.itemMsgTv.visibility = VISIBLE
            tBinding.itemMsgTv.text = value
        }
        // The callback runs last, so anything it sets overrides the setup above.
        tableBinding?.invoke(tBinding)
    }
}
