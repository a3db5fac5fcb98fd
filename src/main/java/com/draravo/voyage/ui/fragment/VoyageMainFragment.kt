/*
 * Hosts the voyage order screen: a one-page ViewPager holding a VoyageOrderFragment, a header with
 * add, bell and filter buttons, and an end-side drawer holding a filter panel. initView lays out
 * the pager and panel, attaches listeners, starts collecting view-model flows and then asks the
 * view model to reload. The filter condition moves both ways: it is read from the order fragment
 * when that fragment reports a change or the drawer is opened, and pushed back to the fragment
 * when the panel's search or reset fires, with the badge count recomputed each time. Lookups
 * requested by the panel go to the view model, and the flows they feed are collected by collector
 * objects built with this fragment. On resume, a one-shot global layout listener sets the drawer's
 * intercept range once the drawer has a height.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.setBadgeCount
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.voyage.R
import com.draravo.voyage.databinding.VoyageMainFragmentBinding
import com.draravo.voyage.viewmodel.VoyageViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoyageMainFragment : BaseFragment<VoyageMainFragmentBinding>(true) {

    companion object {
        /**
         * Returns the given fragment's binding, giving code outside this class a way to reach its
         * views.
         */
        fun getBinding(fragment: VoyageMainFragment): VoyageMainFragmentBinding = fragment.binding
    }

    /**
     * Scoped to this fragment and created on first access, which createViewModel triggers.
     */
    private val viewModel: VoyageViewModel by viewModels()//懒加载

    /**
     * Set to the same instance in initView; until then every `?.` call through it, including the
     * reload in onMessageEvent, does nothing.
     */
    private var voyageViewModel: VoyageViewModel? = null

    /**
     * Pages of the pager, also scanned for VoyageOrderFragment instances to read and push the
     * filter condition.
     */
    private var fragments: MutableList<BaseFragment<*>>? = null
    /**
     * Kept so openDrawerOnLayout can remove the same listener that was added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Last known filter; null counts as zero active conditions in updateFilterCount.
     */
    private var filterCondition: OrderFilterConditionEntity? = null

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * setupViewPager must run before setupListeners, because setupListeners walks `fragments` to
     * attach the change listener; reversed, the list is still null and no listener is set.
     */
    override fun initView() {
        voyageViewModel = viewModel
        setupViewPager()
        setupFilterWidth()
        setupListeners()
        observeData()
        refreshOrders()
    }

    private fun observeData() {

        // Each tabIndex value is shown as the badge on detailChatNumTv.
        voyageViewModel?.tabIndex?.observe(this) {
            bindChatNum(it)
        }


        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // single launch would never reach the later flows; lifecycleScope cancels them all when
        // the fragment is destroyed.
        lifecycleScope.launch {
            voyageViewModel?.searchFlow?.collect(ShipSearchCollector(this@VoyageMainFragment))
        }

        lifecycleScope.launch {
            voyageViewModel?.portFlow?.collect(ShipPortCollector(this@VoyageMainFragment))
        }

        lifecycleScope.launch {
            voyageViewModel?.clientFlow?.collect(ShipClientCollector(this@VoyageMainFragment))
        }

        lifecycleScope.launch {
            voyageViewModel?.agentFlow?.collect(ShipClientRefreshCollector(this@VoyageMainFragment))
        }
        lifecycleScope.launch {
            voyageViewModel?.serviceTypeFlow?.collect(ServiceTypeCollector(this@VoyageMainFragment))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): VoyageMainFragmentBinding {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container itself.
        return VoyageMainFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but registerLayoutListener only adds a listener while the
        // intercept range still looks unset.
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

    private fun bindChatNum(count: Int) {
        binding.detailChatNumTv.setBadgeCount(count)
    }


    /**
     * 布局完成后移除监听，并设置抽屉的拦截范围
     */
    private fun openDrawerOnLayout() {
        // The listener removes itself on its first callback, so the range is computed once per
        // registration, after layout has given the drawer a real height.
        if (layoutListener != null) {
            binding.drawerLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            // Example: a drawer 1600 px high on a density-3 screen gives 1600 − 150 = 1450, so the
            // arguments are 1450 and Int.MAX_VALUE; the 50 dp matches the bottom margin reserved
            // for layoutMain in setupViewPager.
            val minHeight = binding.drawerLayout.height - ConvertUtils.dp2px(50F)
            binding.drawerLayout.setInterceptRange(minHeight, Int.MAX_VALUE)
        }
    }

    private fun refreshOrders() {
        voyageViewModel?.reload()
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        val layoutParams = binding.headCl.layoutParams
        // Other layout-param types carry no margins, so the header keeps its layout-file position.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The header sits below the status bar height plus ConvertUtils.dp2px(37F), because the
            // status bar is made transparent.
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(37F)
        }
        val mainLayoutParams = binding.layoutMain.layoutParams
        if (mainLayoutParams is ViewGroup.MarginLayoutParams) {
            // Reserves 50 dp at the bottom, the same band openDrawerOnLayout subtracts from the
            // drawer height.
            mainLayoutParams.bottomMargin = ConvertUtils.dp2px(50F)
        }
        // One title for the one page below; the adapter pairs titles and fragments by position.
        val titles = arrayOf(getString(com.draravo.voyage.R.string.voyage_text_order))

        fragments = mutableListOf<BaseFragment<*>>(
            VoyageOrderFragment(1)
        )
        fragments?.let {
            binding.shipVp.adapter =
                CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        binding.shipVp.offscreenPageLimit = 1
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0
        binding.ivAdd.visibility = View.VISIBLE
    }

    /**
     * 设置筛选面板宽度
     */
    private fun setupFilterWidth() {
        // Multiplies before dividing so integer math keeps precision: a 1080 px wide screen gives
        // 1080 × 327 / 375 = 941 px.
        val width = ScreenUtils.getScreenWidth() * 327 / 375
        val params = binding.filterView.layoutParams
        // With no params yet, plain ones are created with full height; otherwise only the width
        // changes.
        if (params == null) {
            binding.filterView.layoutParams = ViewGroup.LayoutParams(
                width, ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            params.width = width
        }
        // filterCondition is null on the first pass, so the panel starts without preset
        // conditions.
        binding.filterView.applyFilterMode(3, filterCondition)
    }

    /**
     * 设置各种监听器
     */
    private fun setupListeners() {
        //新增按钮
        binding.ivAdd.setOnDebouncedClickListener(SelfBuiltOrderAction)

        //头部信息
        binding.bellIv.setOnDebouncedClickListener(SystemMessageAction)

        //筛选抽屉监听
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // While open, the status bar uses dark font; onDrawerClosed switches it back to light.
            override fun onDrawerOpened(drawerView: View) {
                ImmersionBar.with(this@VoyageMainFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init()
            }

            // Closing resets the filter panel and hides the keyboard, so the next open starts
            // from a fresh panel.
            override fun onDrawerClosed(drawerView: View) {
                //关闭抽屉时重置子面板
                binding.filterView.removeAllPanels()
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                ImmersionBar.with(this@VoyageMainFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

        })

        // Depends on setupViewPager having filled `fragments`.
        fragments?.forEach {
            if (it is VoyageOrderFragment) {
                //设置筛选条件变化监听
                it.setChangeListener {
                    filterCondition = it.getFilterCondition()
                    //更新筛选条件数量显示
                    updateFilterCount()
                }
            }
        }


        binding.filterView.setSearchFilterCloseListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
        // These listeners forward the panel's lookup requests to the view model, whose flows are
        // collected in observeData.
        binding.filterView.setShipRequestListener { request, status ->
            viewModel.loadSearchResults(request, status)
        }
        binding.filterView.setPortRequestListener { keyword, searchType ->
            viewModel.loadPortFilters(keyword, searchType)
        }
        binding.filterView.setClientRequestListener { request, clientType, status ->
            viewModel.loadClientFilters(request, status)
        }
        // The selection value is not passed on; each selection reloads the service-type list.
        binding.filterView.setServiceTypeSelectedListener {
            viewModel.loadServiceTypes()
        }

        //打开筛选抽屉
        binding.ivFilter.setOnDebouncedClickListener {
            // Re-reads the condition right before opening, so the panel shows the fragment's
            // current filters even if they changed since the last search.
            fragments?.forEach {
                if (it is VoyageOrderFragment) {
                    filterCondition = it.getFilterCondition()
                }
            }
            //将之前设置的筛选条件传递给筛选视图
            binding.filterView.applyFilterMode(3, filterCondition)
            binding.drawerLayout.openDrawer(Gravity.END)
        }
        //筛选面板的搜索按钮
        binding.filterView.setOrderFilterSearchResetListener {
            // Stores the panel's result before updating the badge and the order fragments, so both
            // use the same condition.
            filterCondition = it
            updateFilterCount()
            //更新所有订单Fragment的筛选条件
            fragments?.forEach { fragment ->
                if (fragment is VoyageOrderFragment) {
                    fragment.setFilterCondition(filterCondition)
                }
            }
        }
    }

    /**
     * 是否筛选弹窗已打开
     */
    fun isFilterOpen(): Boolean {
        return binding.drawerLayout.isDrawerOpen(Gravity.END)
    }

    /**
     * 注册布局监听器
     */
    private fun registerLayoutListener() {
        // Int.MAX_VALUE or a non-positive start is treated as "range not set yet"; any other value
        // skips registration.
        if (binding.drawerLayout.interceptStartY == Int.MAX_VALUE || binding.drawerLayout.interceptStartY <= 0) {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                openDrawerOnLayout()
            }
            binding.drawerLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

    }

    /**
     * 统一的抽屉操作
     * @param isOpen true为打开，false为关闭
     */
    fun toggleFilter(isOpen: Boolean) {
        // Clears the panel's sub-panels before opening or closing; unlike the filter button, it
        // does not reapply the stored condition.
        binding.filterView.removeAllPanels()
        if (isOpen) {
            binding.drawerLayout.openDrawer(Gravity.END)
        } else {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
    }

    /**
     * 更新筛选条件数量显示
     */
    private fun updateFilterCount() {
        // Each non-empty field adds one, up to nine: shipName "A" plus a non-null shipStartTime
        // with everything else empty gives 2, shown as "2"; 0 hides the badge.
        var count = 0
        if (filterCondition != null) {
            filterCondition?.apply {
                if (!shipName.isNullOrEmpty()) count++
                if (!portName.isNullOrEmpty()) count++
                if (shipStartTime != null) count++
                if (!shipStatus.isNullOrEmpty()) count++
                if (shipOrderStatusCode != null) count++
                if (!shipChangePortStatus.isNullOrEmpty()) count++
                if (!orderTypeStatus.isNullOrEmpty()) count++
                if (!shipClientName.isNullOrEmpty()) count++
                if (!orderServiceTypeName.isNullOrEmpty()) count++
            }
        }
        if (count == 0) {
            binding.tvFilterNum.visibility = View.GONE
        } else {
            binding.tvFilterNum.visibility = View.VISIBLE
            binding.tvFilterNum.text = count.toString()
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Delivered on the main thread; the four message-related types reload the data through the
     * view model, and any other type is ignored.
     */
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "APP_MESSAGE_PUSH_ARRIVE",
            "READ_APP_MESSAGE_PUSH",
            "READ_ALL_APP_MESSAGE",
            "READ_APP_MESSAGE",
                -> {
                voyageViewModel?.reload()
            }

            else -> {}
        }
    }

}
