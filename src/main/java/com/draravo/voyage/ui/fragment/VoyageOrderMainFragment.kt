/*
 * Builds a two-page order screen: initView calls initViewPager, which fills fragments with
 * VoyageOrderFragment(1) and VoyageOrderFragment(2), passes them with two string titles to
 * CommonFragmentPagerAdapter on shipVp, and links tabLayout to that pager.
 */
package com.draravo.voyage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.adapter.CommonFragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.voyage.R
import com.draravo.voyage.databinding.VoyageOrderMainFragmentBinding

class VoyageOrderMainFragment : BaseFragment<VoyageOrderMainFragmentBinding>() {

    var fragments: MutableList<BaseFragment<*>>? = null

    override fun initView() {

        initViewPager()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VoyageOrderMainFragmentBinding {
        return VoyageOrderMainFragmentBinding.inflate(inflater, container, false)
    }

    fun initViewPager() {
        // Titles pair with fragments by list position, so this order must match the add order
        // below.
        val titles = arrayOf<String>(
            getString(R.string.voyage_text_order_to_me),
            getString(R.string.voyage_text_order_me)
        )
        fragments = ArrayList()
        with(fragments as ArrayList<BaseFragment<*>>) {
            add(VoyageOrderFragment(1))
            add(VoyageOrderFragment(2))
        }
        binding.shipVp.adapter =
            fragments?.let { CommonFragmentPagerAdapter(titles, it, childFragmentManager) }
        // With two pages and a limit of 2, the pager keeps both pages alive when switching tabs.
        binding.shipVp.offscreenPageLimit = 2
        // This runs after the adapter is set, so the tab layout is linked to a pager that already
        // has its pages.
        binding.tabLayout.setViewPager(binding.shipVp)
        binding.shipVp.currentItem = 0
    }

}
