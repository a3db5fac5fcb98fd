package com.draravo.login.data

import java.util.ArrayList

/**
 * 用户注册信息请求实体类
 *
 * @property eventId 事件ID
 * @property eventName 事件名称
 * @property platform 平台
 * @property versionNumber 版本号
 * @property downloadChannel 下载渠道
 * @property bpType 注册或登录类型
 * @property bpSource 注册或登陆转化源
 * @property osBranch 操作系统。
 * @property osVersion 操作系统版本。
 * @property keyList 信息列表
 */
data class LoginUserRegisterInfoReqEntity(
    val bpSource: String, //转化源
    val bpType: Int, //注册或登录类型
    val downloadChannel: String, //下载渠道
    val eventId: String, //事件ID
    val eventName: String, //事件名称
    val osBranch: String, //操作系统
    val osVersion: String, //系统版本
    val platform: String = "android", //客户端携带的平台
    val versionNumber: String, //客户端携带的版本号
    val keyList: ArrayList<LoginUserRegisterInfoKeyReqEntity>, //信息集合，参见LoginUserRegisterInfoKeyReqEntity
)
