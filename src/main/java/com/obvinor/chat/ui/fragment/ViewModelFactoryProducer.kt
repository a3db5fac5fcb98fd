/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's default factory when the
 * owner provides one, otherwise the given fragment's default factory. Reading ownerDelegate.value
 * resolves the owner the first time.
 */
package com.obvinor.chat.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val parent = owner as? HasDefaultViewModelProviderFactory
        return if (parent != null) parent.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
