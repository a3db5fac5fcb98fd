/*
 * Carries fourteen optional fields, each nullable and defaulting to null, so an instance can be
 * created with no arguments and filled in afterward.
 */
package com.obvinor.me.data

data class DiscernBoardPassVo(
    var beginDate: String? = null,
    var boardNo: String? = null,
    var boardRole: Int? = null,
    var companyName: String? = null,
    var countryId: Int? = null,
    var countryNameCn: String? = null,
    var countryNameEn: String? = null,
    var endDate: String? = null,
    var gender: Int? = null,
    var icpScope: Int? = null,
    var idName: String? = null,
    var idNo: String? = null,
    var portId: String? = null,
    var portName: String? = null
)
