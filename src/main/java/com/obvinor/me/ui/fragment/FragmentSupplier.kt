/*
 * Function object that always returns the fragment it was built with.
 */
package com.obvinor.me.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Fragment实例提供者
 * 供viewModels()委托使用
 */
internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
