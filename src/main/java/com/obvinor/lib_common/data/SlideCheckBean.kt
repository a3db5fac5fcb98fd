package com.obvinor.lib_common.data

/**
 * 记录客户端登录滑块验证成功数据的实体类
 */
data class SlideCheckBean(val nc_token : String? = "", val sessionid : String? = "", val sig : String? = "")
