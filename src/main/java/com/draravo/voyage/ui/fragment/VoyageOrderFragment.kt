/*
 * Hosts an order list screen with four status tabs and a ship search box. Each tab is a
 * VoyageItemOrderFragment that gets the same initialTab. Typed text goes to the view model's
 * searchShip. Successful results come back through detailLiveData and are cached in the search
 * view as tips, keyed by the query. Running a search, or clearing the text, writes the ship fields
 * of the shared filterCondition, pushes it into the child lists, re-selects the tab from
 * shipStatus and invokes changeListener. If viewModel is still null when initView runs, searching
 * and observing silently do nothing.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.voyage.R
import com.draravo.voyage.databinding.VoyageFragmentBinding
import com.draravo.voyage.viewmodel.VoyageViewModel
import app.chat.state.FlowResult

/**
 * 订单 模块
 * 订单列表
 */
class VoyageOrderFragment() : BaseFragment<VoyageFragmentBinding>() {
    private var viewModel: VoyageViewModel? = null
    private var fragments: MutableList<BaseFragment<*>>? = null
    /**
     * Every child gets this value unchanged, next to its own tab index.
     */
    private var initialTab: Int = 1 // 传给各个子列表页面
    private var filterCondition: OrderFilterConditionEntity? = null
    private var changeListener: (() -> Unit)? = null
    /**
     * A fragment that the system recreates goes through the no-arg constructor, so initialTab
     * falls back to 1.
     */
    constructor(initialTab: Int) : this() {
        this.initialTab = initialTab
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VoyageFragmentBinding {
        return VoyageFragmentBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): BaseViewModel {
        // The delegate scopes the model to this fragment, and the reference is kept so the search
        // and observe steps can reach it.
        val model: VoyageViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun initView() {
        setupTabs()
        setupSearchListeners()
        observeSearchResults()
    }

    // region 初始化相关
    /**
     * 设置选项卡和 ViewPager
     */
    private fun setupTabs() {
        val titles = arrayOf(
            getString(R.string.voyage_text_all),
            getString(R.string.common_state_arriving),
            getString(R.string.common_state_arrived),
            getString(R.string.common_state_sailed)
        )
        // The indexes 0 to 3 follow the titles order and the mapping in selectTabForStatus.
        val fragmentList: MutableList<BaseFragment<*>> = mutableListOf(
            VoyageItemOrderFragment(initialTab, 0), // 全部
            VoyageItemOrderFragment(initialTab, 1), // 进港中
            VoyageItemOrderFragment(initialTab, 2), // 已进港
            VoyageItemOrderFragment(initialTab, 3), // 已离港
        )
        fragments = fragmentList

        binding.shipVp.adapter = CommonFragmentPagerAdapter(titles, fragmentList, childFragmentManager)
        // With four pages, this limit keeps every page's fragment alive once it has been created.
        binding.shipVp.offscreenPageLimit = 4
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0 // 选中第几个
    }
    // endregion

    /**
     * 监听搜索框文本变化和搜索
     */
    private fun setupSearchListeners() {
        binding.shipSearchView.setSearchTextChangeListener {
            // Clearing the text resets only the ship fields, so shipStatus and other conditions
            // stay. If no condition exists yet, null is pushed to the children.
            if (TextUtils.isEmpty(it)) {
                // 回复显示全部
                filterCondition?.apply {
                    shipId = null
                    shipImo = null
                    shipName = null
                }
                // Only children currently attached to childFragmentManager are updated, not the
                // fragments list.
                childFragmentManager.fragments.forEach {
                    if (it is VoyageItemOrderFragment) {
                        it.setFilterCondition(filterCondition)
                    }
                }
                selectTabForStatus()
                changeListener?.invoke()
            } else {
                viewModel?.searchShip(it)
            }
        }

        // 没有选中项时，默认选择搜索列表的第一项
        binding.shipSearchView.setSearchListener { search, item ->
            val list = item?.let {
                arrayListOf(item)
            }?: binding.shipSearchView.getCachedTips(search)?: arrayListOf()

            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is VoyageItemOrderFragment) {
                    // The condition is created on first use, so a search works even if no
                    // condition was ever set from outside.
                    if (filterCondition == null) {
                        filterCondition = OrderFilterConditionEntity()
                    }
                    if (list.isNotEmpty()) {
                        // Data that is not a CommonShipVo leaves all three ship fields null.
                        val ship = list[0].data as? CommonShipVo
                        filterCondition?.shipId = ship?.id
                        filterCondition?.shipName = ship?.name
                        filterCondition?.shipImo = ship?.imo
                    } else {
                        filterCondition?.shipId = null
                        filterCondition?.shipName = null
                        filterCondition?.shipImo = null
                    }
                    fragment.setFilterCondition(filterCondition)
                    selectTabForStatus()
                    changeListener?.invoke()
                }
            }
        }
    }

    /**
     * 观察船舶搜索结果
     */
    private fun observeSearchResults() {
        viewModel?.detailLiveData?.observe(this) { result ->
            if (result is FlowResult.Success<*>) {
                handleShipSearchResult(result)
            }
        }
    }

    /**
     * 处理船舶搜索结果
     */
    private fun handleShipSearchResult(result: FlowResult.Success<out Any?>) {
        // The query text travels in extra, and a result without a String extra is dropped.
        val inputContent = result.extra as? String ?: return
        result.news.data.let {
            val searchList: ArrayList<SearchItemVo> = arrayListOf()
            // Data that is not an ArrayList still caches an empty tip list for the query.
            if (it is ArrayList<*>) {
                it.forEach { item ->
                    (item as? CommonShipVo)?.let { vo ->
                        searchList.add(SearchItemVo(vo.name ?: "", vo))
                    }
                }
            }
            binding.shipSearchView.cacheSearchTips(inputContent, searchList)
        }
    }

    /**
     * 根据筛选条件中的状态，选中对应的选项卡
     */
    private fun selectTabForStatus() {
        val status = filterCondition?.shipStatus
        // Each status string maps to its tab index, and an unknown non-empty status leaves the
        // current tab as it is.
        if (status.isNullOrEmpty()) { // 未设置状态时，默认选中第一个（全部）
            binding.shipVp.setCurrentItem(0, false)
        } else {
            when (status) {
                "TYPE_STATE_ARRIVING" -> binding.shipVp.setCurrentItem(1, false)
                "TYPE_STATE_ARRIVED" -> binding.shipVp.setCurrentItem(2, false)
                "TYPE_STATE_SAILED" -> binding.shipVp.setCurrentItem(3, false)
            }
        }
    }


    /** region 对外暴露的方法 */
    /**
     * 获取当前筛选条件
     */
    fun getFilterCondition(): OrderFilterConditionEntity? {
        return filterCondition
    }

    /**
     * 设置用户筛选条件
     */
    fun setFilterCondition(condition: OrderFilterConditionEntity?) {
        // This stores the caller's object itself, so later search edits change that same object.
        this.filterCondition = condition
        selectTabForStatus()
        if (condition != null) {
            // An empty shipName leaves the current search text untouched.
            if (!TextUtils.isEmpty(condition.shipName)) {
                binding.shipSearchView.setSearchContent(condition.shipName)
            }
        } else {
            binding.shipSearchView.setSearchContent(null)
        }
        // Before setupTabs runs, fragments is null and no child is updated.
        fragments?.forEach {
            if (it is VoyageItemOrderFragment) {
                it.setFilterCondition(condition)
            }
        }
    }

    /**
     * 设置监听，搜索更新了筛选条件之后回调，外部可以重新获取最新的筛选条件
     */
    fun setChangeListener(listener: () -> Unit) {
        // Only one listener is held, and each call replaces the last.
        this.changeListener = listener
    }
    // endregion
}
