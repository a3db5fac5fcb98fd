/*
 * Describes one role; superAdmin defaults to false when not supplied.
 */
package com.obvinor.me.data

data class RolesVo(
	val id: String?,
	val name: String?,
	val permission: String? ,
	val permissionId: String?,
	val superAdmin:  Boolean = false ,
)
