/*
 * Suspending completion step for company-member submission; it accepts any FlowResult and its body
 * does nothing.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult

class SubmitCompanyMemberDone {
    suspend operator fun invoke(result: FlowResult) {}
}
