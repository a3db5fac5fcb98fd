package threadpool

import com.blankj.utilcode.util.LogUtils

/**
 * Log of the IM client, through LogUtils with the caller's tag.
 */
object ImLogger {

    val logger: ImLogger
        get() = this

    fun debug(tag: String, msg: String?) = LogUtils.dTag(tag, msg)

    fun info(tag: String, msg: String?) = LogUtils.iTag(tag, msg)

    fun warn(tag: String, msg: String?) = LogUtils.wTag(tag, msg)

    fun error(tag: String, msg: String?) = LogUtils.eTag(tag, msg)
}
