/*
 * Carries one port's descriptive record, with every field nullable so that absent data stays null.
 */
package com.draravo.seamap.data

/**
 * Coordinates are stored as strings, so callers must parse them before doing math.
 */
data class SmLocationPortInfoDetailEntity (
    val code: String?,
    val countryId : String?,
    val countryName : String?,
    val countryNameCn : String?,
    val countryUrl : String?,
    val description : String?,
    val id : String?,
    val lat : String?,
    val lon : String?,
    val maintain : Boolean?,
    val name : String?,
    val portType : String?,
    val timeZone : String?,
)
