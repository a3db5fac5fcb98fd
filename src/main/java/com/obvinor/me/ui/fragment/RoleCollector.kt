/*
 * Shows or hides meChangeRoleTv from account-role results. Only Success results are handled, so
 * any other result leaves its visibility unchanged. The role count adds up four optional lists,
 * and a missing list counts as 0.
 */
package com.obvinor.me.ui.fragment

import android.view.View

import com.obvinor.me.data.AccountRoleVo

import app.chat.state.FlowResult
import app.chat2.LoginServiceHelper

import app.user.UserRole

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows or hides the change-role entry based on the account's role lists.
 */
class RoleCollector(
    private val fragment: MyFragment,
) : FlowCollector<FlowResult?> {
    override suspend fun emit(result: FlowResult?) {
        if (result is FlowResult.Success<*>) {
            val data = result.news.data
            val dataSource = data as? AccountRoleVo
            // For example, one fieldworkList entry, one officeWorkList entry and the other lists
            // null give a count of 2. Data that is not an AccountRoleVo gives 0.
            var count = dataSource?.fieldworkList?.size ?: 0
            count += dataSource?.officeWorkList?.size ?: 0
            count += dataSource?.shipownerList?.size ?: 0
            count += dataSource?.voyageManagerList?.size ?: 0

            // The entry is visible only when isLoggedIn is false and either the count is above 1
            // or userAccount is AGENT_OUT_SIDE or AGENT_IN_SIDE.
            if (!LoginServiceHelper.instance.isLoggedIn
                && (count > 1
                    || LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE
                    || LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE
                )
            ) {
                fragment.binding.meChangeRoleTv.visibility = View.VISIBLE
            } else {
                fragment.binding.meChangeRoleTv.visibility = View.GONE
            }
        }
    }
}
