/*
 * Calls the producer on each invoke and casts its result to ViewModelStoreOwner.
 */
package com.draravo.voyage.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** 轻量包装类用于提供ViewModelStoreOwner supplier */
class OwnerStoreSupplier(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * A null or non-owner result fails the cast.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
