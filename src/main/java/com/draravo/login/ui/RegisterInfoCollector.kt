/*
 * Applies prefilled registration fields to the activity by matching each keyList entry on its
 * param: identity sets roleType and refreshes the role layout, companyName fills the company-name
 * field, other params are ignored.
 */
package com.draravo.login.ui

import com.draravo.login.data.LoginUserRegisterInfoReqEntity
import kotlinx.coroutines.flow.FlowCollector

class RegisterInfoCollector(
    private val activity: LoginEnterpriseCertificationActivity,
) : FlowCollector<LoginUserRegisterInfoReqEntity?> {
    override suspend fun emit(value: LoginUserRegisterInfoReqEntity?) = applyRegisterInfo(value)

    private fun applyRegisterInfo(item: LoginUserRegisterInfoReqEntity?) {
        // A null item or keyList does nothing; entries apply in order, so a later duplicate param
        // overwrites an earlier one.
        item?.keyList?.forEach { info ->
            when (info.param) {
                "identity" -> {
                    // Consigner maps to ship owner, consignee to ship agent, and any other value,
                    // including null, defaults to ship owner.
                    activity.roleType = when (info.value) {
                        "consigner" -> "LOGIN_TYPE_ROLE_SHIP_OWNER"
                        "consignee" -> "LOGIN_TYPE_ROLE_SHIP_AGENT"
                        else -> "LOGIN_TYPE_ROLE_SHIP_OWNER"
                    }
                    activity.updateRoleLayout()
                }
                "companyName" -> {
                    activity.companyEnglishName = info.value ?: ""
                    activity.binding.layoutCompanyName.etContent.setText(activity.companyEnglishName)
                }
            }
        }
    }
}
