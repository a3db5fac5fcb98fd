/*
 * Wraps a single nullable name string; copies and equality depend on it alone.
 */
package com.draravo.order.data

data class NameRequest(val name: String?)
