/*
 * Wraps one fixed Fragment as a function that returns it on every call.
 */
package com.obvinor.me.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
