/*
 * Pairs an integer business type with a business id string, compared by value.
 */
package com.obvinor.lib_common.data

data class JumpGroupReqVo(val bizType:Int,val bizId:String)
