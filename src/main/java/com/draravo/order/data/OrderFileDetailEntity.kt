/*
 * Holds a file's id, uid, name and URL, each nullable and defaulting to null.
 */
package com.draravo.order.data

data class OrderFileDetailEntity(
    val id: String?=null,
    val uid: String?=null,
    val name: String?=null,
    val url: String?=null,
)
