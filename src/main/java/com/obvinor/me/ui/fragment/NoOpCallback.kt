/*
 * Shared singleton zero-argument function whose call does nothing at all.
 */
package com.obvinor.me.ui.fragment

object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
