/*
 * Function object that always returns the fragment it was built with.
 */
package com.draravo.voyage.ui.fragment

import androidx.fragment.app.Fragment

/** 简易Fragment supplier包装类 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
