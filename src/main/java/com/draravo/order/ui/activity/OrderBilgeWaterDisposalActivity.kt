/*
 * Shows one step of a bilge water disposal workflow. It loads the current task for the process
 * instance named in the intent, then picks a form fragment or a web timeline based on the task's
 * currentFormKey and the user's role. Data flows from the intent extras to
 * taskViewModel.loadCurrentTask, then through the currentTask flow to handleTask, prepareTaskForm
 * and showFormFragment, which either attaches a form fragment into layout_content or calls
 * checkSwitchDomain; values collected from switchDomain become a timeline through onSwitchDomain
 * and showTimeline. The submit button uses the same form key to ask the attached fragment for form
 * data and sends it through the OrderTaskSubmitterBeta built for the current task. Pull-to-refresh
 * reloads the task and repeats the same path.
 */
package com.draravo.order.ui.activity

import app.permission.onRequestPermissionsResult
import app.permission.requestCameraAndMedia
import app.permission.requestCameraAndStorage
import app.permission.requestImagePermission
import app.permission.requestStoragePermission

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.setOnDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.BaseWebActivity
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderTaskCompleteParamsEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderActivityBilgeWaterDisposalServiceBinding
import com.draravo.order.ui.fragment.OrderGarbageDisposalAddTaskFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalInServiceFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalProcessFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalShipOwnerUploadFragment
import com.draravo.order.ui.fragment.OrderUploadAuthorizationLetterFragment
import com.draravo.order.viewmodel.OrderBilgeWaterDisposalViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import app.chat.state.FlowResult
import order.submit.OrderTaskSubmitterBeta
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Reachable through ARouter at this path. The caller supplies the process instance id, order ids,
 * quantity and remarks as intent extras, which readIntentExtras reads.
 */
@Route(path = "/order/bilge_water_disposal")
class OrderBilgeWaterDisposalActivity :
    BaseCompatActivity<OrderActivityBilgeWaterDisposalServiceBinding>() {

    /**
     * Returned from createViewModel, so the base activity and this class share one view model
     * instance.
     */
    private val taskViewModel by viewModels<OrderBilgeWaterDisposalViewModel>()

    /**
     * Latest task from a successful load. It stays at its previous value when a load fails, and
     * becomes null when a successful load carries data of another type. The submit handler and
     * onActivityResult both switch on its currentFormKey.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    /**
     * Built from currentTask in prepareTaskForm. It is null until the first successful load, so
     * pressing submit before then sends nothing.
     */
    private var taskRequest: OrderTaskSubmitterBeta? = null
    /**
     * Each form fragment is created the first time its form key is shown and then reused. Later
     * calls for the same key leave the existing instance in place and do not re-add it.
     */
    private var addTaskFragment: OrderGarbageDisposalAddTaskFragment? = null
    private var authLetterFragment: OrderUploadAuthorizationLetterFragment? = null
    private var shipOwnerUploadFragment: OrderGarbageDisposalShipOwnerUploadFragment? = null
    private var processFragment: OrderGarbageDisposalProcessFragment? = null
    private var inServiceFragment: OrderGarbageDisposalInServiceFragment? = null

    /**
     * Key for every task load, for the timeline URL and for the history screen. When it is empty,
     * no load is started, and refreshing does nothing.
     */
    private var processInstanceId: String = ""
    private var serviceItemName: String = ""
    /**
     * isFromIm and serviceItemName are only forwarded to the history screen.
     */
    private var isFromIm: Boolean = false
    private var orderId: String = ""
    private var orderEntryId: String = ""
    /**
     * quantity and remarks are only used to prefill the add-task fragment when it is created.
     */
    private var quantity: String = ""
    private var remarks: String = ""

    override fun createBinding(): OrderActivityBilgeWaterDisposalServiceBinding {
        return OrderActivityBilgeWaterDisposalServiceBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return taskViewModel
    }

    /**
     * readIntentExtras runs before observeViewModel, so the first load request is sent before the
     * flow collectors are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle(getString(R.string.order_text_title_bilge_water))
        // The colour applies to the right-side title text, which showFormFragment sets to the
        // history label or clears.
        binding.titleBar.setTextRightColor(ContextCompat.getColor(this, R.color.color_00599A))

        readIntentExtras()
        setupListeners()
        observeViewModel()
    }

    /**
     * Makes the status and navigation bars white and lets the layout fit the system windows, with
     * keyboard adjustment turned on.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(true, 34)
            .init()
    }

    /**
     * currentTask is collected for as long as the lifecycle scope lives. switchDomain is collected
     * through launchWhenResumed, so handling pauses while the activity is not resumed and the
     * timeline is only swapped in while it is on screen.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            taskViewModel.currentTask.collect { handleTask(it) }
        }
        lifecycleScope.launchWhenResumed {
            taskViewModel.switchDomain.collect { onSwitchDomain(it) }
        }
    }

    /**
     * Wires the back button, the submit button, pull-to-refresh and the history icon. The
     * debounced submit listener drops rapid repeated taps.
     */
    private fun setupListeners() {
        binding.titleBar.setBackOnClickListener { finishOnBackClick(it) }

        binding.tvSubmit.setOnDebouncedClickListener {
            // Each branch reads form data from the fragment that showFormFragment attached for the
            // same form key. If that fragment was never created, the form data is null and nothing
            // is submitted.
            val formData: OrderTaskFormDataEntity?
            when (currentTask?.currentFormKey) {
                "providerOfferServiceFormKey" -> {
                    formData = processFragment?.buildFormData()
                    // Falls back to true only when processFragment is null; in that case formData
                    // is also null, so the fallback never reaches the submitter.
                    val actualStart: Boolean = processFragment?.isActualStartEnabled() ?: true
                    var params: ArrayList<OrderTaskCompleteParamsEntity>? = null
                    params = params ?: arrayListOf()
                    // Sends the extra participant parameter ifComplete with the value "false" in
                    // this step only.
                    params.add(OrderTaskCompleteParamsEntity("ifComplete", "false"))
                    if (formData != null) {
                        // orderIdOverride passes the orderId from the intent;
                        // hasHistoryFormDataParam carries the fragment's actual-start flag.
                        val submitData = taskRequest?.createSubmitData(
                            formData,
                            hasHistoryFormDataParam = actualStart,
                            orderIdOverride = orderId,
                            participantFormsParams = params
                        )
                        if (submitData != null) {
                            taskViewModel.submitTask(submitData)
                        }
                    }
                }

                "consignerSignUploadAuthorizationFormKey" -> {
                    // Ship owners submit from the authorization-letter fragment and every other
                    // role submits from the ship-owner-upload fragment. This mirrors the fragment
                    // that showFormFragment attaches for this key.
                    formData = if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                        authLetterFragment?.buildFormData()
                    } else {
                        shipOwnerUploadFragment?.buildFormData()
                    }
                    if (formData != null) {
                        val submitData = taskRequest?.createSubmitData(formData, orderIdOverride = orderId)
                        if (submitData != null) {
                            taskViewModel.submitTask(submitData)
                        }
                    }
                }

                "consigneeFeedbackAuthorizationFormKey" -> {
                    formData = authLetterFragment?.buildFormData()
                    if (formData != null) {
                        val submitData = taskRequest?.createSubmitData(formData, orderIdOverride = orderId)
                        if (submitData != null) {
                            taskViewModel.submitTask(submitData)
                        }
                    }
                }

                "bildgeWaterDisposalAddNewTaskFormKey" -> {
                    formData = addTaskFragment?.buildFormData()
                    if (formData != null) {
                        val submitData = taskRequest?.createSubmitData(formData, orderIdOverride = orderId)
                        if (submitData != null) {
                            taskViewModel.submitTask(submitData)
                        }
                    }
                }

                "inServiceFormKey" -> {
                    val completed: Boolean
                    formData = inServiceFragment?.buildFormData()
                    // The fragment's completion flag is passed as hasHistoryFormDataParam. It
                    // defaults to true only when there is no fragment, in which case nothing is
                    // submitted anyway.
                    completed = inServiceFragment?.isCompleted() ?: true
                    if (formData != null) {
                        val submitData = taskRequest?.createSubmitData(
                            formData,
                            hasHistoryFormDataParam = completed,
                            orderIdOverride = orderId
                        )
                        if (submitData != null) {
                            taskViewModel.submitTask(submitData)
                        }
                    }
                }

                else -> {}
            }
        }

        // A refresh reloads the task. handleTask then stops the spinner for every result,
        // successful or not.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        binding.titleBar.setIvEndOnClickListener { openHistory(it) }
    }

    /**
     * Missing string extras become empty strings and a missing isFromIm becomes false. The task is
     * only requested when a process instance id is present.
     */
    private fun readIntentExtras() {
        intent?.let { intent ->
            processInstanceId = intent.getStringExtra("page_key_processInstance_id") ?: ""
            serviceItemName = intent.getStringExtra("serviceItemName") ?: ""
            isFromIm = intent.getBooleanExtra("isFromIm", false)
            orderId = intent.getStringExtra("orderId") ?: ""
            orderEntryId = intent.getStringExtra("orderEntryId") ?: ""
            quantity = intent.getStringExtra("page_key_quantity") ?: ""
            remarks = intent.getStringExtra("page_key_remarks") ?: ""
        }
        if (processInstanceId.isNotEmpty()) {
            taskViewModel.loadCurrentTask(processInstanceId, LoginServiceHelper.instance.userName, null)
        }
    }

    /**
     * Rebuilds the submitter for each newly loaded task, so submissions always use the latest task
     * and orderEntryId, then picks the view for that task's form key.
     */
    private fun prepareTaskForm() {
        val task = currentTask
        if (task != null) {
            taskRequest = OrderTaskSubmitterBeta(task, orderEntryId)
            showFormFragment(currentTask?.currentFormKey)
        }
    }

    /**
     * Sets up the step bar, attaches the fragment for the form key and commits the transaction.
     * For keys the user's role should not fill in, and for unknown keys, it hides the form and
     * calls checkSwitchDomain instead.
     */
    private fun showFormFragment(formKey: String?) {
        // The step list is skipped when the key is null or empty. Ship owners get two steps and
        // every other role gets five. The setCurrent indexes below refer to these lists, so for
        // other roles 2 marks the authorized step, 3 in service and 4 finish.
        when {
            !formKey.isNullOrEmpty() -> {
                val role = LoginServiceHelper.instance.userAccount
                if (role == UserRole.SHIP_OWNER) {
                    val shipOwnerSteps = arrayListOf(
                        getString(R.string.order_text_start),
                        getString(R.string.order_text_upload_authorization_letter_2)
                    )
                    binding.stepView.setSteps(shipOwnerSteps, 0)
                } else {
                    val steps = arrayListOf(
                        getString(R.string.order_text_start),
                        getString(R.string.order_text_upload_authorization_letter_2),
                        getString(R.string.order_text_Authorized),
                        getString(R.string.order_text_in_service),
                        getString(R.string.order_text_finish)
                    )
                    binding.stepView.setSteps(steps, 0)
                }
            }
        }

        val fragmentManager = supportFragmentManager
        // This transaction is committed only in the branches that return. Unknown keys reach
        // checkSwitchDomain without committing it.
        val fragmentTransaction = fragmentManager.beginTransaction()

        when (formKey) {
            "consignerSignUploadAuthorizationFormKey" -> {
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.titleBar.setTextRight(getString(R.string.order_text_history))

                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    // Index 1 is the upload step, the last step in the two-step ship owner list.
                    binding.stepView.setCurrent(1)
                    if (authLetterFragment == null) {
                        authLetterFragment = OrderUploadAuthorizationLetterFragment().apply {
                            // The add action opens the camera, gallery or document chooser.
                            // Results come back through onActivityResult, which forwards them to
                            // this fragment.
                            setAddClickListener { showSelectionDialog() }
                        }
                        // While the fragment's input has focus, the scroll view is asked not to
                        // intercept touches, so scrolling inside the input does not scroll the
                        // page.
                        authLetterFragment?.setFocusChangeListener { hasFocus ->
                            this@OrderBilgeWaterDisposalActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                        }
                        authLetterFragment?.let {
                            fragmentTransaction.replace(R.id.layout_content, it)
                            fragmentTransaction.show(it)
                        }
                    }
                } else {
                    // Other roles see this key at the authorized step, index 2 of the five-step
                    // list.
                    binding.stepView.setCurrent(2)
                    if (shipOwnerUploadFragment == null) {
                        shipOwnerUploadFragment = OrderGarbageDisposalShipOwnerUploadFragment().apply {
                            setRemarkFocusListener { hasFocus ->
                                this@OrderBilgeWaterDisposalActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                            }
                        }
                        shipOwnerUploadFragment?.let {
                            fragmentTransaction.replace(R.id.layout_content, it)
                            fragmentTransaction.show(it)
                        }
                    }
                }
                // commitAllowingStateLoss lets the swap happen even when a load result arrives
                // after the state has been saved.
                fragmentTransaction.commitAllowingStateLoss()
                return
            }

            "providerOfferServiceFormKey" -> {
                // Ship owners have no form for this step, so the step bar, submit button and
                // history label are hidden and the timeline is requested instead. The same pattern
                // repeats for the consignee-feedback and in-service keys.
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    binding.stepView.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    binding.titleBar.setTextRight("")
                    taskViewModel.checkSwitchDomain()
                    return
                }

                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.titleBar.setTextRight(getString(R.string.order_text_history))
                binding.stepView.setCurrent(3)
                if (processFragment == null) {
                    processFragment = OrderGarbageDisposalProcessFragment().apply {
                        // The process fragment receives the task only when it is created; later
                        // refreshes of the same key do not pass the new task to it.
                        setCurrentTask(currentTask)
                    }
                    processFragment?.setRemarkFocusListener { hasFocus ->
                        this@OrderBilgeWaterDisposalActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                    }
                    processFragment?.let {
                        fragmentTransaction.replace(R.id.layout_content, it)
                        fragmentTransaction.show(it)
                    }
                }
                fragmentTransaction.commitAllowingStateLoss()
                return
            }

            "consigneeFeedbackAuthorizationFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    binding.stepView.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    binding.titleBar.setTextRight("")
                    taskViewModel.checkSwitchDomain()
                    return
                }

                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.titleBar.setTextRight(getString(R.string.order_text_history))
                // For this key, non-owner roles reuse the authorization-letter fragment at index
                // 1. Any fragment created earlier under the consigner key is kept.
                binding.stepView.setCurrent(1)
                if (authLetterFragment == null) {
                    authLetterFragment = OrderUploadAuthorizationLetterFragment().apply {
                        setAddClickListener { showSelectionDialog() }
                    }
                    authLetterFragment?.setFocusChangeListener { hasFocus ->
                        this@OrderBilgeWaterDisposalActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                    }
                    authLetterFragment?.let {
                        fragmentTransaction.replace(R.id.layout_content, it)
                        fragmentTransaction.show(it)
                    }
                }
                fragmentTransaction.commitAllowingStateLoss()
                return
            }

            "bildgeWaterDisposalAddNewTaskFormKey" -> {
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.titleBar.setTextRight(getString(R.string.order_text_history))
                // The add-task step is index 0 for both step lists.
                binding.stepView.setCurrent(0)
                if (addTaskFragment == null) {
                    addTaskFragment = OrderGarbageDisposalAddTaskFragment().apply {
                        // Prefills the fragment with the remarks and quantity passed in the
                        // intent.
                        setInitialValues(remarks, quantity)
                    }
                    addTaskFragment?.setRemarkFocusListener { hasFocus ->
                        this@OrderBilgeWaterDisposalActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                    }
                    addTaskFragment?.let {
                        fragmentTransaction.replace(R.id.layout_content, it)
                        fragmentTransaction.show(it)
                    }
                }
                fragmentTransaction.commitAllowingStateLoss()
                return
            }

            "inServiceFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    binding.stepView.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    binding.titleBar.setTextRight("")
                    taskViewModel.checkSwitchDomain()
                    return
                }
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.titleBar.setTextRight(getString(R.string.order_text_history))
                binding.stepView.setCurrent(4)
                if (inServiceFragment == null) {
                    inServiceFragment = OrderGarbageDisposalInServiceFragment().apply {
                        setCurrentTask(currentTask)
                    }
                    inServiceFragment?.setRemarkFocusListener { hasFocus ->
                        this@OrderBilgeWaterDisposalActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                    }
                    // The in-service fragment also uses the picker dialog for certificates, and
                    // onActivityResult routes picker results back to it.
                    inServiceFragment?.setAddCertificateListener {
                        showSelectionDialog()
                    }
                    inServiceFragment?.let {
                        fragmentTransaction.replace(R.id.layout_content, it)
                        fragmentTransaction.show(it)
                    }
                }
                fragmentTransaction.commitAllowingStateLoss()
                return
            }
        }
        // Reached for a null, empty or unrecognised form key. The screen then waits for
        // switchDomain to supply the timeline.
        taskViewModel.checkSwitchDomain()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun launchCameraWithPermission() {
        ImageCameraActivity.start(this)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    /**
     * Type 1 opens the image grid and type 2 opens the file list; any other type does nothing.
     * These are the same 1 and 2 codes that showSelectionDialog passes to the image and storage
     * permission requests.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun chooseImageSource(type: Int) {
        when (type) {
            1 -> {
                ImageGridActivity.start(this, true, 1)
            }
            2 -> {
                FileListActivity.start(this)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onPhotoPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onPhotoAlbumPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    /**
     * Has the same type mapping as chooseImageSource but no API level requirement.
     */
    fun chooseImageSourceAgain(type: Int) {
        when (type) {
            1 -> {
                ImageGridActivity.start(this, true, 1)
            }

            2 -> {
                FileListActivity.start(this)
            }
        }
    }

    fun onGalleryPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    fun onGalleryPermissionRefused() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    /**
     * List positions 0, 1 and 2 are camera, gallery and document. On Android 13 (TIRAMISU) and
     * later the media and image permission requests are used; older versions use the storage
     * requests.
     */
    private fun showSelectionDialog() {
        val selections = arrayListOf(
            getString(com.draravo.lib_common.R.string.common_camera),
            getString(com.draravo.lib_common.R.string.common_gallery),
            getString(R.string.common_doc)
        )

        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                when (position) {
                    0 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestCameraAndMedia()
                        } else {
                            requestCameraAndStorage()
                        }
                    }

                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestImagePermission(1)
                        } else {
                            requestStoragePermission(1)
                        }
                    }

                    2 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestImagePermission(2)
                        } else {
                            requestStoragePermission(2)
                        }
                    }
                }
            }
            .items(selections)
            .title(getString(com.draravo.lib_common.R.string.common_select_pic))
            .dismissListener { onSelectionDismissed(it) }
            .build()
            .show(supportFragmentManager, BaseWebActivity::class.java.name)
    }

    fun onCameraDeniedToast() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    fun launchCamera() {
        ImageCameraActivity.start(this)
    }

    private fun onSelectionDismissed(dialog: DialogInterface) {}

    /**
     * Replaces the form with a web timeline, hides the step bar, submit button and history label,
     * and adds 8dp side and top margins plus a grey background. The margins are only set when the
     * content's layout params are LinearLayout params.
     */
    private fun showTimeline(switchDomain: Boolean?) {
        binding.stepView.visibility = View.GONE
        binding.tvSubmit.visibility = View.GONE
        binding.titleBar.setTextRight("")

        val layoutParams = binding.layoutContent.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.marginStart = ConvertUtils.dp2px(8f)
        layoutParams?.marginEnd = ConvertUtils.dp2px(8f)
        layoutParams?.topMargin = ConvertUtils.dp2px(8f)
        binding.layoutContent.layoutParams = layoutParams
        binding.root.setBackgroundColor(
            ContextCompat.getColor(this, R.color.color_F0EFF4)
        )

        // Removes the "Bearer " prefix, so the token is passed bare in the query string.
        val token = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")
        val language = LanguageManager.getInstance().getLanguageCode()
        val username = LoginServiceHelper.instance.userName
        // true uses portalUrl, while false or null uses defaultPortalUrl. For example, language
        // "en", instance "p1", user "u" and token "t" append
        // "en/apptimeline?processInstanceId=p1&userId=u&token=t" to the chosen base URL.
        val timelineUrl = if (switchDomain == true) {
            EnvConfig.instance.portalUrl + String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                language,
                processInstanceId,
                username,
                token
            )
        } else {
            EnvConfig.instance.defaultPortalUrl + String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                language,
                processInstanceId,
                username,
                token
            )
        }

        // The web fragment comes from the /channel/webfragment route. If the route does not yield
        // a BaseFragment, the content area is left unchanged.
        val fragment = ARouter.getInstance()
            .build("/channel/webfragment")
            .withString("url", timelineUrl)
            .navigation() as? BaseFragment<*>

        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.layout_content, it)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Forwards picker results only to the fragment that owns the current form key. For the
     * consigner key, only ship owners' authorization-letter fragment receives them, and the
     * provider-offer key forwards nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (currentTask?.currentFormKey) {
            "consignerSignUploadAuthorizationFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    authLetterFragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
            "consigneeFeedbackAuthorizationFormKey" -> {
                authLetterFragment?.onActivityResult(requestCode, resultCode, data)
            }
            "bildgeWaterDisposalAddNewTaskFormKey" -> {
                addTaskFragment?.onActivityResult(requestCode, resultCode, data)
            }
            "inServiceFormKey" -> {
                inServiceFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * After the platform handling, the result goes to the two-argument onRequestPermissionsResult
     * imported from app.permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun finishOnBackClick(view: View) {
        finish()
    }

    /**
     * Uses the same load call as readIntentExtras, so the result flows through handleTask again.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        if (processInstanceId.isNotEmpty()) {
            taskViewModel.loadCurrentTask(processInstanceId, LoginServiceHelper.instance.userName, null)
        }
    }

    /**
     * Opens the history screen for the same process instance and order. It passes along the
     * service item name and the isFromIm flag received in the intent.
     */
    private fun openHistory(view: View) {
        ARouter.getInstance()
            .build("/task/history")
            .withString("instanceId", processInstanceId)
            .withString("serviceItemName", serviceItemName)
            .withBoolean("isFromIm", isFromIm)
            .withString("orderId", orderId)
            .navigation()
    }

    /**
     * Stops the refresh spinner for every result, including failures. On success, data that is not
     * an OrderCurrentTaskEntity sets currentTask to null, and prepareTaskForm then leaves the
     * current view unchanged.
     */
    private suspend fun handleTask(result: FlowResult?) {
        binding.refreshLayout.finishRefresh()
        when (result) {
            is FlowResult.Success<*> -> {
                currentTask = result.news.data as? OrderCurrentTaskEntity
                prepareTaskForm()
            }
            else -> {}
        }
    }

    /**
     * null is ignored. Success passes its data as a Boolean (non-Boolean data becomes null and
     * selects the default portal), and any other result falls back to the default portal.
     */
    private suspend fun onSwitchDomain(result: FlowResult?) {
        when (result) {
            null -> {}
            is FlowResult.Success<*> -> {
                showTimeline(result.news.data as? Boolean)
            }
            else -> {
                showTimeline(false)
            }
        }
    }
}
