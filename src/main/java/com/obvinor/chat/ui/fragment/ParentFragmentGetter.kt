/*
 * Owner producer that always returns the fragment it was built with.
 */
package com.obvinor.chat.ui.fragment

import androidx.fragment.app.Fragment

internal class ParentFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
