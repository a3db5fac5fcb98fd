/*
 * Requests a verification code by mail or by SMS, as isMail picks, sending params as the address
 * or mobile number along with the slider check. The code type is a shared reference. An empty type
 * is set to a default for the chosen channel, and the caller still sees that value after the call.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.CommonSliderCheck
import com.obvinor.lib_common.data.SmsSendRequest
import com.obvinor.lib_common.data.VerificationCodeRequest
import commonapi.CommonApi
import kotlin.jvm.internal.Ref

internal class SendCodeCall(
    private val isMail: Boolean,
    private val codeType: Ref.ObjectRef<String>,
    private val params: String,
    private val sliderCheck: CommonSliderCheck,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(): BaseResult<Any> {
        return if (isMail) {
            if (codeType.element.isEmpty()) codeType.element = "8"
            CommonApi.service().sendRegMailCode(
                VerificationCodeRequest(
                    mail = params,
                    type = codeType.element,
                    sliderCheck = sliderCheck,
                ),
            )
        } else {
            if (codeType.element.isEmpty()) codeType.element = "4"
            // Country and prefix come from the selected phone code; if none is selected, country
            // is empty and the prefix defaults to 86.
            CommonApi.service().sendSms(
                SmsSendRequest(
                    mobile = params,
                    country = viewModel.selectedPhoneCode.value?.id ?: "",
                    mobilePrefix = viewModel.selectedPhoneCode.value?.phoneCode ?: "86",
                    type = codeType.element,
                    sliderCheck = sliderCheck,
                ),
            )
        }
    }
}
