/*
 * Turns a picked CountryVo into a PhoneCodeVo and publishes it through the view model's
 * selectedPhoneCode, so observers of that value receive the new dial code.
 */
package com.draravo.login.ui

import com.obvinor.lib_common.data.CountryVo
import com.obvinor.lib_common.data.PhoneCodeVo

class CountrySelectionHandler(
    private val activity: LoginEnterpriseCertificationActivity,
) : Function1<CountryVo, Unit> {
    override fun invoke(country: CountryVo) {
        // country.initial fills two consecutive constructor slots and one slot is given null.
        val phoneCodeVo = PhoneCodeVo(
            country.code,
            country.id,
            country.initial,
            country.initial,
            country.name,
            country.nameCn,
            null,
            country.phoneCode,
            country.nationalFlagUrl,
        )
        activity.viewModel.selectedPhoneCode.value = phoneCodeVo
    }
}
