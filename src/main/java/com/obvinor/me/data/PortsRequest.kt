/*
 * Requests a country's ports, optionally filtered by name (default empty), with paging.
 */
package com.obvinor.me.data

import com.obvinor.lib_common.data.PageVo

data class PortsRequest (
    val countryId:String,
    val name:String ? = "",
    val page: PageVo
)
