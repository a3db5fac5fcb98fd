/*
 * Lists the two input-more modes, NORMAL and HISTORY, each paired with the integer value 0 or 1.
 */
package com.obvinor.chat.ui.fragment

enum class InputMoreMode(val value: Int) {
    /**
     * 通常模式
     */
    NORMAL(0),
    /**
     * 历史消息模式
     */
    HISTORY(1)
}
