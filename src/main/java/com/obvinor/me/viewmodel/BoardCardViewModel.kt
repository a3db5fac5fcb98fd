package com.obvinor.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import state.Result
import common.collectResult
import common.flowRequestWith
import common.flowResult
import network.ApiClient
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.BasePageResult
import com.obvinor.lib_common.data.PageVo
import com.obvinor.me.data.BoardCardItemVo
import com.obvinor.me.data.BoardCardListRequest
import kotlinx.coroutines.launch

class BoardCardViewModel: BaseViewModel() {

    @JvmField
    val cards = MutableLiveData<Result>()

    /**
     * current is the page number, at a fixed 15 items per page. Page 1 is flagged as new data;
     * later pages are not.
     */
    fun loadCards(type: Int, current: Int) {
        viewModelScope.launch {
            flowResult<BasePageResult<BoardCardItemVo>?>(
                includeEmpty = false,
                callApi = {
                    val request = BoardCardListRequest(
                        type = type,
                        pageVo = PageVo(current = current, limit = 15)
                    )
                    ApiClient.apiService().getBoardCardList(request)
                }).flowRequestWith {
                // Results from flowRequestWith share this LiveData with the collected page, so
                // observers receive both.
                getCards().postValue(it)
            }.collectResult<BasePageResult<BoardCardItemVo>?> {
                it.setNewData(current == 1)
                getCards().postValue(it)
            }
        }
    }

    fun getCards(): MutableLiveData<Result> {
        return cards
    }
}
