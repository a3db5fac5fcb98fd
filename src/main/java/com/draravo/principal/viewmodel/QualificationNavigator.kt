package com.draravo.principal.viewmodel

import router.Router

/**
 * Opens the first-qualification screen through the router, with no extra arguments.
 */
object QualificationNavigator : () -> Unit {
    override fun invoke() {
        Router
            .getInstance()
            .build("/me/first_qualification")
            .navigation()
    }
}
