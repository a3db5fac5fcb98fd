/*
 * Holds one process-wide cached thread pool behind a singleton, created lazily on first use.
 * getExecutor is synchronized so concurrent first calls create only one pool. execute starts a
 * plain Thread if no executor is returned.
 */
package app.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 线程池管理
 */
class ThreadPoolManager private constructor() {

    companion object {
        private val INSTANCE = ThreadPoolManager()

        fun getInstance(): ThreadPoolManager = INSTANCE
    }

    private var executor: ExecutorService? = null

    fun execute(runnable: Runnable) {
        getExecutor()?.execute(runnable) ?: run {
            Thread(runnable).start()
        }
    }

    @Synchronized
    fun getExecutor(): ExecutorService? {
        if (executor == null) {
            executor = Executors.newCachedThreadPool()
        }
        return executor
    }
}
