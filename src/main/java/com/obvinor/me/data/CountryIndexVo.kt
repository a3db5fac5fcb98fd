/*
 * Pairs an initial string with an integer index; neither has a default.
 */
package com.obvinor.me.data

data class CountryIndexVo(
    val index: Int,
    val initial: String,
)
