/*
 * Drives the screen for one fresh-water supply order task. It reads the process instance and order
 * ids from the launching intent, asks the view model for the current task, and on each successful
 * result builds a submitter and shows the form for the task's form key. Outside agents step
 * through add-task, prepare-water and in-service fragments, each placed in the same content
 * container. Ship owners past the first step, and unknown keys, instead trigger a domain check
 * whose result replaces the content with a web timeline. The submit button turns the shown
 * fragment's form into a completion request through the submitter.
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
import com.draravo.order.data.OrderTaskCompleteReqEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderActivityFreshWaterServiceBinding
import com.draravo.order.ui.fragment.OrderFreshWaterFinishFragment
import com.draravo.order.ui.fragment.OrderFreshWaterPrepareWaterFragment
import com.draravo.order.ui.fragment.OrderFreshwaterAddTaskFragment
import com.draravo.order.viewmodel.OrderFreshWaterViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.chat.state.FlowResult
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.common.setOnDebouncedClickListener
import app.user.UserRole
import order.submit.OrderTaskSubmitterDelta
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch

@Route(path = "/order/fresh_water")
class OrderFreshWaterServiceActivity : BaseCompatActivity<OrderActivityFreshWaterServiceBinding>() {

    /**
     * The same instance is handed to the base class through createViewModel, so the base and this
     * screen share one view model.
     */
    private val orderViewModel: OrderFreshWaterViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = orderViewModel

    override fun createBinding(): OrderActivityFreshWaterServiceBinding {
        return OrderActivityFreshWaterServiceBinding.inflate(layoutInflater)
    }

    /**
     * An empty value disables the task fetch at start and on pull-to-refresh. The value is also
     * passed to the history screen and placed in the timeline URL.
     */
    private var instanceId: String = ""
    private var serviceItemName: String = ""
    private var isFromIm: Boolean = false
    private var orderId: String = ""
    private var orderEntryId: String = ""
    /**
     * Replaced on each successful task result. Its currentFormKey chooses the form shown, the
     * submit branch, and whether picker results are forwarded.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    /**
     * Stays null until the first successful task result. The add-task and in-service submit
     * branches stop early while it is null.
     */
    private var submitter: OrderTaskSubmitterDelta? = null

    /**
     * Each form fragment is created at most once, the first time its key is shown. It receives the
     * current task only at that moment.
     */
    private var addTaskFragment: OrderFreshwaterAddTaskFragment? = null
    private var prepareWaterFragment: OrderFreshWaterPrepareWaterFragment? = null
    private var finishFragment: OrderFreshWaterFinishFragment? = null

    /**
     * Extras are read before listeners and collectors are set up, so the ids they use are already
     * filled in.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.setTitle(getString(R.string.order_text_title_fresh_water))
        binding.layoutTitle.setTextRightColor(ContextCompat.getColor(this, R.color.color_00599A))
        readIntentExtras()
        bindListeners()
        observeData()
    }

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
     * Results from pickers started by this activity reach the finish fragment only while the task
     * is at the in-service step. At any other step they are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (currentTask?.currentFormKey == "freshWaterSupplyInServiceFormKey") {
            finishFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the base handling, the request code and grant results are passed to the
        // app.permission helper that matches this screen's permission requests.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun readIntentExtras() {
        intent?.let {
            instanceId = it.getStringExtra("page_key_processInstance_id") ?: ""
            serviceItemName = it.getStringExtra("serviceItemName") ?: ""
            isFromIm = it.getBooleanExtra("isFromIm", false)
            orderId = it.getStringExtra("orderId") ?: ""
            orderEntryId = it.getStringExtra("orderEntryId") ?: ""
        }
        // The current user's name comes from the login helper and the third argument is left null.
        if (instanceId.isNotEmpty()) {
            orderViewModel.fetchCurrentTask(
                instanceId,
                LoginServiceHelper.instance.userName,
                null
            )
        }
    }

    private fun observeData() {
        // Runs for the activity's lifetime. The refresh indicator is stopped for every result, and
        // a non-success result leaves the task and form as they were.
        lifecycleScope.launch {
            orderViewModel.taskFlow.collect { result ->
                binding.refreshLayout.finishRefresh()
                if (result is FlowResult.Success<*>) {
                    // If the data is not an OrderCurrentTaskEntity, the safe cast makes
                    // currentTask null, and prepareSubmitter then returns without changing the
                    // submitter or the form.
                    currentTask = result.news.data as? OrderCurrentTaskEntity
                    prepareSubmitter()
                }
            }
        }
        // Collection pauses while the activity is not resumed. Null values are skipped, a success
        // carrying true selects the switched portal, and any failure, or data that is not a
        // Boolean, falls back to the default portal.
        lifecycleScope.launchWhenResumed {
            orderViewModel.switchDomainFlow.collect { result ->
                if (null != result) {
                    if (result is FlowResult.Success<*>) {
                        loadTimeline(result.news.data as? Boolean)
                    }else{
                        loadTimeline(false)
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh submitter for every successful task and replaces the previous one, then shows
     * the form for the task's key.
     */
    private fun prepareSubmitter() {
        val task = currentTask ?: return
        submitter = OrderTaskSubmitterDelta(task, orderEntryId)
        showFormForKey(currentTask?.currentFormKey)
    }

    /**
     * The step labels depend on the account role. A ship owner gets two labels and an outside
     * agent gets three, and other roles keep whatever labels were set before. For example, an
     * outside agent at the wait key sees start, prepare and finish with index 1 current.
     */
    private fun showFormForKey(formKey: String?) {
        if (!formKey.isNullOrEmpty()) {
            when (LoginServiceHelper.instance.userAccount) {
                UserRole.SHIP_OWNER -> {
                    binding.stepView.setSteps(
                        arrayListOf(
                            getString(R.string.order_text_start),
                            getString(R.string.order_text_finish),
                        ), 0
                    )
                }

                UserRole.AGENT_OUT_SIDE -> {
                    binding.stepView.setSteps(
                        arrayListOf(
                            getString(R.string.order_text_start),
                            getString(R.string.order_text_prepare_to_the_water),
                            getString(R.string.order_text_finish_to_the_water),
                        ), 0
                    )
                }
                else -> {}
            }
        }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // A ship owner at the wait or in-service step, and any other key including null or empty,
        // goes to checkSwitchDomain instead of a form. The transaction begun above is not committed
        // on those paths, and content is later replaced by the timeline through checkResult.
        when (formKey) {
            "freshWaterSupplyAddNewTaskFormKey" -> {
                binding.stepView.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                binding.stepView.setCurrent(0)
                // When the fragment already exists, as after a refresh that returns the same key,
                // the commit below is empty and the existing fragment stays in place.
                if (addTaskFragment == null) {
                    addTaskFragment = OrderFreshwaterAddTaskFragment().apply {
                        // While the remark field has focus, the scroll view is told not to
                        // intercept touches, so drags go to the field instead of scrolling the
                        // page.
                        setRemarkFocusListener { hasFocus ->
                            this@OrderFreshWaterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(
                                hasFocus
                            )
                        }
                    }
                    addTaskFragment?.let {
                        fragmentTransaction.replace(R.id.layout_content, it)
                        fragmentTransaction.show(it)
                    }
                }
                fragmentTransaction.commitAllowingStateLoss()
            }

            "freshWaterSupplyWaitWaterFormKey" -> {
                // A ship owner sees no form at this step, only the timeline that follows the
                // domain check.
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    orderViewModel.checkSwitchDomain()
                    return@showFormForKey
                } else {
                    binding.stepView.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                    binding.stepView.setCurrent(1)
                    if (prepareWaterFragment == null) {
                        prepareWaterFragment = OrderFreshWaterPrepareWaterFragment().apply {
                            setCurrentTask(currentTask)
                        }
                        prepareWaterFragment?.setRemarkFocusListener { hasFocus ->
                            this@OrderFreshWaterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(
                                hasFocus
                            )
                        }
                        prepareWaterFragment?.let {
                            fragmentTransaction.replace(R.id.layout_content, it)
                            fragmentTransaction.show(it)
                        }
                    }
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }

            "freshWaterSupplyInServiceFormKey" -> {
                if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                    orderViewModel.checkSwitchDomain()
                    return@showFormForKey
                } else {
                    binding.stepView.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.layoutTitle.setTextRight(getString(R.string.order_text_history))
                    binding.stepView.setCurrent(2)
                    if (finishFragment == null) {
                        finishFragment = OrderFreshWaterFinishFragment().apply {
                            setCurrentTask(currentTask)
                        }
                        finishFragment?.setOnRemarkFocusListener { hasFocus ->
                            this@OrderFreshWaterServiceActivity.binding.scrollView.requestDisallowInterceptTouchEvent(hasFocus)
                        }
                        // The add-certificate button in the finish form opens the source chooser,
                        // and the chooser's picker results come back through onActivityResult.
                        finishFragment?.setAddCertificateAction { showSourceDialog() }
                        finishFragment?.let {
                            fragmentTransaction.replace(R.id.layout_content, it)
                            fragmentTransaction.show(it)
                        }
                    }
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }

            else -> {
                orderViewModel.checkSwitchDomain()
                return@showFormForKey
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openCamera() {
        // Does the same as openCameraLegacy, but is marked for API 33 and above.
        ImageCameraActivity.start(this)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    /**
     * Type 1 opens the single-image grid and type 2 opens the file list. These match the numbers
     * passed by the gallery and document choices in showSourceDialog, and any other value does
     * nothing.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onMediaTypeSelectedApi33(type: Int) {
        // 仅在 API33+ 下被回调
        when (type) {
            1 -> {
                ImageGridActivity.start(this@OrderFreshWaterServiceActivity, true, 1)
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
    fun onAlbumPermissionDeniedApi33() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    /**
     * Handles the same type values as onMediaTypeSelectedApi33, for devices below API 33.
     */
    fun onMediaTypeSelectedLegacy(type: Int) {
        // 仅在 API33 以下被回调
        when (type) {
            1 -> {
                ImageGridActivity.start(this@OrderFreshWaterServiceActivity, true, 1)
            }

            2 -> {
                FileListActivity.start(this)
            }
        }
    }

    fun onAlbumPermissionDeniedLegacy() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    fun onGalleryPermissionDenied() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_photo_album_permission))
    }

    /**
     * Positions 0, 1 and 2 are camera, gallery and document. Each one asks for media permissions
     * on API 33 and above, and for storage permissions below that.
     */
    private fun showSourceDialog() {
        val items =
            arrayListOf(
                getString(com.draravo.lib_common.R.string.common_camera),
                getString(com.draravo.lib_common.R.string.common_gallery),
                getString(R.string.common_doc)
            )
        val titles = getString(com.draravo.lib_common.R.string.common_select_pic)
        val selectionDialog = CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                when (position) {
                    0 -> {
                        // 相机：根据 Android 版本选择权限请求
                        if (Build.VERSION.SDK_INT >= 33) {
                            requestCameraAndMedia()
                        } else {
                            requestCameraAndStorage()
                        }
                    }

                    1 -> {
                        // 相册：根据 Android 版本选择权限请求
                        if (Build.VERSION.SDK_INT >= 33) {
                            requestImagePermission(1)
                        } else {
                            requestStoragePermission(1)
                        }
                    }

                    2 -> {
                        // 文档：根据 Android 版本选择权限请求
                        if (Build.VERSION.SDK_INT >= 33) {
                            requestImagePermission(2)
                        } else {
                            requestStoragePermission(2)
                        }
                    }
                }
            }
            .items(items)
            .title(titles)
            .dismissListener { this.onDismissed(it) }
            .build()
        // The dialog is shown with the BaseWebActivity class name as its fragment tag.
        selectionDialog.show(supportFragmentManager, BaseWebActivity::class.java.name)
    }

    fun openCameraLegacy() {
        ImageCameraActivity.start(this)
    }

    fun onCameraPermissionDeniedLegacy() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_camera_permission))
    }

    /**
     * Does nothing on dismissal, because the selection listener already handles every choice.
     */
    private fun onDismissed(dialog: DialogInterface) {

    }

    /**
     * Switches the screen from form mode to timeline mode. It hides the steps and the submit
     * button, clears the history text in the title, adds 8dp margins and a grey background, then
     * loads the web timeline into the content container.
     */
    private fun loadTimeline(switchDomain: Boolean?) {
        binding.stepView.visibility = View.GONE
        binding.tvSubmit.visibility = View.GONE
        binding.layoutTitle.setTextRight("")
        val layoutParams = binding.layoutContent.layoutParams
        // Margins are set only when the container sits in a LinearLayout, because the safe cast
        // yields null for any other parent type.
        val param = layoutParams as? android.widget.LinearLayout.LayoutParams
        param?.setMarginStart(ConvertUtils.dp2px(8f))
        param?.setMarginEnd(ConvertUtils.dp2px(8f))
        param?.topMargin = ConvertUtils.dp2px(8f)
        binding.layoutContent.layoutParams = param
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_F0EFF4
            )
        )
        // Removes the "Bearer " prefix so only the raw token is placed in the query. For example,
        // "Bearer abc" becomes "abc".
        val token = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")
        val language = LanguageManager.getInstance().getLanguageCode()
        val userName = LoginServiceHelper.instance.userName
        // Only an explicit true selects portalUrl. Null or false selects defaultPortalUrl. With
        // language "en", instance "p1" and user "u", the path appended is
        // "en/apptimeline?processInstanceId=p1&userId=u&token=…".
        var url: String? = if (switchDomain == true) {
            EnvConfig.instance.portalUrl + String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                language,
                instanceId,
                userName,
                token
            )
        } else {
            EnvConfig.instance.defaultPortalUrl + String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                language,
                instanceId,
                userName,
                token
            )
        }
        // ARouter returns an untyped object, and only a BaseFragment replaces the content. Any
        // other result leaves the screen without a timeline.
        val fragment = ARouter.getInstance().build("/channel/webfragment")
            .withString("url", url)
            .navigation()
        fragment?.let {
            if (it is BaseFragment<*>) {
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.layout_content, it)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    private fun bindListeners() {
        binding.layoutTitle.setBackOnClickListener { finish() }
        // Refreshing re-runs the same fetch as at start, and the task collector stops the spinner
        // when a result arrives.
        binding.refreshLayout.setOnRefreshListener {
            if (instanceId.isNotEmpty()) {
                orderViewModel.fetchCurrentTask(
                    instanceId,
                    LoginServiceHelper.instance.userName,
                    null
                )
            }
        }
        // Opens task history with the same ids this screen was launched with.
        binding.layoutTitle.setIvEndOnClickListener {
            ARouter.getInstance().build("/task/history")
                .withString("instanceId", instanceId)
                .withString("serviceItemName", serviceItemName)
                .withBoolean("isFromIm", isFromIm)
                .withString("orderId", orderId)
                .navigation()
        }
        // Builds the request from whichever fragment matches the current form key. A missing
        // fragment, missing form data, or an unknown key leaves nothing to submit.
        binding.tvSubmit.setOnDebouncedClickListener {
            var formData: OrderTaskCompleteReqEntity? = null
            when (currentTask?.currentFormKey) {
                "freshWaterSupplyAddNewTaskFormKey" -> {
                    // A null from buildFormData stops the submit, which leaves the form open for
                    // the user to complete.
                    val form = addTaskFragment?.buildFormData() ?: return@setOnDebouncedClickListener
                    // Only remarks and water are copied into the submitted form data.
                    val submitForm = OrderTaskFormDataEntity(
                        remarks = form.remarks,
                        water = form.water
                    )
                    if (null == submitter) {
                        return@setOnDebouncedClickListener
                    }
                    formData = submitter?.createSubmitData(submitForm, orderIdOverride = orderId)
                }

                "freshWaterSupplyWaitWaterFormKey" -> {
                    val form = prepareWaterFragment?.buildFormData() ?: return@setOnDebouncedClickListener
                    // The step counts as complete once an actual start time is filled in. For
                    // example, an empty or null time gives false, and "2024…" gives true, which
                    // sets hasHistoryFormDataParam.
                    val isComplete = !form.actualStartTime.isNullOrEmpty()
                    // An ifComplete=false participant parameter is always sent with the
                    // prepare-water step.
                    val params = arrayListOf(
                        OrderTaskCompleteParamsEntity("ifComplete", "false")
                    )
                    // With no submitter, the safe call leaves formData null, so nothing is sent.
                    formData =
                        submitter?.createSubmitData(form, hasHistoryFormDataParam = isComplete, orderIdOverride = orderId, participantFormsParams = params)
                }

                "freshWaterSupplyInServiceFormKey" -> {
                    val form = finishFragment?.buildFormData()
                        ?: return@setOnDebouncedClickListener

                    // At the in-service step, completion is judged by the actual completed time
                    // rather than the start time.
                    val isComplete =
                        !form.actualCompletedTime.isNullOrEmpty()

                    if (null == submitter) {
                        return@setOnDebouncedClickListener
                    }
                    formData =
                        submitter?.createSubmitData(form, hasHistoryFormDataParam = isComplete, orderIdOverride = orderId)
                }
            }
            // A request is sent only when one of the three known form keys produced form data.
            if (formData != null) {
                orderViewModel.submitTaskComplete(formData)
            }
        }
    }
}
