package com.draravo.principal.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderTwo(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Returns the activity's default factory, fetched fresh on every call.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
