/*
 * Wraps one nullable user account id as a data holder.
 */
package com.obvinor.lib_common.data

data class UserAccountIdVo(
    val userAccountId: String?
)
