package com.draravo.voyage.viewmodel

import state.Result

/**
 * Accepts any Result and leaves the view model untouched.
 */
class ServiceTypeIdleHandler() {
    suspend operator fun invoke(res: Result) {

    }
}
