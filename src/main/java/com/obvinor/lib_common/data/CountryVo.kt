/*
 * Holds country fields; each defaults to an empty string but may also be null.
 */
package com.obvinor.lib_common.data

data class CountryVo(
    val id: String? = "",
    val code: String? = "",
    val name: String? = "",
    val nameCn: String? = "",
    val phoneCode: String? = "",
    val initial: String? = "",
    val nationalFlagUrl: String? = ""
)
