/*
 * Hosts one stage of a garbage disposal order workflow. It reads a process instance id from the
 * launching intent, asks OrderGarbageDisposalViewModel for the current task, and shows the form
 * fragment that fits the task's currentFormKey and the logged-in role. The submit button asks that
 * same fragment for its form data, wraps it with an OrderTaskSubmitterAlpha built from the task,
 * and passes the request to the view model. Stages that have no form for the role, and unknown
 * keys, call checkSwitchDomain(); its result replaces the form area with a web timeline. Picking
 * images and files goes through GarbageDisposalPermissions, and activity results are routed to the
 * fragment that matches the current form key.
 */
package com.draravo.order.ui.activity

import app.permission.GarbageDisposalPermissions



import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.draravo.order.data.OrderTaskCompleteParamsEntity
import com.draravo.order.data.OrderTaskCompleteReqEntity
import com.draravo.order.databinding.OrderActivityGarbageDisposalBinding
import com.draravo.order.ui.fragment.OrderGarbageDisposalAddTaskFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalInServiceFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalProcessFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalShipOwnerUploadFragment
import com.draravo.order.ui.fragment.OrderUploadAuthorizationLetterFragment
import com.draravo.order.viewmodel.OrderGarbageDisposalViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.common.setOnDebouncedClickListener
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import kotlinx.coroutines.launch
import app.chat.state.FlowResult
import order.submit.OrderTaskSubmitterAlpha
import app.user.UserRole

/**
 * Registered with ARouter so other modules can open this screen by path. Callers are expected to
 * pass the extras read in readIntentExtras; without the process instance id no task is ever
 * fetched.
 */
@Route(path = "/order/garbage_disposal")
class OrderGarbageDisposalServiceActivity : BaseCompatActivity<OrderActivityGarbageDisposalBinding>() {

    /**
     * Holds the last successfully delivered task. Its currentFormKey decides three things: which
     * fragment is shown, which submit branch runs, and which fragment receives activity results.
     * All three stay consistent only while this value is unchanged.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    /**
     * Rebuilt from currentTask each time a task arrives. Every submit goes through it, so before
     * the first successful fetch the submit button sends nothing.
     */
    private var taskSubmitContext: OrderTaskSubmitterAlpha? = null

    /**
     * Each form fragment is created at most once per activity instance and then kept in its field.
     * Once a field is non-null, a repeat call of showFormFragment for that key adds nothing to the
     * transaction.
     */
    private var addTaskFragment: OrderGarbageDisposalAddTaskFragment? = null
    private var authLetterFragment: OrderUploadAuthorizationLetterFragment? = null
    private var shipOwnerUploadFragment: OrderGarbageDisposalShipOwnerUploadFragment? = null
    private var processFragment: OrderGarbageDisposalProcessFragment? = null
    private var inServiceFragment: OrderGarbageDisposalInServiceFragment? = null

    private val viewModel: OrderGarbageDisposalViewModel by viewModels()

    /**
     * Empty when the intent lacks the extra. In that case no task is fetched, and any timeline URL
     * is built with an empty processInstanceId.
     */
    private var processInstanceId: String = ""
    /**
     * Sent as orderIdOverride with every submission, whatever the form key.
     */
    private var orderId: String = ""
    /**
     * Passed to the OrderTaskSubmitterAlpha constructor together with the task.
     */
    private var orderEntryId: String = ""

    override fun createBinding(): OrderActivityGarbageDisposalBinding {
        return OrderActivityGarbageDisposalBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Runs three steps in order. readIntentExtras fills the ids and starts the fetch.
     * bindListeners wires the back arrow and the submit button. observeData starts collecting the
     * view model's results.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.order_text_title_garbage_disposal))
        binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_00599A))

        readIntentExtras()
        bindListeners()
        observeData()
    }

    /**
     * Missing string extras become empty strings, so the id fields are never null.
     */
    private fun readIntentExtras() {
        intent?.let {
            processInstanceId = it.getStringExtra("page_key_processInstance_id") ?: ""
            val serviceItemName = it.getStringExtra("serviceItemName")
            val isFromIm = it.getBooleanExtra("isFromIm", false)
            orderId = it.getStringExtra("orderId") ?: ""
            orderEntryId = it.getStringExtra("orderEntryId") ?: ""
        }

        if (processInstanceId.isNotEmpty()) {
            // Sends the logged-in user name along with the process instance id. The result arrives
            // later through viewModel.currentTask, not as a return value.
            viewModel.fetchCurrentTask(processInstanceId, LoginServiceHelper.instance.userName, null)
        }
    }

    /**
     * Starts two independent collectors. One turns task results into a form. The other turns
     * switch-domain results into a web timeline.
     */
    private fun observeData() {
        // This collector lives for the whole lifecycleScope. Every emission ends the
        // pull-to-refresh animation, whatever the result, so a failed fetch also stops the
        // spinner.
        lifecycleScope.launch {
            viewModel.currentTask.collect { value ->
                binding.refreshLayout.finishRefresh()

                when (value) {
                    is FlowResult.Success<*> -> {
                        // A payload of any other type becomes null, and buildTaskForm then returns
                        // without touching the screen. Results that are not Success are ignored
                        // entirely.
                        currentTask = (value.news.data as? OrderCurrentTaskEntity)
                        buildTaskForm()
                    }

                    else -> {}
                }
            }
        }

        // Collection pauses whenever the activity leaves the resumed state, so showTimeline and
        // its fragment transaction run only while the activity is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.switchDomain.collect { value ->
                // a null value is ignored, any other failure shows the timeline without the flag
                if (value != null) {
                    when (value) {
                        is FlowResult.Success<*> -> {
                            // A success whose payload is not a Boolean passes null. showTimeline
                            // treats null like false and picks the default portal URL.
                            showTimeline(value.news.data as? Boolean)
                        }

                        else -> showTimeline(false)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a task has arrived. After that, every delivered task replaces the
     * submitter and re-runs the fragment selection for its form key.
     */
    private fun buildTaskForm() {
        if (currentTask == null) return

        // currentTask was checked for null just above, so the assertion holds. Replacing the
        // submitter means the next submit uses the newest task.
        taskSubmitContext = OrderTaskSubmitterAlpha(currentTask!!, orderEntryId)

        showFormFragment(currentTask?.currentFormKey)
    }

    /**
     * First sets the step labels for the role, then picks the stage layout by form key. Only
     * SHIP_OWNER and AGENT_OUT_SIDE get step labels; other roles keep whatever the step view
     * already had. For example, an AGENT_OUT_SIDE user at providerOfferServiceFormKey gets four
     * labels, and setCurrent(3) marks the fourth one, the process step.
     */
    private fun showFormFragment(formKey: String?) {
        if (!formKey.isNullOrEmpty()) {
            when (LoginServiceHelper.instance.userAccount) {
                UserRole.SHIP_OWNER -> {
                    val stepList = arrayListOf(
                        getString(R.string.order_text_start),
                        getString(R.string.order_text_finish),
                    )
                    // Ship owners see only two labels, start and finish. For them, the
                    // consignerSign stage's setCurrent(1) marks finish.
                    binding.stepView.setSteps(stepList, 0)
                }

                UserRole.AGENT_OUT_SIDE -> {
                    val stepList = arrayListOf(
                        getString(R.string.order_text_start),
                        getString(R.string.order_text_upload),
                        getString(R.string.order_text_waiting),
                        getString(R.string.order_text_process),
                    )
                    binding.stepView.setSteps(stepList, 0)
                }

                else -> {}
            }
        }

        // This transaction is committed only when a branch falls through to the end. Branches that
        // return early after checkSwitchDomain() leave it uncommitted, so nothing is attached for
        // them. If the fragment for a key already exists, the commit carries no operations and the
        // current content stays.
        val transaction = supportFragmentManager.beginTransaction()

        // A null or empty key skips the label setup above and falls into the else branch below,
        // which leads to the timeline.
        when (formKey) {
            "garbageDisposalAddNewTaskFormKey" -> {
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE

                binding.layoutTitle.setTextRight(getString(R.string.order_text_history))

                binding.stepView.setCurrent(0)
                // Because of the null check, a repeated delivery of the same key keeps the
                // existing fragment and whatever the user has typed into it.
                if (addTaskFragment == null) {
                    addTaskFragment = OrderGarbageDisposalAddTaskFragment().also {
                        // While flag is true, the outer scroll view stops intercepting touches.
                        // This lets the focused remark field receive scroll gestures itself.
                        it.setRemarkFocusListener { flag ->
                            this@OrderGarbageDisposalServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(flag)
                        }
                    }
                    // replace removes whatever occupies layout_content, including a timeline web
                    // fragment added earlier by showTimeline.
                    transaction.replace(R.id.layout_content, addTaskFragment!!)
                    transaction.show(addTaskFragment!!)
                }
            }

            "consignerSignUploadAuthorizationFormKey" -> {
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE

                binding.layoutTitle.setTextRight(getString(R.string.order_text_history))

                val accountRole = LoginServiceHelper.instance.userAccount

                // Ship owners sign the authorization letter at step 1. Other roles see the ship
                // owner upload form at step 2.
                if (accountRole == UserRole.SHIP_OWNER) {
                    binding.stepView.setCurrent(1)

                    if (authLetterFragment == null) {
                        // The same field also serves the consigneeFeedbackAuthorizationFormKey
                        // stage for non-ship-owners. Whichever stage creates the fragment first is
                        // the only one that attaches it.
                        authLetterFragment = OrderUploadAuthorizationLetterFragment().also {
                            // The fragment's add action opens the camera, gallery or document
                            // chooser defined in showPickerDialog.
                            it.setAddClickListener {
                                showPickerDialog()
                            }
                            it.setFocusChangeListener { flag ->
                                this@OrderGarbageDisposalServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(flag)
                            }
                        }
                        transaction.replace(R.id.layout_content, authLetterFragment!!)
                        transaction.show(authLetterFragment!!)
                    }
                } else {
                    binding.stepView.setCurrent(2)

                    if (shipOwnerUploadFragment == null) {
                        shipOwnerUploadFragment = OrderGarbageDisposalShipOwnerUploadFragment().also {
                            it.setRemarkFocusListener { flag ->
                                this@OrderGarbageDisposalServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(flag)
                            }
                        }
                        transaction.replace(R.id.layout_content, shipOwnerUploadFragment!!)
                        transaction.show(shipOwnerUploadFragment!!)
                    }
                }
            }

            "consigneeFeedbackAuthorizationFormKey" -> {
                val accountRole = LoginServiceHelper.instance.userAccount

                // In this stage ship owners get no form. The step bar and submit button are
                // hidden, and checkSwitchDomain() leads to the timeline through the switchDomain flow.
                if (accountRole == UserRole.SHIP_OWNER) {
                    binding.stepView.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE

                    binding.layoutTitle.setTextRight("")

                    viewModel.checkSwitchDomain()
                    return
                }

                else {
                    binding.stepView.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE

                    binding.layoutTitle.setTextRight(getString(R.string.order_text_history))

                    // Non-ship-owners in the feedback stage are shown at step 1 again, reusing
                    // authLetterFragment.
                    binding.stepView.setCurrent(1)

                    if (authLetterFragment == null) {
                        authLetterFragment = OrderUploadAuthorizationLetterFragment().also {
                            it.setAddClickListener {
                                showPickerDialog()
                            }
                            it.setFocusChangeListener { flag ->
                                this@OrderGarbageDisposalServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(flag)
                            }
                        }
                        transaction.replace(R.id.layout_content, authLetterFragment!!)
                        transaction.show(authLetterFragment!!)
                    }
                }
            }

            "providerOfferServiceFormKey" -> {
                val accountRole = LoginServiceHelper.instance.userAccount

                // Unlike the feedback stage, this ship owner branch does not hide the step bar or
                // the submit button itself. They stay as they were until showTimeline hides them.
                if (accountRole == UserRole.SHIP_OWNER) {
                    viewModel.checkSwitchDomain()
                    return
                } else {
                    binding.stepView.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE

                    binding.layoutTitle.setTextRight(getString(R.string.order_text_history))

                    binding.stepView.setCurrent(3)

                    if (processFragment == null) {
                        processFragment = OrderGarbageDisposalProcessFragment()
                        // The task is handed over before the fragment is attached. A task
                        // delivered later does not reach an existing fragment, because this block
                        // runs only while the field is null.
                        processFragment!!.setCurrentTask(currentTask)
                        processFragment!!.setRemarkFocusListener { flag ->
                            this@OrderGarbageDisposalServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(flag)
                        }
                        transaction.replace(R.id.layout_content, processFragment!!)
                        transaction.show(processFragment!!)
                    }
                }
            }

            "inServiceFormKey" -> {
                val accountRole = LoginServiceHelper.instance.userAccount

                if (accountRole == UserRole.SHIP_OWNER) {
                    viewModel.checkSwitchDomain()
                    return
                } else {
                    binding.stepView.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE

                    binding.layoutTitle.setTextRight(getString(R.string.order_text_history))

                    // Both the provider and the in-service stages mark the same step index, 3.
                    binding.stepView.setCurrent(3)

                    if (inServiceFragment == null) {
                        inServiceFragment = OrderGarbageDisposalInServiceFragment()
                        inServiceFragment!!.setCurrentTask(currentTask)
                        inServiceFragment!!.setRemarkFocusListener { flag ->
                            this@OrderGarbageDisposalServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(flag)
                        }
                        // Certificate uploads use the same picker dialog as the authorization
                        // letter.
                        inServiceFragment!!.setAddCertificateListener {
                            showPickerDialog()
                        }
                        transaction.replace(R.id.layout_content, inServiceFragment!!)
                        transaction.show(inServiceFragment!!)
                    }
                }
            }

            else -> {
                // Covers unknown keys as well as null or empty ones. The pending transaction is
                // abandoned, and the timeline appears once switchDomain emits.
                viewModel.checkSwitchDomain()
                return
            }
        }

        // commitAllowingStateLoss lets the change go through even after state has been saved, at
        // the cost of losing it if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {
        // Makes the status and navigation bars white, lets the content fit below the system
        // windows, and has the keyboard pan the window while starting hidden.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(
                true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
            .init()
    }

    /**
     * Same action as openCameraCapture, but marked as needing API 33. This matches the TIRAMISU
     * branch of the camera choice in showPickerDialog.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openCamera() {
        ImageCameraActivity.start(this)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    fun openCameraCapture() {
        ImageCameraActivity.start(this)
    }

    fun onCameraDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun pickFileOrGallery(choice: Int) {
        when (choice) {
            1 -> {
                ImageGridActivity.start(this, true, 1)
            }

            2 -> {
                FileListActivity.start(this)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onAlbumPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onDocPermissionDenied() {
        // Document denial shows the same photo album message as gallery denial.
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    /**
     * Mirrors pickFileOrGallery without the API 33 mark, matching the requestStoragePermission
     * branch.
     */
    fun pickMedia(choice: Int) {
        when (choice) {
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

    fun onStoragePermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    /**
     * The order of the items fixes the positions given to selectListener: 0 is camera, 1 is
     * gallery, 2 is documents.
     */
    private fun showPickerDialog() {
        val itemList = arrayListOf<String>(
            getString(com.draravo.lib_common.R.string.common_camera),
            getString(com.draravo.lib_common.R.string.common_gallery),
            getString(R.string.common_doc),
        )

        CommonSelectionDialog.SelectionBuilder()
            .selectListener { selectPosition ->
                when (selectPosition) {
                    0 -> { // 拍照
                        // From API 33 on, image permissions are requested; below it, storage
                        // permissions are requested. The activity itself is passed so the results
                        // can come back to it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            GarbageDisposalPermissions.requestCameraImagePermissions(this)
                        } else {
                            GarbageDisposalPermissions.requestCameraStoragePermissions(this)
                        }
                    }

                    1 -> { // 相册
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Gallery and documents share one permission request and differ only
                            // in the trailing value, which tells the two apart.
                            GarbageDisposalPermissions.requestImagePermission(this, 1)
                        } else {
                            GarbageDisposalPermissions.requestStoragePermission(this, 1)
                        }
                    }

                    2 -> { // 文件
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            GarbageDisposalPermissions.requestImagePermission(this, 2)
                        } else {
                            GarbageDisposalPermissions.requestStoragePermission(this, 2)
                        }
                    }
                }
            }
            .items(itemList)
            .title(getString(com.draravo.lib_common.R.string.common_select_pic))
            .dismissListener {
                onDialogDismissed(it)
            }
            .build()
            .show(supportFragmentManager, BaseWebActivity::class.java.name)
    }

    companion object {
        fun onDialogDismissed(dialogInterface: DialogInterface?) {
        }
    }

    /**
     * Replaces the form stage with a web timeline. It hides the step bar, the submit button and
     * the history label, adds 8dp margins around the content area, greys the background, and loads
     * a routed web fragment.
     */
    private fun showTimeline(switchDomain: Boolean?) {
        binding.stepView.visibility = View.GONE
        binding.tvSubmit.visibility = View.GONE

        binding.layoutTitle.setTextRight("")

        val layoutParams = binding.layoutContent.layoutParams
        var typedLayoutParams: LinearLayout.LayoutParams? = null
        // Margins are applied only when layout_content sits inside a LinearLayout.
        if (layoutParams is LinearLayout.LayoutParams) {
            typedLayoutParams = layoutParams
        }
        typedLayoutParams?.marginStart = ConvertUtils.dp2px(8f)
        typedLayoutParams?.marginEnd = ConvertUtils.dp2px(8f)
        typedLayoutParams?.topMargin = ConvertUtils.dp2px(8f)

        binding.layoutContent.layoutParams = typedLayoutParams
        binding.root.setBackgroundColor(ContextCompat.getColor(this@OrderGarbageDisposalServiceActivity, R.color.color_F0EFF4))
        // Only an explicit true selects portalUrl. Both false and null fall back to
        // defaultPortalUrl.
        val timelineUrl = if (switchDomain == true) EnvConfig.instance.portalUrl else EnvConfig.instance.defaultPortalUrl
        // Removes every occurrence of the "Bearer " prefix. For example, "Bearer abc" becomes
        // "abc" before it goes into the query string.
        val token = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")

        val language = LanguageManager.getInstance().getLanguageCode()
        val bizNo = processInstanceId
        val userId = LoginServiceHelper.instance.userName

        // For example, with language "en-US", id "p1", user "u1" and token "t", the result is
        // timelineUrl + "en-US/apptimeline?processInstanceId=p1&userId=u1&token=t".
        val url = timelineUrl + String.format(
            "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
            language,
            bizNo,
            userId,
            token
        )
        // The navigation result is kept only if it is a BaseFragment. Anything else, including
        // null, skips the transaction, and the content area keeps its current fragment.
        val fragment: Fragment? = ARouter.getInstance().build("/channel/webfragment")
            .withString("url", url)
            .navigation() as? BaseFragment<*>

        if (null != fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            // The replaced form fragment leaves the screen, but its field still holds a reference
            // to it.
            transaction.replace(R.id.layout_content, fragment)

            transaction.commitAllowingStateLoss()
        }
    }

    private fun bindListeners() {
        binding.layoutTitle.setBackOnClickListener {
            finish()
        }

        // Debounced to limit repeated taps. Each branch reads from the same fragment that
        // showFormFragment attached for the current key, and sends a request only when both the
        // form data and the submitter exist.
        binding.tvSubmit.setOnDebouncedClickListener {
            val formKey = currentTask?.currentFormKey
            var submitData: OrderTaskCompleteReqEntity? = null

            when (formKey) {
                "garbageDisposalAddNewTaskFormKey" -> {
                    val data = addTaskFragment?.buildFormData()
                    if (data != null) {
                        // taskSubmitContext is null until the first task has arrived. In that case
                        // submitData stays null and no request is sent.
                        submitData = taskSubmitContext?.createSubmitData(
                            formData = data,
                            orderIdOverride = orderId,
                        )
                    }

                    if (submitData != null) {
                        viewModel.completeTask(submitData)
                    }
                }

                "consignerSignUploadAuthorizationFormKey" -> {
                    // Uses the same role split as showFormFragment, so the data comes from
                    // whichever fragment that stage attached.
                    val data = if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                        authLetterFragment?.buildFormData()
                    } else {
                        shipOwnerUploadFragment?.buildFormData()
                    }

                    if (data != null) {
                        submitData = taskSubmitContext?.createSubmitData(
                            formData = data,
                            orderIdOverride = orderId,
                        )
                    }

                    if (submitData != null) {
                        viewModel.completeTask(submitData)
                    }
                }

                "consigneeFeedbackAuthorizationFormKey" -> {
                    val data = authLetterFragment?.buildFormData()

                    // This local formKey shadows the outer one and only sets the history form key.
                    // Ship owners get the consigner key; every other role gets this stage's own
                    // key.
                    val formKey = if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                        "consignerSignUploadAuthorizationFormKey"
                    } else {
                        "consigneeFeedbackAuthorizationFormKey"
                    }

                    if (data != null) {
                        submitData = taskSubmitContext?.createSubmitData(
                            formData = data,
                            historyFormKeyOverride = formKey,
                            orderIdOverride = orderId,
                        )
                    }

                    if (submitData != null) {
                        viewModel.completeTask(submitData)
                    }
                }

                "providerOfferServiceFormKey" -> {
                    val data = processFragment?.buildFormData()
                    // Without a process fragment, completed defaults to true.
                    val completed = processFragment?.isActualStartEnabled() ?: true

                    val participantParams = arrayListOf<OrderTaskCompleteParamsEntity>()
                    // When the actual start is not enabled, the request carries ifComplete=false
                    // and hasHistoryFormDataParam is false. Otherwise it carries a single
                    // parameter with an empty name and value.
                    if (!completed) {
                        participantParams.add(OrderTaskCompleteParamsEntity("ifComplete", "false"))
                    } else {
                        participantParams.add(OrderTaskCompleteParamsEntity("", ""))
                    }

                    if (data != null) {
                        submitData = taskSubmitContext?.createSubmitData(
                            formData = data,
                            hasHistoryFormDataParam = completed,
                            orderIdOverride = orderId,
                            participantFormsParams = participantParams,
                        )
                    }

                    if (submitData != null) {
                        viewModel.completeTask(submitData)
                    }
                }

                "inServiceFormKey" -> {
                    val data = inServiceFragment?.buildFormData()
                    // Here completed comes from a field of the in-service fragment rather than
                    // from a method, and also defaults to true when the fragment is absent.
                    val completed = inServiceFragment?.completed ?: true

                    if (data != null) {
                        submitData = taskSubmitContext?.createSubmitData(
                            formData = data,
                            hasHistoryFormDataParam = completed,
                            orderIdOverride = orderId,
                        )
                    }

                    if (submitData != null) {
                        viewModel.completeTask(submitData)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Routes picker results to the fragment of the current stage. The provider stage, and the
     * consigner stage for non-ship-owners, receive nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (currentTask?.currentFormKey) {
            "garbageDisposalAddNewTaskFormKey" -> {
                addTaskFragment?.onActivityResult(requestCode, resultCode, data)
            }

            "consignerSignUploadAuthorizationFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    authLetterFragment?.onActivityResult(requestCode, resultCode, data)
                }
            }

            "consigneeFeedbackAuthorizationFormKey" -> {
                authLetterFragment?.onActivityResult(requestCode, resultCode, data)
            }

            "inServiceFormKey" -> {
                inServiceFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Permission results are forwarded to GarbageDisposalPermissions after the base handling runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        GarbageDisposalPermissions.onRequestPermissionsResult(this, requestCode, grantResults
        )
    }

}
