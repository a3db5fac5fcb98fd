/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, resolving that lazy owner on
 * first call.
 */
package com.draravo.ship.ui.fagment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
