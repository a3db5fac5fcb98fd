/*
 * Drives a multi-step inspection task screen: it reads ids from the launching intent, asks the
 * view model for the current task, and swaps a step-specific fragment into layout_content
 * according to the task's currentFormKey. The submit button reads form data back from the fragment
 * that matches that key, turns it into a request through formHelper and hands it to the view
 * model. Ship-owner accounts on the later steps, and null or unlisted keys, instead hide the step
 * bar and show a web timeline once the view model reports the domain check. The loaded task,
 * formHelper and the four cached fragments are state shared by these paths.
 */
package com.draravo.order.ui.activity

import app.permission.AgmInspectionPermissions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.draravo.order.databinding.OrderActivityAgmInspectionServiceBinding
import com.draravo.order.ui.fragment.OrderAgmEstimateCheckoutFragment
import com.draravo.order.ui.fragment.OrderAgmNextPortFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalInServiceFragment
import com.draravo.order.ui.fragment.OrderGarbageDisposalProcessFragment
import com.draravo.order.viewmodel.OrderAgmInspectionViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.chat.state.FlowResult
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.common.setOnDebouncedClickListener
import order.submit.OrderTaskSubmitter
import order.submit.OrderTaskSubmitterGamma
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Registered under this route path so it can be opened by path through ARouter; parseIntentExtras
 * reads the extras the caller supplies.
 */
@Route(path = "/order/agm_inspection")
class OrderAgmInspectionServiceActivity: BaseCompatActivity<OrderActivityAgmInspectionServiceBinding>() {
    private val viewModel by viewModels<OrderAgmInspectionViewModel>()
    /**
     * Process instance id from the intent; when it is empty no task is loaded, either at start or
     * on pull-to-refresh.
     */
    private var instanceId = ""
    private var serviceItemName = ""
    private var isFromIm = false
    private var orderId = ""
    private var orderEntryId = ""
    /**
     * Passed only to OrderAgmNextPortFragment, and only when that fragment is first created.
     */
    private var remarks = ""
    /**
     * Replaced on each Success emission of the task flow; its currentFormKey selects both the
     * fragment shown and the submit branch taken.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    /**
     * Built from currentTask in prepareFormAndShowStep and null until the first successful load,
     * so submit clicks before then produce no request.
     */
    private var formHelper: OrderTaskSubmitter? = null
    /**
     * Created lazily, one per form key, and kept for the activity's life, so later reloads reuse
     * the same instance instead of adding a new one.
     */
    private var nextPortFragment: OrderAgmNextPortFragment? = null
    private var estimateCheckoutFragment: OrderAgmEstimateCheckoutFragment? = null
    private var processFragment: OrderGarbageDisposalProcessFragment? = null
    private var inServiceFragment: OrderGarbageDisposalInServiceFragment? = null

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(): OrderActivityAgmInspectionServiceBinding {
        val binding = OrderActivityAgmInspectionServiceBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Extras are parsed before listeners are bound because the submit, refresh and history
     * handlers all read the ids parsed here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle(getString(R.string.order_text_title_agm_inspection))
        binding.titleBar.setTextRightColor(
            ContextCompat.getColor(this, R.color.color_00599A)
        )
        parseIntentExtras()
        bindListeners()
        launchObservers()
    }

    /**
     * White status and navigation bars, with fitsSystemWindows so content is laid out clear of the
     * system bars, and keyboard handling enabled.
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
     * Task state is collected for the whole lifecycle scope, while the domain check uses
     * launchWhenResumed, so its switch to the timeline view is suspended whenever the activity is
     * not resumed.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    private fun launchObservers() {
        // Task load/observe
        lifecycleScope.launch { viewModel.taskStateFlow.collect(CurrentTaskCollector(this@OrderAgmInspectionServiceActivity)) }
        // Inspection check observe
        lifecycleScope.launchWhenResumed {
            viewModel.switchDomainStateFlow.collect(SwitchDomainCollector(this@OrderAgmInspectionServiceActivity))
        }
    }

    private fun parseIntentExtras() {
        intent?.run {
            // Missing extras fall back to empty strings, and isFromIm falls back to false.
            instanceId = getStringExtra("page_key_processInstance_id") ?: ""
            serviceItemName = getStringExtra("serviceItemName") ?: ""
             isFromIm = getBooleanExtra("isFromIm", false)
            orderId = getStringExtra("orderId") ?: ""
            orderEntryId = getStringExtra("orderEntryId") ?: ""
            remarks =  getStringExtra("page_key_remarks") ?: ""
        }
        // Same guard as the refresh listener: without an instance id no load request is made.
        if (instanceId.isNotEmpty()) {
            viewModel.loadCurrentTask(instanceId, LoginServiceHelper.instance.userName, null)
        }
    }
    private fun bindListeners() {
        binding.titleBar.setBackOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnDebouncedClickListener {
            // submit the form of the current step
            val pageKey = currentTask?.currentFormKey ?: return@setOnDebouncedClickListener
            when (pageKey) {
                "agmAddNewTaskFormKey" ->{
                   // Each branch reads from the fragment created for that key in
                   // showStepForFormKey; if that fragment, its form data or formHelper is null,
                   // nothing is submitted.
                   val data =  nextPortFragment?.buildFormData()
                    data?.let {
                        val reqEntity = formHelper?.createSubmitData(formData = it, orderIdOverride = orderId)
                        reqEntity?.let {
                            viewModel.submitTaskComplete(reqEntity)
                        }
                    }
                }

                "agmEstimateCheckoutFormKey" ->{
                    val data = estimateCheckoutFragment?.buildFormData()
                    // completed is sent as hasHistoryFormDataParam and defaults to false when the
                    // fragment was never created.
                    val completed = estimateCheckoutFragment?.completed ?: false
                    data?.let {
                        val reqEntity = formHelper?.createSubmitData(formData = it, hasHistoryFormDataParam = completed, orderIdOverride = orderId)
                        reqEntity?.let {
                            viewModel.submitTaskComplete(reqEntity)
                        }
                    }
                }
                "agmEstimateStartFormKey" ->{
                    val data = processFragment?.buildFormData()
                    // Unlike the checkout branch, this flag defaults to true, and an extra
                    // participant parameter ifComplete=false goes with the request.
                    val isStartEnabled = processFragment?.isActualStartEnabled() ?: true
                    val params = arrayListOf<OrderTaskCompleteParamsEntity>()
                    params.add( OrderTaskCompleteParamsEntity("ifComplete","false"))
                    data?.let {
                        val reqEntity = formHelper?.createSubmitData(formData = it, hasHistoryFormDataParam = isStartEnabled, orderIdOverride = orderId, participantFormsParams = params)
                        reqEntity?.let {
                            viewModel.submitTaskComplete(reqEntity)
                        }
                    }
                }
                "agmActualStartFormKey" ->{
                    val data = inServiceFragment?.buildFormData()
                    // isCompleted() supplies hasHistoryFormDataParam for this step, in the same
                    // way completed does for the checkout step.
                    val completed = inServiceFragment?.isCompleted() ?: true
                    data?.let {
                        val reqEntity = formHelper?.createSubmitData(formData = it, hasHistoryFormDataParam = completed, orderIdOverride = orderId)
                        reqEntity?.let {
                            viewModel.submitTaskComplete(reqEntity)
                        }
                    }
                }
            }
        }
        // Pull-to-refresh reloads the task; CurrentTaskCollector stops the indicator when any task
        // state arrives, whether success or not.
        binding.refreshLayout.setOnRefreshListener {
            if (instanceId.isNotEmpty()) {
                viewModel.loadCurrentTask(instanceId, LoginServiceHelper.instance.userName, null)
            }
        }
        // The end icon opens the task history screen with the same identifiers this activity
        // received.
        binding.titleBar.setIvEndOnClickListener {
            ARouter.getInstance().build("/task/history")
                .withString("instanceId", instanceId)
                .withString("serviceItemName", serviceItemName)
                .withBoolean("isFromIm", isFromIm)
                .withString("orderId", orderId)
                .navigation()
        }
    }
    /**
     * formHelper is rebuilt from every freshly loaded task together with orderEntryId, so a submit
     * always works from the latest task.
     */
    private fun prepareFormAndShowStep() {
        currentTask?.let { task ->
            formHelper = OrderTaskSubmitterGamma(task, orderEntryId)
            // show the step of the current form key
            showStepForFormKey(currentTask?.currentFormKey)
        }
    }

    private fun showStepForFormKey(formKey: String?) {
        formKey?.let {
            if (it.isNotEmpty()) {
                // Non-ship-owner accounts get four step titles, indexed 0 to 3, which match
                // setCurrent in the branches below: add-new-task 0, estimate-checkout 1,
                // estimate-start 2, actual-start 3. Ship owners get two titles.
                val containEstimateCheckoutStep = LoginServiceHelper.instance.userAccount != UserRole.SHIP_OWNER
                if (containEstimateCheckoutStep) {
                    val titles = arrayListOf<String>(
                        getString(R.string.order_text_start),
                        getString(R.string.order_text_reserve),
                        getString(R.string.order_text_prepare),
                        getString(R.string.order_text_check)
                    )
                    binding.stepView.setSteps(titles, 0)
                } else {
                    val titles = arrayListOf<String>(
                        getString(R.string.order_text_start),
                        getString(R.string.order_text_finish)
                    )
                    binding.stepView.setSteps(titles, 0)
                }

            }
        }
        // One transaction serves every branch but is committed only where a form fragment is
        // shown; commitAllowingStateLoss lets a commit that arrives after state saving go through
        // instead of throwing.
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        when (formKey) {
            "agmEstimateCheckoutFormKey" -> {
                // Ship owners do not fill this form: the step bar, submit button and history label
                // are hidden and the view model is asked for the domain check, whose result
                // SwitchDomainCollector turns into the timeline view.
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    binding.stepView.setVisibility(View.GONE)
                    binding.tvSubmit.setVisibility(View.GONE)
                    binding.titleBar.setTextRight("")
                    viewModel.checkSwitchDomain()
                } else {
                    binding.stepView.setCurrent(1)
                    binding.stepView.setVisibility(View.VISIBLE)
                    binding.tvSubmit.setVisibility(View.VISIBLE)
                    binding.titleBar.setTextRight(getString(R.string.order_text_history))
                    // The fragment is created and added only on the first visit to this step; on
                    // later reloads the transaction is committed with no operations and the
                    // existing fragment is left as is.
                    if (estimateCheckoutFragment == null) {
                        estimateCheckoutFragment = OrderAgmEstimateCheckoutFragment()
                        estimateCheckoutFragment?.currentTask = currentTask
                        // While the remark field reports focus, the scroll view and its parents
                        // stop intercepting touch events so the field receives the gestures;
                        // losing focus passes false and restores interception.
                        estimateCheckoutFragment?.setOnRemarkTouchListener { hasFocus ->
                            this@OrderAgmInspectionServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                        }
                        estimateCheckoutFragment?.let {
                            ft.replace(R.id.layout_content, it)
                            ft.show(it)
                        }
                    }
                    ft.commitAllowingStateLoss()
                }
            }
            "agmAddNewTaskFormKey" -> {
                // This first step has no role check, so it is shown to every account type, ship
                // owners included.
                binding.stepView.setVisibility(View.VISIBLE)
                binding.tvSubmit.setVisibility(View.VISIBLE)
                binding.titleBar.setTextRight(getString(R.string.order_text_history))
                binding.stepView.setCurrent(0)
                if (nextPortFragment == null) {
                    nextPortFragment = OrderAgmNextPortFragment()
                    nextPortFragment?.setRemarks(remarks)
                    nextPortFragment?.setOnRemarkFocusListener { hasFocus ->
                        this@OrderAgmInspectionServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                    }
                    // The add button opens the image source dialog; the picked result comes back
                    // through onActivityResult, which forwards it to this fragment while this step
                    // is current.
                    nextPortFragment?.setOnAddClickListener {
                        showImageSourceDialog()
                    }
                    nextPortFragment?.let {
                        ft.replace(R.id.layout_content, it)
                        ft.show(it)
                    }
                }
                ft.commitAllowingStateLoss()
            }
            "agmEstimateStartFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    binding.stepView.setVisibility(View.GONE)
                    binding.tvSubmit.setVisibility(View.GONE)
                    binding.titleBar.setTextRight("")
                    viewModel.checkSwitchDomain()
                } else {
                    // Index 2 is the third of the four titles that non-ship-owners get.
                    binding.stepView.setCurrent(2)
                    binding.stepView.setVisibility(View.VISIBLE)
                    binding.tvSubmit.setVisibility(View.VISIBLE)
                    binding.titleBar.setTextRight(getString(R.string.order_text_history))
                    if (processFragment == null) {
                            processFragment = OrderGarbageDisposalProcessFragment()
                        processFragment?.setCurrentTask(task = currentTask)
                        processFragment?.setRemarkFocusListener { hasFocus ->
                            this@OrderAgmInspectionServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                        }
                        processFragment?.let {
                            ft.replace(R.id.layout_content, it)
                            ft.show(it)
                        }
                    }
                    ft.commitAllowingStateLoss()
                }
            }
            "agmActualStartFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    binding.stepView.setVisibility(View.GONE)
                    binding.tvSubmit.setVisibility(View.GONE)
                    binding.titleBar.setTextRight("")
                    viewModel.checkSwitchDomain()
                } else {
                    binding.stepView.setCurrent(3)
                    binding.stepView.setVisibility(View.VISIBLE)
                    binding.tvSubmit.setVisibility(View.VISIBLE)
                    binding.titleBar.setTextRight(getString(R.string.order_text_history))
                    if (inServiceFragment == null) {
                        inServiceFragment = OrderGarbageDisposalInServiceFragment()
                        inServiceFragment?.setCurrentTask(task = currentTask)
                        inServiceFragment?.setRemarkFocusListener { hasFocus ->
                            this@OrderAgmInspectionServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                        }
                        // Adding a certificate uses the same source dialog, and onActivityResult
                        // forwards results here while agmActualStartFormKey is current.
                        inServiceFragment?.setAddCertificateListener {
                            showImageSourceDialog()
                        }
                        inServiceFragment?.let {
                            ft.replace(R.id.layout_content, it)
                            ft.show(it)
                        }
                    }
                    ft.commitAllowingStateLoss()
                }
            }
            else -> {
                // A null, empty or unlisted form key falls back to the timeline view for every
                // account type, as the ship-owner branches do.
                binding.stepView.setVisibility(View.GONE)
                binding.tvSubmit.setVisibility(View.GONE)
                binding.titleBar.setTextRight("")
                viewModel.checkSwitchDomain()
            }
        }
    }

    /**
     * Collector for current task state.
     *
     * When the [FlowResult.Success] is emitted, it extracts the [OrderCurrentTaskEntity] from the result.
     */
    private class CurrentTaskCollector(private val activity: OrderAgmInspectionServiceActivity) :
        FlowCollector<FlowResult?> {
        override suspend fun emit(value: FlowResult?) {
            // Stop the refresh indicator once the task state arrives.
            activity.binding.refreshLayout.finishRefresh()
            if (value is FlowResult.Success<*>) {
                // A Success whose data is not an OrderCurrentTaskEntity sets currentTask to null,
                // and prepareFormAndShowStep then leaves formHelper and the screen unchanged;
                // non-Success emissions change nothing but the refresh indicator.
                activity.currentTask = value.news.data as? OrderCurrentTaskEntity
                activity.prepareFormAndShowStep()
            }
        }
    }
    /**
     * Maps the domain-check result to a timeline base URL: a null emission is ignored, Success
     * carrying true selects portalUrl, and Success with false or non-Boolean data, like any other
     * result, selects defaultPortalUrl.
     */
    private class SwitchDomainCollector(private val activity: OrderAgmInspectionServiceActivity) :
        FlowCollector<FlowResult?> {
        override suspend fun emit(value: FlowResult?) {
            when {
                value == null -> return
                value is FlowResult.Success<*> -> {
                    activity.updateLayoutForTimeline(value.news.data as? Boolean)
                }
                else -> {
                    // error or other cases, pass false
                    activity.updateLayoutForTimeline(false)
                }
            }
        }
    }
    /**
     * Turns the screen into a timeline view: it hides the form controls, gives the content
     * container 8dp start, end and top margins, and replaces its contents with the web fragment
     * routed through /channel/webfragment.
     */
    private fun updateLayoutForTimeline(switchDomain: Boolean?) {
        binding.stepView.setVisibility(View.GONE)
        binding.tvSubmit.setVisibility(View.GONE)
        binding.titleBar.setTextRight("")
        // The margins are applied through LinearLayout.LayoutParams and converted from dp to
        // pixels for the current screen density.
        val lp = binding.layoutContent.getLayoutParams() as? LinearLayout.LayoutParams
        lp?.marginStart = ConvertUtils.dp2px(8.0f)
        lp?.marginEnd = ConvertUtils.dp2px(8.0f)
        lp?.topMargin = ConvertUtils.dp2px(8.0f)
        binding.layoutContent.setLayoutParams(lp)
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F0EFF4))
        val timelineUrl: String
        // Any "Bearer " prefix is stripped so only the raw token goes into the query string.
        val token = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")
        if (switchDomain == true) {
            // For language code en, instance 42, user u1 and token abc this yields
            // en/apptimeline?processInstanceId=42&userId=u1&token=abc, which is then appended to
            // portalUrl.
            timelineUrl = String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                LanguageManager.getInstance().getLanguageCode(),
                instanceId,
                LoginServiceHelper.instance.userName,
                token
            )
            val url = EnvConfig.instance.portalUrl + timelineUrl
            val fragment = ARouter.getInstance()
                .build("/channel/webfragment")
                .withString("url", url)
                .navigation() as? BaseFragment<*>
            // If the route does not yield a BaseFragment, nothing is replaced and the container
            // keeps whatever it held before.
            fragment?.let {
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.layout_content, it)
                ft.commitAllowingStateLoss()
            }
        } else {
            // Same path and query as the branch above; only the base URL differs.
            timelineUrl = String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                LanguageManager.getInstance().getLanguageCode(),
                instanceId,
                LoginServiceHelper.instance.userName,
                token
            )
            val url = EnvConfig.instance.defaultPortalUrl + timelineUrl
            val fragment = ARouter.getInstance()
                .build("/channel/webfragment")
                .withString("url", url)
                .navigation() as? BaseFragment<*>
            fragment?.let {
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.layout_content, it)
                ft.commitAllowingStateLoss()
            }
        }

    }


    /**
     * The permission-denied callbacks only show a toast; the storage, document and multiple-album
     * denials reuse the album message.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraPermissionDenied() {
        ToastUtils.showShort(resources.getString(R.string.common_rejected_notification_for_camera_permission))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onAlbumPermissionDenied() {
        ToastUtils.showShort(resources.getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onStoragePermissionDenied() {
        ToastUtils.showShort(resources.getString(R.string.common_rejected_notification_for_photo_album_permission))
    }
    fun onDocPermissionDenied() {
        ToastUtils.showShort(resources.getString(R.string.common_rejected_notification_for_photo_album_permission))
    }
    fun onAlbumPermissionDeniedForMultiple() {
        ToastUtils.showShort(resources.getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    fun onCameraDeniedAgain() {
        ToastUtils.showShort(resources.getString(R.string.common_rejected_notification_for_camera_permission))
    }

    /**
     * Shows a dialog offering the user camera, gallery or document sources.
     */
    private fun showImageSourceDialog() {
        // Item positions matter: 0 is camera, 1 is gallery and 2 is document, and the selection
        // listener switches on those indices.
        val items = arrayListOf<String>(
            getString(com.draravo.lib_common.R.string.common_camera),
            getString(com.draravo.lib_common.R.string.common_gallery),
            getString(R.string.common_doc),
        )
        // The dismiss listener is empty, so closing the dialog without a choice does nothing.
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { which ->
                when (which) {
                    0 -> {
                        // API 33 and above request image permissions, while older versions request
                        // storage permissions; 33 is the same level as the TIRAMISU constant used
                        // in the document branch.
                        if (Build.VERSION.SDK_INT >= 33) {
                            AgmInspectionPermissions.requestCameraImagePermissions(this)
                        } else {
                            AgmInspectionPermissions.requestCameraStoragePermissions(this)
                        }
                    }
                    1 -> {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // The second argument, 1 or 2, is the same source code that
                            // onAlbumSourceSelected and onCameraSourceSelected switch on: 1 opens
                            // the image grid and 2 the file list.
                            AgmInspectionPermissions.requestImagePermission(this, 1)
                        } else {
                            AgmInspectionPermissions.requestStoragePermission(this, 1)
                        }
                    }
                    2 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            AgmInspectionPermissions.requestImagePermission(this, 2)
                        } else {
                            AgmInspectionPermissions.requestStoragePermission(this, 2)
                        }
                    }
                }
            }
            .items(items)
            .title(getString(com.draravo.lib_common.R.string.common_select_pic))
            .dismissListener { }
            .build()
            .show(supportFragmentManager, BaseWebActivity::class.java.name)
    }
    /**
     * openCamera and openCameraLegacy start the same camera screen; only the API-level annotation
     * differs.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openCamera() {
        ImageCameraActivity.start(this)
    }

    fun openCameraLegacy() {
        ImageCameraActivity.start(this)
    }

    /**
     * Codes other than 1 and 2 are ignored; onAlbumSourceSelected below does the same work without
     * the API 33 annotation.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraSourceSelected(which: Int) {
        when (which) {
            1 -> {
                // Album
                ImageGridActivity.start(this, true, 1)
            }
            2 -> {
                // Document
                FileListActivity.start(this@OrderAgmInspectionServiceActivity)
            }
        }
    }
    fun onAlbumSourceSelected(which: Int) {
        when (which) {
            1 -> {
                // Album
                ImageGridActivity.start(this, true, 1)
            }
            2 -> {
                // Document
                FileListActivity.start(this@OrderAgmInspectionServiceActivity)
            }
        }
    }
    /**
     * Results reach only the fragment whose step is current and that offers adding files; in any
     * other step, or if that fragment was never created, only the base class handles the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (currentTask?.currentFormKey == "agmAddNewTaskFormKey") {
            nextPortFragment?.onActivityResult(requestCode, resultCode, data)
        } else if (currentTask?.currentFormKey == "agmActualStartFormKey") {
            inServiceFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The base handling runs first, then the request code and grant results go to
        // AgmInspectionPermissions; the permissions array is not passed on.
        AgmInspectionPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
