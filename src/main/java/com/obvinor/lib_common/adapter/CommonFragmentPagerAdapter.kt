/*
 * Pairs each tab title with the fragment at the same index. The page count comes from the titles,
 * so the fragment list needs at least as many entries or getItem throws.
 */
package com.obvinor.lib_common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obvinor.lib_common.base.BaseFragment

/**
 * This behaviour lets only the visible page reach RESUMED; other pages stop at STARTED.
 */
class CommonFragmentPagerAdapter(
    private val tabs: Array<String>,
    private val fragments: MutableList<BaseFragment<*>>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position % tabs.size]
    }


}
