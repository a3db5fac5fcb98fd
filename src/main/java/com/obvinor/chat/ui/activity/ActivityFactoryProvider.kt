/*
 * Wraps an activity as a function that hands back its default ViewModel factory whenever invoked.
 */
package com.obvinor.chat.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
internal class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
