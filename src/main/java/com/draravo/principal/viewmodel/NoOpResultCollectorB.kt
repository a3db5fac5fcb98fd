package com.draravo.principal.viewmodel

/**
 * 空的结果收集器实现
 *
 * 功能：提供一个不执行任何操作的结果收集器（不处理成功结果）
 * 用于：当需要提供Flow收集回调但实际不需要执行任务时使用
 */
internal fun noOpResultCollectorB(it: app.chat.state.FlowResult.Success<Any>) {
}
