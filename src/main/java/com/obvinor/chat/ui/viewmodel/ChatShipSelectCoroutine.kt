/*
 * Tags any flow result with the ship ID and sets it on the selected-ship LiveData right away.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

class ChatShipSelectCoroutine(
    private val shipId: String,
    private val model: ChatMainViewModel
) : suspend (FlowResult) -> Unit {

    override suspend fun invoke(input: FlowResult) {
        input.extra = shipId
        // Setting value directly needs the main thread, unlike the postValue call in
        // ChatShipPostCoroutine.
        model.selectedShipLiveData.value = input
    }
}
