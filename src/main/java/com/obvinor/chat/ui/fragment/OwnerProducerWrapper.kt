/*
 * Turns an untyped owner producer into a ViewModelStoreOwner producer by casting its result on
 * each call.
 */
package com.obvinor.chat.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
