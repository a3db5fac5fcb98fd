/*
 * Shows a row of tabs from a list of tab beans and keeps one tab styled as selected. It uses the
 * same order_service_tab attributes, defaults and layout as the service tab view. The constructor
 * resolves the colours and pixel text sizes before inflating. setTabText copies the beans and
 * recreates the tab views with the first one selected. Clicking a tab restyles every tab and then
 * passes the clicked position and its tab type to the registered callback.
 */
package com.draravo.order.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteTabType
import com.draravo.order.data.OrderTabBean
import com.draravo.order.databinding.OrderItemTabChooseBinding

class OrderShipInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var binding: OrderItemTabChooseBinding
    private var selectTextColor = ContextCompat.getColor(context, R.color.white)
    /**
     * Stored in pixels, so 13sp at a font scale of 3 becomes 39px. It is applied later with
     * COMPLEX_UNIT_PX, so it is not scaled a second time.
     */
    private var selectTextSize: Float =
        ConvertUtils.sp2px(13f).toFloat()
    private var unSelectTextColor = ContextCompat.getColor(context, R.color.color_3F5B76)
    private var unSelectTextSize =
        ConvertUtils.sp2px(13f).toFloat()
    private var tabTexts = ArrayList<OrderTabBean>()
    private var listener: ((position: Int, tabType: OrderQuoteTabType) -> Unit)? = null

    init {
        // Each getColor and getDimension call falls back to the field's current value, which the
        // field initializers have already set.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.order_service_tab
        )
        selectTextColor = typedArray.getColor(
            R.styleable.order_service_tab_tab_select_textColor, selectTextColor
        )
        selectTextSize = typedArray.getDimension(
            R.styleable.order_service_tab_tab_select_textSize, selectTextSize
        )
        unSelectTextColor = typedArray.getColor(
            R.styleable.order_service_tab_tab_unselect_textColor, unSelectTextColor
        )
        unSelectTextSize = typedArray.getDimension(
            R.styleable.order_service_tab_tab_unselect_textSize, unSelectTextSize
        )
        typedArray.recycle()
        initView()
    }


    private fun initView() {
        // Inflating from the constructor ensures binding is ready before setTabText can touch
        // layoutTab.
        binding =
            OrderItemTabChooseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only the selected state has a background. Deselecting clears the drawable instead of
     * restoring an earlier one.
     */
    private fun setTextViewSelectStatus(textView: TextView, isSelect: Boolean) {
        if (isSelect) {
            textView.setTextColor(selectTextColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize)
            textView.background =
                ContextCompat.getDrawable(context, R.drawable.order_bg_main_blue_color_corner_3)
        } else {
            textView.setTextColor(unSelectTextColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize)
            textView.background = null
        }
    }

    fun setTabSelectListener(listener: ((position: Int, tabType: OrderQuoteTabType) -> Unit)) {
        this.listener = listener
    }

    /**
     * Copies the beans into tabTexts with addAll, so later changes to the caller's list do not
     * affect the stored list.
     */
    fun setTabText(tabTexts: ArrayList<OrderTabBean>) {
        this.tabTexts.clear()
        this.tabTexts.addAll(tabTexts)
        binding.layoutTab.removeAllViews()
        tabTexts.forEachIndexed { index, text ->
            val textView = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            // Equal weights give every tab the same share of the container, whatever the text
            // length.
            layoutParams.weight = 1f
            layoutParams.gravity = Gravity.CENTER
            textView.text = text.tabName
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener {
                // The loop walks the children by index and compares each position with this tab's
                // captured index, so exactly one child ends up selected.
                for (i in 0 until binding.layoutTab.childCount) {
                    val child = binding.layoutTab.getChildAt(i)
                    if (child is TextView) {
                        setTextViewSelectStatus(child, i == index)
                    }
                }
                // A null listener makes the click only restyle the tabs.
                listener?.invoke(index, text.tabType)
            }
            // The initial selection is the first tab, and it is set without notifying the
            // listener.
            setTextViewSelectStatus(textView, index == 0)
            binding.layoutTab.addView(textView, layoutParams)
        }
    }
}
