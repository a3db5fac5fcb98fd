/*
 * Loads pages of ship lists and toggles attention on one ship, both in coroutines tied to the
 * ViewModel's lifetime. Each list result, error or data, is tagged with the requested type and
 * posted to shipList, so one observer can route results for several tabs. Attention changes are
 * reported by a toast and an EventBus event.
 */
package com.draravo.ship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiProvider
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ToastUtils
import com.draravo.ship.R
import com.draravo.ship.data.AttentionRequest
import com.draravo.ship.data.ShipInfoEntity
import com.draravo.ship.data.ShipListReqEntity
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.chat.state.FlowResult

class ShipListTabViewModel : BaseViewModel() {

    /**
     * Starts null and holds only the latest result, so a later type's result replaces an earlier
     * one.
     */
    val shipList = MutableLiveData<FlowResult?>(null)

    fun loadShipList(type: Int, shipIdList: ArrayList<String>, current: Int) {
       viewModelScope.launch {
            flowResult(false) {
                ApiProvider.shipApi.shipList(ShipListReqEntity(current = current, shipIdList = shipIdList, type = type))
                       }
                .flowRequestWith {
                    // Only NetError results are tagged with the type here.
                    if(it is FlowResult.NetError){
                        it.extra = type
                    }
                    shipList.postValue(it)
                }
                .collectResult {
                    // Only page 1 is marked as new data, so current = 3 gives isNewData false.
                    it.isNewData = current == 1
                    it.extra = type
                    shipList.postValue(it)
                }
        }
    }

    fun toggleAttention(ship: ShipInfoEntity) {
        viewModelScope.launch{
            flowResult(true) {
                // A null shipId is sent as an empty-string id.
                val req = AttentionRequest(ids = arrayListOf(ship.shipId?:""))
                ApiProvider.shipApi.attention(req)
            }
                .flowRequestWith {  }
                .collectResult {
                    // The toast reflects the state before the toggle, and a null follow counts as
                    // not followed. The ship's follow field is not changed here.
                    if (ship.follow != true) {
                        ToastUtils.showShort(getStringById(R.string.ship_attention_success_ships))
                    }else{
                        ToastUtils.showShort(getStringById(R.string.ship_attention_cancel_ships))
                    }
                    // The same ship object is posted under the key "SHIP_ATTENTION".
                    EventBus.getDefault().post(MessageEvent("SHIP_ATTENTION", ship))
                }
        }
    }

}
