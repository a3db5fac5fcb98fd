/*
 * Holds one port's extra detail record, with every field nullable so a record can be built when
 * any value is absent; even measures such as draught and distance stay unparsed text.
 */
package com.draravo.seamap.data

/**
 * As a data class, equals, hashCode and copy use every property, so records match only when all
 * fields, portId included, are equal.
 */
data class SmLocationPortExtInfoDetailEntity(
    val availableTugs: String?,
    val beam: String?,
    val bunkersWaterSpareDelivery: String?,
    val crewChange: String?,
    val currency: String?,
    val dateCreate: String?,
    val dateUpdate: String?,
    val deadWeightTonnage: String?,
    val del: Boolean?,
    val distance: String?,
    val draught: String?,
    val exportsCargoType: String?,
    val garbageDisposal: String?,
    val id: String?,
    val importsCargoType: String?,
    val loa: String?,
    val medicalFacilities: String?,
    val nearestAirport: String?,
    val nightNavigation: String?,
    val overtime: String?,
    val pilot: String?,
    val pilotAvailableTime: String?,
    val portId: String?,
    val quarantine: String?,
    val repairs: String?,
    val tide: String?,
    val tug: String?,
    val weatherFog: String?,
    val weatherRainfall: String?,
    val weatherSnow: String?,
    val weatherTyphoon: String?,
    val weatherWind: String?,
    val workdayWorkingHours: String?
)
