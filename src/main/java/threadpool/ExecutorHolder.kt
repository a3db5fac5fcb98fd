/*
 * Keeps two lazily created single-thread executors, so each of two separate queues runs one task
 * at a time. Every method synchronizes on the holder, so creating, submitting and shutting down
 * never interleave.
 */
package threadpool

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorHolder {
    @JvmField
    var primaryExecutor: ExecutorService? = null
    @JvmField
    var secondaryExecutor: ExecutorService? = null

    @Synchronized
    fun shutdownAll() {
        shutdownPrimary()
        shutdownSecondary()
    }

    @Synchronized
    fun shutdownPrimary() {
        if (primaryExecutor != null) {
            try {
                // shutdownNow interrupts the running task and drops queued ones. The finally block
                // clears the field even if that call throws.
                primaryExecutor!!.shutdownNow()
            } catch (th: Throwable) {
                th.printStackTrace()
            } finally {
                primaryExecutor = null
            }
        }
    }

    @Synchronized
    fun shutdownSecondary() {
        if (secondaryExecutor != null) {
            try {
                secondaryExecutor!!.shutdownNow()
            } catch (th: Throwable) {
                th.printStackTrace()
            } finally {
                secondaryExecutor = null
            }
        }
    }

    @Synchronized
    fun executePrimary(runnable: Runnable) {
        // Shutdown leaves the field null, so the next submission starts a fresh executor.
        if (primaryExecutor == null) {
            createPrimary()
        }
        primaryExecutor?.execute(runnable)
    }

    @Synchronized
    fun executeSecondary(runnable: Runnable) {
        if (secondaryExecutor == null) {
            createSecondary()
        }
        secondaryExecutor?.execute(runnable)
    }

    @Synchronized
    fun createPrimary() {
        // Any existing executor is shut down first, so its pending tasks are discarded.
        shutdownPrimary()
        primaryExecutor = Executors.newSingleThreadExecutor()
    }

    @Synchronized
    fun createSecondary() {
        shutdownSecondary()
        secondaryExecutor = Executors.newSingleThreadExecutor()
    }
}
