/*
 * Combines a required CreateCertRequest and BoardCardRequest into one request.
 */
package com.obvinor.me.data

data class FirstQualificationCreateRequest(
    val certInfoReqVo: CreateCertRequest,
    val boardCardRecordReqVo: BoardCardRequest
)
