/*
 * Builds the target step of an invitation or inquiry form. It lets the user pick an order type, an
 * inquiry way (101 from the manager option, 102 from the agent option), agents, secondary agents,
 * a settlement currency and a name, and attach up to five files. All form state lives in the
 * InvitationCreateViewModel passed in through setViewModel. Clicks either open a picker from data
 * the view model already holds or ask it to fetch. Flow collectors open the pickers when fetched
 * data arrives, and LiveData observers redraw the views. The next button checks the inputs and
 * then asks the host activity to advance.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.setOnDebouncedClickListener
import app.chat2.LoginServiceHelper
import com.lqr.imagepicker.bean.FileItem
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.UploadResultVo
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.CommonMultipleSelectionDialog
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.adapter.SelectPortAgentAdapter
import com.draravo.order.data.AgentVo
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.databinding.OrderFragmentInvitationCreateTargetBinding
import com.draravo.order.dialog.OrderChooseAgentCompanyDialog
import com.draravo.order.dialog.OrderSettlementCurrencyDialog
import com.draravo.order.ui.activity.InvitationCreateActivity
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.InvitationCreateViewModel
import com.lqr.imagepicker.bean.FileItemEntity
import kotlinx.coroutines.launch
import app.user.UserRole

class InvitationCreateTargetFragment: BaseFragment<OrderFragmentInvitationCreateTargetBinding>() {

    /**
     * Null until setViewModel runs, and every use goes through a safe call, so listeners or
     * observers set up before that do nothing.
     */
    private var viewModel: InvitationCreateViewModel? = null
    /**
     * One adapter that is attached to either agentRcv or voyageAgentRcv, depending on the user's
     * role, in setupAdapters.
     */
    private var agentAdapter: SelectPortAgentAdapter? = null
    /**
     * Created in setupAdapters, which initView runs before bindListeners, so the delete listener
     * registered there finds a non-null adapter.
     */
    private var uploadFileAdapter: OrderUploadFileAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAgents(
        agents: ArrayList<AgentVo>
    ) {
        // Only writes the view model; the agent list and its visibility are redrawn by the
        // getAgents observer.
        viewModel?.setAgents(agents)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateOilAgents(
        agents: ArrayList<AgentVo>
    ) {
        // The getSecondaryAgents observer turns this list into the comma-joined text of
        // serviceOilLabel.
        viewModel?.setSecondaryAgents(agents)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): OrderFragmentInvitationCreateTargetBinding {
        return OrderFragmentInvitationCreateTargetBinding.inflate(inflater, container, false)
    }

    private fun bindListeners() {
        // The order type picker opens only from this click when types are already cached; the
        // first tap with an empty cache only starts the fetch.
        binding.serviceTypeLabel.setLabelClickListener { view ->
            // 如果已经从报价导入询价内容，则询价内容不可再更改
            if (viewModel?.isInquiryImported == true) {
                return@setLabelClickListener
            }
            val types = viewModel?.getOrderTypes()?.value
            if (CollectionUtils.isNotEmpty(types)) {
                types?.let { showOrderTypePicker(it) }
            } else {
                viewModel?.fetchOrderTypes()
            }
        }

        binding.managerCl.setOnClickListener { view ->
            val isAgentChecked = viewModel?.getInquiryWay()?.value == 102
            // When agents are already chosen under way 102, the switch to 101 and the clearing of
            // the agent list come only from the dialog's confirm action.
            if (isAgentChecked && CollectionUtils.isNotEmpty(viewModel?.getAgents()?.value)) {
                showChangeAgentTypeDialog()
                return@setOnClickListener
            }
            // Reached when way 102 has no agents chosen, or way is already 101; clearing an empty
            // list keeps the view model consistent with the manager choice.
            viewModel?.setInquiryWay(101)
            clearAgentState()
        }

        // Switching to way 102 keeps any agents already in the list.
        binding.agentCl.setOnClickListener { view ->
            viewModel?.setInquiryWay(102)
        }

        // If the agents flow already holds a list, the picker opens at once; otherwise the fetch
        // result reaches the collector in observeViewModel, which opens the picker.
        binding.addAgentCl.setOnDebouncedClickListener {
            val agents = viewModel?.getAgentsFlow()?.value
            if (CollectionUtils.isNotEmpty(agents)) {
                agents?.let { showAgentPicker(it) }
            } else {
                viewModel?.fetchAgents()
            }
        }
        // Same behaviour as addAgentCl, wired to the button shown in the voyage manager layout.
        binding.addAgentVoyageCl.setOnDebouncedClickListener {
            val agents = viewModel?.getAgentsFlow()?.value
            if (CollectionUtils.isNotEmpty(agents)) {
                agents?.let { showAgentPicker(it) }
            } else {
                viewModel?.fetchAgents()
            }
        }

        // Same cache-or-fetch pattern for secondary agents; the fetched list opens the picker
        // through the getOtherAgents collector.
        binding.serviceOilLabel.setLabelClickListener { view ->
            val oilAgents = viewModel?.getOtherAgents()?.value
            if (CollectionUtils.isNotEmpty(oilAgents)) {
                oilAgents?.let { showOilAgentPicker(it) }
            } else {
                viewModel?.fetchOtherAgents()
            }
        }

        // Checks run in order (name, currency, then agents when way is 102), and the first failure
        // shows a toast and stops. For example, way 102 with an empty agent list shows the agent
        // error and does not advance.
        binding.btnTv.setOnDebouncedClickListener {
            // Hiding the keyboard and clearing focus first ensures the value read on the next line
            // is the committed input.
            KeyboardUtils.hideSoftInput(binding.orderNameInput)
            binding.orderNameInput.clearEditFocus()
            val inquiryName = binding.orderNameInput.getInputResult()
            if (TextUtils.isEmpty(inquiryName)) {
                ToastUtils.showShort(getString(R.string.order_invitation_order_name_error))
                return@setOnDebouncedClickListener
            }
            // The name is stored before the currency check, so it stays in the view model even if
            // a later check fails.
            viewModel?.setInquiryName(inquiryName)
            val currency = binding.settlementCurrencyLabel.value
            if (TextUtils.isEmpty(currency)) {
                ToastUtils.showShort(getString(R.string.order_invitation_please_select_currency))
                return@setOnDebouncedClickListener
            }
            val isAgent = viewModel?.getInquiryWay()?.value == 102
            if (isAgent && CollectionUtils.isEmpty(viewModel?.getAgents()?.value)) {
                ToastUtils.showShort(getString(R.string.order_invitation_agent_error))
                return@setOnDebouncedClickListener
            }
            // Advancing happens only when the host is an InvitationCreateActivity; any other host
            // makes the button do nothing after validation.
            if (activity is InvitationCreateActivity) {
                (activity as InvitationCreateActivity).goToNextStep()
            }
        }

        // Always fetches; the currency dialog is opened by the getCurrenciesFlow collector, not
        // here.
        binding.settlementCurrencyLabel.setLabelClickListener { view ->
            viewModel?.fetchCurrencies()
        }

        // Caps the attachments at five: with five items already listed, the toast appears and no
        // chooser opens.
        binding.layoutUploadShipFile.setOnDebouncedClickListener {
            val size = uploadFileAdapter?.items?.size ?: 0
            if (size >= 5) {
                ToastUtils.showShort(getString(R.string.order_text_most_upload_hint))
                return@setOnDebouncedClickListener
            }
            (activity as? InvitationCreateActivity)?.showFileChooserDialog(true)
        }
        // Removes the file from the view model and also edits the adapter's own list in place,
        // then refreshes the whole list.
        uploadFileAdapter?.setOnDeleteListener {
            viewModel?.removeFile(it)
            uploadFileAdapter?.items?.remove(it)
            uploadFileAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Cancel does nothing, leaving way 102 and the chosen agents as they were; only confirm
     * switches to 101 and clears the agents.
     */
    private fun showChangeAgentTypeDialog() {
        CommonDialog.Builder()
            .withMessage(getString(R.string.order_invitation_change_agent_type_tips))
            .withCancelAction(onCancel = {

            })
            .withConfirmAction(onConfirm = {
                viewModel?.setInquiryWay(101)
                clearAgentState()
            }).build().safeShow(
                childFragmentManager,
                InvitationCreateTargetFragment::class.java.name
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearAgentState() {
        viewModel?.clearAgents()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearOilAgentState() {
        viewModel?.clearSecondaryAgents()
    }

    /**
     * Called from the agent adapter's delete listener. It updates both the view model and the
     * adapter's data. When the last agent is gone (for example, removing the only one leaves
     * itemCount 0), it hides whichever list the role uses.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeAgent(agent: AgentVo) {
        viewModel?.removeAgent(agent)
        agentAdapter?.getData()?.remove(agent)
        agentAdapter?.notifyDataSetChanged()
        val itemCount = agentAdapter?.getData()?.size ?: 0
        if (itemCount <= 0) {
            if(LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER){
                binding.voyageAgentRcv.visibility = View.GONE
            }else{
                binding.agentRcv.visibility = View.GONE
            }
        }
    }

    private fun observeViewModel() {
        // Redraws the form for the chosen order type; a null type leaves the views unchanged.
        viewModel?.getOrderType()?.observe(this) { type ->
            if(null != type){
                binding.serviceTypeLabel.setValue(
                    type.name ?: ""
                )
                // Matching either the code or the id selects this branch. It hides the name input
                // and clears the secondary agents, and only voyage managers see serviceOilLabel.
                if(type.code == "OTBUNKER"||type.id =="158275cf9c2c11ec9e3b0242ac110004"){
                    binding.serviceOilLabel.visibility = if(LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER) View.VISIBLE else View.GONE
                    binding.orderNameInput.visibility = View.GONE
                    //清空
                    clearOilAgentState()
                }else if(type.code == "OTFF"){
                    // For ship owners this forces way 101, clears agents and hides the agent
                    // option; other roles only get the name input shown.
                    binding.orderNameInput.visibility = View.VISIBLE
                    binding.serviceOilLabel.visibility = View.GONE
                    if(LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER){
                        clearAgentState()
                        viewModel?.setInquiryWay(101)
                        binding.normalCl.visibility = View.VISIBLE
                        binding.managerCl.visibility = View.VISIBLE
                        binding.agentCl.visibility = View.GONE
                    }

                }else{
                    // For other types, the agent option is shown again only to a ship owner who is
                    // not logged in.
                    val isLogIn = LoginServiceHelper.instance.isLoggedIn
                    if(LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER && !isLogIn){
                        binding.agentCl.visibility = View.VISIBLE
                    }
                }

            }

        }
        // Writes the input only when the text differs, so redundant updates do not reset what is
        // already shown.
        viewModel?.getInquiryName()?.observe(this) { name ->
            if (name != binding.orderNameInput.getInputResult()) {
                binding.orderNameInput.setValue(name)
            }
        }

        // Any value other than 101, including null, is drawn as agent mode with the add-agent
        // button visible.
        viewModel?.getInquiryWay()?.observe(this) { way ->
            if (way == 101) {
                binding.managerCheckIv.setImageResource(R.drawable.common_checked_ic)
                binding.agentCheckIv.setImageResource(R.drawable.common_check_un_ic)
                binding.addAgentCl.visibility = View.GONE
            } else {
                binding.managerCheckIv.setImageResource(R.drawable.common_check_un_ic)
                binding.agentCheckIv.setImageResource(R.drawable.common_checked_ic)
                binding.addAgentCl.visibility = View.VISIBLE
            }
        }

        // An empty or null list only refreshes the adapter without replacing its data; the list
        // view for the current role is hidden in that case.
        viewModel?.getAgents()?.observe(this) { items ->
            if (CollectionUtils.isNotEmpty(items)) {
                agentAdapter?.setData(items!!)
            } else {
                agentAdapter?.notifyDataSetChanged()
            }
            if(LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER){
                binding.voyageAgentRcv.visibility = if (CollectionUtils.isNotEmpty(items)) View.VISIBLE else View.GONE
            }else{
                binding.agentRcv.visibility = if (CollectionUtils.isNotEmpty(items)) View.VISIBLE else View.GONE
            }

        }

        // Joins names with commas and trims the last one: agents A and B give "A,B,", which
        // becomes "A,B". A null or empty list gives an empty label.
        viewModel?.getSecondaryAgents()?.observe(this) { items ->
            var names = ""
            items?.forEach { agentVo ->
                names += "${agentVo.name},"
            }
            if (names.isNotEmpty()) {
                names = names.substring(0, names.length - 1)
            }
            binding.serviceOilLabel.setValue(names)
        }

        // launchWhenResumed suspends collection while the fragment is not resumed, so pickers open
        // only on a visible screen; each non-null emission opens a picker.
        lifecycleScope.launchWhenResumed {
            viewModel?.getAgentsFlow()?.collect { data ->
                if (data != null) {
                    showAgentPicker(data)
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel?.getOtherAgents()?.collect { data ->
                if (data != null) {
                    showOilAgentPicker(data)
                }
            }
        }

        // The currency dialog's selection comes back here through setCurrencyCode, so the label
        // follows the view model.
        viewModel?.getCurrencyCode()?.observe(this) { currency ->
            binding.settlementCurrencyLabel.setValue(currency)
        }
        // Opens a new currency dialog for each non-empty list emitted; empty or null lists are
        // ignored.
        lifecycleScope.launchWhenResumed {
            viewModel?.getCurrenciesFlow()?.collect { data ->
                if(null != data && data.size>0){
                    val currencyDialog = OrderSettlementCurrencyDialog()
                    currencyDialog.setData(data)
                    currencyDialog.setOnSelectListener { code ->
                        currencyDialog.dismiss()
                        // 去更新
                        viewModel?.setCurrencyCode(code)
                    }
                    currencyDialog.show(childFragmentManager, "currency")
                }
            }
        }

        // Collected with plain launch, not gated on resume. Each upload result is appended to a
        // copy of the current adapter items, and the whole list is written back; the getFiles
        // observer then redraws it.
        lifecycleScope.launch {
            viewModel?.getFileUploadFlow()?.collect {
                if (null != it) {
                    val arr: ArrayList<UploadResultVo> = arrayListOf()
                    uploadFileAdapter?.items?.forEach { file ->
                        arr.add(file)
                    }
                    arr.add(it)
                    viewModel?.setFiles(arr)
                }
            }
        }

        viewModel?.getFiles()?.observe(this) { files ->
            if (files != null) {
                // Scrolls to the bottom only if the list already had items before this update, so
                // the first file does not move the screen.
                val animated = !(uploadFileAdapter?.items.isNullOrEmpty())
                uploadFileAdapter?.setData(files)
                if (animated) binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

    }

    /**
     * Layout for non-voyage roles: the normal block is shown and the voyage agent block is hidden.
     */
    private fun setupAgentList() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.agentRcv.apply {
            adapter = agentAdapter
            layoutManager = manager
        }
        binding.normalCl.visibility = View.VISIBLE
        binding.voyageAgentLl.visibility = View.GONE
    }
    /**
     * Voyage manager layout, which also fixes the inquiry way at 102, since the normal block with
     * the manager and agent options is hidden.
     */
    private fun setupVoyageAgentList() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.voyageAgentRcv.apply {
            adapter = agentAdapter
            layoutManager = manager
        }
        binding.normalCl.visibility = View.GONE
        binding.voyageAgentLl.visibility = View.VISIBLE
        viewModel?.setInquiryWay(102)
    }

    /**
     * agentAdapter must exist before either list setup, since both attach it to their
     * RecyclerView.
     */
    private fun setupAdapters() {
        agentAdapter = SelectPortAgentAdapter().apply {
            onDeleteListener = {
                it?.let { agent -> removeAgent(
                    agent
                ) }
            }
        }
        if(LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER){
            setupVoyageAgentList()
        }else{
            setupAgentList()
        }
        // A logged-in ship owner starts on way 101 with the agent option hidden.
        val isLogIn = LoginServiceHelper.instance.isLoggedIn
        if(LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER && isLogIn){
            viewModel?.setInquiryWay(101)
            binding.normalCl.visibility = View.VISIBLE
            binding.managerCl.visibility = View.VISIBLE
            binding.agentCl.visibility = View.GONE
        }
        uploadFileAdapter = OrderUploadFileAdapter()
        binding.rvUploadFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUploadFile.adapter = uploadFileAdapter
    }

    /**
     * The order matters: adapters first so listeners and observers find them, and observers last
     * so their first values reach views already wired.
     */
    override fun initView() {
        setupAdapters()
        bindListeners()
        observeViewModel()
    }

    fun setReadOnly(readOnly: Boolean) {
    }

    /**
     * Must be called before initView; otherwise no listener or observer reaches the view model.
     */
    fun setViewModel(viewModel: InvitationCreateViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * Both request codes upload only the first returned item, and any others are ignored. 2001
     * reads a serializable FileItem list and passes false as the last argument; 2003 reads a
     * parcelable FileItemEntity list and passes true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2001 -> {
                val files: ArrayList<FileItem>? = data?.getSerializableExtra(
                    "extra_result_items"
                ) as? ArrayList<FileItem>
                if (files != null && !CollectionUtils.isEmpty(files)) {
                    viewModel?.uploadFile(files[0].name, files[0].size.toString(), files[0].path, false)
                }
            }

            2003 -> {

                val pickedFiles = data?.getParcelableArrayListExtra<FileItemEntity>(
                    "extra_send_file_data_list",
                )
                if (pickedFiles != null && !CollectionUtils.isEmpty(pickedFiles)) {
                    viewModel?.uploadFile(pickedFiles[0].fileName, pickedFiles[0].size.toString(), pickedFiles[0].filePath, true)
                }
            }
        }
    }

    /**
     * Pre-selects the agents already in the view model. The listener receives indices into the
     * given list; for example, [0, 2] maps to agents[0] and agents[2], which replace the whole
     * selection.
     */
    private fun showAgentPicker(
        agents: ArrayList<AgentVo>
    ) {
        val selectedAgents = viewModel?.getAgents()?.value
        OrderChooseAgentCompanyDialog.OrderChooseAgentCompanyDialogBuilder()
            .setTitle(getString(R.string.order_invitation_agent_tips))
            .setSelectionData(agents)
            .setShowSearch(true)
            .setSearchHint(getString(R.string.order_invitation_search_hints))
            .setAgents(selectedAgents)
            .setSelectListener {
                val arr: ArrayList<AgentVo> = arrayListOf()
                it.forEach {
                    arr.add(agents[it])
                }
                updateAgents(arr)
            }.build().safeShow(childFragmentManager, InvitationCreateTargetFragment::class.java.name)
    }

    /**
     * The dialog works on display names, so both the items and the pre-selected set are name
     * strings, with a null name shown as an empty string. The returned indices are mapped back to
     * AgentVo objects from the given list.
     */
    private fun showOilAgentPicker(
        agents: ArrayList<AgentVo>
    ) {
        val selectAgents = arrayListOf<String>()
        agents.forEach { item ->
            selectAgents.add(item.name ?: "")
        }
        val checkedAgents = viewModel?.getSecondaryAgents()?.value
        val arr: ArrayList<String>? = checkedAgents?.let {
            arrayListOf<String>().apply {  checkedAgents.forEach { add(it.name ?: "") } }
        }
        CommonMultipleSelectionDialog.MultipleSelectionBuilder()
            .title(getString(R.string.order_invitation_oil_agent_tips))
            .items(selectAgents)
            .selectedItems(arr)
            .selectListener {
                val arr: ArrayList<AgentVo> = arrayListOf()
                it.forEach {
                    arr.add(agents[it])
                }
                updateOilAgents(arr)
            }.build().safeShow(
                childFragmentManager,
                InvitationCreateTargetFragment::class.java.name
            )
    }

    /**
     * Indices at or past the list size are ignored, and types matching the bunker code or that id
     * are refused with a toast. Picking the type already set changes nothing, so a typed name
     * survives.
     */
    private fun showOrderTypePicker(
        orderTypes: ArrayList<OrderTypeVo>
    ) {
        val arr = arrayListOf<String>()
        orderTypes.forEach {
            arr.add(it.name ?: "")
        }
        CommonSelectionDialog.SelectionBuilder()
            .title(getString(R.string.order_invitation_order_type_error))
            .items(arr)
            .selectListener {
                if (it < orderTypes.size) {
                    val orderType = orderTypes[it]
                    if(orderType.code != "OTBUNKER"&&orderType.id !="158275cf9c2c11ec9e3b0242ac110004"){
                        if (viewModel?.getOrderType()?.value?.code != orderType?.code) {
                            viewModel?.setOrderType(orderType)
                            // Resets the inquiry name to the new type's name, which the
                            // getInquiryName observer then writes into the name input.
                            viewModel?.setInquiryName(orderType.name)
                        }
                    }else{
                        println(">>>>>>>>暂不支持22")
                        ToastUtils.showShort(getString(R.string.order_not_support))
                    }

                }
            }.build().safeShow(
                childFragmentManager,
                InvitationCreateTargetFragment::class.java.name
            )
    }
}
