/*
 * Turns an account's audit status into either a go-ahead or a blocking dialog. handleAuditStatus
 * is the entry point: it returns true only for status "1", and for "0", "2", "3" and "unAuth" it
 * shows a dialog and returns false. Type 3 users in the "2", "3" or "unAuth" states get the
 * anonymity tips dialog, and everyone else gets the common audit dialog. Both dialog builders read
 * the logged-in user type from LoginServiceHelper to choose phone or mail wording. Confirming may
 * route through ARouter to a registration or re-apply screen.
 */
package app.util

import com.alibaba.android.arouter.launcher.ARouter

import androidx.fragment.app.FragmentManager
import app.chat2.LoginServiceHelper
import app.common.getStringById
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.dialog.AddCompanyTipsDialog
import com.obvinor.lib_common.dialog.CommonDialog
import com.draravo.lib_common.R

object AuditDialogHelper {

    /**
     * 统一处理账号审核状态
     * @return true: 审核状态为"1"，false: 其他状态
     */
    fun handleAuditStatus(
        status: AccountAuditVo,
        fragmentManager: FragmentManager,
        tag: String
    ): Boolean {
        // Each branch returns on its own, so an unmatched or null status falls to the else branch
        // and yields false without any dialog.
        when (status.auditStatus) {
            "0" -> {
                // Status "0" always uses the audit dialog, even for type 3, and showAuditDialog
                // adjusts its text and button for that case itself.
                showAuditDialog(
                    status.auditStatus,
                    status.userType,
                    fragmentManager,
                    tag
                )
                return false
            }
            "1" -> {
                return true
            }
            "2", "3", "unAuth" -> {
                // Only type 3 accounts in a rejected or unauthenticated state get the anonymity
                // tips dialog here.
                if (status.userType == 3) {
                    showAnonymityTips(
                        status.auditStatus,
                        fragmentManager,
                        tag
                    )
                } else {
                    showAuditDialog(
                        status.auditStatus,
                        status.userType,
                        fragmentManager,
                        tag
                    )
                }
                return false
            }

            else -> return false
        }
    }

    fun showAnonymityTips(
        auditStatus: String?,
        fragmentManager: FragmentManager,
        tag: String
    ) {
        // Status "2" maps to msg_3, while "3" and "unAuth" share msg_5. Status "0" and any other
        // value build the same msg_4 text, filled with accountName first and account second.
        val message = when (auditStatus) {
            "2" -> getStringById(R.string.common_text_anonymity_account_tips_msg_3)
            "3" -> getStringById(R.string.common_text_anonymity_account_tips_msg_5)
            "unAuth" -> getStringById(R.string.common_text_anonymity_account_tips_msg_5)
            "0" -> {
                // A user type of 1 selects the phone strings, and any other value selects the mail
                // strings.
                val pereUserType = LoginServiceHelper.instance.userType
                val account =
                    if (pereUserType == 1) getStringById(R.string.common_phone) else getStringById(
                        R.string.common_mail
                    )
                val accountName =
                    if (pereUserType == 1) getStringById(R.string.common_phone_msg) else getStringById(
                        R.string.common_e_mail
                    )
                String.format(
                    getStringById(R.string.common_text_anonymity_account_tips_msg_4),
                    accountName,
                    account
                )
            }

            else -> {
                val pereUserType = LoginServiceHelper.instance.userType
                val account =
                    if (pereUserType == 1) getStringById(R.string.common_phone) else getStringById(
                        R.string.common_mail
                    )
                val accountName =
                    if (pereUserType == 1) getStringById(R.string.common_phone_msg) else getStringById(
                        R.string.common_e_mail
                    )
                String.format(
                    getStringById(R.string.common_text_anonymity_account_tips_msg_4),
                    accountName,
                    account
                )
            }
        }

        // The dialog is shown under the caller's tag, so the caller decides how a repeated show is
        // told apart.
        AddCompanyTipsDialog.Builder()
            .withMessage(message)
            .apply {
                // No confirm handler is attached for "0", so only the other statuses navigate to
                // the new user registration route on confirm.
                if (auditStatus != "0") {
                    withOnConfirm {
                        ARouter.getInstance().build("/login/new_user_register").navigation()
                    }
                }
            }
            .build()
            .safeShow(fragmentManager, tag)
    }

    /**
     * 显示审核提示对话框
     */
    fun showAuditDialog(
        auditStatus: String?,
        userType: Int?,
        fragmentManager: FragmentManager,
        tag: String
    ) {
        // Status "0" formats msg_4 for type 3 and msg_1 for other types, using the phone-or-mail
        // pair as above. Every other status, null included, gets the fixed msg_2 text.
        val message = when (auditStatus) {
            "0" -> {
                val pereUserType = LoginServiceHelper.instance.userType
                val account =
                    if (pereUserType == 1) getStringById(R.string.common_phone) else getStringById(
                        R.string.common_mail
                    )
                val accountName =
                    if (pereUserType == 1) getStringById(R.string.common_phone_msg) else getStringById(
                        R.string.common_e_mail
                    )
                if (userType == 3) {
                    String.format(
                        getStringById(R.string.common_text_anonymity_account_tips_msg_4),
                        accountName,
                        account
                    )
                } else {
                    String.format(
                        getStringById(R.string.common_text_anonymity_account_tips_msg_1),
                        accountName,
                        account
                    )
                }
            }

            else -> getStringById(R.string.common_text_anonymity_account_tips_msg_2)
        }

        // For example, status "0" with userType 3 shows the acknowledge text, while status "2"
        // with userType 1 shows re-apply alongside msg_2.
        val confirmBtnText = if (auditStatus == "0" && userType == 3) {
            getStringById(R.string.common_text_Know)
        } else {
            getStringById(R.string.common_text_re_apply)
        }

        CommonDialog.Builder()
            .withTitle(getStringById(R.string.common_text_tips))
            .withMessage(message, messageColor = R.color.color_3E3E3E)
            .withCancelAction {}
            .withConfirmAction(confirmBtnText) {
                // Type 3 users get no navigation on confirm. All other types open the corporate
                // employees screen with the apply-again flag set to true.
                if (userType != 3) {
                    ARouter.getInstance()
                        .build("/login/corporateEmployees")
                        .withBoolean("login_extra_is_apply_again", true)
                        .navigation()
                }
            }
            .build()
            .safeShow(fragmentManager, tag)
    }
}
