/*
 * Holds a single non-null user id, used as a request value.
 */
package com.obvinor.lib_common.data

data class UserIdRequest(val userId: String)
