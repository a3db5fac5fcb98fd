package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult

/**
 * Accepts any FlowResult and leaves the view model untouched.
 */
class ShipSearchIdleHandler() {
    suspend operator fun invoke(res: FlowResult) {

    }
}
