/*
 * Holds a single unread total, which is null when absent.
 */
package com.obvinor.lib_common.data

data class MessageUnReadCountVo(val allUnread: Int?)
