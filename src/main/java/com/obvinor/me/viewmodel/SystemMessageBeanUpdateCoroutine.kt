/*
 * Attaches a message item as extra on any FlowResult, then publishes that result on the view
 * model's share-message trigger.
 */
package com.obvinor.me.viewmodel

import com.obvinor.me.data.SystemMsgItemVo
import app.chat.state.FlowResult

/**
 * 更新bean对象-并传递数据
 */
fun SystemMessageBeanUpdateCoroutine(result: FlowResult, bean: SystemMsgItemVo, model: SystemMessageItemViewModel) {
    result.extra = bean
    SystemMessageItemViewModel.getShareMessageTrigger(model).value = result
}
