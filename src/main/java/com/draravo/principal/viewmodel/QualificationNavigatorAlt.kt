package com.draravo.principal.viewmodel

import router.Router

/**
 * Uses the same route as QualificationNavigator, the first-qualification screen.
 */
object QualificationNavigatorAlt : () -> Unit {
    override fun invoke() {
        Router
            .getInstance()
            .build("/me/first_qualification")
            .navigation()
    }
}
