/*
 * Writes the new-user check's Boolean, which may be null, into booleanL.
 */
package com.draravo.login.viewmodel

import state.Result

internal suspend fun LoginViewModel.collectNewUserCheck(result: Result.Success<Boolean>) {
    booleanL.value = result.news.data
}
