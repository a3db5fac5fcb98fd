/*
 * Supplies CreationExtras for a lazily created ViewModel: an explicit producer's non-null result
 * wins, otherwise the owner's default extras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package com.obvinor.chat.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        return if (result != null) {
            result
        } else {
            // The lazy owner is read only on this fallback path.
            val owner = ownerDelegate.value
            val parent = owner as? HasDefaultViewModelProviderFactory
            if (parent != null) parent.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
