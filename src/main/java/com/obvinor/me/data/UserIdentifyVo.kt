package com.obvinor.me.data

/**
 * 用户标识的实体类
 */
data class UserIdentifyVo(val userIdentify: String)
