/*
 * Holds a single nullable search key string, used as a request value.
 */
package com.obvinor.lib_common.data

data class OrderSearchShipRequest(val key: String?)
