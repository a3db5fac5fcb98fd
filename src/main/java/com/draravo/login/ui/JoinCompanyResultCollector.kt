/*
 * On a true join result, opens the join-success screen and finishes this activity; false or null
 * changes nothing.
 */
package com.draravo.login.ui

import kotlinx.coroutines.flow.FlowCollector

class JoinCompanyResultCollector(
    private val activity: LoginEnterpriseCertificationActivity,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) = navigateAfterJoin(value)

    private fun navigateAfterJoin(joinResult: Boolean?) {
        if (joinResult == true) {
            // Ship owner maps to 1; any other roleType, including null, maps to 2.
            val accountTypeId =
                if (activity.roleType == "LOGIN_TYPE_ROLE_SHIP_OWNER") 1 else 2
            val ownerRoleId = activity.accountRole?.id ?: ""
            LoginJoinCompanySuccessActivity.start(
                activity, 1, accountTypeId, ownerRoleId,
                activity.companyEnglishName,
                activity.loginCase != 6
            )
            activity.finish()
        }
    }
}
