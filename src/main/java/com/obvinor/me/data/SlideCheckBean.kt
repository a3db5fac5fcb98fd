package com.obvinor.me.data

/**
 * 滑动校验实体类
 * */
data class SlideCheckBean(
	val nc_token: String? = "",
	val sessionid: String? = "" ,
	val sig: String? = "" ,
)
