/*
 * Returns the ViewModelStore of the lazily held owner, so the owner is resolved on the first call
 * rather than at construction.
 */
package com.obvinor.me.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore提供者
 * 供viewModels()委托使用
 */
internal class ViewModelStoreSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
