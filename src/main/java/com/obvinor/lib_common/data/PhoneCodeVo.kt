/*
 * Plain data holder for a phone code entry; all nine fields are nullable and default to null.
 */
package com.obvinor.lib_common.data

data class PhoneCodeVo(
    val code: String? = null,
    val id: String? = null,
    val initialCn: String? = null,
    val initialEn: String? = null, //首字母
    val name: String? = null,
    val nameCn: String? = null,
    val numCode: String? = null,
    val phoneCode: String? = null,
    val url: String? = null
)
