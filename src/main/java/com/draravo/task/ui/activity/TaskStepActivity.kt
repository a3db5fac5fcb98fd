/*
 * Shows and drives one step of a task workflow, taking a process instance id and two order ids
 * from the launching intent or a deep-link query and handing the instance id to TaskStepViewModel.
 * Each service detail the view model emits is turned into a BaseTaskForm by TaskHandlerFactory,
 * whose step labels, current index and optional switch, file and remark configs decide which
 * sections are shown. On the last step the form sections are hidden and a web timeline fragment is
 * loaded once the view model reports its access result through actionStateFlow. Attachments come
 * from camera, gallery or document pickers behind PermissionHelper checks, return through
 * onActivityResult and are uploaded by the view model. Submit gathers the three sections' data
 * into a body that the form builds and the view model sends.
 */
package com.draravo.task.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.task.R
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.databinding.TaskActivityEditBinding
import com.draravo.task.viewmodel.TaskStepViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.bean.FileItemEntity
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.task.form.BaseTaskForm
import app.task.form.TaskHandlerFactory
import app.chat.state.FlowResult
import app.util.DeepLinkParser
import app.util.ViewAnimator
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import com.lqr.imagepicker.bean.FileItem
import app.permission.PermissionHelper
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Registered with ARouter under "/task/edit", so other screens open it by path; it reads the
 * "instanceId", "orderEntryId" and "orderId" string extras.
 */
@Route(path = "/task/edit")
class TaskStepActivity : BaseCompatActivity<TaskActivityEditBinding>() {

    /**
     * Sent to the view model, URI-encoded into the timeline URL and passed to the history screen;
     * stays empty when neither the extra nor the query supplies it.
     */
    private var instanceId: String = ""
    /**
     * Used only as the second argument to TaskHandlerFactory when a detail is rendered.
     */
    private var orderEntryId: String = ""
    /**
     * Used only when opening the history screen.
     */
    private var orderId: String = ""
    /**
     * Form for the most recently rendered detail; null before the first detail or when the factory
     * returns no handler, and in that case submit sends nothing.
     */
    private var stepFlow: BaseTaskForm? = null
    /**
     * Assigned inside createViewModel, so it is null until the base class calls that; every use
     * below goes through a null-safe call.
     */
    private var viewModel: TaskStepViewModel? = null

    /**
     * Holds the last web fragment from ARouter; if a later navigation returns something that is
     * not a BaseFragment, this earlier fragment is committed again.
     */
    private var fragment: BaseFragment<*>? = null;

    override fun createBinding(): TaskActivityEditBinding {
        return TaskActivityEditBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        // The viewModels() delegate creates the instance on first read, scoped to this activity;
        // the same object is stored in the field and returned, so the base class and this activity
        // share it.
        val model: TaskStepViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun initView(savedInstanceState: Bundle?) {
        // read from intent extras or deep link query
        instanceId = intent.getStringExtra("instanceId") ?: ""
        orderEntryId = intent.getStringExtra("orderEntryId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        // Query parameters override the extras one by one, only when present; for example a URI
        // carrying only instance_id keeps orderId from the extra.
        intent?.data?.let { uri ->
            DeepLinkParser.getUriQueryParam(uri, "instance_id")?.let { instanceId = it }
            DeepLinkParser.getUriQueryParam(uri, "order_entry_id")?.let { orderEntryId = it }
            DeepLinkParser.getUriQueryParam(uri, "order_id")?.let { orderId = it }
        }
        // Runs after both sources are merged, so the view model receives the deep-link id when one
        // exists.
        viewModel?.setProcessInstanceId(instanceId)

        setupTitleListeners()
        bindClickListeners()
        observeViewModel()
    }

    override fun initData() {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                if (isPopup) {
                    // When the keyboard appears, the content is scrolled a further 24 dp after a
                    // 120 ms delay posted on the scroll view; nothing happens when it closes.
                    binding.scrollContent.postDelayed({
                        binding.scrollContent.scrollBy(0, ConvertUtils.dp2px(24f))
                    }, 120)
                }
            }
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK, 1004, 1016 or 1013 is dropped before the request
        // code is looked at.
        if (resultCode != RESULT_OK && resultCode != 1004 && resultCode != 1016 && resultCode != 1013) return
        when (requestCode) {
            // Reads a serialized FileItem list; the safe cast yields null for a missing or
            // differently typed extra, and only the first item is uploaded, so a multi-item result
            // sends just one file.
            2001 -> {
                val list: ArrayList<FileItem>? =
                    data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                if (list != null && !CollectionUtils.isEmpty(list)) {
                    val fileBean = list[0]
                    viewModel?.uploadFile(
                        fileBean.name,
                        fileBean.size.toString(),
                        fileBean.path
                    )
                }
            }

            // Same first-item rule for the parcelable FileItemEntity list, with true passed as the
            // fourth uploadFile argument.
            2003 -> {
                val list: ArrayList<FileItemEntity>? =
                    data?.getParcelableArrayListExtra("extra_send_file_data_list")
                 if (list != null && !CollectionUtils.isEmpty(list)) {
                     val fileBean = list[0]
                     viewModel?.uploadFile(
                         fileBean.fileName,
                         fileBean.size.toString(),
                         fileBean.filePath,
                         true
                     )
                 }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are also forwarded to PermissionHelper together with this activity.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun setupTitleListeners() {
        binding.detailTitleBar.setBackOnClickListener { onBackClick(it) }

        binding.scrollContent.setOnScrollChangeListener { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun bindClickListeners() {
        // The title bar's end icon opens the history screen.
        binding.detailTitleBar.setIvEndOnClickListener { onHistoryClick(it) }
        binding.submitBtn.setOnClickListener { onSubmitClick(it) }
    }

    private fun observeViewModel() {
        // Collection runs only while the activity is resumed; only a Success carrying a
        // ServiceDetailVo re-renders, and every other emission is ignored.
        lifecycleScope.launchWhenResumed {
            viewModel?.detailStateFlow?.collect { r ->
                if (r is FlowResult.Success<*>) {
                    val data = r.news.data
                    if (data is ServiceDetailVo) bindServiceDetail(data)
                }
            }
        }

        // Each non-null uploaded file is appended to the file section and then cleared, so
        // LiveData redelivering its last value when the observer becomes active again does not add
        // the file twice.
        viewModel?.uploadedFile?.observe(this) { fv ->
            if (fv != null) {
                binding.fileInfoView.addFile(fv)
                viewModel?.clearUploadedFile()
            }
        }

        lifecycleScope.launchWhenResumed {
            // Null values are skipped; a Success passes its data as Boolean?, where non-Boolean
            // data becomes null and selects the default portal, and any other result opens the
            // timeline with false.
            viewModel?.actionStateFlow?.collect { r ->
                if (r != null) {
                    if (r is FlowResult.Success<*>) {
                        val data = r.news.data
                        openTimelineFragment(data as? Boolean)
                    } else {
                        openTimelineFragment(false)
                    }
                }
            }
        }
    }

    private fun bindServiceDetail(serviceDetailVo: ServiceDetailVo) {
        // Scroll position, remark input, switch view and file list are reset before the new detail
        // is applied, so a new step keeps no input from the previous one.
        binding.scrollContent.visibility = View.VISIBLE
        binding.scrollContent.smoothScrollTo(0, 0)
        binding.remarkInfoView.clearInput()
        binding.switchInfoView.inflateBinding()
        binding.fileInfoView.clearFiles()
        binding.detailTitleBar.setTitle(serviceDetailVo.serviceItemName)

        // Build steps/config via BaseTaskForm
        val flow = TaskHandlerFactory(serviceDetailVo, orderEntryId).createHandler()
        // Replaced on every render, even with null, so submit always uses the form of the detail
        // currently shown.
        stepFlow = flow
        if (flow != null) {
            val steps = flow.getStepLabels()
            val currentIndex = flow.getStepIndex()

            binding.stepLl.setSteps(steps, currentIndex)

            // The last index is the timeline step: with 4 labels and index 3 all form sections are
            // hidden, content_fl is shown and checkAccess is called, whose result arrives through
            // actionStateFlow.
            if (steps.size - 1 == currentIndex) {
                binding.shipInfoView.visibility = View.GONE
                binding.contentLl.visibility = View.GONE
                binding.submitCl.visibility = View.GONE
                binding.switchInfoView.visibility = View.GONE
                binding.fileInfoLl.visibility = View.GONE
                binding.remarkInfoView.visibility = View.GONE
                binding.contentFl.visibility = View.VISIBLE
                viewModel?.checkAccess()

            }else {
                val segment = serviceDetailVo.segmentInfoVO
                binding.shipInfoView.setViewData(segment)
                // Segment data is set for every non-final index; the view is made visible for any
                // index below the last, negative ones included, but its visibility is not touched
                // for an index past the end.
                if (currentIndex < steps.size - 1) binding.shipInfoView.visibility =
                    View.VISIBLE

                // Create content view via flow when currentIndex is valid
                if (currentIndex in 0 until steps.size - 1) {
                    binding.contentLl.visibility = View.VISIBLE
                    val stepView = flow.createView(this)
                    if (stepView != null) {
                        // Old views are removed first so a re-render does not stack step views,
                        // and refreshView runs only after the new view is attached.
                        binding.contentLl.removeAllViews()
                        binding.contentLl.addView(stepView)
                        flow.refreshView()
                    }
                }

                binding.submitCl.visibility =
                    if (currentIndex in 0 until steps.size - 1) View.VISIBLE else View.GONE
                // With 4 labels index 2 shows R.string.finish; for other indexes this line leaves
                // the button text as it already is.
                if (currentIndex == steps.size - 2) binding.submitBtn.setText(R.string.finish)

                // Switch config
                val switchCfg = flow.createSwitchConfig(currentIndex)
                if (switchCfg != null && currentIndex in 0 until steps.size - 1) {
                    binding.switchInfoView.visibility = View.VISIBLE
                    binding.switchInfoView.setViewData(switchCfg)
                } else {
                    binding.switchInfoView.visibility = View.GONE
                }

                // File config
                val fileCfg = flow.createFileConfig(currentIndex)
                if (fileCfg != null && currentIndex in 0 until steps.size - 1) {
                    binding.fileInfoView.setViewData(fileCfg)
                    // In this mode the file area's visibility is driven by the switch listener
                    // instead of being set here.
                    if (fileCfg.showWithSwitchState) {
                        binding.switchInfoView.setSwitchOnCheckedChangeListener { isChecked ->
                            if (isChecked && binding.fileInfoLl.visibility != View.VISIBLE) {
                                ViewAnimator.collapse(binding.fileInfoLl)
                            } else if (!isChecked && binding.fileInfoLl.visibility != View.GONE) {
                                ViewAnimator.expand(binding.fileInfoLl)
                            }
                        }
                    } else {
                        binding.fileInfoLl.visibility = View.VISIBLE
                    }
                    // The file button opens the camera, gallery and document chooser.
                    binding.fileInfoView.fileBtnListener = { showFileSourceDialog() }
                }

                // Remark config
                val remarkCfg = flow.createRemarkConfig(currentIndex)
                if (remarkCfg != null && currentIndex in 0 until steps.size - 1) {
                    binding.remarkInfoView.visibility = View.VISIBLE
                    binding.remarkInfoView.setViewData(remarkCfg)
                } else {
                    binding.remarkInfoView.visibility = View.GONE
                }
            }
        }
    }

    private fun openTimelineFragment(isPortalType:Boolean?){
        // The "Bearer " prefix is removed before the token goes into the query; only the instance
        // id is URI-encoded.
        val token = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")
        val language = LanguageManager.getInstance().getLanguageCode()
        val userId = LoginServiceHelper.instance.userName
        val encodedInstanceId = Uri.encode(instanceId)
        var processUrl = ""
        if(isPortalType == true) {
            // true picks portalUrl and false or null picks defaultPortalUrl; for example language
            // "en" and instance id "a b" give the base followed by
            // "en/apptimeline?processInstanceId=a%20b&userId=...&token=...".
            processUrl = EnvConfig.instance.portalUrl + String.format("%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",language,encodedInstanceId, userId, token)
        }else{
            processUrl = EnvConfig.instance.defaultPortalUrl + String.format("%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",language, encodedInstanceId, userId, token)
        }
        // Navigating to a fragment path through ARouter returns the created instance instead of
        // starting a screen.
        val destination = ARouter.getInstance().build("/channel/webfragment")
            .withString("url", processUrl).navigation()
        if (destination is BaseFragment<*>) fragment = destination
        fragment?.let {
            with(supportFragmentManager) {
                // commitAllowingStateLoss lets the transaction go through even after state is
                // saved, but the change can be lost if the activity is later restored.
                beginTransaction().replace(R.id.content_fl, it).commitAllowingStateLoss()
            }
        }
    }

    // ===== Permission + Action handlers =====
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraGranted() {
        // On API 33 and above a camera grant opens the camera screen directly.
        ImageCameraActivity.start(this)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onCameraDenied() {
        ToastUtils.showShort(getString(R.string.task_camera_permission))
    }

    // type 0 opens the image grid, type 1 the file list
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onAlbumGranted(type: Int) {
        // Any other type value starts nothing.
        when (type) {
            0 -> ImageGridActivity.start(this, true, 1)
            1 -> FileListActivity.start(this, 1)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onAlbumNeverAskAgain() {
        // nothing to do
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun onAlbumDenied() {
        ToastUtils.showShort(getString(R.string.task_photo_album_permission))
    }

    // type 0 opens the image grid, type 1 the file list
    fun onFileGranted(type: Int) {
        // Same mapping as onAlbumGranted but without the API 33 requirement; other type values
        // start nothing.
        when (type) {
            0 -> ImageGridActivity.start(this, true, 1)
            1 -> FileListActivity.start(this, 1)
        }
    }

    fun onFileNeverAskAgain() {
        // nothing to do
    }

    fun onFileDenied() {
        // Shows the same photo album message as onAlbumDenied.
        ToastUtils.showShort(getString(R.string.task_photo_album_permission))
    }

    fun onLegacyCameraGranted() {
        // Pre-API-33 counterpart of onCameraGranted with the same result.
        ImageCameraActivity.start(this)
    }

    fun onLegacyCameraDenied() {
        ToastUtils.showShort(getString(R.string.task_camera_permission))
    }

    // ===== Actions =====
    private fun showFileSourceDialog() {
        // List order defines the dialog positions handled below (0 camera, 1 gallery, 2
        // documents), so reordering the items needs the when branches changed too.
        val content = arrayListOf(
            getString(R.string.task_camera),
            getString(R.string.task_gallery),
            getString(R.string.task_doc)
        )
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                when (position) {
                    0 -> {
                        // API 33 and above use the newer PermissionHelper checks; older versions
                        // use the legacy ones.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PermissionHelper.openCameraWithPermissionCheck(this)
                        } else {
                            PermissionHelper.openLegacyCameraWithPermissionCheck(this)
                        }
                    }

                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Gallery passes 0 and documents pass 1, the values onAlbumGranted and
                            // onFileGranted map to the image grid and the file list.
                            PermissionHelper.pickFileWithPermissionCheck(this, 0)
                        } else {
                            PermissionHelper.pickLegacyFileWithPermissionCheck(this, 0)
                        }
                    }

                    2 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PermissionHelper.pickFileWithPermissionCheck(this, 1)
                        } else {
                            PermissionHelper.pickLegacyFileWithPermissionCheck(this, 1)
                        }
                    }
                }
            }
            .items(content)
            .title(getString(R.string.task_file_title))
            .build()
            .show(supportFragmentManager, this::class.java.name)
    }

    private fun onHistoryClick(v: View) {
        // The history screen receives the same instanceId and orderId this screen was opened with.
        ARouter.getInstance().build("/task/history")
            .withString("instanceId", instanceId)
            .withString("orderId", orderId)
            .navigation()
    }

    private fun onSubmitClick(v: View) {
        // The keyboard is hidden first, and all three sections are read even when they are hidden.
        KeyboardUtils.hideSoftInput(this);
        val switchData = binding.switchInfoView.getViewData();
        val fileData = binding.fileInfoView.getViewData();
        val remarkData = binding.remarkInfoView.getViewData();
        // Agents inside or outside must hold "editServiceItem_ST"; without it nothing is submitted
        // and no message is shown, while every other role submits directly.
        if( LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE || LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE) {
            if (PermissionManager.hasPermission("editServiceItem_ST", true)) {
                val body =
                    stepFlow?.buildSubmitBody(switchData, fileData, remarkData);
                // A null body, from a missing form or a builder that returns null, sends nothing.
                if (body != null) {
                    viewModel?.submitTask(body);
                }
            }
        }else{
            val body =
                stepFlow?.buildSubmitBody(switchData, fileData, remarkData);
            if (body != null) {
                viewModel?.submitTask(body);
            }
        }
    }

    private fun onScrollChanged(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // This reads the current scroll offset. The title bar gets a shadow once the content has
        // left the top, and loses it once the offset is 0.
        if (scrollY > 0) {
            binding.detailTitleBar.setElevation(ConvertUtils.sp2px(10f).toFloat())
        } else {
            binding.detailTitleBar.setElevation(0f)
        }
    }

    private fun onBackClick(v: View) {
        // The title bar's back arrow goes through onBackPressed, so it behaves the same as the
        // system back action.
        onBackPressed()
    }
}
