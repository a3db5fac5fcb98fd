/*
 * Callback that calls the fragment's refresh with false and true.
 */
package com.obvinor.chat.ui.fragment

internal class RefreshOnResume(
    private val fragment: ChatGroupListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refresh(false, true)
    }
}
