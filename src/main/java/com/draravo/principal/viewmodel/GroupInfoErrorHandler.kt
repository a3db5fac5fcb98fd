/*
 * Fallback for a failed local lookup, which calls openGroupChat with no stored record.
 */
package com.draravo.principal.viewmodel

import android.os.Bundle

class GroupInfoErrorHandler(
    private val viewModel: MainViewModel,
    private val groupId: String,
    private val bundle: Bundle?
) {
    fun handle() {
        viewModel.openGroupChat(groupId, bundle, null)
    }
}
