/*
 * Describes an invitation record: invitee contact details, target account, positions and status.
 * Only id, status and type are non-null Ints; everything else may be null.
 */
package com.draravo.login.data

data class LoginQueryInvitationEntity(
    val businessEmail:String?,
    val dateExpire: String?,
    val hireDate: String?,
    val id: Int,
    val inviter: String?,
    val joinAccountId: String?,
    val joinAccountName: String?,
    val joinAccountType: String?,
    val mobile: String?,
    val mobileCode: String?,
    val mobileCodeValue: String?,
    val name: String?,
    val positionIds: ArrayList<String>?,
    val status: Int,
    val to: String?,
    val toCode: String?,
    val toCodeValue:String?,
    val type: Int,
    val userToken: String?
)
