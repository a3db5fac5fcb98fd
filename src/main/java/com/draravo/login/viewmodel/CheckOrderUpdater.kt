/*
 * Tags an incoming Result with the isCheckOrder flag fixed at construction, then publishes it to
 * the view model's checkOrderLiveData.
 */
package com.draravo.login.viewmodel

import state.Result

/** Updates the Check Order live data. */
class CheckOrderUpdater(
    private val isCheckOrder: Boolean,
    private val viewModel: LoginViewModel
) : suspend (Result<*>) -> Unit {

    override suspend fun invoke(value: Result<*>) {
        value.extra = isCheckOrder
        viewModel.checkOrderLiveData.value = value
    }
}
