/*
 * Holds a login response: token info plus a nullable user id, new-user flag, username and company
 * id.
 */
package com.draravo.login.data

data class LoginResult(
    val tokenInfo: TokenInfo,
    var userId: String?,//用户id
    var newUser: Boolean?,//是否是新用户
    val username: String?,//username
    val companyId: String?//companyId
    )
