/*
 * Pushes any ship-list flow result straight into the view model's ship LiveData.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

class ChatGroupStateSetCoroutine(
    private val model: ChatMainViewModel
) : suspend (FlowResult) -> Unit {

    override suspend fun invoke(result: FlowResult) {
        // Setting value directly, unlike postValue, has to happen on the main thread.
        model.shipLiveData.value = result
    }
}
