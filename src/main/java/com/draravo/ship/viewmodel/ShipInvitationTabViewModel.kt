/*
 * Fetches paged ship inquiry lists and port search results through ApiProvider.shipApi inside
 * viewModelScope, publishing each outcome to one of two LiveData fields. Each call first resets
 * its field to null, then writes the results from both the flowRequestWith and collectResult
 * callbacks to that same field, tagged in extra so observers can tell which tab or query a result
 * belongs to.
 */
package com.draravo.ship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import api.ApiProvider
import com.obvinor.lib_common.base.BaseViewModel
import com.draravo.ship.InvitationStatus
import com.draravo.ship.data.PortSearchReqEntity
import com.draravo.ship.data.ShipInquiryListEntity
import com.draravo.ship.data.ShipInquiryListReqEntity
import com.draravo.ship.data.ShipListQueryEntity
import com.draravo.ship.data.ShipPortInfoEntity
import kotlinx.coroutines.launch

class ShipInvitationTabViewModel : BaseViewModel() {


    val inquiryData = MutableLiveData<FlowResult?>(null)

    val portData = MutableLiveData<FlowResult?>(null)


    fun loadInquiries(
        type: InvitationStatus,
        current: Int,
        statusList: ArrayList<Int>,
        shipId: String = "",
        portId: String = "",
        isLoading: Boolean = false,
    ) {
        inquiryData.value = null
        viewModelScope.launch {

            flowResult(isLoading) {
                val listQueryEntity = ShipListQueryEntity(statusList, shipId, portId)
                val reqEntity =
                    ShipInquiryListReqEntity(current, 20, query = listQueryEntity)
                ApiProvider.shipApi.fetchInquiryList(reqEntity)
            }.flowRequestWith {
                if (it is FlowResult.NetError) {
                    it.extra = type
                }
                inquiryData.value = it
            }.collectResult {
                // Only current 1 sets isNewData true, so page 1 marks a fresh list while page 2 or
                // later does not.
                it.isNewData = current == 1
                it.extra = type
                inquiryData.value = it
            }
        }
    }


    fun searchPort(key: String) {
        portData.value = null
        viewModelScope.launch {

            flowResult(false) {
                ApiProvider.shipApi
                    .fetchPortInfo(
                        PortSearchReqEntity(
                            name = key
                        )
                    )
            }.flowRequestWith {
                portData.value = it
            }.collectResult {
                // The search key goes into extra so an observer can match the result to the query
                // that produced it.
                it.extra = key
                portData.value = it
            }
        }

    }
}
