/*
 * Describes a country with string fields that all default to empty, so any may be omitted.
 */
package com.obvinor.me.data

data class CountryVo(
    val id: String="",
    val code: String="",
    val name: String="",
    val nameCn: String="",
    val phoneCode: String="",
    val initial: String="",
    val nationalFlagUrl: String=""
)
