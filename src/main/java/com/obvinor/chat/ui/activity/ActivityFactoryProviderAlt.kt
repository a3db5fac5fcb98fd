/*
 * Does the same as ActivityFactoryProvider with an expression body, returning the activity's
 * default ViewModel factory per call.
 */
package com.obvinor.chat.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProviderAlt(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
