/*
 * Pairs a mutable, nullable show-HTML URL with a read-only convert URL.
 */
package com.obvinor.lib_common.data

data class DocumentShowHtmlEntity(
    var showHtmlUrl: String?,
    val convertUrl: String?
)
