package com.draravo.lib_websocket.im.bean

/**
 * A message's kind, from its msgType ("text", "voice", "image", "file", "location", "custom");
 * UNKNOWN for any other.
 */
enum class MessageContentType {
    TEXT, VOICE, IMAGE, FILE, LOCATION, CUSTOM, UNKNOWN
}
