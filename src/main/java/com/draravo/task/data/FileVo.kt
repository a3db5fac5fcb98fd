/*
 * Describes one file by four required, non-null string properties.
 */
package com.draravo.task.data

data class FileVo(
        val uid: String,
        val name: String,
        val id: String,
        val url: String
)
