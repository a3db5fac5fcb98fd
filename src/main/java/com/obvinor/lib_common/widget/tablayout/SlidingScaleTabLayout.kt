package com.obvinor.lib_common.widget.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.draravo.lib_common.databinding.CommonLayoutScaleTabBinding

/**
 * One tab (common_layout_scale_tab) per page of the bound ViewPager, titled from the adapter's
 * page titles. Tapping a tab shows its page; the tab of the current page is shown larger and bold.
 */
class SlidingScaleTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var viewPager: ViewPager? = null
    private val tabs = ArrayList<CommonLayoutScaleTabBinding>()

    init { clipChildren = false } // the selected title, scaled up, may draw past its tab cell

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            updateTabs(position)
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        removeAllViews()
        tabs.clear()
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = CommonLayoutScaleTabBinding.inflate(LayoutInflater.from(context), this, false)
            tab.tvTabTitle.text = adapter.getPageTitle(i)
            tab.root.setOnClickListener { viewPager.currentItem = i }
            addView(tab.root, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
        }
        updateTabs(viewPager.currentItem)
    }

    private fun updateTabs(selected: Int) {
        for ((i, binding) in tabs.withIndex()) {
            val tab = binding.tvTabTitle
            val scale = if (i == selected) 1.2f else 1f
            tab.scaleX = scale
            tab.scaleY = scale
            tab.typeface = if (i == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
