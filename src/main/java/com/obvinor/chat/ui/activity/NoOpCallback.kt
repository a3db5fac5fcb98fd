/*
 * A single shared function object whose invoke does nothing and returns Unit.
 */
package com.obvinor.chat.ui.activity

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
