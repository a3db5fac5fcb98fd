/*
 * Retry callback making the same refresh(false, true) call on the fragment.
 */
package com.obvinor.chat.ui.fragment

internal class RefreshOnRetry(
    private val fragment: ChatGroupListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refresh(false, true)
    }
}
