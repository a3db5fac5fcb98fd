/*
 * Carries a history flag with nullable ship id, segment id and segment code.
 */
package com.obvinor.lib_common.data

data class JumpGroupResVo(val isHistory:Boolean,val shipId:String?,val segmentId:String?,val segmentCode:String?)
