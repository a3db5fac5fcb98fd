package com.draravo.ship.ui.fagment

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
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipMainFragmentBinding
import com.draravo.ship.viewmodel.ShipViewModel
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
 * The ship owner's home tab: orders, ships and inquiry invitations, with the order filter drawer
 * (ship, port).
 */
class ShipMainFragment : BaseFragment<ShipMainFragmentBinding>(true) {

    private val viewModel: ShipViewModel by viewModels()

    private var fragments: MutableList<BaseFragment<*>>? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var filterCondition: OrderFilterConditionEntity? = null

    /**
     * Whether the END-side filter drawer is open.
     */
    fun isFilterDrawerOpen(): Boolean = binding.drawerLayout.isDrawerOpen(Gravity.END)

    /**
     * Resets the filter panel, then opens or closes the drawer.
     */
    fun toggleDrawer(open: Boolean) {
        binding.filterView.removeAllPanels()
        if (open) {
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
    ): ShipMainFragmentBinding {
        return ShipMainFragmentBinding.inflate(inflater, container, false)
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
            viewModel.searchFlow.collect(SearchShipCollector(this@ShipMainFragment))
        }
        lifecycleScope.launch {
            viewModel.portFlow.collect(SearchShipPortCollector(this@ShipMainFragment))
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
        val titles = arrayOf(
            getString(R.string.ship_text_order),
            getString(R.string.ship_text_ship),
            getString(R.string.ship_text_invitation)
        )
        fragments = mutableListOf(ShipOrderFragment(), ShipListFragment(), ShipInvitationItemFragment())
        fragments?.let {
            binding.shipVp.adapter = CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        binding.shipVp.offscreenPageLimit = 3
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0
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
        binding.filterView.applyFilterMode(1, filterCondition)
    }

    private fun setupListeners() {
        binding.bellIv.setOnDebouncedClickListener(SystemMessageClickAction)

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                ImmersionBar.with(this@ShipMainFragment)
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
                ImmersionBar.with(this@ShipMainFragment)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        // The order page's search box changes the ship fields of the same condition object.
        fragments?.forEach {
            if (it is ShipOrderFragment) {
                it.setDismissListener { updateFilterCount() }
            }
        }

        binding.filterView.setSearchFilterCloseListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
        binding.filterView.setShipRequestListener { request, status ->
            viewModel.loadSearchResults(request, status)
        }
        binding.filterView.setPortRequestListener { keyword, searchType ->
            viewModel.loadPortFilters(keyword, searchType)
        }

        binding.ivFilter.setOnDebouncedClickListener {
            binding.filterView.applyFilterMode(1, filterCondition)
            binding.drawerLayout.openDrawer(Gravity.END)
        }
        // The panel's search button: the order pages take the new condition and the order tab
        // comes to the front.
        binding.filterView.setOrderFilterSearchResetListener {
            filterCondition = it
            updateFilterCount()
            fragments?.forEach { fragment ->
                if (fragment is ShipOrderFragment) {
                    fragment.applyFilterCondition(filterCondition)
                }
            }
            binding.shipVp.currentItem = 0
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
            if (!portName.isNullOrEmpty()) count++
            if (shipStartTime != null) count++
            if (!shipStatus.isNullOrEmpty()) count++
            if (shipOrderStatusCode != null) count++
            if (!shipChangePortStatus.isNullOrEmpty()) count++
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
