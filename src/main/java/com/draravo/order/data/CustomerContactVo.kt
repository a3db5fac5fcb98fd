/*
 * Carries one customer contact's details; all fields are nullable, and only the two display flags
 * can change.
 */
package com.draravo.order.data

import java.util.ArrayList
import java.util.HashMap

/**
 * Both display flags default to false, leaving phone and email hidden until set.
 */
data class CustomerContactVo(
    val id: String?,
    val customerId: String?,
    val honorifics: String?,
    val name: String?,
    val department: String?,
    val position: String?,
    val mobileMaps: HashMap<String, String>?,
    val email: ArrayList<String>?,
    val passport: String?,
    val birthday: String?,
    val remark: String?,
    val country: ContactCountryVo?,
    var isShowPhoneInfo: Boolean?=false,//客户联系人mobile电话、显示或隐藏
    var isShowEmailInfo: Boolean?=false//显示或隐藏客户联系人邮件
)
