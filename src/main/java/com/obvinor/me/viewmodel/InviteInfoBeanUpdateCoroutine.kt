/*
 * Tags a successful invite-info result with its message item and publishes it through the model's
 * share-message trigger.
 */
package com.obvinor.me.viewmodel

import com.obvinor.me.data.MeQueryInviteInfoByKeyEntity
import com.obvinor.me.data.SystemMsgItemVo
import app.chat.state.FlowResult

/**
 * 更新bean对象-并传递数据
 */
fun InviteInfoBeanUpdateCoroutine(success: FlowResult.Success<MeQueryInviteInfoByKeyEntity>, bean: SystemMsgItemVo,
                                  model: SystemMessageItemViewModel) {
    // Set before publishing so receivers get the result with the item already attached.
    success.extra = bean
    SystemMessageItemViewModel.getShareMessageTrigger(model).value = success
}
