/*
 * Carries one group invite: the group's details, the inviting and requesting users' profiles, and
 * mutable confirmation and selection state.
 */
package com.obvinor.chat.entity

/**
 * The generated equals and hashCode include the var fields, so changing isCheck or confirm while
 * an instance sits in a hash set or map breaks lookups.
 */
data class ChatQueryInviteUserEntity(

	var confirm: Int,
	val groupId: Long,
	val id: Int,
	val inviteUserId: String?,
	val requestUserId: String?,
	val accountId: String?,
	val groupNickName: String?,
	val groupAvatar: String?,
	val groupType: String?,
	val segmentId: String?,
	val inviteNickName: String?,
	val inviteGroupNickName: String?,
	val inviteAvatar: String?,
	val accountType: String?,
	val companyName: String?,
	val requestNickName: String?,
	val requestAvatar: String?,
	var inviteTime: String?,
	var isCheck: Boolean = false,
	var confirmStatus : Int = 0
)
