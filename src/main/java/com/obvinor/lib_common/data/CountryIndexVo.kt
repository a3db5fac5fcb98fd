/*
 * Pairs an integer index with a nullable initial string.
 */
package com.obvinor.lib_common.data

data class CountryIndexVo(
    val index:Int,
    val initial:String?
)
