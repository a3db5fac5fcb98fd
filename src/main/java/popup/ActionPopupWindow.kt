/*
 * Builds a horizontal row of text-and-icon buttons from PopupMenuItem entries and shows it centred
 * over a target view. setItems() replaces the row's children, and showAt() measures the row,
 * places it above the target, and falls back to below when the top would pass parentY. A tap
 * closes the popup first, then runs that item's listener.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Long-press menu of a chat message: one icon-and-title action per item in a row, shown above the
 * pressed view (below it when that would go over the list's top edge).
 */
class ActionPopupWindow(private val activity: Activity) : PopupWindow(activity) {

    class PopupMenuItem {
        var title: String = ""
        var iconRes: Int = 0
        /**
         * The setter is private, so the listener can only be set through setActionClickListener.
         */
        var actionClickListener: (() -> Unit)? = null
            private set

        fun setActionClickListener(listener: () -> Unit) {
            actionClickListener = listener
        }
    }

    /**
     * The one content view, reused across setItems calls.
     */
    private val container = LinearLayout(activity).apply {
        orientation = LinearLayout.HORIZONTAL
        setBackgroundColor(Color.parseColor("#4C4C4C"))
    }

    init {
        contentView = container
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable lets a touch outside the menu, or back, dismiss it. The
        // transparent background drawable is set because PopupWindow relies on one for
        // outside-touch dismissal on older platforms.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setItems(items: List<PopupMenuItem>) {
        // Clears earlier buttons, so each call replaces the menu rather than adding to it.
        container.removeAllViews()
        val padding = ConvertUtils.dp2px(10f)
        items.forEach { item ->
            val view = TextView(activity).apply {
                text = item.title
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                // An iconRes of 0 means no icon. Otherwise the drawable sits above the title.
                if (item.iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
                setOnClickListener {
                    // The popup closes before the action runs, so an action that opens other UI
                    // does not find the menu still showing.
                    dismiss()
                    item.actionClickListener?.invoke()
                }
            }
            container.addView(view)
        }
    }

    /**
     * parentY is the list's top on screen; the menu does not go above it.
     */
    fun showAt(target: View, parentY: Int) {
        // The popup has not been laid out yet. Measuring with no limits gives the row's natural
        // size for the placement maths.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        // Centres the menu on the target. For example, a target at x 100 and 200 px wide with a
        // 120 px menu gives x = 100 + 40 = 140. A menu wider than the target starts left of it.
        val x = location[0] + (target.width - container.measuredWidth) / 2
        var y = location[1] - container.measuredHeight
        // For example, a target top of 300 and a 120 px menu give y 180. With parentY 200 that is
        // too high, so the menu drops to 300 plus the target's height.
        if (y < parentY) y = location[1] + target.height
        showAtLocation(target, Gravity.NO_GRAVITY, x, y)
    }
}
