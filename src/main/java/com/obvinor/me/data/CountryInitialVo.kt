/*
 * Groups a mutable list of CountryVo entries under one initial string.
 */
package com.obvinor.me.data

data class CountryInitialVo(
    val countryVos: ArrayList<CountryVo>,
    val initial: String,
)
