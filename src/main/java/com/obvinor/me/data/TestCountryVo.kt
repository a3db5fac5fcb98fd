/*
 * Wraps a non-null ArrayList of CountryInitialVo entries under data.
 */
package com.obvinor.me.data

data class TestCountryVo(
    val data: ArrayList<CountryInitialVo>
)
