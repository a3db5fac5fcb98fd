/*
 * Singleton function object; invoking it does nothing at all.
 */
package com.draravo.principal.viewmodel

object NoOpListener : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
