/*
 * A shared function that takes no arguments and does nothing, usable wherever a () -> Unit is
 * required.
 */
package com.obvinor.chat.ui.adapter

val EmptyLambda = object : Function0<Unit> {
    override fun invoke() {

    }
}
