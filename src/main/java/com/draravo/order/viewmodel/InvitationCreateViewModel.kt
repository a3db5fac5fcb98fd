/*
 * Holds the form state for creating an invitation order and turns it into a request body or a JSON
 * string. Each form field is a LiveData that UI code writes through setters using postValue and
 * reads through getters. Network work (ship lookup, agent lists, order types, currencies, inquiry
 * loading, submit, file upload) runs in viewModelScope, and each result goes into its own
 * StateFlow, which is reset to null before the request starts. fetchOrder loads an inquiry and
 * applyInquiry copies it into the fields. buildRequestJson then reads those fields, along with
 * orderId, quoteId and segmentCode, to build the request.
 */
package com.draravo.order.viewmodel

import upload.UploadListener
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.order.data.AgentVo
import com.draravo.order.data.InquiryInfo
import com.draravo.order.data.InvitationOrderCreateRequestVo
import com.draravo.order.data.InvitationRequestVo
import com.draravo.order.data.OrderLastPortDetailEntity
import com.draravo.order.data.OrderSettlementCurrencyEntity
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.ShipVo
import app.chat.state.FlowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import java.text.SimpleDateFormat
import java.util.TimeZone

class InvitationCreateViewModel : BaseViewModel() {

    var orderId: String? = null
    var quoteId: String? = null
    var segmentCode: String? = null
    /**
     * Set to true only by applyInquiry, so it tells whether the fields were filled from a loaded
     * inquiry; nothing here sets it back to false.
     */
    var isInquiryImported = false
        private set
    /**
     * Every field setter below uses postValue, so a new value reaches .value only after the main
     * thread runs the posted task, and reads in the same call still see the old value.
     */
    private val anonymous = MutableLiveData<Boolean?>(false)
    private val arrivalTime = MutableLiveData<Long?>(null)
    private val port = MutableLiveData<PortInfoEntity?>(null)
    private val lastPort = MutableLiveData<OrderLastPortDetailEntity?>(null)
    private val voyageNumber = MutableLiveData<String?>(null)
    private val currencyCode = MutableLiveData<String?>(null)
    private val ship = MutableLiveData<ShipVo?>(null)
    private val orderType = MutableLiveData<OrderTypeVo?>(null)
    private val inquiryName = MutableLiveData<String?>(null)
    /**
     * Starts at 101; buildRequestJson treats any value other than 101, null included, as 102.
     */
    private val inquiryWay = MutableLiveData(101)
    private val orderTypes = MutableStateFlow<ArrayList<OrderTypeVo>?>(null)
    /**
     * The agent list that buildRequestJson turns into ids and sends, as opposed to agentsLiveData,
     * which holds the list fetched for the current port.
     */
    private val agents = MutableLiveData<ArrayList<AgentVo>?>(null)
    private val files = MutableLiveData<ArrayList<UploadResultVo>?>(null)
    private val othAgents = MutableLiveData<ArrayList<AgentVo>?>(null)
    /**
     * Filled by fetchAgents from AgentsRequest; setPort clears it when the portId changes.
     */
    private val agentsLiveData = MutableStateFlow<ArrayList<AgentVo>?>(null)
    /**
     * Filled by fetchOtherAgents; this is what getOtherAgents exposes, while othAgents is the list
     * set through setSecondaryAgents.
     */
    private val othAgentsLiveData = MutableStateFlow<ArrayList<AgentVo>?>(null)
    private val inquiryInfo = MutableLiveData<InquiryInfo?>(null)
    val shipInfoFlow = MutableStateFlow<FlowResult?>(null)
    val otherSubmitFlow = MutableStateFlow<FlowResult?>(null)
    val currencies = MutableStateFlow<ArrayList<OrderSettlementCurrencyEntity>?>(null)
    val shipLookupFlow = MutableStateFlow<FlowResult?>(null)
    val fileUploadFlow = MutableStateFlow<UploadResultVo?>(null)
    /**
     * Set only through setMode and read only in buildRequestJson.
     */
    private var mode = 0

    fun uploadFile(fileName: String, fileSize: String, filePath: String, isImage: Boolean) {
        // Clearing first means the next result is emitted even if it equals the previous one,
        // because a StateFlow drops a value equal to the current one.
        fileUploadFlow.value = null
        viewModelScope.launch {
            asyncUploadFile(
                true,
                false,
                fileName,
                fileSize,
                filePath,
                object : UploadListener {
                    override fun onProgress(current: Long, total: Long) {}
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // Failure leaves the flow at null, the same value set when the upload
                        // starts, so a collector cannot tell "in progress" from "failed" by the
                        // value alone.
                        fileUploadFlow.value = null
                    }

                    override fun onSuccess(result: UploadResultVo) {
                        fileUploadFlow.value = result
                    }
                })
        }
    }

    fun lookupShip(shipId: String, shipName: String) {
        // Cleared before the request; the ship name is attached as extra on the result so the
        // collector can show which ship the result belongs to.
        shipLookupFlow.value = null
        viewModelScope.launch {
            flowResult { ShipPermissionRequest(shipId)() }
                .flowRequestWith(true) { }
                .collectResult { result ->
                    shipLookupFlow.value = result.also { it.extra = shipName }
                }
        }
    }

    fun buildRequestJson(): String {
        // Folds the way into 101 or 102; for example, a posted 103 or a null value becomes 102.
        val inquiryWayValue = if (inquiryWay.value == 101) 101 else 102
        val inviteAgentIds: ArrayList<String>?
        if (inquiryWayValue == 102) {
            val agentList = agents.value
            if (agentList == null) {
                inviteAgentIds = null
            } else {
                val ids = ArrayList<String>()
                for (agent in agentList) {
                    ids.add(agent.id ?: "")
                }
                inviteAgentIds = ids
            }
        } else {
            inviteAgentIds = ArrayList()
        }

        // Prefers the English name, then name, then the Chinese name; with no ship, all three are
        // null.
        val shipEn = ship.value?.nameEn ?: ship.value?.name ?: ship.value?.nameCn

        // The port type picks which pair of sub-location id and name is sent; for example, type
        // "anchorage" sends anchorageId and anchorageName, while an unknown type or no port sends
        // empty strings.
        val portType = port.value?.type
        val taName: String
        val taId: String?
        if (portType != null) {
            when (portType) {
                "terminal" -> {
                    taName = port.value?.terminalName ?: ""
                    taId = port.value?.terminalId
                }

                "anchorage" -> {
                    taName = port.value?.anchorageName ?: ""
                    taId = port.value?.anchorageId
                }

                "shipyard" -> {
                    taName = port.value?.shipyardName ?: ""
                    taId = port.value?.shipyardId
                }

                else -> {
                    taName = ""
                    taId = ""
                }
            }
        } else {
            taName = ""
            taId = ""
        }

        // Files with a null id add an empty string, so fileIds always has one entry per file in
        // the list.
        val fileIds = ArrayList<String>()
        val currentFiles = files.value
        if (currentFiles != null) {
            for (file in currentFiles) {
                fileIds.add(file.id ?: "")
            }
        }

        // agencies and consignees get the same list instance, and consigneesPreview carries the
        // full agent objects beside those ids.
        val order = InvitationRequestVo(
            orderInquiryId = orderId,
            orderTypeId = orderType.value?.id,
            arrivalTime = arrivalTime.value,
            shipId = ship.value?.businessCode ?: ship.value?.id,
            shipName = shipEn,
            shipImo = ship.value?.imo,
            isAnonymous = anonymous.value == true,
            otherId = taId,
            otherName = taName,
            previousPortId = lastPort.value?.id,
            previousPortName = lastPort.value?.name,
            voyageNumber = voyageNumber.value,
            inquiryName = inquiryName.value,
            inquiryWay = inquiryWayValue,
            agencies = inviteAgentIds,
            consignees = inviteAgentIds,
            consigneesPreview = agents.value,
            arrivalPortId = port.value?.portId,
            otherType = port.value?.type,
            portName = port.value?.portName,
            orderTypeName = orderType.value?.name,
            inquiryTypeId = orderType.value?.id,
            shipFiles = fileIds,
            serviceItemConfigs = null,
            originalQuoteId = quoteId,
            orderTypeCode = orderType.value?.code,
            segmentCode = segmentCode,
            currencyCode = currencyCode.value,
            shipFileList = files.value
        )
        if (mode == 2) {
            order.agencies = inviteAgentIds
        }
        return GsonUtils.toJson(order)
    }

    fun getFileUploadFlow(): StateFlow<UploadResultVo?> = fileUploadFlow

    fun getShipLookupFlow(): StateFlow<FlowResult?> = shipLookupFlow

    /**
     * Removes from the held list in place without setting a new value, so observers get no update,
     * while later reads of agents.value, including buildRequestJson, see the removal.
     */
    fun removeAgent(agent: AgentVo) {
        agents.value?.remove(agent)
    }

    fun setInquiryWay(way: Int) {
        inquiryWay.postValue(way)
    }

    fun getInquiryWay(): MutableLiveData<Int> = inquiryWay

    fun clearAgents() {
        agents.postValue(null)
    }

    fun setOrderType(type: OrderTypeVo?) {
        orderType.postValue(type)
    }

    fun getOrderType(): MutableLiveData<OrderTypeVo?> = orderType

    fun setVoyageNumber(number: String?) {
        voyageNumber.postValue(number)
    }

    fun getVoyageNumber(): MutableLiveData<String?> = voyageNumber

    fun removeFile(file: UploadResultVo) {
        files.value?.remove(file)
    }

    fun clearSecondaryAgents() {
        othAgents.postValue(null)
    }

    fun setCurrencyCode(code: String?) {
        currencyCode.postValue(code)
    }

    fun getCurrencyCode(): MutableLiveData<String?> = currencyCode

    fun getAgents(): MutableLiveData<ArrayList<AgentVo>?> = agents

    fun setAgents(agents: ArrayList<AgentVo>) {
        this.agents.postValue(agents)
    }

    fun setArrivalTime(time: Long?) {
        // Null and 0 are ignored and keep the previous time, so this setter cannot clear the
        // arrival time.
        if (time != null && time != 0L) {
            arrivalTime.postValue(time)
        }
    }

    fun getArrivalTime(): MutableLiveData<Long?> = arrivalTime

    fun setLastPort(port: OrderLastPortDetailEntity?) {
        lastPort.postValue(port)
    }

    fun setShip(ship: ShipVo?) {
        this.ship.postValue(ship)
    }

    fun getShip(): MutableLiveData<ShipVo?> = ship

    fun setPort(port: PortInfoEntity?) {
        // The comparison reads port.value, which a postValue still pending does not yet show. The
        // port is always posted; only a change of portId clears both agent holders, since agents
        // are fetched per portId.
        this.port.postValue(port)
        if (port?.portId != this.port.value?.portId) {
            agents.postValue(null)
            agentsLiveData.value = null
        }
    }

    fun getPort(): MutableLiveData<PortInfoEntity?> = port

    fun setSecondaryAgents(agents: ArrayList<AgentVo>) {
        othAgents.postValue(agents)
    }

    @SuppressLint("SimpleDateFormat")
    fun applyInquiry(data: InquiryInfo) {
        // Copies a loaded inquiry into every form field through the posting setters, so none of
        // these values can be read back through .value until the main thread has run the posted
        // updates.
        setShip(ShipVo(data.shipId, data.shipImo, data.shipName))
        setAnonymous(data.isAnonymous)
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The arrival time string is read in the arrival port's time zone; a zone ID that
            // TimeZone does not recognise gives GMT.
            sdf.timeZone = TimeZone.getTimeZone(data.arrivalPortTimeZone)
            val millis = TimeUtils.string2Millis(data.arrivalTime, sdf)
            // TimeUtils.string2Millis returns -1 when the text does not parse, which is replaced
            // by the current time, as is any exception thrown while parsing.
            setArrivalTime(if (millis == -1L) System.currentTimeMillis() else millis)
        } catch (e: Exception) {
            setArrivalTime(System.currentTimeMillis())
        }
        segmentCode = data.segmentCode
        isInquiryImported = true
        // The inquiry's other type picks which sub-location fields of PortInfoEntity get otherId
        // and otherName, mirroring how buildRequestJson reads them back; any other type keeps only
        // the port id and name.
        var port: PortInfoEntity
        when (data.otherType) {
            "terminal" -> {
                port = PortInfoEntity(
                    terminalId = data.otherId,
                    terminalName = data.otherName,
                    type = "terminal",
                    portId = data.arrivalPortId,
                    portName = data.arrivalPortName
                )
            }

            "anchorage" -> {
                port = PortInfoEntity(
                    anchorageId = data.otherId,
                    anchorageName = data.otherName,
                    type = "anchorage",
                    portId = data.arrivalPortId,
                    portName = data.arrivalPortName
                )
            }

            "shipyard" -> {
                port = PortInfoEntity(
                    shipyardId = data.otherId,
                    shipyardName = data.otherName,
                    type = "shipyard",
                    portId = data.arrivalPortId,
                    portName = data.arrivalPortName
                )
            }

            else -> {
                port = PortInfoEntity(
                    portId = data.arrivalPortId,
                    portName = data.arrivalPortName
                )
            }

        }
        // setPort compares against port.value, which still holds the port from before this call,
        // so loading an inquiry for a different port clears both agent holders before the
        // consignees below are posted.
        setPort(port)
        setLastPort(
            OrderLastPortDetailEntity(
                id = data.previousPortId,
                name = data.previousPortName
            )
        )
        setVoyageNumber(data.voyageNumber)
        setCurrencyCode(data.currencyCode)
        // Bunker inquiries keep the order type unset
        if (data.orderTypeCode == "OTBUNKER" || "158275cf9c2c11ec9e3b0242ac110004" == data.orderTypeId) {
        } else {
            setOrderType(OrderTypeVo(data.inquiryTypeId, data.orderTypeName, data.orderTypeCode))
        }
        setInquiryName(data.inquiryName ?: "")
        // Only way 102 carries consignees; each becomes an AgentVo from its id and name, and a
        // null consignee list posts null.
        if (data.inquiryWay == 102) {
            setInquiryWay(102)
            agents.postValue(data.inquiryConsignees?.map {
                AgentVo(it.consigneeId, it.consigneeName)
            }?.let { ArrayList(it) })
        } else {
            setInquiryWay(101)
        }
        // An empty or missing file list leaves the current files as they are rather than clearing
        // them.
        if (!data.shipFileList.isNullOrEmpty()) {
            setFiles(data.shipFileList!!)
        }
    }

    fun getIsAnonymous(): MutableLiveData<Boolean?> = anonymous

    fun setAnonymous(anonymous: Boolean?) {
        // Null is stored as false, so the anonymous field holds only true or false after any call
        // here.
        this.anonymous.postValue(anonymous ?: false)
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getLastPort(): MutableLiveData<OrderLastPortDetailEntity?> = lastPort

    fun setFiles(files: ArrayList<UploadResultVo>) {
        this.files.postValue(files)
    }

    fun getFiles(): MutableLiveData<ArrayList<UploadResultVo>?> = files

    fun setInquiryName(name: String?) {
        inquiryName.postValue(name)
    }

    fun getInquiryName(): MutableLiveData<String?> = inquiryName

    fun getInquiryInfo(): MutableLiveData<InquiryInfo?> = inquiryInfo

    fun getSecondaryAgents(): MutableLiveData<ArrayList<AgentVo>?> = othAgents

    fun getOtherAgents(): StateFlow<ArrayList<AgentVo>?> = othAgentsLiveData

    fun getOtherSubmitFlow(): StateFlow<FlowResult?> = otherSubmitFlow

    fun getCurrenciesFlow(): StateFlow<ArrayList<OrderSettlementCurrencyEntity>?> =
        currencies

    fun getAgentsFlow(): StateFlow<ArrayList<AgentVo>?> = agentsLiveData

    fun getOrderTypes(): StateFlow<ArrayList<OrderTypeVo>?> = orderTypes

    fun submitInvitation(body: InvitationOrderCreateRequestVo) {
        // quoteId fills originalQuoteId only when the body has none and quoteId is non-empty; when
        // body.orderInquiry is null nothing is filled.
        if (TextUtils.isEmpty(body.orderInquiry?.originalQuoteId) && !TextUtils.isEmpty(quoteId)) {
            body.orderInquiry?.originalQuoteId = quoteId
        }
        // Reset before the request, so collectors see null until the collected result arrives.
        otherSubmitFlow.value = null
        viewModelScope.launch {
            flowResult(true) { SubmitInvitationOrder(body)() }
                .flowRequestWith { }
                .collectResult { result ->
                    otherSubmitFlow.value = result
                }
        }
    }

    fun fetchAgents() {
        // Cleared before the portId check, so with no port selected the flow stays null and no
        // request is made. Because setPort posts, a call right after setPort can still read the
        // earlier port.
        agentsLiveData.value = null
        val portId = port.value?.portId ?: return
        viewModelScope.launch {
            flowResult(true) { AgentsRequest(portId)() }
                .flowRequestWith { }
                .collectResult { result ->
                    agentsLiveData.value = result.news.data
                }
        }
    }

    fun fetchOrder(id: String) {
        // orderId is stored before the request, so buildRequestJson sends it as orderInquiryId
        // even if the inquiry never loads.
        orderId = id
        viewModelScope.launch {
            flowResult(true) { InquiryRequest(id)() }
                .flowRequestWith { }
                .collectResult { result ->
                    result.news.data?.let {
                        // inquiryInfo is posted before the fields are filled; applyInquiry is only
                        // reached when the response data is non-null.
                        inquiryInfo.postValue(it)
                        applyInquiry(it)
                    }
                }
        }

    }

    fun fetchOrderTypes() {
        // Cleared first so collectors see null while the order type request runs.
        orderTypes.value = null
        viewModelScope.launch {
            flowResult(true) { OrderTypesRequest()() }
                .flowRequestWith { }
                .collectResult { result ->
                    orderTypes.value = result.news.data
                }
        }
    }

    fun fetchCurrencies() {
        // Cleared first so collectors see null while the settlement currency request runs.
        currencies.value = null
        viewModelScope.launch {
            flowResult(true) { LoadSettlementCurrencies()() }
                .flowRequestWith { }
                .collectResult { result ->
                    currencies.value = result.news.data
                }
        }
    }

    fun fetchOtherAgents() {
        // Uses the same portId rule as fetchAgents: the flow is cleared, and with no portId
        // nothing is requested.
        othAgentsLiveData.value = null
        val portId = port.value?.portId ?: return
        viewModelScope.launch {
            flowResult(true) { LoadAgentsForPort(portId)() }
                .flowRequestWith { }
                .collectResult { result ->
                    othAgentsLiveData.value = result.news.data
                }
        }
    }

    companion object
}
