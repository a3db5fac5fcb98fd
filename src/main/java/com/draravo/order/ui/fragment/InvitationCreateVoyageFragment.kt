/*
 * Collects the voyage step of an invitation: ship, arrival time, service type, port, last port,
 * anonymity flag and segment code. Picks from dialogs and the date picker are written into the
 * shared InvitationCreateViewModel. The labels are refreshed by observing that view model's
 * LiveData and flows rather than being set directly by the click handlers. A chosen ship goes
 * through a lookup whose result decides whether its name is shown or a copy-name dialog appears.
 * The next button checks the values in a fixed order and then asks the hosting
 * InvitationCreateActivity to advance.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderLastPortDetailEntity
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.ShipVo
import com.draravo.order.databinding.OrderFragmentInvitationCreateVoyageBinding
import com.draravo.order.dialog.PortSelectDialog
import com.draravo.order.dialog.ShipSelectDialog
import com.draravo.order.ui.activity.InvitationCreateActivity
import com.draravo.order.viewmodel.InvitationCreateViewModel
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * The view model is not created here; the host must hand it in through setViewModel before
 * initView runs, or every viewModel?. call below does nothing and no observers are attached.
 */
class InvitationCreateVoyageFragment : BaseFragment<OrderFragmentInvitationCreateVoyageBinding>() {

    private var viewModel: InvitationCreateViewModel? = null
    /**
     * Stays true unless the ship passed in the arguments says otherwise; when false, clicks on the
     * ship label are ignored, so a preset ship cannot be replaced.
     */
    private var shipEnabled: Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentInvitationCreateVoyageBinding {
        return OrderFragmentInvitationCreateVoyageBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        bindListeners()
        observeViewModel()
        // Runs after the observers are attached, so a ship set from the arguments reaches
        // onShipSelected and triggers the ship lookup.
        readArguments()
    }

    private fun bindListeners() {
        binding.shipLabel.setLabelClickListener { onShipLabelClick(it) }
        binding.etaLabel.setLabelClickListener { onEtaLabelClick(it) }
        binding.portLabel.setLabelClickListener { onPortLabelClick(it) }
        binding.lastPortLabel.setLabelClickListener { onLastPortLabelClick(it) }
        binding.shipImoCs.setLabelCheckedChangeListener { button, check -> onShipImoChanged(button, check) }
        // The checks run in this order and stop at the first gap with its own toast: ship, arrival
        // time, service type, port, then last port only when the label is marked required.
        binding.btnTv.setOnDebouncedClickListener {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            val ship = viewModel?.getShip()?.value
            if (ship == null) {
                ToastUtils.showShort(getString(R.string.order_invitation_ship_error))
                return@setOnDebouncedClickListener
            }
            val eta = viewModel?.getArrivalTime()?.value
            if (eta == null) {
                ToastUtils.showShort(getString(R.string.order_invitation_eta_error))
                return@setOnDebouncedClickListener
            }
            val orderType = viewModel?.getOrderType()?.value
            if (orderType == null) {
                ToastUtils.showShort(getString(R.string.order_invitation_order_type_error))
                return@setOnDebouncedClickListener
            }
            val port = viewModel?.getPort()?.value
            if (port == null) {
                ToastUtils.showShort(getString(R.string.order_invitation_port_error))
                return@setOnDebouncedClickListener
            }
            val lastPort = viewModel?.getLastPort()?.value
            // The required flag is set by updateServiceType, so whether a missing last port blocks
            // the step depends on the service type chosen.
            if (lastPort == null && binding.lastPortLabel.isRequired()) {
                ToastUtils.showShort(getString(R.string.order_invitation_last_port_error))
                return@setOnDebouncedClickListener
            }
            val segmentCode = binding.segmentCodeInput.getInputResult()
            // The segment code is stored only when the step passes every check, and it is read
            // from the input rather than kept in sync while typing.
            viewModel?.setVoyageNumber(segmentCode)
            val activity = activity
            if (activity is InvitationCreateActivity) {
                activity.goToNextStep()
            }
        }
        binding.serviceTypeLabel.setLabelClickListener { onServiceTypeClick(it) }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel?.getShipLookupFlow()?.collect { result ->
                if (result != null) {
                    // The lookup result carries the ship name in extra, so the name shown or
                    // copied is the one sent to lookupShip, not re-read from the selected ship.
                    val shipName = "${result.extra}"
                    if (result is FlowResult.Success<*>) {
                        // Only a Success whose data is exactly true shows the name; false or null
                        // opens the permission dialog, and non-Success results are ignored.
                        if (result.news.data == true) {
                            // This is the only place the ship label gets its text, so a selected
                            // ship shows only after its lookup succeeds.
                            binding.shipLabel.setValue(shipName)
                        } else {
                            // No permission for this ship: offer to copy its name instead
                            CommonDialog.Builder()
                                .withMessage(getString(R.string.order_text_check_ship_permission_hint))
                                .withConfirmAction(getString(R.string.order_text_copy_ship_name)) {
                                    ClipboardUtils.copyText(shipName)
                                    ToastUtils.showShort(getString(R.string.order_text_copy_success_tip))
                                }
                                .withCancelAction { }
                                .build()
                                .show(childFragmentManager, "checkShipPermission")
                        }
                    }
                }
            }
        }
        viewModel?.getShip()?.observe(this) { onShipSelected(it) }
        viewModel?.getArrivalTime()?.observe(this) { updateEta(it) }
        viewModel?.getIsAnonymous()?.observe(this) { updateShipImo(it == true) }
        viewModel?.getPort()?.observe(this) { updatePortLabel(it) }
        viewModel?.getLastPort()?.observe(this) { updateLastPortLabel(it) }
        viewModel?.getVoyageNumber()?.observe(this) { updateSegmentCode(it) }
        viewModel?.getOrderType()?.observe(this) { updateServiceType(it) }
        // Collection pauses while the fragment is not resumed. Each non-null list emitted opens
        // the selection dialog, which is how a fetch started in onServiceTypeClick ends up showing
        // the choices.
        lifecycleScope.launchWhenResumed {
            viewModel?.getOrderTypes()?.collect { list ->
                if (list != null) {
                    dispatchOrderTypes(list)
                }
            }
        }
    }

    private fun readArguments() {
        val ship = arguments?.getParcelable<ShipVo>("KEY_SHIP_PARAMS")
        if (ship != null) {
            shipEnabled = ship.isShipEnable
            viewModel?.setShip(ship)
            if (!shipEnabled) {
                // Greys the ship label so it looks locked, matching the click guard in
                // onShipLabelClick.
                binding.shipLabel.setBackgroundColor(ColorUtils.getColor(R.color.color_F7F8FA))
            }
        }
    }

    fun setViewModel(viewModel: InvitationCreateViewModel?) {
        this.viewModel = viewModel
    }

    private fun showDatePicker() {
        activity?.let { activity ->
            val datimePicker = DatimePicker(activity)
            val timeWheelLayout = datimePicker.wheelLayout
            // The calendar supplies only the current year for the bounds; both bounds and the
            // default value are built from the current moment.
            val calendar = Calendar.getInstance()
            // Selectable range: from 5 years back to 50 years ahead
            val minDate = DatimeEntity.now()
            minDate.setDate(DateEntity.target(calendar.get(Calendar.YEAR) - 5, 1, 1))
            val maxDate = DatimeEntity.now()
            maxDate.setDate(DateEntity.target(calendar.get(Calendar.YEAR) + 50, 12, 31))
            timeWheelLayout.setRange(minDate, maxDate)
            timeWheelLayout.setDefaultValue(DatimeEntity.now())
            timeWheelLayout.setCurtainEnabled(false)
            datimePicker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                onEtaPicked(year, month, day, hour, minute, second)
            }
            datimePicker.show()
        }
    }

    private fun onEtaPicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        // Each part below 10 gets a leading zero so the string fits the pattern below; month 3,
        // day 5 and 9:07:00 in year Y give "Y-03-05 09:07:00".
        val timeStr = "$year-${if (month >= 10) "" else "0"}$month-${if (day >= 10) "" else "0"}$day ${if (hour >= 10) "" else "0"}$hour:${if (minute >= 10) "" else "0"}$minute:${if (second >= 10) "" else "0"}$second"
        val timeStamp = TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss")
        // If the string cannot be turned into a date, null is stored as the arrival time, which
        // updateEta then shows as an empty label.
        viewModel?.setArrivalTime(timeStamp?.time)
    }

    private fun dispatchOrderTypes(orderTypes: ArrayList<OrderTypeVo>) {
        // The two lists grow together, so a dialog index maps straight to filteredTypes; types
        // with a null or empty name are left out of both to keep them aligned.
        val typeNames = ArrayList<String>()
        val filteredTypes = ArrayList<OrderTypeVo>()
        // A type is dropped only when its code and its id both match one of the two pairs; a
        // matching code with a different id is still offered.
        orderTypes.forEach { orderTypeVo ->
            // The bunker and OTVS types are not offered here
            if ((orderTypeVo.code != "OTBUNKER" || orderTypeVo.id != "158275cf9c2c11ec9e3b0242ac110004") &&
                (orderTypeVo.code != "OTVS" || orderTypeVo.id != "44c6fad23b369d7f73632fcc4eeb564d")
            ) {
                val name = orderTypeVo.name
                if (!name.isNullOrEmpty()) {
                    typeNames.add(name)
                    filteredTypes.add(orderTypeVo)
                }
            }
        }
        val dialog = CommonSelectionDialog.SelectionBuilder()
            .title(getString(R.string.order_invitation_order_type_error))
            .items(typeNames)
            .selectListener { index ->
                if (index < filteredTypes.size) {
                    val selectedType = filteredTypes[index]
                    // Picking a type with the same code as the current one changes nothing, so the
                    // inquiry name is not reset by reselecting.
                    if (viewModel?.getOrderType()?.value?.code != selectedType.code) {
                        viewModel?.setOrderType(selectedType)
                        viewModel?.setInquiryName(selectedType.name)
                    }
                }
            }
            .build()
        dialog.safeShow(childFragmentManager, InvitationCreateTargetFragment::class.java.name)
    }

    private fun showPortSelectDialog(type: Int) {
        // One builder wires both listeners; the selection type decides which kind of pick the
        // dialog makes, 1 from the port label and 2 from the last port label.
        val dialog = PortSelectDialog.Builder()
            .setTitle(getString(R.string.order_select_port))
            .setSelectionType(type)
            .setPortListener { portInfo: PortInfoEntity ->
                val agents = viewModel?.getAgents()?.value
                // Changing the port while agents are chosen needs confirmation
                if (agents != null && agents.size > 0) {
                    // The port is set only on confirm; cancelling keeps the old port, and the
                    // agents themselves are not touched here.
                    CommonDialog.Builder()
                        .withMessage(getString(R.string.order_text_change_port_hint))
                        .withCancelAction { }
                        .withConfirmAction { viewModel?.setPort(portInfo) }
                        .build()
                        .show(childFragmentManager, "changePortHint")
                } else {
                    viewModel?.setPort(portInfo)
                }
            }
            .setLastPortListener { lastPortInfo: OrderLastPortDetailEntity ->
                viewModel?.setLastPort(lastPortInfo)
            }
            .build()
        dialog.safeShow(childFragmentManager, InvitationCreateVoyageFragment::class.java.name)
    }

    private fun showShipSelectDialog() {
        val dialog = ShipSelectDialog.Builder()
            .withTitle(getString(R.string.order_select_ship))
            .withSelectListener { shipVo: ShipVo -> viewModel?.setShip(shipVo) }
            .build()
        dialog.safeShow(childFragmentManager, InvitationCreateVoyageFragment::class.java.name)
    }

    private fun onShipLabelClick(view: View?) {
        if (shipEnabled) {
            showShipSelectDialog()
        }
    }

    private fun onEtaLabelClick(view: View?) {
        showDatePicker()
    }

    private fun onPortLabelClick(view: View?) {
        // Type 1 selects the port for the invitation.
        showPortSelectDialog(1)
    }

    private fun onLastPortLabelClick(view: View?) {
        // Type 2 selects the last port, delivered through the last port listener.
        showPortSelectDialog(2)
    }

    private fun onShipImoChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel?.setAnonymous(isChecked)
    }

    private fun onServiceTypeClick(view: View?) {
        // Once an inquiry has been imported the service type cannot be changed here, so the click
        // is ignored.
        val inquiryImported = viewModel?.isInquiryImported ?: false
        if (!inquiryImported) {
            val orderTypes = viewModel?.getOrderTypes()?.value
            // With a loaded list the dialog opens at once; otherwise a fetch starts and the dialog
            // opens later from the order type collector.
            if (CollectionUtils.isNotEmpty(orderTypes)) {
                if (orderTypes != null) {
                    dispatchOrderTypes(orderTypes)
                }
            } else {
                viewModel?.fetchOrderTypes()
            }
        }
    }

    private fun updateShipImo(isAnonymous: Boolean) {
        // Mirrors the view model's anonymous flag into the switch; a null flag shows as unchecked.
        binding.shipImoCs.setChecked(isAnonymous)
    }

    private fun updatePortLabel(portInfo: PortInfoEntity?) {
        // Nothing changes when the port name is empty, so the label keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(portInfo?.portName)) {
            // The area line depends on the port type; any other or missing type gives an empty
            // area name.
            val areaName: String? = when (portInfo?.type) {
                "terminal" -> portInfo?.terminalName
                "anchorage" -> portInfo?.anchorageName
                "shipyard" -> portInfo?.shipyardName
                else -> ""
            }
            if (!TextUtils.isEmpty(portInfo?.countryName)) {
                val portName = "${portInfo?.countryName} -${portInfo?.portName}"
                val prefix = "${portInfo?.countryName} -"
                // Only the port name after the country prefix is bold; for country C and port P
                // the text is "C -P", the prefix "C -" has length 3, so characters 3 to 4 are
                // bold.
                binding.portLabel.setValueBold(portName, prefix.length, portName.length, areaName)
            } else {
                // Without a country the whole port name is bold, from 0 to its length.
                binding.portLabel.setValueBold(portInfo?.portName, 0, portInfo?.portName?.length ?: 0, areaName)
            }
        }
    }

    private fun updateLastPortLabel(portInfo: OrderLastPortDetailEntity?) {
        // Same layout as the port label but without an area line; an empty name leaves the label
        // unchanged.
        if (!TextUtils.isEmpty(portInfo?.name)) {
            if (!TextUtils.isEmpty(portInfo?.country?.name)) {
                val portName = "${portInfo?.country?.name} -${portInfo?.name}"
                val prefix = "${portInfo?.country?.name} -"
                binding.lastPortLabel.setValueBold(portName, prefix.length, portName.length)
            } else {
                binding.lastPortLabel.setValueBold(portInfo?.name, 0, portInfo?.name?.length ?: 0)
            }
        }
    }

    private fun updateSegmentCode(segmentCode: String?) {
        binding.segmentCodeInput.setValue(segmentCode)
    }

    private fun updateServiceType(orderType: OrderTypeVo?) {
        // A null type leaves both the label and the last port requirement as they were.
        if (orderType != null) {
            binding.serviceTypeLabel.setValue(orderType.name ?: "")
            // These service types make the last port mandatory
            if (orderType.code == "OTBUNKER" || orderType.id == "158275cf9c2c11ec9e3b0242ac110004" ||
                orderType.code == "OTDD" || orderType.id == "56652246d4c6815fc8ef7e94" ||
                orderType.code == "OTCD" || orderType.id == "56652246d4c6815fc8ef7e8e" ||
                orderType.code == "OTCDYL" || orderType.id == "1daf36298e4ff179b8ce4e4bc9c5191" ||
                orderType.code == "OTCL" || orderType.id == "56652246d4c6815fc8ef7e8f" ||
                orderType.code == "OTCLYL" || orderType.id == "bc021ee17065bb0c2f03dd9b83f4cbe8" ||
                orderType.code == "OTRV" || orderType.id == "56652246d4c6815fc8ef7e92" ||
                orderType.code == "OTDV" || orderType.id == "56652246d4c6815fc8ef7e93" ||
                orderType.code == "OTBK" || orderType.id == "56652246d4c6815fc8ef7e96"
            ) {
                binding.lastPortLabel.setRequired(true)
            } else {
                binding.lastPortLabel.setRequired(false)
            }
        }
    }

    private fun onShipSelected(shipVo: ShipVo?) {
        if (shipVo != null) {
            // The name falls back from nameEn to name to nameCn and may still be null, in which
            // case an empty name is sent.
            val shipName = shipVo.nameEn ?: shipVo.name ?: shipVo.nameCn
            // The lookup key is businessCode, else id; with neither there is no lookup, so the
            // ship label stays unchanged.
            var businessCode = shipVo.businessCode ?: shipVo.id
            businessCode = businessCode ?: ""
            if (businessCode.isNotEmpty()) {
                viewModel?.lookupShip(businessCode, shipName ?: "")
            }
        }
    }

    private fun updateEta(timeStamp: Long?) {
        // A null time or one that fails to format shows an empty label instead of a stale one.
        var eta = ""
        if (timeStamp != null) {
            try {
                eta = TimeUtils.millis2String(timeStamp.toLong(), "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
            }
        }
        binding.etaLabel.setValue(eta)
    }
}
