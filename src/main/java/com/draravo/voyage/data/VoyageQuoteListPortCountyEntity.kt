/*
 * Holds a nullable code, id and name, plus a required isOverseas flag.
 */
package com.draravo.voyage.data

data class VoyageQuoteListPortCountyEntity(
    val code: String ?,
    val id: String ?,
    val isOverseas: Boolean,
    val name: String ?
)
