package com.draravo.ship.ui.fagment

import androidx.fragment.app.Fragment

/** 等价于 `{ fragment }`，供 `viewModels` owner 分支使用。 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke() = fragment
}
