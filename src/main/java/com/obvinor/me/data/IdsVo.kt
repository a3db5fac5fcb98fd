/*
 * Carries msgIds as a non-null String array, which may be empty.
 */
package com.obvinor.me.data

data class IdsVo(
    val msgIds: Array<String>
)
