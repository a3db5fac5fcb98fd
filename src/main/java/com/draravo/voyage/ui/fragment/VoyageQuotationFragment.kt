/*
 * Hosts five quotation list pages in a tabbed pager, plus one search box that filters all of them.
 * initView builds the pager first, then wires the search view, then observes the view model. Typed
 * text goes to searchShip; a successful result carries the query in extra and ship objects in its
 * data, which become search tips cached under that query. On submit, either the picked tip or the
 * cached tips for the text are passed to every page's applySearch.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.SearchItemVo
import com.draravo.voyage.R
import com.draravo.voyage.databinding.VoyageFragmentBinding
import com.draravo.voyage.viewmodel.VoyageViewModel
import app.chat.state.FlowResult

class VoyageQuotationFragment : BaseFragment<VoyageFragmentBinding>() {

    private var viewModel: VoyageViewModel? = null
    private var fragments: MutableList<BaseFragment<*>>? = null

    override fun createViewModel(): BaseViewModel {
        // Reading the delegate creates the model scoped to this fragment; the field keeps it for
        // the search and observer lambdas.
        val model: VoyageViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VoyageFragmentBinding {
        return VoyageFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupViewPager()
        bindSearchView()
        observeViewModel()
    }

    fun setupViewPager() {
        val titles = arrayOf(
            getString(R.string.voyage_text_all),
            getString(R.string.voyage_text_not_quoted),
            getString(R.string.voyage_text_quoted),
            getString(R.string.voyage_text_delegated),
            getString(R.string.voyage_text_closed))
        // Each page gets an index from 1 to 5, in the same order as the titles.
        fragments = mutableListOf<BaseFragment<*>>(
            VoyageItemQuotationFragment(1),
            VoyageItemQuotationFragment(2),
            VoyageItemQuotationFragment(3),
            VoyageItemQuotationFragment(4),
            VoyageItemQuotationFragment(5))
        fragments?.let {
            binding.shipVp.adapter = CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        // With five pages, this limit keeps every other page loaded instead of recreated on swipe.
        binding.shipVp.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.shipVp)
        // Index 1 opens the second tab, the not-quoted list.
        binding.shipVp.currentItem = 1
    }

    fun bindSearchView() {
        binding.shipSearchView.setSearchTextChangeListener {
            viewModel?.searchShip(it)
        }
        binding.shipSearchView.setSearchListener { content, item ->
            // A picked item filters by itself, otherwise all items matching the text are used
            val filterResults: ArrayList<SearchItemVo> = item?.let {
                arrayListOf(it)
            } ?: binding.shipSearchView.getCachedTips(content) ?: arrayListOf()
            fragments?.run {
                forEach { fragment ->
                    if (fragment is VoyageItemQuotationFragment) {
                        fragment.applySearch(content, filterResults)
                    }
                }
            }
        }
    }

    fun observeViewModel() {
        viewModel?.detailLiveData?.observe(this) { result ->
            if (result is FlowResult.Success<*>) {
                // Results without a String extra are ignored, since that text is the cache key.
                val content = result.extra as? String ?: return@observe
                val shipVos = (result.news.data as? ArrayList<*>)?.mapNotNullTo(ArrayList<SearchItemVo>()) {
                    // A null ship name becomes an empty label, and any element that is not a
                    // CommonShipVo is skipped.
                    if (it is CommonShipVo) SearchItemVo(it.name ?: "", it) else null
                } ?: arrayListOf()
                binding.shipSearchView.cacheSearchTips(content, shipVos)
            }
        }
    }

}
