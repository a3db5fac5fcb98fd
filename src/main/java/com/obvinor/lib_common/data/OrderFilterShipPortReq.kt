/*
 * Holds a single nullable key string, used as a request value.
 */
package com.obvinor.lib_common.data

data class OrderFilterShipPortReq(val key: String?)
