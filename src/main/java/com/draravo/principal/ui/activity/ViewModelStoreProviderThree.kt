package com.draravo.principal.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderThree(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Reads the activity's store on every call, not once at construction.
     */
    override fun invoke() = activity.viewModelStore
}
