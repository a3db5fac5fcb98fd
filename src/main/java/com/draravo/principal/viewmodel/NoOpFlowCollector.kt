package com.draravo.principal.viewmodel

/**
 * 空的Flow收集器实现
 *
 * 功能：提供一个不执行任何操作的Flow收集器
 * 用于：当需要提供Flow收集回调但实际不需要执行任务时使用
 *
 * @param it 接收到的结果
 */
internal fun noOpFlowCollector(it: app.chat.state.FlowResult) {
}
