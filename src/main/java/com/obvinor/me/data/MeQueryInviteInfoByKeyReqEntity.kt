/*
 * Request body carrying the share key used to look up an invite.
 */
package com.obvinor.me.data

data class MeQueryInviteInfoByKeyReqEntity(val shareKey: String)
