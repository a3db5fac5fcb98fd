/*
 * Wraps any value, including null, in a holder whose text form is Empty[value].
 */
package app.sync

class EmptyValue(@JvmField val value: Any?) {
    override fun toString(): String = "Empty[$value]"
}
