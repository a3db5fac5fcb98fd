/*
 * Adapts a producer of any value into a ViewModelStoreOwner supplier, throwing if the result is
 * null or not an owner.
 */
package com.obvinor.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
