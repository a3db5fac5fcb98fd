/*
 * Pairs three message kinds with the fixed string value each one carries.
 */
package com.obvinor.me.ui.fragment

enum class MessageType(val value: String) {
    MSG_TYPE_WARNING("WARNING_MSG"),
    MSG_TYPE_WORKING("MSG"),
    MSG_TYPE_CHAT("CHAT_GROUP_MSG");
}
