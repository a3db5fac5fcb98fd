package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult

/**
 * Accepts any FlowResult and leaves the view model untouched.
 */
class ShipPortFilterIdleHandler() {
    suspend operator fun invoke(res: FlowResult) {

    }
}
