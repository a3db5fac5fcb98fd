/*
 * Returns the fragment it was built with on every call, as a fragment producer.
 */
package com.obvinor.me.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
