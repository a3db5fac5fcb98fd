/*
 * Loads one page of board cards for a given scope and posts every result to the cards LiveData.
 * loadCards runs in viewModelScope, so an unfinished request stops when the view model is cleared.
 */
package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import com.obvinor.me.api.ApiClient
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.BasePageResult
import com.obvinor.lib_common.data.PageVo
import com.obvinor.me.data.BoardCardItemVo
import com.obvinor.me.data.BoardCardListRequest
import kotlinx.coroutines.launch

class BoardCardViewModel: BaseViewModel() {

    @JvmField
    val cards = MutableLiveData<FlowResult>()

    fun loadCards(type: Int, current: Int) {
        viewModelScope.launch {
            flowResult<BasePageResult<BoardCardItemVo>?>(
                false,
                request = {
                    val request = BoardCardListRequest(
                        icpScope = type,
                        page = PageVo(current = current, size = 15)
                    )
                    ApiClient.accountApi.getBoardCardList(request)
                }).flowRequestWith {
                // Whatever the flowRequestWith stage emits goes to the same LiveData as the final
                // result.
                getCards().postValue(it)
            }.collectResult<BasePageResult<BoardCardItemVo>?> {
                // Marks the result as new data only for the first page. For example, current 1
                // gives true and current 2 gives false.
                it.isNewData = current == 1
                // postValue can be called from any thread, so the coroutine does not have to run
                // on the main thread.
                getCards().postValue(it)
            }
        }
    }

    fun getCards(): MutableLiveData<FlowResult> {
        return cards
    }
}
