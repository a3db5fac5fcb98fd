/*
 * Bundles a content string and a dataSource string, both non-null.
 */
package com.obvinor.me.data

data class FeedBackRequest(val content: String, val dataSource: String)
