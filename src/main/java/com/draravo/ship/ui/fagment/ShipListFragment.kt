/*
 * Hosts a three-tab ship list with one search box that filters every tab. initView gets the view
 * model, builds the pager, wires the search view, then starts observing. Typed text sends a query
 * to the view model. Successful results are cached as search tips under the query text. Submitting
 * a search passes the chosen tip, or all cached tips for that text, to each ShipListItemFragment
 * child, and clearing the text resets them.
 */
package com.draravo.ship.ui.fagment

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
import com.draravo.ship.R
import com.draravo.ship.databinding.ShipFragmentBinding
import com.draravo.ship.viewmodel.ShipViewModel

class ShipListFragment : BaseFragment<ShipFragmentBinding>() {

    // 1. 成员变量
    private var shipViewModel: ShipViewModel? = null
    /**
     * Set once in setupViewPager and handed to the pager adapter.
     */
    private var fragments: MutableList<BaseFragment<*>>? = null

    override fun initView() {
        // 初始化ViewModel
        val viewModel: ShipViewModel by viewModels()
        // Reading the delegate here creates or fetches the fragment-scoped model, and later calls
        // use the nullable field.
        shipViewModel = viewModel

        // 初始化ViewPager
        setupViewPager()
        setupSearchView()
        // 初始化LiveData观察
        observeData()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ShipFragmentBinding {

        return ShipFragmentBinding.inflate(inflater, container, false)
    }

    // --------------------------
    // 初始化ViewPager
    // --------------------------
    private fun setupViewPager() {
        val titles = arrayOf(
            getString(R.string.ship_state_all),
            getString(R.string.ship_company_ship),
            getString(R.string.ship_my_attention_ship)
        )
        // Arguments do not follow tab position: the second tab gets 2 and the third gets 1. Titles
        // and fragments are paired by index.
        fragments = mutableListOf<BaseFragment<*>>(
            ShipListItemFragment(0),
            ShipListItemFragment(2),
            ShipListItemFragment(1)
        )

        fragments?.let {
            binding.shipVp.adapter = CommonFragmentPagerAdapter(titles, it, childFragmentManager)
        }
        // Keeps all three pages attached, so the childFragmentManager loops below reach every tab.
        binding.shipVp.offscreenPageLimit = 3

        // TabLayout绑定ViewPager
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0

    }

    private fun setupSearchView(){
        binding.shipSearchView.setSearchListener { searchContent, item ->
            val selectedItems: ArrayList<SearchItemVo> = if (item == null) {
                // With no tip picked, every cached tip for this text is applied. Text with no
                // cache entry gives an empty list.
                binding.shipSearchView.getCachedTips(searchContent) ?: ArrayList()
            } else {
                arrayListOf(item)
            }


            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is ShipListItemFragment) {
                    fragment.applySearchResults(searchContent, selectedItems)
                }
            }

        }

        binding.shipSearchView.setSearchTextChangeListener { content ->
            if (TextUtils.isEmpty(content)) {
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is ShipListItemFragment) {
                        // An empty query with a null list clears each child's filter.
                        fragment.applySearchResults("", null)
                    }
                }
            } else {
                // The answer arrives later through shipResult in observeData.
                shipViewModel?.queryShip(content)
            }
        }
    }



    // --------------------------
    // 观察数据变化
    // --------------------------
    private fun observeData() {
        shipViewModel?.shipResult?.observe(this) { result ->
            if (result is FlowResult.Success<*>) {
                // Results without a String extra are skipped, because the extra is the cache key
                // for the typed text.
                val searchValue = result.extra as? String ?: return@observe
                val searchList = ArrayList<SearchItemVo>().apply {
                    (result.news.data as? ArrayList<*>)?.forEach { ship ->
                        if (ship is CommonShipVo) {
                            // Null names become empty labels, and entries that are not
                            // CommonShipVo are dropped.
                            add(SearchItemVo(ship.name ?: "", ship))
                        }
                    }
                }
                binding.shipSearchView.cacheSearchTips(searchValue, searchList)
            }
        }
    }


}
