/*
 * Shows the current step of a cash-to-master process and lets the user complete it. The intent
 * extras supply a process instance id, and the view model is asked to load the task for it.
 * CurrentTaskCollector then stores the task, builds a submitter for it and picks a form fragment
 * from the task's form key and the user's role. Keys or roles with no form here make the view
 * model check the switch-domain result, and SwitchDomainCollector then puts a web timeline in the
 * content area. The submit button and activity results are both routed by the same form key to the
 * matching fragment, and each fragment is created once and then reused.
 */
package com.draravo.order.ui.activity

import app.permission.onRequestPermissionsResult
import app.permission.requestCameraAndMedia
import app.permission.requestCameraAndStorage
import app.permission.requestImagePermission
import app.permission.requestStoragePermission

import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.BaseWebActivity
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderActivityCashToMasterServiceBinding
import com.draravo.order.ui.fragment.OrderCtmMoneyTransferFragment
import com.draravo.order.ui.fragment.OrderCtmNewAddTaskFragment
import com.draravo.order.ui.fragment.OrderCtmPaymentStatusFragment
import com.draravo.order.ui.fragment.OrderCtmSelectBankFragment
import com.draravo.order.ui.fragment.OrderCtmSendingShipFragment
import com.draravo.order.viewmodel.OrderCtmVIewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.common.setOnDebouncedClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.user.UserRole
import app.chat.state.FlowResult
import order.submit.OrderTaskSubmitter
import order.submit.OrderTaskSubmitterEpsilon

/**
 * Hosts one fragment at a time in layout_content, under a step indicator and a submit button.
 * Which fragment that is depends on currentTask and the user's role.
 */
@Route(path = "/order/cash_to_master")
class OrderCashToMasterServiceActivity :
    BaseCompatActivity<OrderActivityCashToMasterServiceBinding>() {

    /**
     * Each fragment field stays null until its form key is first shown. After that it is reused,
     * so later calls to showFormForKey for the same key commit without replacing the content.
     */
    private var newTaskFragment: OrderCtmNewAddTaskFragment? = null
    /**
     * Set only by CurrentTaskCollector after a successful load. Its currentFormKey drives form
     * selection, submit data building and activity-result routing, so a null task disables all
     * three.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    /**
     * Built in prepareTaskForm from the latest task. Until the first load succeeds it is null, so
     * pressing submit produces no data and sends nothing.
     */
    private var taskRequest: OrderTaskSubmitter? = null
    private var paymentStatusFragment: OrderCtmPaymentStatusFragment? = null
    private var selectBankFragment: OrderCtmSelectBankFragment? = null
    private var sendingShipFragment: OrderCtmSendingShipFragment? = null
    private var moneyTransferFragment: OrderCtmMoneyTransferFragment? = null

    private val orderViewModel: OrderCtmVIewModel by viewModels()
    /**
     * When this is empty, no task is loaded and pull-to-refresh stops at once. It is also passed
     * to the history screen and placed in the timeline URL.
     */
    private var processInstanceId: String = ""

    private var orderId: String = ""

    private var serviceItemName: String = ""

    /**
     * Read from the intent and used only when the submitter is built.
     */
    private var orderEntryId: String = ""
    private var isFromIm = false

    /**
     * Hands the base class the same activity-scoped view model that the flows are collected from.
     */
    override fun createViewModel(): BaseViewModel = orderViewModel

    override fun createBinding(): OrderActivityCashToMasterServiceBinding =
        OrderActivityCashToMasterServiceBinding.inflate(layoutInflater)

    override fun initData() {
        // Sets white status and navigation bars, fits content to system windows, follows dark mode
        // and turns on the library's keyboard adjustment, so input fields are not left under the
        // soft keyboard.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(true, 34)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.order_text_title_cash_to_master))
        binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_00599A))
        // Reading extras can already start the task load before observeViewModel begins
        // collecting. The listeners are bound before any result is handled.
        readIntentExtras()
        bindListeners()
        observeViewModel()
    }

    /**
     * The view argument is ignored. bindListeners wires this to the title bar's back button.
     */
    fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Opens the task history screen with the current instance id, service item name, IM flag and
     * order id. It navigates even when these are still empty.
     */
    fun openHistory(view: View) {
        ARouter.getInstance().build("/task/history")
            .withString("instanceId", processInstanceId)
            .withString("serviceItemName", serviceItemName)
            .withBoolean("isFromIm", isFromIm)
            .withString("orderId", orderId)
            .navigation()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads only when an instance id was given. Without one, the refresh
        // indicator is stopped at once.
        if (processInstanceId.isNotEmpty()) {
            val role = LoginServiceHelper.instance.userRole
            val email = LoginServiceHelper.instance.agencyType
            // A role of "Ship Owner" gives "2" whatever the agency type is. Otherwise an agency
            // type of "Ship Agent Inside" gives "1", and every other case gives "3". For example,
            // role "Ship Owner" with agency "Ship Agent Inside" yields "2". readIntentExtras uses
            // the same mapping, so the two must change together.
            val userIdentity = when {
                role == "Ship Owner" -> "2"
                email == "Ship Agent Inside" -> "1"
                else -> "3"
            }
            // The spinner is not stopped here. CurrentTaskCollector calls finishRefresh when the
            // next task result arrives.
            orderViewModel.loadTask(processInstanceId, LoginServiceHelper.instance.userName, userIdentity)
        } else {
            refreshLayout.finishRefresh()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results to the shared permission handler from
        // app.permission after the framework call.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    /**
     * Opens the camera screen. It is public and has no API-level restriction, so callers outside
     * this class can use it on any Android version.
     */
    fun openCameraFromDialog() {
        ImageCameraActivity.start(this)
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openCamera() {
        ImageCameraActivity.start(this)
    }

    fun showCameraDeniedToast() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showCameraDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openChosenSource(source: Int) {
        when (source) {
            1 -> ImageGridActivity.start(this, true, 1)
            2 -> FileListActivity.start(this)
        }
    }
    fun openPhotoSource(source: Int) {
        // Has the same mapping as openChosenSource (1 opens the image grid, 2 opens the file list,
        // other values do nothing) but can be called below Android 13.
        when (source) {
            1 -> ImageGridActivity.start(this, true, 1)
            2 -> FileListActivity.start(this)
        }
    }

    /**
     * Shows the same photo-album-permission-rejected toast as the three methods that follow. They
     * differ only in name and in the Android 13 requirement.
     */
    fun showAlbumDeniedToast() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showAlbumDeniedNotice() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showAlbumDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    fun showAlbumDeniedMessage() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards the result by the current form key, so the fragment that started the picker or
        // camera receives it.
        dispatchActivityResult(requestCode, resultCode, data)

    }

    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null task or an unknown key drops the result. A key whose fragment has not been
        // created yet also drops it through the safe call. For the arrange-pay key the role
        // decides which fragment gets it, and other roles get nothing.
        val formKey = currentTask?.currentFormKey
        when (formKey) {
            "cashToMasterConsignerArrangePayFormKey" -> {
                when {
                    LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE -> {
                        paymentStatusFragment?.onActivityResult(requestCode, resultCode, data)
                    }
                    LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER -> {
                        moneyTransferFragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            "cashToMasterProgressAddNewTaskFormKey" -> {
                newTaskFragment?.onActivityResult(requestCode, resultCode, data)
            }

            "cashToMasterConsigneeFeedbackPayInfoFormKey" -> {
                sendingShipFragment?.onActivityResult(requestCode, resultCode, data)
            }
            "cashToMasterConsigneeArrangeSendShipFormKey" -> {
                sendingShipFragment?.onActivityResult(requestCode, resultCode, data)
            }

            else -> {

            }
        }
    }

    /**
     * Does not commit; the caller must commit transaction. Nothing is added if the fragment already
     * exists.
     */
    private fun attachMoneyTransferFragment(transaction: FragmentTransaction) {
        // Creation and wiring happen only the first time. The remark focus listener passes its
        // boolean to the scroll view's disallow-intercept call, so the scroll view does not take
        // touches from the remark field while that flag is true.
        if (moneyTransferFragment == null) {
            moneyTransferFragment = OrderCtmMoneyTransferFragment().apply {
                setRemarkFocusListener {
                    this@OrderCashToMasterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(it)
                }
            }
            // The fragment's add button opens the camera, gallery or document chooser below.
            moneyTransferFragment?.setAddClickListener {
                showPhotoSourceDialog()
            }
            if (moneyTransferFragment != null) {
                transaction.replace(R.id.layout_content, moneyTransferFragment!!)
                transaction.show(moneyTransferFragment!!)
            }
        }
    }

    private fun showPhotoSourceDialog() {

        // Positions 0, 1 and 2 in this list are camera, gallery and document, and the select
        // listener below relies on that order.
        val list = arrayListOf(
            getString(com.draravo.lib_common.R.string.common_camera),
            getString(com.draravo.lib_common.R.string.common_gallery),
            getString(R.string.common_doc),
        )
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                when (position) {
                    // From Android 13 (TIRAMISU) on, media access uses the granular media
                    // permissions, so the request changes with the SDK level. The outcome comes
                    // back through onRequestPermissionsResult.
                    0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestCameraAndMedia()
                    } else {
                        requestCameraAndStorage()
                    }

                    1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Passes 1 so that the permission handler can later open the image grid by
                        // way of openChosenSource or openPhotoSource.
                        requestImagePermission(1)
                    } else {
                        requestStoragePermission(1)
                    }

                    2 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Passes 2, which those same methods map to the file list.
                        requestImagePermission(2)
                    } else {
                        requestStoragePermission(2)
                    }
                }
            }
            .items(list)
            .title(getString(com.draravo.lib_common.R.string.common_select_pic))
            .dismissListener { dialog -> onDialogDismissed(dialog) }
            .build()
            .show(supportFragmentManager, BaseWebActivity::class.java.name)
    }

    private fun showSendingShipForm(transaction: FragmentTransaction) {
        // Shows the agent-outside sending-ship step. Index 3 is the fourth label, "sending ship",
        // in the four-step list set in showFormForKey.
        binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
        binding.stepView.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.VISIBLE
        binding.stepView.setCurrent(3)
        if (sendingShipFragment == null) {
            sendingShipFragment = OrderCtmSendingShipFragment().apply {
                setFocusListener {
                    this@OrderCashToMasterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(it)
                }
            }
            // Adding a certificate opens the same photo-source dialog.
            sendingShipFragment?.setAddCertificateListener {
                showPhotoSourceDialog()
            }
            if (sendingShipFragment != null) {
                transaction.replace(R.id.layout_content, sendingShipFragment!!)
                transaction.show(sendingShipFragment!!)
            }
        }

        // Unlike the attach helpers, this method commits the transaction itself, even when the
        // fragment already existed and nothing was added.
        transaction.commitAllowingStateLoss()
    }

    fun onDialogDismissed(dialog: DialogInterface) {

    }

    /**
     * Works like attachMoneyTransferFragment but has no add-button listener, so this form never
     * opens the photo-source dialog. The caller commits.
     */
    private fun attachPaymentStatusFragment(transaction: FragmentTransaction) {
        if (paymentStatusFragment == null) {
            paymentStatusFragment = OrderCtmPaymentStatusFragment().apply {
                setFocusListener {
                    this@OrderCashToMasterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(it)
                }
            }
            if (paymentStatusFragment != null) {
                transaction.replace(R.id.layout_content, paymentStatusFragment!!)
                transaction.show(paymentStatusFragment!!)
            }
        }
    }

    /**
     * A missing intent leaves every field at its default. Missing string extras become empty
     * through orEmpty, and isFromIm defaults to false.
     */
    fun readIntentExtras() {
        val intent = intent ?: return
        processInstanceId = intent.getStringExtra("page_key_processInstance_id").orEmpty()
        serviceItemName = intent.getStringExtra("serviceItemName").orEmpty()
        isFromIm = intent.getBooleanExtra("isFromIm", false)
        orderId = intent.getStringExtra("orderId").orEmpty()
        orderEntryId = intent.getStringExtra("orderEntryId").orEmpty()
        // Loads the task only when an instance id was passed, using the same identity mapping as
        // onRefresh.
        if (processInstanceId.isNotEmpty()) {
            val role = LoginServiceHelper.instance.userRole
            val email = LoginServiceHelper.instance.agencyType
            val userIdentity = when {
                role == "Ship Owner" -> "2"
                email == "Ship Agent Inside" -> "1"
                else -> "3"
            }
            orderViewModel.loadTask(processInstanceId, LoginServiceHelper.instance.userName, userIdentity)
        }
    }

    fun bindListeners() {
        binding.layoutTitle.setBackOnClickListener{ view -> finishOnClick(view)}
        binding.layoutTitle.setIvEndOnClickListener{ view -> openHistory(view)}
        // The debounced click ignores rapid repeat taps. It builds submit data from the fragment
        // that matches the current form key and role, and for any unmatched case it yields null.
        binding.tvSubmit.setOnDebouncedClickListener { view ->
            val submitData = when (currentTask?.currentFormKey) {
                "cashToMasterConsignerArrangePayFormKey" -> when (LoginServiceHelper.instance.userAccount) {
                    UserRole.AGENT_OUT_SIDE -> {
                        // An outside agent on the arrange-pay step submits with the confirm-money
                        // key as the next form key. The flag is true only when an estimated
                        // delivery time was entered.
                        paymentStatusFragment?.buildTaskEntity()?.let { formData ->
                            taskRequest?.createSubmitData(
                                formData,
                                "cashToMasterConsigneeConfirmMoneyFormKey",
                                !formData.ctmEstDeliveryTime.isNullOrEmpty()
                            )
                        }
                    }

                    UserRole.SHIP_OWNER -> {
                        // A ship owner on the arrange-pay step submits the transfer form with the
                        // submitter's default options.
                        moneyTransferFragment?.buildFormData()?.let { formData ->
                            taskRequest?.createSubmitData(formData)
                        }
                    }

                    else -> null
                }

                "cashToMasterProgressAddNewTaskFormKey" -> {
                    // Copies the new task's currency, amount and remark into a form entity and
                    // leaves the other fields at their defaults.
                    newTaskFragment?.buildTaskEntity()?.let { addTaskData ->
                        taskRequest?.createSubmitData(
                            OrderTaskFormDataEntity(
                                ctmCurrentCurrency = addTaskData.currency,
                                ctmCurrentAmount = addTaskData.amount,
                                ctmDemandRemark = addTaskData.remark
                            )
                        )
                    }
                }

                "cashToMasterConsigneeFeedbackPayInfoFormKey" -> {
                    selectBankFragment?.buildFormData()?.let { formData ->
                        taskRequest?.createSubmitData(formData)
                    }
                }

                "cashToMasterConsigneeArrangeSendShipFormKey" -> {
                    // The history-data flag is true only when the form holds a status event.
                    sendingShipFragment?.buildTaskFormData()?.let { formData ->
                        taskRequest?.createSubmitData(
                            formData,
                            hasHistoryFormDataParam = formData.statusEvent != null
                        )
                    }
                }

                "cashToMasterConsigneeConfirmMoneyFormKey" -> {
                    // The history-data flag is true only when the payment state equals the
                    // localized "received" string. The comparison therefore uses the text for the
                    // current app language.
                    paymentStatusFragment?.buildTaskEntity()?.let { formData ->
                        taskRequest?.createSubmitData(
                            formData,
                            hasHistoryFormDataParam = formData.stateMoney == getString(R.string.order_text_received)
                        )
                    }
                }

                else -> null
            }

            // Nothing is sent when no data was built. That happens with no task, a role with no
            // branch, a fragment not yet created, or a builder that returned null.
            submitData?.let { orderViewModel.completeTask(it) }
        }
        // Pull-to-refresh reloads through onRefresh.
        binding.refreshLayout.setOnRefreshListener { layout -> onRefresh(layout) }
    }

    private fun prepareTaskForm() {
        // Each successful load replaces the submitter so that it is bound to the newest task and
        // the order entry id. The form is then shown again for that task's key.
        val task = currentTask ?: return
        taskRequest = OrderTaskSubmitterEpsilon(task, orderEntryId)
        showFormForKey(currentTask?.currentFormKey)
    }

    private fun showFormForKey(formKey: String?) {
        // Steps are set only for a non-empty key. Ship owners get two labels and outside agents
        // get four, with indexes 0 to 3. Other roles keep whatever steps were there before.
        if (!formKey.isNullOrEmpty()) {
            when(LoginServiceHelper.instance.userAccount){
                UserRole.SHIP_OWNER->{
                    binding.stepView.setSteps(
                        arrayListOf(
                            getString(R.string.order_text_start),getString(R.string.order_text_arrange_remittance)
                        ), 0
                    )
                }
                UserRole.AGENT_OUT_SIDE->{
                    binding.stepView.setSteps(
                        arrayListOf(
                            getString(R.string.order_text_start),getString(R.string.order_text_waiting_for_remittance),getString(R.string.order_text_is_collection),getString(R.string.order_text_sending_ship)
                        ), 0
                    )
                }
                else->{
                }
            }

        }
        // One transaction serves every branch. Each branch that attaches a fragment must commit it
        // itself. Branches that only call checkSwitchDomain leave it uncommitted.
        val transaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        // Each index given to setCurrent refers to the role's own list. For an outside agent, 1 is
        // "waiting for remittance" and 2 is "is collection". For a ship owner, 1 is "arrange
        // remittance".
        when (formKey) {
            "cashToMasterConsignerArrangePayFormKey" -> {
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                when(LoginServiceHelper.instance.userAccount){
                    UserRole.AGENT_OUT_SIDE->{
                        binding.stepView.setCurrent(2)
                        attachPaymentStatusFragment(transaction)
                        transaction.commitAllowingStateLoss()
                    }
                    UserRole.SHIP_OWNER->{
                        binding.stepView.setCurrent(1)
                        attachMoneyTransferFragment(transaction)
                        transaction.commitAllowingStateLoss()
                    }
                    else->{
                    }
                }
            }

            "cashToMasterProgressAddNewTaskFormKey" -> {
                binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.stepView.setCurrent(0)
                // A fragment that already exists is left in place, so the commit below carries no
                // change.
                if (newTaskFragment == null) {
                    newTaskFragment = OrderCtmNewAddTaskFragment().apply {
                        setFocusListener {
                            this@OrderCashToMasterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(it)
                        }
                    }
                    if (newTaskFragment != null) {
                        transaction.replace(R.id.layout_content, newTaskFragment!!)
                        transaction.show(newTaskFragment!!)
                    }
                }
                transaction.commitAllowingStateLoss()
            }

            "cashToMasterConsigneeFeedbackPayInfoFormKey" -> {
                when(LoginServiceHelper.instance.userAccount){
                    UserRole.AGENT_OUT_SIDE->{
                        binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                        binding.stepView.visibility = View.VISIBLE
                        binding.tvSubmit.visibility = View.VISIBLE
                        binding.stepView.setCurrent(1)
                        if (selectBankFragment == null) {
                            selectBankFragment = OrderCtmSelectBankFragment().apply {
                                setOnRemarkTouchListener {
                                    this@OrderCashToMasterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(it)
                                }
                            }
                            if (selectBankFragment != null) {
                                transaction.replace(R.id.layout_content, selectBankFragment!!)
                                transaction.show(selectBankFragment!!)
                            }
                        }
                        transaction.commitAllowingStateLoss()
                    }
                    UserRole.SHIP_OWNER->{
                        // A ship owner has no form for this step and sees the timeline instead,
                        // once the switch-domain result arrives.
                        orderViewModel.checkSwitchDomain()
                    }
                    else->{

                    }
                }

            }

            "cashToMasterConsigneeArrangeSendShipFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE) {
                    showSendingShipForm(transaction)
                } else {
                    orderViewModel.checkSwitchDomain()
                }
            }

            "cashToMasterConsigneeConfirmMoneyFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE) {
                    binding.stepView.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE

                    binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                    binding.stepView.setCurrent(2)
                    if (paymentStatusFragment == null) {
                        paymentStatusFragment = OrderCtmPaymentStatusFragment().apply {
                            setFocusListener {
                                this@OrderCashToMasterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(it)
                            }
                        }
                        if (paymentStatusFragment != null) {
                            transaction.replace(R.id.layout_content, paymentStatusFragment!!)
                            transaction.show(paymentStatusFragment!!)
                        }
                    }
                    transaction.commitAllowingStateLoss()
                } else {
                    orderViewModel.checkSwitchDomain()
                }
            }

            else -> {
                // An unknown, null or empty form key also leads to the timeline.
                orderViewModel.checkSwitchDomain()
            }

        }

    }

    /**
     * Swaps the form layout for a read-only timeline. It hides the steps and submit button, clears
     * the right title text, sets 8dp start, end and top margins when the content uses LinearLayout
     * params, and changes the background color.
     */
    private fun showTimelineWebFragment(switchDomain: Boolean?) {
        binding.stepView.visibility = View.GONE
        binding.tvSubmit.visibility = View.GONE
        binding.layoutTitle.setTextRight("")
        val params = binding.layoutContent.layoutParams as? LinearLayout.LayoutParams
        params?.marginStart = ConvertUtils.dp2px(8f)
        params?.marginEnd = ConvertUtils.dp2px(8f)
        params?.topMargin = ConvertUtils.dp2px(8f)
        binding.layoutContent.layoutParams = params
        val backgroundColor = ContextCompat.getColor(
            this,
            R.color.color_F0EFF4
        )
        binding.getRoot().setBackgroundColor(backgroundColor)
        // Only the "Bearer " prefix is removed, so the raw token goes into the query string.
        val token =
            LoginServiceHelper.instance.accountToken
                .replace("Bearer ", "")
        val language = LanguageManager.getInstance().getLanguageCode()
        val userId = LoginServiceHelper.instance.userName
        // True uses portalUrl, while false or null uses defaultPortalUrl. No separator is added
        // between the base URL and the language code. For example, language "en" and instance "p1"
        // give base + "en/apptimeline?processInstanceId=p1&userId=...".
        val apptimeline = if (switchDomain == true) {
            val mainUrl = EnvConfig.instance.portalUrl
            val timelineUrl =
                String.format(
                    "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                    language,
                    processInstanceId,
                    userId, token
                )
            "$mainUrl$timelineUrl"
        } else {
            val mainUrl =
                EnvConfig.instance.defaultPortalUrl
            val timelineUrl = String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                language,
                processInstanceId,
                userId,
                token
            )
            "$mainUrl$timelineUrl"
        }
        // The routed object is placed in the content area only when it is a BaseFragment. Any
        // other result, or null, leaves the current content unchanged.
        ARouter.getInstance()
            .build("/channel/webfragment")
            .withString("url", apptimeline)
            .navigation()?.let { navigation ->
                if (navigation is BaseFragment<*>) {
                    val transaction: FragmentTransaction =
                        supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.layout_content, navigation)
                    transaction.commitAllowingStateLoss()
                }
            }
    }


    /**
     * Every emission stops the refresh spinner first, including failures and nulls. Only a success
     * whose data is an OrderCurrentTaskEntity replaces the task and rebuilds the form. Any other
     * result keeps the previous task and form.
     */
    private inner class CurrentTaskCollector : FlowCollector<FlowResult?> {
        override suspend fun emit(state: FlowResult?) {
            binding.refreshLayout.finishRefresh()
            if (state is FlowResult.Success<*>) {
                (state.news.data as? OrderCurrentTaskEntity)?.let {
                    currentTask = it

                    prepareTaskForm()
                }
            }
        }
    }

    private inner class SwitchDomainCollector : FlowCollector<FlowResult?> {

        /**
         * A null value is ignored. A success passes its data only when that data is a Boolean, so
         * other data becomes null and selects the default portal. Any non-success result selects
         * the default portal as well.
         */
        override suspend fun emit(value: FlowResult?) {
            if (value != null) {
                if (value is FlowResult.Success<*>) {
                    showTimelineWebFragment(value.news.data as? Boolean)
                } else {
                    showTimelineWebFragment(false)
                }
            }
        }


    }

    private fun observeViewModel() {
        // The task flow is collected for the whole lifecycle scope. The switch-domain flow is
        // collected only while the activity is resumed, so a timeline swap waits until the
        // activity is back in the foreground.
        lifecycleScope.launch {
            orderViewModel.taskFlow.collect(CurrentTaskCollector())
        }
        lifecycleScope.launchWhenResumed {
            orderViewModel.switchDomainFlow.collect(SwitchDomainCollector())
        }
    }
}
