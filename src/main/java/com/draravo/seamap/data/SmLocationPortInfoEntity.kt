/*
 * Bundles a port's detail record and extended info with two nullable flags.
 */
package com.draravo.seamap.data

data class SmLocationPortInfoEntity (
    val showCase : Int?,
    val voyage : Boolean?,
    val portInfo : SmLocationPortInfoDetailEntity?,
    val portExtInfo : SmLocationPortExtInfoDetailEntity?
)
