package com.obvinor.me.viewmodel

import state.Result

object NoOpMessageCollector {
    /**
     * Discards every Result, failures included, so nothing reaches the view model.
     */
    suspend operator fun invoke(result: Result) { /* 忽略结果 */ }
}
