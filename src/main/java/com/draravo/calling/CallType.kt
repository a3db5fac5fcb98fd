/*
 * Two kinds of call, each tagged with a fixed integer value.
 */
package com.draravo.calling

enum class CallType(val value: Int) {
    VOICE(1),
    VIDEO(2)
}
