/*
 * Shows a five-tab pager of inquiry lists under a ship search box. Typed text goes to the view
 * model's searchShip, and the result comes back through detailLiveData, where it becomes
 * suggestion items cached in the search view under the query. Submitting a search sends the picked
 * item, or else the cached suggestions, to each inquiry page attached to the child fragment
 * manager. viewModel stays null until createViewModel runs, and every use of it is a null-safe
 * call.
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

class VoyageInvitationFragment : BaseFragment<VoyageFragmentBinding>() {
    private var viewModel: VoyageViewModel? = null
    private var fragments: MutableList<BaseFragment<*>>? = null

    /**
     * The query comes in result.extra, and a result without a String there is dropped because the
     * cache needs a key. Entries that are not CommonShipVo are skipped, and ships without a name
     * get an empty label.
     */
    private fun onSearchResult(result: FlowResult?) {
        if (result is FlowResult.Success<*>) {
            val query = result.extra as? String ?: return
            // If data is not an ArrayList, ships is null and an empty list is cached for the
            // query.
            val ships = result.news.data as? ArrayList<*>
            val suggestions = arrayListOf<SearchItemVo>()
            ships?.forEach {
                if (it is CommonShipVo) {
                    val name = it.name ?: ""
                    suggestions.add(SearchItemVo(name, it))
                }
            }
            binding.shipSearchView.cacheSearchTips(query, suggestions)
        }
    }

    private fun observeData() {
        viewModel?.detailLiveData?.observe(this) { result ->
            onSearchResult(result)
        }
    }

    private fun initTabs() {
        val tabs = arrayOf(
            getString(R.string.voyage_text_all),
            getString(R.string.voyage_text_unpublished),
            getString(R.string.voyage_text_inquiring),
            getString(R.string.voyage_text_delegated),
            getString(R.string.voyage_text_closed),
        )
        // One page per tab, in the same order as the titles above
        fragments = mutableListOf<BaseFragment<*>>(
            VoyageItemInquiryFragment(1),
            VoyageItemInquiryFragment(2),
            VoyageItemInquiryFragment(3),
            VoyageItemInquiryFragment(4),
            VoyageItemInquiryFragment(5),
        )

        fragments?.let {
            binding.shipVp.adapter = CommonFragmentPagerAdapter(tabs, it, childFragmentManager)
        }
        // Five pages each side covers every tab, so all five pages can stay attached and receive
        // search results.
        binding.shipVp.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0
    }

    override fun createViewModel(): BaseViewModel {
        val model: VoyageViewModel by viewModels()
        return model.also { viewModel = it }
    }

    override fun initView() {
        initTabs()
        bindSearchListeners()
        observeData()
    }

    private fun bindSearchListeners() {
        binding.shipSearchView.apply {
            setSearchTextChangeListener { text ->
                viewModel?.searchShip(text)
            }
            setSearchListener { query, item ->
                val result = if (item == null) {
                    // With nothing picked, this uses the suggestions cached for the query, or an
                    // empty list if no result for it has arrived yet.
                    this@VoyageInvitationFragment.binding.shipSearchView.getCachedTips(query) ?: arrayListOf()
                } else {
                    arrayListOf(item)
                }
                // Only attached pages receive the search, so pages not yet created miss it.
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is VoyageItemInquiryFragment) {
                        fragment.onSearchResult(query, result)
                    }
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VoyageFragmentBinding {
        // The third argument is false because the fragment framework adds the view to the
        // container itself.
        return VoyageFragmentBinding.inflate(inflater, container, false)
    }


}
