package com.obvinor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.draravo.lib_common.R

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ScrollView(context, attrs, defStyle) {
    private var maxHeight = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight =
            typedArray.getDimension(R.styleable.MaxHeightScrollView_scrollView_maxHeight, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // A maxHeight of 0 (unset) keeps the parent's spec. Otherwise the cap narrows that spec:
        // with 300px the view is at most 300 even if the parent offered 500 or an exact size.
        if (maxHeight > 0f) {
            val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                maxHeight.toInt()
            } else {
                minOf(maxHeight.toInt(), MeasureSpec.getSize(heightMeasureSpec))
            }
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)

    }


}
