/*
 * Holds shared lock status constants and prebuilt wrapped results for the locked and unlocked
 * states. createLock builds a LockSink and hands it out as a Sink.
 */
package app.sync

import core.LockStatus

object LockStates {
    val LOCKED = LockStatus("LOCKED")

    val UNLOCKED = LockStatus("UNLOCKED")

    val UNLOCK_FAIL = LockStatus("UNLOCK_FAIL")

    val LOCK_FAIL = LockStatus("LOCK_FAIL")

    val LOCKED_RESULT = EmptyValue(LOCKED)
    val UNLOCKED_RESULT = EmptyValue(UNLOCKED)

    fun createLock(locked: Boolean = false): Sink = LockSink(locked)
}
