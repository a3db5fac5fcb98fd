/*
 * Casts whatever the producer returns to ViewModelStoreOwner; any other value, including null,
 * makes the cast throw.
 */
package com.obvinor.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner提供者
 * 供viewModels()委托使用
 */
internal class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
