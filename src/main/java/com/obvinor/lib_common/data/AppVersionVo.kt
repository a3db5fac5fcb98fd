/*
 * Carries app version info; every field except the protocol list has a default, so that list must
 * always be passed.
 */
package com.obvinor.lib_common.data

data class AppVersionVo(
    val androidLink: String = "",
    val androidVersion: String = "",
    val id: String = "",
    val keyword: String = "",
    val title: String = "",
    val noticeMsg: String? = null,
    val androidUpdate:Int = 0, // 更新标记，默认 0
    val userProtocolList: List<UserProtoVo>?
)
