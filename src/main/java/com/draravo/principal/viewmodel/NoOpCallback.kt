/*
 * Singleton zero-argument function whose invoke has no effect.
 */
package com.draravo.principal.viewmodel

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
