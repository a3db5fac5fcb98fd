package com.obvinor.chat.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import state.Result

/**
 * Matches only the three failure kinds; any other result, Success included, does nothing.
 */
fun Result<*>.FetchLatestMessagesResultLogger() {
    when (this) {
        is Result.NetError -> {
            if (this.message != null) LogUtils.k("E-PORTS_TAG", "获取最新的消息 ： " + this.message)
        }
        is Result.Failure -> {
            // A null exception skips the call.
            if (this.exception != null) LogUtils.k("E-PORTS_TAG", "获取最新的消息 ： " + this.exception.message)
        }
        is Result.Error -> {
            if (this.exception != null) LogUtils.k("E-PORTS_TAG", "获取最新的消息 ： " + this.exception.message)
        }
    }
}
