/*
 * Matches ActivityStoreProvider: a function returning the activity's current ViewModelStore
 * whenever it is invoked.
 */
package com.obvinor.chat.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProviderAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
