/*
 * Shared zero-argument function object whose invoke does nothing.
 */
package com.draravo.principal.viewmodel

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
