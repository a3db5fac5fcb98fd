/*
 * Response body holding a nullable list of PortList batches.
 */
package com.obvinor.me.data

data class PortsResponseVo(
    val data: ArrayList<PortList>?
)
