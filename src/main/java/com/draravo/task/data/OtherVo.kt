/*
 * Data holder pairing an untyped type and id with full and short names.
 */
package com.draravo.task.data

data class OtherVo(val otherType: Any?, val otherId: Any?, val otherName: String?, val otherShortName: String?)
