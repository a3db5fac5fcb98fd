/*
 * Wraps a single nullable key string; equality and hashing compare only that value.
 */
package com.draravo.order.data

data class KeyRequest(val key: String?)
