/*
 * Plain mutable holder of account, user and group fields; every property is nullable and no method
 * here reads, checks or converts them.
 */
package com.draravo.lib_websocket.im.bean

class UserInfo {

    var accountId: String? = null
    var accountName: String? = null
    var accountType: String? = null
    var avatar: String? = null
    var companyName: String? = null
    var dateCreate: String? = null
    var flag: Int? = null
    var groupId: String? = null
    var groupAvatar: String? = null
    var groupNickName: String? = null
    var id: String? = null
    var loginName: String? = null
    var nickName: String? = null
    var userAccountId: String? = null
    var userId: String? = null
    var userName: String? = null
    var userRoles: ArrayList<String>? = null
    var userType: Int? = null
    /**
     * Unlike the other fields, this one starts as false rather than null.
     */
    var operateStatus: Boolean? = false
}
