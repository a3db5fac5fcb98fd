package com.obvinor.me.viewmodel

import state.Result

object NoOpGroupCollector {
    /**
     * Accepts any Result, failures included, and discards it for callers needing a collector.
     */
    suspend operator fun invoke(result: Result) { /* 忽略结果 */ }
}
