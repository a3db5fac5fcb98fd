/*
 * Defines a click event type carrying integer code 1.
 */
package app.util

enum class EventType(val value: Int) {
    EVENT_TYPE_CLICK(1);
}
