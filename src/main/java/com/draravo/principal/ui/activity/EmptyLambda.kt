/*
 * A single shared no-op to use wherever a () -> Unit is required.
 */
package com.draravo.principal.ui.activity

object EmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
