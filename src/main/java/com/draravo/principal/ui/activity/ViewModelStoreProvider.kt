/*
 * Returns the activity's ViewModelStore each time it is invoked, so callers read it only when
 * needed.
 */
package com.draravo.principal.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
