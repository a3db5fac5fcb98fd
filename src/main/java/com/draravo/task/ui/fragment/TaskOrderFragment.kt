/*
 * Shows order lists in four status tabs under a ship search box, and keeps one filter that it
 * passes to each tab page. Typed text asks the view model for matching ships. Replies come back
 * through queryResult and are cached as suggestions under the text that was queried. Submitting a
 * search copies the chosen ship into the filter. applyFilter replaces the filter from outside,
 * moves the pager to the tab for shipStatus and fills the search box.
 */
package com.draravo.task.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.chat.state.FlowResult
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.OrderFilterConditionEntity
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.task.R
import com.draravo.task.databinding.TaskFragmentBinding
import com.draravo.task.viewmodel.TaskViewModel

class TaskOrderFragment : BaseFragment<TaskFragmentBinding>(){
    /**
     * Stays null until initView, so the safe calls on it do nothing before then.
     */
    private var viewModel : TaskViewModel? = null
    /**
     * Kept so applyFilter can reach every page, including pages not yet attached to
     * childFragmentManager.
     */
    private var tabFragments: MutableList<BaseFragment<*>>? = null
    private var filter : OrderFilterConditionEntity? = null
    /**
     * Called only after search changes the ship fields; applyFilter never calls it.
     */
    private var changeListener : (()->Unit)? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TaskFragmentBinding {
        return TaskFragmentBinding.inflate(inflater, container, false)
    }

    private fun setupSearch(){
        // Empty text clears the ship filter, otherwise matching ships are queried
        binding.taskSearchView.setSearchTextChangeListener {
            if(TextUtils.isEmpty(it)){
                // When filter is null these do nothing, and the pages are given null.
                filter?.shipId = null
                filter?.shipImo = null
                filter?.shipName = null
                // Only pages already attached to childFragmentManager are updated here.
                childFragmentManager.fragments.forEach {
                    if(it is TaskOrderItemFragment){
                        it.setFilterCondition(filter)
                    }
                }
                selectTabByStatus()
                changeListener?.invoke()
            }else{
                viewModel?.queryShip(it)
            }
        }
        binding.taskSearchView.setSearchListener { content, item ->
            val search = if(item == null)
                binding.taskSearchView.getCachedTips(content) ?: arrayListOf() else arrayListOf(item)
            childFragmentManager.fragments.forEach {
                if(it is TaskOrderItemFragment){
                    // The filter is created inside the loop, so with no attached page it stays as
                    // it was.
                    if(filter == null){
                        filter = OrderFilterConditionEntity()
                    }
                    if(search.size > 0){
                        val vo = search[0].data as? CommonShipVo
                        filter?.shipId = vo?.id
                        filter?.shipName = vo?.name
                        filter?.shipImo = vo?.imo
                    }else{
                        filter?.shipId = null
                        filter?.shipName = null
                        filter?.shipImo = null
                    }
                    it.setFilterCondition(filter)
                    // These run once for each attached page, so with four pages they fire four
                    // times.
                    selectTabByStatus()
                    changeListener?.invoke()
                }
            }
        }
    }

    private fun observeTasks() {
        viewModel?.queryResult?.observe(this) { result -> onSearchDataLoaded(result) }
    }

    private fun onSearchDataLoaded(result: FlowResult?){
        if(result is FlowResult.Success<*>){
            // extra carries the query text that serves as the cache key; without it the result is
            // dropped.
            val content = result.extra as? String
            if(content != null){
                val data = result.news.data
                val suggestions = arrayListOf<SearchItemVo>()
                if(data is ArrayList<*>){
                    data.forEach {
                        if(it is CommonShipVo){
                            // A ship with no name gets an empty label but still stays selectable.
                            suggestions.add(SearchItemVo(it.name ?: "", it))
                        }
                    }
                }
                binding.taskSearchView.cacheSearchTips(content, suggestions)
            }
        }
    }

    fun getFilterCondition(): OrderFilterConditionEntity? {
        return filter
    }

    private fun setupTabs(){
        val items = arrayOf(getString(R.string.task_state_all),
            getString(R.string.task_state_arriving),
            getString(R.string.task_state_arrived),
            getString(R.string.task_state_sailed))
        // Status codes "0" to "3" follow the order of the tab titles above.
        val fragments = mutableListOf<BaseFragment<*>>(
            TaskOrderItemFragment("0"),
            TaskOrderItemFragment("1"),
            TaskOrderItemFragment("2"),
            TaskOrderItemFragment("3")
        )
        tabFragments = fragments
        fragments?.let {
            binding.taskVp.setAdapter(CommonFragmentPagerAdapter(items, it, childFragmentManager))
        }
        // With a limit of 4, all pages stay alive, so each one keeps its filter and list.
        binding.taskVp.setOffscreenPageLimit(4)
        binding.tabLayout.setViewPager(binding.taskVp)
        binding.taskVp.setCurrentItem(0)
    }

    private fun selectTabByStatus(){
        // A non-empty status that matches none of the cases leaves the current page unchanged.
        if(!filter?.shipStatus.isNullOrEmpty()){
            when(filter?.shipStatus){
                "TYPE_STATE_ARRIVING" ->  binding.taskVp.setCurrentItem(1, false)
                "TYPE_STATE_ARRIVED" ->  binding.taskVp.setCurrentItem(2, false)
                "TYPE_STATE_SAILED" ->  binding.taskVp.setCurrentItem(3, false)
                else -> {}
            }
        }else{
            binding.taskVp.setCurrentItem(0, false)
        }
    }

    fun applyFilter(entity : OrderFilterConditionEntity?) {
        filter = entity
        selectTabByStatus()
        // A non-null entity with an empty shipName leaves the search text as it is.
        if(entity != null){
            if(!TextUtils.isEmpty(entity.shipName)){
                binding.taskSearchView.setSearchContent(entity.shipName)
            }
        }else{
            binding.taskSearchView.setSearchContent(null)
        }
        tabFragments?.forEach {
            if(it is TaskOrderItemFragment){
                it.setFilterCondition(entity)
            }
        }
    }

    fun setChangeListener(listener: () -> Unit) {
        changeListener = listener
    }

    override fun initView() {
        // Must run before setupSearch and observeTasks, because both reach the view model.
        viewModel = viewModels<TaskViewModel>().value
        setupTabs()
        setupSearch()
        observeTasks()
    }
}
