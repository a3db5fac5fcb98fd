/*
 * Singleton function object that does nothing when invoked.
 */
package com.draravo.ship.ui.fagment

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
