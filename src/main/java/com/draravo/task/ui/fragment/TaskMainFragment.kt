package com.draravo.task.ui.fragment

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
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.task.R
import com.draravo.task.databinding.TaskMainFragmentBinding
import com.draravo.task.viewmodel.TaskViewModel
import com.gyf.immersionbar.ImmersionBar
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The agent's home tab: orders and quotations, with the order filter drawer (ship, client,
 * service type).
 */
class TaskMainFragment : BaseFragment<TaskMainFragmentBinding>(true) {

    private val viewModel: TaskViewModel by viewModels()

    private var fragments: MutableList<BaseFragment<*>>? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var filterCondition: OrderFilterConditionEntity? = null

    /**
     * Whether the filter drawer is open; setting it resets the filter panel and opens or closes
     * the END-side drawer.
     */
    var isFilterOpen: Boolean
        get() = binding.drawerLayout.isDrawerOpen(Gravity.END)
        set(value) {
            binding.filterView.removeAllPanels()
            if (value) {
                binding.drawerLayout.openDrawer(Gravity.END)
            } else {
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
        }

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): TaskMainFragmentBinding {
        return TaskMainFragmentBinding.inflate(inflater, container, false)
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

    private fun observeData() {
        viewModel.tabIndex.observe(this) {
            binding.detailChatNumTv.setBadgeCount(it)
        }
        // One coroutine a flow, since collect suspends until its flow ends.
        lifecycleScope.launch {
            viewModel.searchFlow.collect(ShipSearchCollector(this@TaskMainFragment))
        }
        lifecycleScope.launch {
            viewModel.clientFlow.collect(ShipClientCollector(this@TaskMainFragment))
        }
        lifecycleScope.launch {
            viewModel.serviceTypeFlow.collect(ServiceTypeCollector(this@TaskMainFragment))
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

    private fun setupViewPager() {
        val layoutParams = binding.headCl.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(37F)
        }
        val layoutParams1 = binding.layoutMain.layoutParams
        if (layoutParams1 is ViewGroup.MarginLayoutParams) {
            layoutParams1.bottomMargin = ConvertUtils.dp2px(50F)
        }
        val titles = arrayOf(getString(R.string.task_text_order), getString(R.string.task_text_quotation))
        fragments = mutableListOf(TaskOrderFragment(), TaskQuotationFragment())
        fragments?.let {
            binding.taskVp.adapter = CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        binding.taskVp.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.taskVp)
        binding.taskVp.currentItem = 0
    }

    private fun setupFilterWidth() {
        // Multiplies before dividing, since 327 / 375 alone is 0 in Int arithmetic.
        val width = ScreenUtils.getScreenWidth() * 327 / 375
        val params = binding.filterView.layoutParams
        if (params == null) {
            binding.filterView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            params.width = width
        }
        binding.filterView.applyFilterMode(2, filterCondition)
    }

    private fun setupListeners() {
        binding.bellIv.setOnDebouncedClickListener {
            ARouter.getInstance().build("/me/system_message").navigation()
        }

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                ImmersionBar.with(this@TaskMainFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init()
            }

            // Closing resets the filter panel, so the next open starts from a fresh panel.
            override fun onDrawerClosed(drawerView: View) {
                binding.filterView.removeAllPanels()
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                ImmersionBar.with(this@TaskMainFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        fragments?.forEach {
            if (it is TaskOrderFragment) {
                it.setChangeListener {
                    filterCondition = it.getFilterCondition()
                    updateFilterCount()
                }
            }
        }

        binding.filterView.setSearchFilterCloseListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
        binding.filterView.setShipRequestListener { request, status ->
            viewModel.loadSearchResults(request, status)
        }
        binding.filterView.setClientRequestListener { request, clientType, status ->
            viewModel.loadClientFilters(request, status)
        }
        binding.filterView.setServiceTypeSelectedListener {
            viewModel.loadServiceTypes()
        }

        binding.ivFilter.setOnDebouncedClickListener {
            fragments?.forEach {
                if (it is TaskOrderFragment) {
                    filterCondition = it.getFilterCondition()
                }
            }
            binding.filterView.applyFilterMode(2, filterCondition)
            binding.drawerLayout.openDrawer(Gravity.END)
        }
        // The panel's search button: the order pages take the new condition and the order tab
        // comes to the front.
        binding.filterView.setOrderFilterSearchResetListener {
            filterCondition = it
            updateFilterCount()
            fragments?.forEach { fragment ->
                if (fragment is TaskOrderFragment) {
                    fragment.applyFilter(filterCondition)
                }
            }
            binding.taskVp.currentItem = 0
        }
    }

    private fun registerLayoutListener() {
        // Registers only while the intercept range is unset, so later resumes add no listener.
        if (binding.drawerLayout.interceptStartY == Int.MAX_VALUE || binding.drawerLayout.interceptStartY <= 0) {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                openDrawerOnLayout()
            }
            binding.drawerLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Runs after layout, when the drawer has its height; removes itself and sets the intercept
     * range once.
     */
    private fun openDrawerOnLayout() {
        if (layoutListener != null) {
            binding.drawerLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            val minHeight = binding.drawerLayout.height - ConvertUtils.dp2px(50F)
            binding.drawerLayout.setInterceptRange(minHeight, Int.MAX_VALUE)
        }
    }

    /**
     * Counts the non-empty filter fields; 0 hides the badge.
     */
    private fun updateFilterCount() {
        var count = 0
        filterCondition?.apply {
            if (!shipName.isNullOrEmpty()) count++
            if (shipStartTime != null) count++
            if (!shipStatus.isNullOrEmpty()) count++
            if (shipOrderStatusCode != null) count++
            if (!orderTypeStatus.isNullOrEmpty()) count++
            if (!shipClientName.isNullOrEmpty()) count++
            if (!orderServiceTypeName.isNullOrEmpty()) count++
            if (!shipAnonymousStatus.isNullOrEmpty()) count++
        }
        if (count == 0) {
            binding.tvFilterNum.visibility = View.GONE
        } else {
            binding.tvFilterNum.visibility = View.VISIBLE
            binding.tvFilterNum.text = count.toString()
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
