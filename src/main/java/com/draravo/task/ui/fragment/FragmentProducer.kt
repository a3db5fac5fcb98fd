/*
 * Wraps one fixed fragment as a function that always returns it.
 */
package com.draravo.task.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
