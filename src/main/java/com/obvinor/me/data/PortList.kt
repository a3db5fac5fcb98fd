/*
 * Wraps a nullable list of PortsVo entries for one batch of ports.
 */
package com.obvinor.me.data

import com.obvinor.lib_common.data.PortsVo

data class PortList(
    val portVos: ArrayList<PortsVo>?
)
