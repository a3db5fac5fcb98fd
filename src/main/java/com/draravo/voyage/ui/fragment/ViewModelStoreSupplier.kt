/*
 * Returns the ViewModelStore of the lazily held owner, which is resolved on the first invoke and
 * reused afterwards.
 */
package com.draravo.voyage.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelStore supplier包装类 */
class ViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
