/*
 * One question with its answer and an integer type, all non-null.
 */
package com.obvinor.me.data

data class QaVo(
    val question:String,
    val answer:String,
    val type:Int
)
