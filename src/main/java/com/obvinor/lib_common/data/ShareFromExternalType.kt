/*
 * Enumeration with exactly two constants, whose ordinals are 0 and 1 in declaration order.
 */
package com.obvinor.lib_common.data

enum class ShareFromExternalType {
    TYPE_NONE,         //普通进入控制台
    TYPE_SHARE_VOYAGE  //进入控制台，并直接打开航程详情对话框
}
