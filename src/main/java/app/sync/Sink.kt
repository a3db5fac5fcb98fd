/*
 * Declares a destination for values, with a suspending send and a non-suspending trySend.
 */
package app.sync

interface Sink {
    suspend fun send(value: Any?)

    fun trySend(value: Any?)
}
