/*
 * Toggles one item row's trip table: a true state collapses it through ViewAnimator, and a false
 * state expands it.
 */
package com.draravo.task.widget

import app.util.ViewAnimator
import com.draravo.task.databinding.TaskEditShipManItemBinding

class ExpandStateListener(private val tripBinding: TaskEditShipManItemBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(expand: Boolean) {
        if (expand) {
            ViewAnimator.collapse(tripBinding.tripTableView)
        } else {
            ViewAnimator.expand(tripBinding.tripTableView)
        }
    }
}
