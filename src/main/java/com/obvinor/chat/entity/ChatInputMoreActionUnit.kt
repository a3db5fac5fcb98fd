/*
 * Open base for an extra input action with icon and title resource ids; subclasses override
 * onAction, which does nothing by default.
 */
package com.obvinor.chat.entity

open class ChatInputMoreActionUnit {
    /**
     * Zero means no resource until a subclass assigns one.
     */
    var iconResId = 0
    var titleId = 0

    /**
     * 优先显示的一些
     */
    val priority = 0

    var onClickListener: OnActionClickListener = OnActionClickListener()

    inner class OnActionClickListener {
        fun onClick() {}
    }

    open fun onAction(chatType: String) {
    }
}
