/*
 * Location message body with type "location", poi, address and coordinates.
 */
package com.draravo.lib_websocket.im.bean

class LocationMessageContent : MessageContent() {
    var type: String = "location"
    var poi: String = ""
    var address: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
