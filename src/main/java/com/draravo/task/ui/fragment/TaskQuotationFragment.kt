/*
 * Hosts five tabbed quotation list pages with one search box over them. Typing non-empty text asks
 * the view model to query ships. Successful results, keyed by the query text carried in extra,
 * become search tips cached in the search view. Submitting a search sends the key, plus either the
 * picked tip or the cached tips for that key, to every attached child list page. Clearing the text
 * resets those pages with an empty key and null.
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
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.task.R
import com.draravo.task.databinding.TaskFragmentBinding
import com.draravo.task.viewmodel.TaskViewModel

class TaskQuotationFragment :
    BaseFragment<TaskFragmentBinding>() {

    private var viewModel: TaskViewModel? = null
    private var fragments :MutableList<BaseFragment<*>> ?= null


    private fun onQuotationData(result: FlowResult?) {
        if (result is FlowResult.Success<*>) {
            val key = result.extra as? String
            // Results without a String extra are dropped, because the tips cache is keyed by that
            // string.
            if (key == null) return
            val data = result.news.data
            val searchList = arrayListOf<SearchItemVo>()
            // Non-list data, or items that are not CommonShipVo, leave the list empty, yet an
            // empty list is still cached for the key.
            if (data is ArrayList<*>) {
                data.forEach {item->
                    if (item is CommonShipVo){
                        searchList.add(SearchItemVo(item.name.orEmpty(), item))
                    }
                }

            }
            binding.taskSearchView.cacheSearchTips(key, searchList)

        }

    }

    private fun observeData(){
        // 3. 监听领域数据
        viewModel?.queryResult?.observe(this) { state ->
            onQuotationData(state)
        }
    }

    private fun setupViewPager() {


        val tabStringId = arrayOf(getString(R.string.task_state_all),
            getString(R.string.task_text_not_quoted),
            getString(R.string.task_text_quoted),
            getString(R.string.task_text_delegated),
            getString(R.string.task_text_closed))

        // Arguments 1 to 5 follow the same order as the tab titles above.
        fragments = mutableListOf(
            TaskItemQuotationFragment(1),
            TaskItemQuotationFragment(2),
            TaskItemQuotationFragment(3),
            TaskItemQuotationFragment(4),
            TaskItemQuotationFragment(5)
        )

        fragments?.let {
            binding.taskVp.adapter = CommonFragmentPagerAdapter(tabStringId, it, childFragmentManager)
        }

        // A limit of 5 keeps the other four pages attached, so childFragmentManager.fragments in
        // setupSearch can reach every page.
        binding.taskVp.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.taskVp)

        // Index 1 opens on the second tab, the "not quoted" title.
        binding.taskVp.currentItem = 1
    }


    override fun initView() {
        val model: TaskViewModel by viewModels()
        viewModel = model

        setupViewPager()
        setupSearch()
        // Must run after viewModel is assigned, or the observer is never registered.
        observeData()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TaskFragmentBinding {
        return TaskFragmentBinding.inflate(inflater, container, false)
    }

    private fun setupSearch() {

        binding.taskSearchView.setSearchListener { key, searchItem ->
            var selectList = if (searchItem == null) binding.taskSearchView.getCachedTips(key) else arrayListOf(searchItem)
            selectList = selectList ?: arrayListOf()

            childFragmentManager.fragments.forEach {
                if (it is TaskItemQuotationFragment){
                    it.onSearch(key,selectList)
                }
            }

        }
        binding.taskSearchView.setSearchTextChangeListener {
                key ->
            if (TextUtils.isEmpty(key)){
                childFragmentManager.fragments.forEach {
                    if (it is TaskItemQuotationFragment){
                        // Null here marks a reset, distinct from the empty list sent when a search
                        // has no matches.
                        it.onSearch("",null)
                    }
                }
                return@setSearchTextChangeListener
            }
            viewModel?.queryShip(key)

        }
    }


}
