/*
 * Receives role-list results from a flow and, when a result is a successful non-empty list, opens
 * a role-selection dialog. The user's pick is written back to the activity: it becomes
 * accountRole, fills the company-type label, and shows or hides the GTC upload layout. Failed
 * results, non-list data and empty lists produce no dialog.
 */
package com.draravo.login.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.chat.state.FlowResult
import app.chat2.LanguageManager
import app.common.loadUrl
import com.draravo.login.R
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.dialog.LoginCompanyRoleTypeDialog
import kotlinx.coroutines.flow.FlowCollector

class CompanyRoleListCollector(
    private val activity: LoginEnterpriseCertificationActivity,
) : FlowCollector<FlowResult?> {
    /**
     * Each emission is handled on the collecting coroutine; showCompanyRoleDialog does not
     * suspend, so the dialog is shown synchronously within emit.
     */
    override suspend fun emit(value: FlowResult?) = showCompanyRoleDialog(value)

    private fun showCompanyRoleDialog(result: FlowResult?) {
        if (result is FlowResult.Success<*>) {
            val resultSet: Any? = result.news.data
            if (resultSet is ArrayList<*>) {
                // The cast does not copy, so the removeAt below changes the same list object that
                // the result carries.
                val roles = resultSet as ArrayList<AccountRoleResult>
                if (roles.isNotEmpty()) {
                    // In login case 7 the last oiler role entry is left out of the dialog
                    var removeIndex = -1
                    var i = 0
                    // An entry matches when its type is oiler or its id equals the fixed id; each
                    // match overwrites removeIndex, so matches at indices 1 and 3 give removeIndex
                    // 3 and only index 3 is removed.
                    roles.forEach { item ->
                        if (item.type == "oiler" || item.id == "42d136c2ef8949fe85c6da8a6e030ac2") {
                            if (activity.loginCase == 7) {
                                // Outside login case 7 removeIndex stays -1, and the full list
                                // reaches the dialog.
                                removeIndex = i
                            }
                        }
                        i++
                    }
                    if (removeIndex > -1) {
                        roles.removeAt(removeIndex)
                    }
                    val dialog = LoginCompanyRoleTypeDialog()
                    dialog.setRoles(roles)
                    // The listener runs later, when the user taps a role, not while this method
                    // runs.
                    dialog.setListener { roleResult ->
                        activity.accountRole = roleResult

                        activity.binding.tvCompanyTypeContent.text =
                            if (LanguageManager.getInstance().isChinese()) {
                                roleResult.cnName ?: roleResult.name
                            } else {
                                roleResult.name ?: roleResult.cnName
                            }

                        activity.binding.tvCompanyTypeContent.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_3E3E3E
                            )
                        )
                        activity.binding.tvSelectCompanyTypeContent.visibility = View.GONE

                        // This repeats the loop's match test on the role just chosen, so the GTC
                        // layout appears only for that kind of role.
                        if (activity.accountRole?.type == "oiler" || activity.accountRole?.id == "42d136c2ef8949fe85c6da8a6e030ac2") {
                            activity.binding.groupGtcNotUploadStatus.visibility = View.VISIBLE
                            activity.binding.groupGtcUploaded.visibility = View.GONE
                            activity.binding.layoutGtc.visibility = View.VISIBLE
                            activity.binding.tvSelectOilDealer.visibility = View.GONE
                            activity.binding.ivUploadGtc.loadUrl(activity, "")
                        } else {
                            activity.binding.layoutGtc.visibility = View.GONE
                        }
                    }
                    dialog.show(activity.supportFragmentManager, "companyRole")
                }
            }
        }
    }
}
