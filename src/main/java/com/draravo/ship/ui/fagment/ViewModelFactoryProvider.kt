/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It prefers the lazily resolved
 * owner's default factory and otherwise falls back to the fragment's own default factory.
 */
package com.draravo.ship.ui.fagment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** 等价于 `{ ownerDelegate.value as? HasDefaultViewModelProviderFactory ... ?: fragment.defaultViewModelProviderFactory }`。 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value here initializes the lazy owner if it has not been resolved yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
