/*
 * Exposes an activity's ViewModelStore as a function, reading the store afresh on each call.
 */
package com.obvinor.chat.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
