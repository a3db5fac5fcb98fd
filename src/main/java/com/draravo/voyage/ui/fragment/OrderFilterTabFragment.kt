package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.common.setBadgeCount
import app.common.setOnDebouncedClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.voyage.R
import com.draravo.voyage.viewmodel.VoyageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.widget.CustomDrawerLayout
import com.obvinor.lib_common.widget.OrderFilterView
import com.obvinor.lib_common.widget.tablayout.SlidingScaleTabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The task and ship home tabs, shaped as [VoyageMainFragment]: pages under a transparent status
 * bar, the bell's unread badge, and the END-side order filter drawer (in filterMode) with its count
 * badge. Both layouts give these views the same ids; the drawer is the root.
 */
abstract class OrderFilterTabFragment<VB : ViewBinding>(
    private val filterMode: Int,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseFragment<VB>(true) {

    protected abstract val viewModel: VoyageViewModel
    protected abstract val pager: ViewPager

    protected var fragments: MutableList<BaseFragment<*>>? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    protected var filterCondition: OrderFilterConditionEntity? = null

    private val drawerLayout get() = binding.root as CustomDrawerLayout
    private val filterView get() = view<OrderFilterView>(R.id.filter_view)

    private fun <T : View> view(id: Int): T = binding.root.findViewById<T>(id)!!

    /**
     * Whether the filter drawer is open; setting it resets the filter panel and opens or closes
     * the END-side drawer.
     */
    var isFilterOpen: Boolean
        get() = drawerLayout.isDrawerOpen(Gravity.END)
        set(value) {
            filterView.removeAllPanels()
            if (value) {
                drawerLayout.openDrawer(Gravity.END)
            } else {
                drawerLayout.closeDrawer(Gravity.END)
            }
        }

    /** Creates the pages with [setupPager]. */
    protected abstract fun setupViewPager()

    /** Counts the non-empty fields of the condition. */
    protected abstract fun countFilters(condition: OrderFilterConditionEntity): Int

    /** Hands filterCondition to page if it is an order page. */
    protected abstract fun applyFilterTo(page: BaseFragment<*>)

    /** Takes page's condition into filterCondition before the drawer opens; by default none. */
    protected open fun readFilterFrom(page: BaseFragment<*>) {}

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB {
        return inflate(inflater, container, false)
    }

    /**
     * setupViewPager must run before setupListeners, which walks the fragments it creates.
     */
    override fun initView() {
        setupViewPager()
        setupFilterWidth()
        setupListeners()
        observeData()
        viewModel.reload()
    }

    protected open fun observeData() {
        viewModel.tabIndex.observe(this) {
            view<TextView>(R.id.detail_chat_num_tv).setBadgeCount(it)
        }
    }

    override fun onResume() {
        super.onResume()
        registerLayoutListener()
    }

    override fun onResumeHook() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .fullScreen(false)
            .init()
    }

    protected fun setupPager(titles: Array<String>, vararg pages: BaseFragment<*>) {
        val layoutParams = view<View>(R.id.head_cl).layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(37F)
        }
        val mainLayoutParams = view<View>(R.id.layout_main).layoutParams
        if (mainLayoutParams is ViewGroup.MarginLayoutParams) {
            mainLayoutParams.bottomMargin = ConvertUtils.dp2px(50F)
        }
        fragments = mutableListOf(*pages)
        fragments?.let {
            pager.adapter = CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        pager.offscreenPageLimit = pages.size
        view<SlidingScaleTabLayout>(R.id.tab_layout).setViewPager(pager)
        pager.currentItem = 0
    }

    private fun setupFilterWidth() {
        // Multiplies before dividing, since 327 / 375 alone is 0 in Int arithmetic.
        val width = ScreenUtils.getScreenWidth() * 327 / 375
        val params = filterView.layoutParams
        if (params == null) {
            filterView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            params.width = width
        }
        filterView.applyFilterMode(filterMode, filterCondition)
    }

    protected open fun setupListeners() {
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                ImmersionBar.with(this@OrderFilterTabFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init()
            }

            // Closing resets the filter panel, so the next open starts from a fresh panel.
            override fun onDrawerClosed(drawerView: View) {
                filterView.removeAllPanels()
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                ImmersionBar.with(this@OrderFilterTabFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        filterView.setSearchFilterCloseListener {
            drawerLayout.closeDrawer(Gravity.END)
        }
        filterView.setShipRequestListener { request, status ->
            viewModel.loadSearchResults(request, status)
        }

        view<View>(R.id.iv_filter).setOnDebouncedClickListener {
            fragments?.forEach { readFilterFrom(it) }
            filterView.applyFilterMode(filterMode, filterCondition)
            drawerLayout.openDrawer(Gravity.END)
        }
        // The panel's search button: the order pages take the new condition and the order tab
        // comes to the front.
        filterView.setOrderFilterSearchResetListener {
            filterCondition = it
            updateFilterCount()
            fragments?.forEach { fragment -> applyFilterTo(fragment) }
            pager.currentItem = 0
        }
    }

    private fun registerLayoutListener() {
        // Registers only while the intercept range is unset, so later resumes add no listener.
        if (drawerLayout.interceptStartY == Int.MAX_VALUE || drawerLayout.interceptStartY <= 0) {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                openDrawerOnLayout()
            }
            drawerLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Runs after layout, when the drawer has its height; removes itself and sets the intercept
     * range once.
     */
    private fun openDrawerOnLayout() {
        if (layoutListener != null) {
            drawerLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            val minHeight = drawerLayout.height - ConvertUtils.dp2px(50F)
            drawerLayout.setInterceptRange(minHeight, Int.MAX_VALUE)
        }
    }

    /**
     * Shows the count of non-empty filter fields; 0 hides the badge.
     */
    protected fun updateFilterCount() {
        val count = filterCondition?.let { countFilters(it) } ?: 0
        val tvFilterNum = view<TextView>(R.id.tv_filter_num)
        if (count == 0) {
            tvFilterNum.visibility = View.GONE
        } else {
            tvFilterNum.visibility = View.VISIBLE
            tvFilterNum.text = count.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "APP_MESSAGE_PUSH_ARRIVE",
            "READ_APP_MESSAGE_PUSH",
            "READ_ALL_APP_MESSAGE",
            "READ_APP_MESSAGE",
            -> viewModel.reload()

            else -> {}
        }
    }
}
