package com.obvinor.lib_common.data

//已读状态请求
data class QualificationReadRequest(

    val id : Int,
    val read : Boolean
)
