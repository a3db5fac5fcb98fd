package com.obvinor.chat.ui.fragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
