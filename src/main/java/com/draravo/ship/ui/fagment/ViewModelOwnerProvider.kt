/*
 * Function-object wrapper that forwards each call to ownerProducer and returns its owner.
 */
package com.draravo.ship.ui.fagment

import androidx.lifecycle.ViewModelStoreOwner

/** 等价于 `{ ownerProducer() }`，供 `viewModels` 委托使用。 */
class ViewModelOwnerProvider<out VM : ViewModelStoreOwner>(
    private val ownerProducer: () -> VM,
) : () -> VM {
    override fun invoke(): VM = ownerProducer()
}
