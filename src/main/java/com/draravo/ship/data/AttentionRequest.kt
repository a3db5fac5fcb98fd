/*
 * A request body holding a nullable list of id strings, null by default.
 */
package com.draravo.ship.data

data class AttentionRequest(var ids: ArrayList<String>? = null)
