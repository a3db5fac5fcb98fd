/*
 * Builds a follow-up invitation from an order segment passed in the intent, lets the user pick
 * agents, and publishes the invitation through InvitationCreateViewModel. initView wires listeners
 * and observers, copies intent extras into the view model and the ship info labels, then sets up
 * the agent list and the expand toggle. Agent choices flow from the selection dialog into the view
 * model, and its getAgents observer redraws the list. Submitting passes a permission check, a
 * non-empty agent check and a confirm dialog before submitInvitation turns view model state plus
 * serviceItems into one request. A non-null emission on the other-submit flow posts an event and
 * shows the success dialog.
 */
package com.draravo.order.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.setOnDebouncedClickListener
import app.chat2.PermissionManager
import app.util.DateFormatter
import app.util.ViewAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.UploadResultVo
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.adapter.SelectPortAgentAdapter
import com.draravo.order.data.AgentVo
import com.draravo.order.data.ConsigneeInfoVo
import com.draravo.order.data.InvitationOrderCreateRequestVo
import com.draravo.order.data.InvitationRequestVo
import com.draravo.order.data.OrderLastPortDetailEntity
import com.draravo.order.data.OrderSegmentItemEntity
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.ServiceItemConfigsVo
import com.draravo.order.data.ShipVo
import com.draravo.order.databinding.OrderActivitySubInvitationBinding
import com.draravo.order.dialog.OrderChooseAgentCompanyDialog
import com.draravo.order.ui.fragment.InvitationCreateTargetFragment
import com.draravo.order.viewmodel.InvitationCreateViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

@Route(path = "/order/sub_invitation_create")
class SubInvitationCreateActivity : BaseCompatActivity<OrderActivitySubInvitationBinding>() {

    /**
     * Set only in createViewModel; every use goes through ?., so any call made while it is still
     * null does nothing.
     */
    private var viewModel: InvitationCreateViewModel? = null
    private var agentAdapter: SelectPortAgentAdapter? = null
    /**
     * Starts false to match expandLl being hidden in initShipMoreInfoToggle; flipped only by
     * toggleShipMoreInfoWithAnimation.
     */
    private var isShipMoreInfoExpanded = false

    private fun initAgentRecyclerView() {
        agentAdapter = SelectPortAgentAdapter()
        // A null agent from the adapter is ignored; a real one is removed from both the view model
        // and the adapter.
        agentAdapter?.onDeleteListener = { it?.let { agent -> removeAgent(agent) } }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL

        binding.agentRcv.adapter = agentAdapter
        binding.agentRcv.layoutManager = layoutManager
    }

    /**
     * Filled only by fillSegmentData; if no segment extra arrives it stays null and
     * submitInvitation sends an empty serviceItemConfigs list.
     */
    private var serviceItems: ArrayList<OrderServiceItemEntity>? = null

    /**
     * Without a "segment" extra nothing is filled: the view model gets none of the segment values
     * and the labels keep their layout defaults.
     */
    private fun loadSegmentFromIntent() {
        val segment = intent.getParcelableExtra<OrderSegmentItemEntity>("segment")
        val currencyCode = intent.getStringExtra("settlementCurrency") ?: ""
        if (segment != null) {
            fillSegmentData(segment, currencyCode)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun fillSegmentData(entity: OrderSegmentItemEntity, currencyCode: String) {
        viewModel?.setMode(2)

        intent.getIntExtra("subNumber", 0)
        val orderNumber = intent.getStringExtra("orderNumber")
        val orderShipFileList = intent.getParcelableArrayListExtra<UploadResultVo>("orderShipFileList")

        // ata stays 0 if parsing throws. A value that is not positive is neither stored by
        // setArrivalTime nor shown in the ATA label. The pattern must match the arrivalTime string exactly.
        var ata: Long = 0
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            ata = TimeUtils.string2Millis(entity.arrivalTime, sdf)
        } catch (e: Exception) {}

        // Each ShipVo field is null when entity.ship is null, and those nulls reach shipId,
        // shipImo and shipName in the request.
        viewModel?.setShip(
            ShipVo(
                id = entity.ship?.id,
                name = entity.ship?.name,
                imo = entity.ship?.imo
            )
        )
        // When entity.port is null, setPort is never called, so the other id and name are dropped
        // even if entity.other has them.
        entity.port?.let { port ->
            val other = entity.other
            // The id and name for the matching otherType are copied.
            // An unknown or null type gives a port with no type, which submits
            // empty otherId and otherName.
            val portInfo = when (other?.otherType) {
                "terminal" -> PortInfoEntity(
                    portId = port.id, portName = port.name,
                    terminalId = other?.otherId, terminalName = other?.otherName, type = other?.otherType
                )
                "shipyard" -> PortInfoEntity(
                    portId = port.id, portName = port.name,
                    shipyardId = other?.otherId, shipyardName = other?.otherName, type = other?.otherType
                )
                "anchorage" -> PortInfoEntity(
                    portId = port.id, portName = port.name,
                    anchorageId = other?.otherId, anchorageName = other?.otherName, type = other?.otherType
                )
                else -> PortInfoEntity(portId = port.id, portName = port.name)
            }
            viewModel?.setPort(portInfo)
        }
        // setLastPort is called only when a previous port exists; otherwise previousPortId and
        // previousPortName come from whatever the view model already holds.
        entity.previousPort?.let {
            viewModel?.setLastPort(OrderLastPortDetailEntity(id = it.id, name = it.name))
        }
        viewModel?.setVoyageNumber(entity.voyageNumber)
        viewModel?.setCurrencyCode(currencyCode)
        viewModel?.setOrderType(
            OrderTypeVo(
                id = entity.orderTypeId,
                name = entity.orderTypeName,
                code = entity.orderTypeCode
            )
        )
        // The inquiry name is the order type name, so both carry the same text into the request.
        viewModel?.setInquiryName(entity.orderTypeName)
        if (orderShipFileList != null) {
            viewModel?.setFiles(orderShipFileList)
        }
        if (ata > 0) {
            viewModel?.setArrivalTime(ata)
        }
        // The "inquiryConsigneeId" extra is stored as orderId and later sent as orderInquiryId;
        // quoteId becomes originalQuoteId and segmentCode is sent as is.
        viewModel?.orderId = intent.getStringExtra("inquiryConsigneeId")
        viewModel?.quoteId = intent.getStringExtra("originalQuoteId")
        viewModel?.segmentCode = entity.segmentCode

        serviceItems = intent.getParcelableArrayListExtra("serviceItemConfigs")

        binding.tvShipName.text = entity.ship?.name

        // 填充 ship more info
        binding.orderItemShipMoreInfoInclude.tvPortValue.text = entity.port?.name ?: "--"
        // Uses the same pattern as the parse above, so a parsed time is shown in the form it came
        // in.
        val formattedAta = if (ata > 0) DateFormatter.formatMillis(ata, "yyyy-MM-dd HH:mm:ss") else "--"
        binding.orderItemShipMoreInfoInclude.tvAtaValue.text = formattedAta
        binding.orderItemShipMoreInfoInclude.tvImoValue.text = entity.ship?.imo ?: "--"
        binding.orderItemShipMoreInfoInclude.tvPreviousPortValue.text = entity.previousPort?.name ?: "--"
        binding.orderItemShipMoreInfoInclude.tvNextPortValue.text = entity.nextPort?.name ?: "--"
        binding.orderItemShipMoreInfoInclude.tvVoyageValue.text = entity.segmentCode ?: "--"
        binding.orderItemShipMoreInfoInclude.tvNumberValue.text = orderNumber ?: "--"
        binding.orderItemShipMoreInfoInclude.tvTypeValue.text = entity.orderTypeName ?: "--"
        binding.tvCurrency.text = if (currencyCode.isEmpty()) "USD" else currencyCode

        // 其他类型逻辑
        val hasOther = entity.other?.otherId.orEmpty().isNotEmpty()
        if (hasOther) {
            binding.orderItemShipMoreInfoInclude.tvOther.visibility = View.VISIBLE
            binding.orderItemShipMoreInfoInclude.tvOtherValue.visibility = View.VISIBLE
            val otherText = when (entity.other?.otherType) {
                "terminal" -> getString(R.string.order_text_terminal)
                "shipyard" -> getString(R.string.order_text_shipyard)
                "anchorage" -> getString(R.string.order_text_anchorage)
                else -> ""
            }
            // For an unknown otherType the caption is empty, so the label reads just ":".
            binding.orderItemShipMoreInfoInclude.tvOther.text = "$otherText:"
            binding.orderItemShipMoreInfoInclude.tvOtherValue.text = entity.other?.otherName
        } else {
            binding.orderItemShipMoreInfoInclude.tvOther.visibility = View.GONE
            binding.orderItemShipMoreInfoInclude.tvOtherValue.visibility = View.GONE
        }
    }

    /** 提交 Invitation */
    private fun submitInvitation() {
        // Null agent ids become empty strings, e.g. ids ["7", null] give ["7", ""]. If the agents
        // LiveData has no value, consignees is null.
        val agents = viewModel?.getAgents()?.value?.map { it.id ?: "" }?.toCollection(ArrayList())
        val serviceItemConfigs = ArrayList<ServiceItemConfigsVo>()
        serviceItems?.forEach {
            serviceItemConfigs.add(
                ServiceItemConfigsVo(
                    serviceItemConfigId = it.serviceItemConfigId,
                    serviceItemName = it.serviceItemName,
                    definitionKey = it.definitionKey,
                    serviceItemConfigInfo = it.serviceItemConfigInfoStr
                )
            )
        }
        // Read from the port set by fillSegmentData, so its type decides which id and name pair is
        // sent.
        val portValue = viewModel?.getPort()?.value
        // 按港口类型取锚地/船厂/码头的 id 和名称
        val (otherId, otherName) = when (portValue?.type) {
            "anchorage" -> Pair(portValue?.anchorageId, portValue?.anchorageName ?: "")
            "shipyard" -> Pair(portValue?.shipyardId, portValue?.shipyardName ?: "")
            "terminal" -> Pair(portValue?.terminalId, portValue?.terminalName ?: "")
            else -> Pair("", "")
        }
        val files = ArrayList<String>()
        // Only file ids are sent; a null id becomes "". shipFileList is always passed as null
        // below.
        viewModel?.getFiles()?.value?.forEach { files.add(it.id ?: "") }
        val orderType = viewModel?.getOrderType()?.value

        // inquiryTypeId and orderTypeId both take orderType.id.
        val inquiryRequest = InvitationRequestVo(
            originalQuoteId = viewModel?.quoteId,
            consignees = agents,
            inquiryTypeId = orderType?.id,
            arrivalTime = viewModel?.getArrivalTime()?.value,
            shipId = viewModel?.getShip()?.value?.id,
            shipImo = viewModel?.getShip()?.value?.imo,
            shipName = viewModel?.getShip()?.value?.name,
            isAnonymous = viewModel?.getIsAnonymous()?.value,
            voyageNumber = viewModel?.getVoyageNumber()?.value,
            otherId = otherId,
            otherType = portValue?.type,
            otherName = otherName,
            portName = portValue?.portName,
            arrivalPortId = portValue?.portId,
            previousPortName = viewModel?.getLastPort()?.value?.name,
            previousPortId = viewModel?.getLastPort()?.value?.id,
            inquiryName = viewModel?.getInquiryName()?.value,
            inquiryWay = viewModel?.getInquiryWay()?.value,
            orderTypeId = orderType?.id,
            serviceItemConfigs = serviceItemConfigs,
            orderTypeCode = orderType?.code,
            orderInquiryId = viewModel?.orderId,
            segmentCode = viewModel?.segmentCode,
            currencyCode = viewModel?.getCurrencyCode()?.value,
            shipFiles = files,
            shipFileList = null,
        )
        // The agent list goes into consignees; anonymous only when exactly true.
        val requestVo = InvitationOrderCreateRequestVo(
            consigneeInfo = ConsigneeInfoVo(
                consignees = inquiryRequest.consignees,
                isAnonymous = (inquiryRequest.isAnonymous == true)
            ),
            orderInquiry = inquiryRequest
        )
        // The result is not handled here; success arrives through getOtherSubmitFlow in
        // observeViewModel.
        viewModel?.submitInvitation(requestVo)
    }

    /**
     * Registers the LiveData observers and two flow collectors once per activity, tied to this
     * lifecycle.
     */
    private fun observeViewModel() {
        viewModel?.getIsAnonymous()?.observe(this@SubInvitationCreateActivity) {
            handleAnonymousChange(it == true)
        }
        viewModel?.getAgents()?.observe(this@SubInvitationCreateActivity) {
            handleAgentUpdate(it)
        }
        // launchWhenResumed suspends collection while the activity is below RESUMED, so dialogs
        // open only in the foreground. Each non-null agent list emitted opens the picker.
        lifecycleScope.launchWhenResumed {
            viewModel?.getAgentsFlow()?.collect {
                it?.let {
                    showAgentDialog(it)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel?.getOtherSubmitFlow()?.collect {
                it?.let {
                    // The event is posted before the success dialog, so listeners learn of the
                    // publish even if the user never taps the dialog button.
                    EventBus.getDefault().post(MessageEvent("ORDER_INVITATION_PUBLISH"))
                    showPublishSuccessDialog()
                }
            }
        }
    }

    /**
     * The picker gets the full list to choose from and the current selection as preselected.
     */
    private fun showAgentDialog(agents: ArrayList<AgentVo>) {
        val currentAgents = viewModel?.getAgents()?.value
        val dialog = OrderChooseAgentCompanyDialog.OrderChooseAgentCompanyDialogBuilder()
            .setTitle(getString(R.string.order_invitation_agent_tips))
            .setSelectionData(agents)
            .setShowSearch(true)
            .setSearchHint(getString(R.string.order_invitation_search_hints))
            .setAgents(currentAgents)
            .setSelectListener {
                // The listener yields indices into the agents list passed in, and those are turned
                // back into AgentVo objects. The new list replaces the whole selection rather than
                // adding to it.
                val arrayList = ArrayList<AgentVo>()
                it.forEach { index ->
                    arrayList.add(agents[index])
                }
                setAgents(arrayList)
            }.build()
        dialog.safeShow(supportFragmentManager, InvitationCreateTargetFragment::class.java.name)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAgents(dest: java.util.ArrayList<AgentVo>) {
        // Only forwards to the view model; the list view is redrawn by handleAgentUpdate through
        // the getAgents observer.
        viewModel?.setAgents(dest)
    }

    private fun handleAgentUpdate(list: java.util.ArrayList<AgentVo>?) {
        // A null or empty list clears the adapter and hides the list; otherwise the adapter gets
        // the list and the list is shown.
        if (CollectionUtils.isNotEmpty(list)) {
            agentAdapter?.setData(list!!)
            binding.agentRcv.visibility = View.VISIBLE
        } else {
            agentAdapter?.clearData()
            binding.agentRcv.visibility = View.GONE
        }
    }

    private fun handleAnonymousChange(anonymous: Boolean) {
        binding.shipImoCs.setChecked(anonymous)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeAgent(agent: AgentVo) {
        // Removes the agent from the view model and also edits the adapter's data directly, then
        // redraws the whole list.
        viewModel?.removeAgent(agent)
        agentAdapter?.getData()?.remove(agent)
        agentAdapter?.notifyDataSetChanged()
        val itemCount = agentAdapter?.getData()?.size ?: 0
        // The list is hidden once the last agent is removed, matching handleAgentUpdate's empty
        // case.
        if (itemCount <= 0) {
            binding.agentRcv.visibility = View.GONE
        }
    }

    private fun initShipMoreInfoToggle() {
        // 初始化展开状态
        binding.orderItemShipMoreInfoInclude.expandLl.visibility = View.GONE
        binding.orderItemShipMoreInfoInclude.ivShowInfo.visibility = View.VISIBLE

        // 设置点击监听
        binding.orderItemShipMoreInfoInclude.ivShowInfo.setOnClickListener {
            // 切换展开状态
            toggleShipMoreInfoWithAnimation()
        }
    }

    /**
     * While collapsed the arrow turns from 0 to -180 degrees; while expanded it turns from -180 to
     * -360, which ends where it started. fillAfter holds the end angle between clicks. The pivot
     * is 12dp right and 12dp down from the view's top-left.
     */
    private fun toggleShipMoreInfoWithAnimation() {
        // 确定动画方向和属性
        val animation = RotateAnimation(
            if (isShipMoreInfoExpanded) -180f else 0f,  // fromDegrees: 当前角度
            if (isShipMoreInfoExpanded) -360f else -180f,  // toDegrees: 目标角度
            ConvertUtils.dp2px(12f).toFloat(),  // pivotXValue: 中心点x坐标
            ConvertUtils.dp2px(12f).toFloat()   // pivotYValue: 中心点y坐标
        )

        // 动画持续时间（毫秒）
        animation.duration = 200

        // 动画结束后保持新状态
        animation.fillAfter = true

        // 开始动画
        binding.orderItemShipMoreInfoInclude.ivShowInfo.startAnimation(animation)

        // 切换内容显示/隐藏（带动画）; ViewAnimator's expand shrinks a view and its collapse grows it
        if (isShipMoreInfoExpanded) {
            // 收起内容
            ViewAnimator.expand(binding.orderItemShipMoreInfoInclude.expandLl)
        } else {
            // 展开内容
            ViewAnimator.collapse(binding.orderItemShipMoreInfoInclude.expandLl)
        }

        // 更新状态
        isShipMoreInfoExpanded = !isShipMoreInfoExpanded
    }

    /**
     * The base class inflates the layout through this binding.
     */
    override fun createBinding() = OrderActivitySubInvitationBinding.inflate(layoutInflater)

    private fun initListeners() {
        binding.titleBar.setBackOnClickListener { onBackPressed() }
        binding.shipImoCs.setLabelCheckedChangeListener { _, check -> viewModel?.setAnonymous(check) }
        // A non-empty cached agent list opens the picker at once. Otherwise fetchAgents is called,
        // and the collector in observeViewModel shows the picker for any non-null list the flow
        // then emits.
        binding.addAgentCl.setOnDebouncedClickListener {
            val list = viewModel?.getAgentsFlow()?.value
            if (CollectionUtils.isNotEmpty(list)) {
                list?.let { showAgentDialog(it) }
            } else {
                viewModel?.fetchAgents()
            }
        }
        binding.submitTv.setOnDebouncedClickListener {
            // When hasPermission returns false, the click ends here with no toast from this code.
            if (!PermissionManager.hasPermission("addInquiry", true)) {
                return@setOnDebouncedClickListener
            }
            // Blocks publishing with no agents, so the request built later always comes from a
            // non-empty agent selection.
            if (CollectionUtils.isEmpty(viewModel?.getAgents()?.value)) {
                ToastUtils.showShort(getString(R.string.order_invitation_agent_error))
                return@setOnDebouncedClickListener
            }
            showPublishConfirmDialog()
        }
    }

    /**
     * Nothing is sent until the user confirms; the confirm action runs submitInvitation.
     */
    private fun showPublishConfirmDialog() {
        val dialog = CommonDialog.Builder()
            .withMessage(getString(R.string.order_invitation_publish_tips))
            .withConfirmAction { submitInvitation() }
            .build()

        dialog.safeShow(supportFragmentManager, SubInvitationCreateActivity::class.java.name)
    }

    private fun showPublishSuccessDialog() {
        val dialog = SuccessTipsDialog.Builder()
            .setMessage(getString(R.string.order_invitation_publish_s_t))
            .setTips(getString(R.string.order_invitation_publish_s_m))
            .setButton(getString(R.string.order_close)) {
                // Closing the success dialog leaves the screen through the normal back handling.
                onBackPressed()
            }
            .build()

        dialog.safeShow(supportFragmentManager, SubInvitationCreateActivity::class.java.name)
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ImmersionBar.getStatusBarHeight(this)
        // Observers are registered before the intent data is loaded into the view model, and the
        // agent list and toggle are set up last.
        initListeners()
        observeViewModel()
        loadSegmentFromIntent()
        initAgentRecyclerView()
        initShipMoreInfoToggle()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(com.draravo.lib_common.R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    override fun createViewModel(): BaseViewModel {
        // The viewModels delegate gives an activity-scoped view model; it is cached in the field
        // so the rest of the class can use it.
        val model by viewModels<InvitationCreateViewModel>()
        viewModel = model
        return model
    }
}
