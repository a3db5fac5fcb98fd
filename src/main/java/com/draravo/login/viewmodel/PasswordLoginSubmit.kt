/*
 * Fills in hashed credentials for a password login after a prior request succeeds, then submits
 * them through the view model. The result's string data is appended to the password before
 * hashing, and null data counts as empty. Each non-null body is filled and sent in turn, mail
 * before mobile. If both bodies are null, nothing happens.
 */
package com.draravo.login.viewmodel

import com.blankj.utilcode.util.EncryptUtils
import com.draravo.login.data.LoginRequest
import com.draravo.login.data.MobileLoginRequest
import state.RequestState

internal class PasswordLoginSubmit(
    private val mailBody: LoginRequest?,
    private val mobileBody: MobileLoginRequest?,
    private val pwd: String,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(result: RequestState.Success<String>) {
        mailBody?.let { body ->
            // SHA-256 of the lowercase MD5 of the password joined with the returned data
            val encodedPassword = EncryptUtils.encryptMD5ToString((pwd + (result.news.data ?: "")))
                .lowercase().let { EncryptUtils.encryptSHA256ToString(it).lowercase() }
            body.password = encodedPassword
            body.passwordVersion = "1"
            // newPassword is the lowercase SHA-256 of the bare password alone, without the
            // returned data.
            body.newPassword = EncryptUtils.encryptSHA256ToString(pwd).lowercase()
            viewModel.mailPasswordLogin(pwd, body)
        }
        mobileBody?.let { body ->
            val encodedPassword = EncryptUtils.encryptMD5ToString((pwd + (result.news.data ?: "")))
                .lowercase().let { EncryptUtils.encryptSHA256ToString(it).lowercase() }
            // The mobile body takes the hash in code rather than in password.
            body.code = encodedPassword
            body.passwordVersion = "1"
            body.newPassword = EncryptUtils.encryptSHA256ToString(pwd).lowercase()
            viewModel.mobilePasswordLogin(pwd, body)
        }
    }
}
