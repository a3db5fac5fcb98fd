/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package com.obvinor.me.ui.fragment

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
