/*
 * Sends the user to another screen after a failed login, choosing the user-roles screen or
 * enterprise certification from the company count and the API error code.
 */
package com.draravo.login.viewmodel

import android.app.Activity
import app.api.ApiException
import app.chat.state.FlowResult
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.draravo.login.ui.LoginEnterpriseCertificationActivity

suspend fun HandleLoginError(isMultipleCompanies: Boolean, result: FlowResult) {
    // Only Failure results are handled; every other outcome returns at once.
    if (result !is FlowResult.Failure) {
        return
    }

    val ex = result.exception
    // Exceptions other than ApiException cause no navigation.
    if (ex is ApiException) {
        // When there are multiple companies, this branch wins over any error code and passes false
        // for the extra flag.
        if (isMultipleCompanies) {
            ARouter.getInstance().build("/login/userRoles")
                .withBoolean("login_extra_company_not_exist_and_company_disabled", false)
                .navigation()
        } else if (ex.code == "UA00001" || ex.code == "ACT1001") {
            ARouter.getInstance().build("/login/userRoles")
                .withBoolean("login_extra_company_not_exist_and_company_disabled", true)
                .navigation()
        } else if (ex.code == "CHAT0003") {
            // Certification opens from whichever activity is currently on top.
            val activity: Activity = ActivityUtils.getTopActivity()
            LoginEnterpriseCertificationActivity.start(activity)
        }
    }

}
