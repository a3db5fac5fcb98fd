/*
 * Holds a nullable id, name and account id, with superAdmin defaulting to false.
 */
package com.obvinor.me.data

data class PostVo (
    val id:String?,
    val superAdmin:Boolean = false ,
    val name:String?,
    val accountId:String?
)
