/*
 * Groups a mutable list of CountryVo entries under one nullable initial.
 */
package com.obvinor.lib_common.data

import java.util.ArrayList

data class CountryInitialVo(
    val countryVos: ArrayList<CountryVo>,
    val initial: String?
)
