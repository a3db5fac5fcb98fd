package com.obvinor.me.ui.fragment

import com.obvinor.me.data.UserDataVo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each non-null user data emission to the fragment.
 */
class UserDataCollector(
    private val fragment: MyFragment,
) : FlowCollector<UserDataVo?> {
    override suspend fun emit(value: UserDataVo?) {
        // Null emissions are skipped, leaving the previously shown user info in place.
        value?.let { fragment.bindUserInfo(it) }
    }
}
