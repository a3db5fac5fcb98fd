/*
 * Holds a nullable name and value pair, compared by value.
 */
package com.draravo.seamap.data

data class SmRelationsEntity(
    val name : String?,
    val value : String?
)
