package com.obvinor.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegates each call to the producer; the result is not cached here.
 */
class ViewModelOwnerLambda2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
