/*
 * Carries login credentials, with an optional new password and a password version string.
 */
package com.draravo.login.data

import com.obvinor.lib_common.data.CommonSliderCheck

data class LoginRequest(

    val loginEmail: String,

    var password: String,

    var newPassword: String? = null,

    var passwordVersion: String,
) {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var captchaType: Int? = null

    var sliderCheck: CommonSliderCheck? = null
}
