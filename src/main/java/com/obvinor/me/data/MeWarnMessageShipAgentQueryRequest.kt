/*
 * Carries a userId and an integer isRead flag; neither can be null.
 */
package com.obvinor.me.data

data class MeWarnMessageShipAgentQueryRequest(
    val userId: String,
    val isRead: Int,
)
