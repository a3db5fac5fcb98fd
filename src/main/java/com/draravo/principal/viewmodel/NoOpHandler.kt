/*
 * Zero-argument function object with an empty invoke body.
 */
package com.draravo.principal.viewmodel

object NoOpHandler : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
