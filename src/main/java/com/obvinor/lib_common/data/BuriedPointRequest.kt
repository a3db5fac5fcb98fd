/*
 * Event tracking request; only eventId and eventName lack defaults and must be given.
 */
package com.obvinor.lib_common.data

data class BuriedPointRequest(
    val bpSource: String = "APP",
    val bpType: Int = 1, //埋点类型，默认 1
    val eventId: String,
    val eventName: String,
    val eventType: Int = 1, //事件类型，默认 1
    val keyList: List<KeyListParams>? = null

)
