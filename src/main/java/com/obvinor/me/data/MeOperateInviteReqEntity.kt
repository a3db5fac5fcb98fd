/*
 * Bundles beAccountId, shareId and status into one value; none may be null.
 */
package com.obvinor.me.data

data class MeOperateInviteReqEntity(
    val beAccountId: String,
    val shareId: Int,
    val status: Int
)
