/*
 * Hosts a full-screen, translucent debug panel with four pages (API, point, mock, config) in a
 * ViewPager2, plus a row of tabs above it. initView paints the window, builds the pager and its
 * page-change callback, and then wires the clicks; the callback has to exist before
 * bindClickListeners registers it, and onDestroy unregisters it. Tab clicks only move the pager.
 * Tab text styling changes through the callback calling updateTabStyle, which uses currentTab to
 * skip a repeated position. The close button also calls DravoNia.instance.disableDebug().
 */
package com.draravo.principal.lib_dravonia

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dravonia.DravoNia
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.draravo.lib_common.R
import com.draravo.principal.lib_dravonia.databinding.DravoNiaActivityBinding
import com.draravo.principal.lib_dravonia.fragment.DravoNiaApiFragment
import com.draravo.principal.lib_dravonia.fragment.DravoNiaConfigFragment
import com.draravo.principal.lib_dravonia.fragment.DravoNiaMockFragment
import com.draravo.principal.lib_dravonia.fragment.DravoNiaPointFragment
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/dravonia/main")
class DravoNiaActivity : BaseCompatActivity<DravoNiaActivityBinding>() {

    /**
     * Null until setupViewPager creates it. bindClickListeners and onDestroy both skip the pager
     * while it is still null.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 设置窗口属性
        window?.apply {
            // 背景颜色, 半透明黑色
            setBackgroundDrawable(ColorDrawable(ColorUtils.getColor(R.color.color_C0000000)))
            // Writes back the window's own attributes after createFullScreenParams has set width
            // and height to MATCH_PARENT, so the panel covers the whole window area.
            attributes = createFullScreenParams()
        }
        // Must run before bindClickListeners, because it creates pageChangeCallback, which
        // bindClickListeners then registers. In the other order the callback would still be null,
        // and after the first updateTabStyle(0) the tab styles would no longer follow page
        // changes.
        setupViewPager()
        bindClickListeners()
    }

    override fun initData() {
        // 状态栏透明，导航栏白色，并启用自动暗色模式
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .fullScreen(false)
            .init()
    }

    override fun createBinding(): DravoNiaActivityBinding {
        return DravoNiaActivityBinding.inflate(layoutInflater)
    }

    /**
     * Changes the window's current LayoutParams object in place and returns that same object.
     * Returns null when there is no window or no attributes.
     */
    fun createFullScreenParams(): WindowManager.LayoutParams? {
        return window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    fun bindClickListeners() {
        // Tapping topCl acts like Back and leaves debug mode on, unlike tvClose below.
        binding.topCl.setOnClickListener {
            onBackPressed()
        }
        binding.tvClose.setOnClickListener {
            onBackPressed()
            // 关闭调试悬浮球
            DravoNia.instance.disableDebug()
        }
        // 切换 Fragment
        binding.tabApi.setOnClickListener {
            // Tab indices here must match the fragment order in setupViewPager and the branches of
            // updateTabStyle. Setting currentItem to a different page fires onPageSelected, which
            // restyles the tabs.
            binding.vpContent.currentItem = 0
        }
        binding.tabPoint.setOnClickListener {
            binding.vpContent.currentItem = 1
        }
        binding.tabMock.setOnClickListener {
            binding.vpContent.currentItem = 2
        }
        binding.tabConfig.setOnClickListener {
            binding.vpContent.currentItem = 3
        }
        // Registration happens here rather than in setupViewPager, so it relies on that method
        // having already set the callback.
        pageChangeCallback?.let {
            binding.vpContent.registerOnPageChangeCallback(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        setWrapContent(false)
        super.onCreate(savedInstanceState)
        this.setTheme(R.style.ActivityTranslucent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same callback object that bindClickListeners registered, so the pager
        // stops calling back into this destroyed activity.
        pageChangeCallback?.let {
            binding.vpContent.unregisterOnPageChangeCallback(it)
        }
    }

    /**
     * Starts at -1, which matches no tab, so the first updateTabStyle(0) from setupViewPager
     * always applies the styles.
     */
    var currentTab = -1

    fun setupViewPager() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }
        }

        // List order defines the page positions: 0 API, 1 point, 2 mock, 3 config.
        val fragmentList = mutableListOf<Fragment>().apply {
            add(DravoNiaApiFragment())
            add(DravoNiaPointFragment())
            add(DravoNiaMockFragment())
            add(DravoNiaConfigFragment())
        }

        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            // Fixed at four, matching fragmentList and the four tabs.
            override fun getItemCount(): Int = 4

            override fun createFragment(position: Int): Fragment {
                // Any position above 2 maps to the config fragment. With four items, only
                // positions 0 to 3 are requested.
                return when (position) {
                    0 -> fragmentList[0]
                    1 -> fragmentList[1]
                    2 -> fragmentList[2]
                    else -> fragmentList[3]
                }
            }
        }

        // 设置第一个 tab 的选中样式
        updateTabStyle(0)
    }

    fun updateTabStyle(position: Int) {
        // 避免重复设置相同状态
        if (currentTab == position) return
        // Recorded before restyling, so a second call with the same position (for example 2 after
        // 2) returns at the check above without touching the views.
        currentTab = position

        // 选中时字体为深色，文字大小 18；未选中时字体为灰色，文字大小 16。
        when (position) {
            // Every branch sets all four tabs, so no earlier highlight is left behind. For
            // example, position 1 makes only tabPoint color_3E3E3E at 18sp.
            0 -> {
                binding.tabApi.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                binding.tabApi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                binding.tabPoint.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabMock.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabMock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabConfig.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabConfig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            1 -> {
                binding.tabApi.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabApi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabPoint.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                binding.tabPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                binding.tabMock.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabMock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabConfig.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabConfig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            2 -> {
                binding.tabApi.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabApi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabPoint.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabMock.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                binding.tabMock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                binding.tabConfig.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabConfig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            else -> {
                // 处理 position 3 (Fragment 4) 的样式切换
                binding.tabApi.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabApi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabPoint.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                binding.tabMock.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                binding.tabMock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                // The else branch also catches any position outside 0 to 2, so every such value
                // highlights tabConfig.
                binding.tabConfig.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                binding.tabConfig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }
    }
}
