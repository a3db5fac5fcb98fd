/*
 * Account group entry; only id, name, isDefault, dateCreate and version have concrete types.
 */
package com.draravo.login.data

data class AccountGroupVoItem(
	val id: String,
	val accountId: Any,
	val accountManagement: Any,
	val admin: Any,
	val isDefault: Int,
	val description: Any,
	val name: String,
	val orderPermission: Any,
	val ownerId: Any,
	val dateCreate: String,
	val version: Int,
	val parentId: Any,
	val sort: Any
)
