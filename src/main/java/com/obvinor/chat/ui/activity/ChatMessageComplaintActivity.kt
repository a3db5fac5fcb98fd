/*
 * Shows the reported chat item from the launching intent, then collects a reason, a description
 * and up to nine evidence images, and posts them as a complaint. initView reads the entity,
 * inflates one content view stub by type, builds the reason and image grids, wires the listeners,
 * and starts the view-model collectors, in that order. Picked or captured images come back through
 * onActivityResult, are uploaded by the view model, and return through uploadResult into the image
 * adapter. The submit button's selected state is recomputed from reason, image count and text in
 * three listeners, but handleSubmitClick validates again on its own.
 */
package com.obvinor.chat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityComplaintMessageBinding
import com.obvinor.chat.databinding.ChatViewstubComplaintFileBinding
import com.obvinor.chat.databinding.ChatViewstubComplaintImageBinding
import com.obvinor.chat.databinding.ChatViewstubComplaintTextBinding
import com.obvinor.chat.databinding.ChatViewstubComplaintVoiceBinding
import com.obvinor.chat.entity.ChatMessageReportEntity
import com.obvinor.chat.entity.ChatMsgComplaintRequest
import com.obvinor.chat.entity.ChatPreviewImageEntity
import com.obvinor.chat.entity.FileVo
import com.obvinor.chat.ui.adapter.ChatComplaintImagesAdapter
import com.obvinor.chat.ui.adapter.ChatComplaintReasonAdapter
import com.obvinor.chat.ui.viewmodel.ChatMoreViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.lib_common.dialog.PermissionDeniedDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import kotlinx.coroutines.launch
import java.io.IOException
import app.util.FileType
import app.util.FileUrlChecker
import app.chat.media.ChatFileSizeFormatter.formatFileSize
import app.common.loadUrl
import app.chat2.LanguageManager
import app.chat2.PermissionTipOverlay
import app.chat2.PermissionTipOverlay.PermissionStatus
import chat.permissions.ComplaintPermissions
import com.lqr.imagepicker.bean.FileItem
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult

class ChatMessageComplaintActivity : BaseCompatActivity<ChatActivityComplaintMessageBinding>() {

    private val viewModel: ChatMoreViewModel by viewModels()
    /**
     * Null until initView reads the intent extra; previewImage, openFilePreview and the voice data
     * source dereference it with !!, so they rely on it having been set.
     */
    private var reportEntity: ChatMessageReportEntity? = null
    private var reasonAdapter: ChatComplaintReasonAdapter? = null
    private var imagesAdapter: ChatComplaintImagesAdapter? = null
    /**
     * Mirrors the description field on every edit, so the reason and image listeners can judge
     * submit readiness without reading the view.
     */
    private var contentText: String = ""

    /**
     * A single player is created with the activity, reused for every tap, and released in
     * onDestroy.
     */
    private val mediaPlayer = MediaPlayer()
    private var voiceReceiveAnimationDrawable: AnimationDrawable? = null
    /**
     * True only after a pause, so the next tap resumes instead of reloading; completion and
     * stopVoice clear it so the next tap reloads the source.
     */
    private var isPause = false

    /**
     * List order is the adapter position; getReasonValue turns that position into the reported
     * reason code, so reordering here changes the codes sent.
     */
    private val reasonResIds = arrayListOf(
        R.string.chat_text_complaint_reason_1,
        R.string.chat_text_complaint_reason_2,
        R.string.chat_text_complaint_reason_3,
        R.string.chat_text_complaint_reason_4,
        R.string.chat_text_complaint_reason_5,
        R.string.chat_text_complaint_reason_6,
        R.string.chat_text_complaint_reason_7,
        R.string.chat_text_complaint_reason_8,
        R.string.chat_text_complaint_reason_9
    )

    override fun createBinding(): ChatActivityComplaintMessageBinding =
        ChatActivityComplaintMessageBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = viewModel

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            // The key must match the one written in start().
            reportEntity = getParcelableExtra("complaintContent")
        }
        // With no entity, no content stub is inflated and the title keeps its layout default.
        reportEntity?.let {
            binding.layoutTitle.setTitle(
                getString(
                    if (it.type == "notice") {
                        R.string.chat_complaint_type_notice
                    } else {
                        R.string.chat_complaint_type_message
                    }
                )
            )
            setComplaintTitle(it.userName, binding.tvUserName)
            // A type outside these five inflates nothing; "text" and "notice" share the text stub.
            when (it.type) {
                "text" -> {
                    initTextViewStub()
                }
                "image" -> {
                    initImageViewStub()
                }
                "file" -> {
                    initFileViewStub()
                }
                "voice" -> {
                    initVoiceViewStub()
                }
                "notice" -> {
                    initTextViewStub()
                }
            }
        }
        binding.tvReasonTitle.text = getString(R.string.chat_complaint_type_title) + ":"
        // Only a visual state; handleSubmitClick re-checks every field, so a stale highlight
        // cannot bypass validation.
        binding.tvSubmit.isSelected = false

        setupReasonList()
        setupImageList()

        // 提交按钮点击监听 & 观察 ViewModel
        setupListeners()
        observeViewModel()
    }

    /**
     * 文本/通知
     */
    private fun initTextViewStub() {
        // The listener is set before inflate() so the inflated view can be bound; the local
        // binding shadows the activity binding inside the lambda.
        binding.vsComplaintText.setOnInflateListener { _, inflated ->
            val binding = ChatViewstubComplaintTextBinding.bind(inflated)
            reportEntity?.let {
                binding.tvContent.text = it.content
            }
        }
        binding.vsComplaintText.inflate()
    }

    /**
     * 图片
     */
    private fun initImageViewStub() {
        binding.vsComplaintImage.setOnInflateListener { _, inflated ->
            val binding = ChatViewstubComplaintImageBinding.bind(inflated)
            reportEntity?.let {
                // Layout params are sized before the load so the view has its box before the image
                // arrives.
                adjustImageSize(binding.ivImage.layoutParams)
                binding.ivImage.loadUrl(binding.ivImage.context, it.fileUrl)
                // 跳转到图片预览页面
                binding.ivImage.setOnClickListener {
                    previewImage()
                }
            }
        }
        binding.vsComplaintImage.inflate()
    }

    /**
     * 语音
     */
    @SuppressLint("SetTextI18n")
    private fun initVoiceViewStub() {
        binding.vsComplaintVoice.setOnInflateListener { _, inflated ->
            val binding = ChatViewstubComplaintVoiceBinding.bind(inflated)
            binding.ivVoice.setImageResource(R.drawable.chat_icon_receive_play_voice_3)
            reportEntity?.let {
                // A non-positive size falls back to 1. With integer division, 30 gives 30/60 = 0,
                // so the width stays minWidth; 60 gives minWidth + (maxWidth - minWidth), which is
                // maxWidth, and larger values are cut back by the cap below.
                val duration = if (it.size <= 0.0) 1 else it.size.toInt()
                val minWidth = ConvertUtils.dp2px(70f)
                val maxWidth = ScreenUtils.getScreenWidth() * 2 / 3
                var width = minWidth + duration / 60 * (maxWidth - minWidth)
                if (width > maxWidth) width = maxWidth
                binding.bgCl.layoutParams.width = width
                // The label uses the raw size truncated, so a size of 0 shows 0" even though the
                // width math used 1.
                binding.tvVoiceSize.text = "${it.size.toInt()}\""
                // 点击播放
                binding.bgCl.setOnClickListener {
                    toggleVoicePlayback(binding)
                }
            }
        }
        binding.vsComplaintVoice.inflate()
    }

    // 播放/暂停语音
    private fun toggleVoicePlayback(binding: ChatViewstubComplaintVoiceBinding) {
        // Any running animation is stopped first, so pausing leaves the static icon and a fresh
        // start uses a new drawable.
        voiceReceiveAnimationDrawable?.stop()

        if (mediaPlayer.isPlaying) {
            binding.ivVoice.setImageResource(R.drawable.chat_icon_receive_play_voice_3)
            mediaPlayer.pause()
            isPause = true
        } else {
            binding.ivVoice.setImageResource(R.drawable.bg_voice_receive)
            // The icon is swapped to the animated drawable before it is read, so this cast works
            // on the drawable just set.
            voiceReceiveAnimationDrawable = binding.ivVoice.drawable as AnimationDrawable

            if (isPause) {
                voiceReceiveAnimationDrawable?.start()
                mediaPlayer.start()
            } else {
                // setDataSource is only legal on an idle player, so reset() is needed after a
                // previous playback or stop.
                mediaPlayer.reset()
                try {
                    mediaPlayer.setDataSource(reportEntity!!.fileUrl)
                } catch (e: IOException) {
                    binding.ivVoice.setImageResource(R.drawable.chat_icon_receive_play_voice_3)
                    return
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // Playback and the animation begin only in the prepared callback, because start()
                // is not allowed before preparation ends.
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener {
                    voiceReceiveAnimationDrawable?.start()
                    it.start()
                }
                // Completion resets the player and clears isPause, so the next tap takes the
                // reload path.
                mediaPlayer.setOnCompletionListener {
                    voiceReceiveAnimationDrawable?.stop()
                    it.reset()
                    isPause = false
                    binding.ivVoice.setImageResource(R.drawable.chat_icon_receive_play_voice_3)
                }
            }
        }
    }

    /**
     * 文件
     */
    private fun initFileViewStub() {
        binding.vsComplaintFile.setOnInflateListener { _, inflated ->
            val binding = ChatViewstubComplaintFileBinding.bind(inflated)
            reportEntity?.let {
                // The icon is chosen from the file name's type; any type not listed falls back to
                // the unknown-file icon.
                val fileType = FileUrlChecker.getFileType(it.fileName)
                val iconRes = when (fileType) {
                    FileType.FILE_TYPE_XLS -> R.drawable.common_ic_file_excel
                    FileType.FILE_TYPE_WORD -> R.drawable.common_ic_file_doc
                    FileType.FILE_TYPE_PPT -> R.drawable.common_ic_file_ppt
                    FileType.FILE_TYPE_PDF -> R.drawable.common_ic_file_pdf
                    FileType.FILE_TYPE_ZIP -> R.drawable.common_ic_file_zip
                    else -> R.drawable.common_ic_file_unknown
                }
                binding.ivFile.setImageResource(iconRes)
                binding.tvName.text = it.fileName
                binding.tvSize.text = formatFileSize(it.size)
                binding.layoutFile.setOnClickListener {
                    openFilePreview()
                }
            }
        }
        binding.vsComplaintFile.inflate()
    }

    // 跳转到图片预览页面
    private fun previewImage() {
        // Opens the preview with a one-image list at index 0, using the message id, or "" when it
        // is null.
        ChatBrowserImagePreviewActivity.start(this, 0, "", arrayListOf(
            ChatPreviewImageEntity(
                reportEntity!!.msgId ?: "",
                reportEntity!!.fileUrl,
                false)
        ), reportEntity!!.msgId ?: "")
    }

    private fun openFilePreview() {
        // Routed navigation to the file preview screen; the file is passed as not encrypted, with
        // its URL and name.
        ARouter.getInstance().build("/web/file_preview")
            .withString("extra_file_view_path", reportEntity!!.fileUrl)
            .withBoolean("extra_file_is_encrypt", false)
            .withString("extra_file_name", reportEntity!!.fileName)
            .navigation()
    }


    /**
     * Fits the image into a box half the screen wide, with a floor of a quarter screen. On a 1080
     * px screen, max is 540 and min is 270: 800x400 gives width 540 and height 540*400/800 = 270;
     * 1000x200 gives 108, raised to 270; a portrait or square image gets height 540 and a width
     * scaled the same way and clamped.
     */
    private fun adjustImageSize(layoutParams: ViewGroup.LayoutParams) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val maxWidth = (screenWidth / 2)
        val minWidth = (maxWidth / 2)
        reportEntity?.apply {
            // Non-positive dimensions become 1.0 so the ratios never divide by zero; the
            // orientation test below still compares the raw values.
            val ratioHeight = if (height <= 0.0) 1.0 else height
            val ratioWidth = if (width <= 0.0) 1.0 else width
            // 图片等比缩放
            if (width > height) {
                // This local height shadows the entity's height, so the next block compares and
                // assigns the scaled value.
                val height = (maxWidth * ratioHeight / ratioWidth).toInt()
                layoutParams.apply {
                    width = maxWidth
                    this.height = if (height >= minWidth) {
                        height
                    } else {
                        minWidth
                    }
                }
            } else {
                val width = (maxWidth * ratioWidth / ratioHeight).toInt()
                layoutParams.apply {
                    this.width = if (width >= minWidth) {
                        width
                    } else {
                        minWidth
                    }
                    // No local height exists in this branch, so this assigns the layout params'
                    // height, the innermost receiver, not the entity's.
                    height = maxWidth
                }
            }
        }
    }

    override fun initData() {
        // White status and navigation bars, content fitted below the system bars, and keyboard
        // handling turned on.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 设置举报标题
     */
    private fun setComplaintTitle(userName: String?, view: TextView) {
        // Chinese text gets no spaces around the @name; other languages get one space on each
        // side.
        val borders = if (LanguageManager.getInstance().isChinese()) "" else " "
        val part1 = getString(R.string.chat_complaint) + borders
        val part2 = "@$userName"
        val part3 = borders + getString(R.string.chat_complaint_user_msg)
        val ss = SpannableString(part1 + part2 + part3)
        val highlightColor = ForegroundColorSpan(ColorUtils.getColor(R.color.color_00599A))
        // Only the @name part is colored: the span runs from the end of part1 to the end of part2.
        ss.setSpan(
            highlightColor,
            part1.length,
            part1.length + part2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        view.text = ss
        view.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tap from tinting the text.
        view.highlightColor = Color.TRANSPARENT
    }

    /**
     * 举报原因列表
     */
    private fun setupReasonList() {
        reasonAdapter = ChatComplaintReasonAdapter()
        reasonAdapter?.setOnSelectChangeListener(object :
            ChatComplaintReasonAdapter.OnSelectChangeListener {
            override fun onSelected(position: Int) {
                // -1 means no reason is selected; at least one image and non-empty text are also
                // required.
                binding.tvSubmit.isSelected = position != -1 &&
                        (imagesAdapter?.getData()?.size
                            ?: 0) > 0 && contentText.isNotEmpty()
            }
        })
        binding.typeRcv.apply {
            // Two columns for the nine reasons.
            layoutManager = GridLayoutManager(this@ChatMessageComplaintActivity, 2)
            adapter = reasonAdapter
        }
        reasonAdapter?.setData(reasonResIds)
    }

    /**
     * 图片列表
     */
    private fun setupImageList() {
        imagesAdapter = ChatComplaintImagesAdapter()

        // 图片上传点击监听
        imagesAdapter?.setOnClickAddListener(object : ChatComplaintImagesAdapter.OnAddClickListener {
            override fun onClick() {
                // 选择图片
                showPickerDialog()
            }
        })
        // Fires whenever the image count changes, updating the n/9 counter and the submit state.
        imagesAdapter?.setOnSizeChangeListener(object : ChatComplaintImagesAdapter.OnSizeChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onSizeChanged(size: Int) {
                binding.tvImageSize.text = "($size/9)"

                // A missing reason adapter counts as selected here, unlike in onSelected.
                binding.tvSubmit.isSelected = (reasonAdapter == null || reasonAdapter!!.getSelectedPosition() != -1) && size > 0 && contentText.isNotEmpty()
            }
        })

        binding.rvUploadImage.apply {
            // Three columns of image thumbnails.
            layoutManager = GridLayoutManager(this@ChatMessageComplaintActivity, 3)
            adapter = imagesAdapter
        }
    }

    private fun setupListeners() {
        // 顶部标题栏返回按钮
        binding.layoutTitle.setBackOnClickListener {
            finish()
        }

        // 内容编辑监听
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Stored untrimmed, so whitespace-only text highlights the button, but
                // handleSubmitClick rejects it after trimming.
                contentText = s?.toString() ?: ""
                binding.tvSubmit.isSelected = (reasonAdapter == null || reasonAdapter!!.getSelectedPosition() != -1) && (imagesAdapter?.getData()?.size
                    ?: 0) > 0 && contentText.isNotEmpty()
                // Shows the current length out of 200; this watcher does not cap the input.
                binding.tvWordSize.text = "${s?.length}/200"
            }
        })

        // 提交按钮点击
        binding.tvSubmit.setOnClickListener {
            handleSubmitClick()
        }

        // 图片列表项点击（预览图片）
        imagesAdapter?.setItemClickListener { position ->
            imagesAdapter?.let { adapter ->
                if (position < adapter.getData().size) {
                    val uploadVo = adapter.getData()[position]
                    val img = uploadVo.url
                    ChatBrowserImagePreviewActivity.start(this, 0, "", arrayListOf(
                        ChatPreviewImageEntity(
                            "",
							img,
                            false)
                    ), "")
                }
            }
        }
    }

    /**
     * 观察 ViewModel 的图片上传结果和举报结果
     */
    private fun observeViewModel() {
        // 图片上传结果
        lifecycleScope.launch {
            // Each non-null upload result is handed to the adapter as a one-item list, and the
            // list is made visible.
            viewModel.uploadResult.collect { result ->
                result?.let {
                    binding.rvUploadImage.visibility = View.VISIBLE
                    imagesAdapter?.setData(arrayListOf(it), false)
                }
            }
        }

        // 举报成功结果
        lifecycleScope.launch {
            // Only a Success result opens the dialog; other outcomes get no handling here.
            viewModel.result.collect { commonResponse ->
                if (commonResponse is FlowResult.Success<*>) {
                    showSuccessDialog()
                }
            }
        }
    }

    /**
     * 处理提交按钮点击
     */
    private fun handleSubmitClick() {
        // Without a reported entity, submit does nothing.
        val complaintContent = reportEntity ?: return

        // 获取举报原因类型
        val selectedReasonPosition = reasonAdapter?.getSelectedPosition() ?: -1
        if (selectedReasonPosition == -1) {
            // 未选择举报原因
            ToastUtils.showShort(getString(R.string.chat_complaint_type_title))
            return
        }

        val reasonType = getReasonValue(selectedReasonPosition)

        // 获取举报内容
        val description = binding.etContent.text.toString().trim()
        if (description.isEmpty()) {
            // 未输入举报内容
            ToastUtils.showShort(getString(R.string.chat_text_complaint_content_empty_hint))
            return
        }

        // 获取举报图片
        val fileList = mutableListOf<FileVo>()
        // Only items with a URL are sent; a missing object id becomes "".
        imagesAdapter?.getData()?.forEach { item ->
            if (item.url != null) {
                fileList.add(FileVo(item.objectId ?: "", item.url ?: ""))
            }
        }
        if (fileList.isEmpty()) {
            // 未添加任何图片
            ToastUtils.showShort(getString(R.string.chat_text_no_image_hint))
            return
        }

        // 构建举报请求参数
        val request = ChatMsgComplaintRequest(
            type = if (complaintContent.type == "notice") 3 else 2,
            groupId = complaintContent.groupId ?: "",
            msgId = complaintContent.msgId.takeIf { !it.isNullOrEmpty() },
            afficheId = complaintContent.afficheId.takeIf { !it.isNullOrEmpty() },
            content = description,
            reportType = reasonType,
            attachments = fileList
        )

        // The outcome returns through viewModel.result, which observeViewModel collects.
        viewModel.postComplaint(request)
    }

    /**
     * 举报成功弹窗
     */
    private fun showSuccessDialog() {
        // Both the button and the dismiss listener leave the screen through onBackPressed.
        SuccessTipsDialog.Builder()
            .setMessage(getString(R.string.chat_complaint_success_tips))
            .setBackgroundRes(R.drawable.common_bg_white_corners_15)
            .setButton(getString(R.string.confirm)) {
                onBackPressed()
            }.setDismissListener {
                onBackPressed()
            }.build().safeShow(supportFragmentManager, ChatMessageComplaintActivity::class.java.name)
    }

    companion object {
        /**
         * Entry point; the entity travels as the "complaintContent" extra read in initView.
         */
        fun start(mContext: Context, complaintContent: ChatMessageReportEntity) {
            val intent = Intent(mContext, ChatMessageComplaintActivity::class.java).apply {
                putExtra("complaintContent", complaintContent)
            }
            mContext.startActivity(intent)
        }
    }

    private fun stopVoice() {
        // Clearing isPause means the next tap goes through reset and reload, not resume; the icon
        // and animation are not touched here.
        mediaPlayer.stop()
        isPause = false
    }

    /**
     * Item 0 is the camera and item 1 the gallery; each shows the permission tip overlay first,
     * then requests the permission.
     */
    private fun showPickerDialog() {
        val builder = CommonSelectionDialog.SelectionBuilder()
            .title(getString(R.string.chat_text_select_pic))
            .selectListener { position: Int ->
                if (position == 0) {
                    PermissionTipOverlay.showPermissionTip(
                        this,
                        "TYPE_PERMISSION_CAMERA"
                    )
                    ComplaintPermissions.requestCamera(this)
                } else if (position == 1) {
                    PermissionTipOverlay.showPermissionTip(
                        this,
                        "TYPE_PERMISSION_STORAGE"
                    )
                    // API 33 and up requests the media permission; older versions request the
                    // storage permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ComplaintPermissions.requestMedia(this)
                    }else{
                        ComplaintPermissions.requestStorage(this)
                    }

                }
            }
            .items(arrayListOf(getString(R.string.common_camera), getString(R.string.common_gallery)))
            .build()
        builder.show(supportFragmentManager, ChatMessageComplaintActivity::class.java.name)
    }

    // 举报原因位置转换为原因类型
    private fun getReasonValue(position: Int) = when (position) {
        0 -> 1
        1 -> 2
        2 -> 7
        3 -> 3
        4 -> 4
        5 -> 8
        6 -> 9
        7 -> 5
        8 -> 6
        else -> 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 2001 && data != null) {
            // A missing or mistyped extra gives null, so nothing is uploaded; each picked file is
            // uploaded with its name, size as a string, and path.
            val images = data.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
            images?.forEach { image ->
                viewModel.uploadFile(image.name, image.size.toString(), image.path)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps voice playback from continuing while the screen is not in the
        // foreground.
        stopVoice()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and the player cannot be used once released.
        mediaPlayer.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results go to the complaint permission helper, which decides what follows.
        ComplaintPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openGalleryPicker33() {
        PermissionTipOverlay.dismissTipSafely()
        // Only the remaining slots can be picked: with 3 images, 9 - 3 = 6.
        ImageGridActivity.start(this, true, 9 - (imagesAdapter?.getData()?.size ?: 0))

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun resetStoragePermission33() {
        PermissionTipOverlay.dismissTipSafely()
        // Marks storage as plain denied, so the next denial only dismisses the tip.
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showStoragePermissionDenied33() {
        // The denied dialog shows only when the stored status is not plain denied; otherwise the
        // tip is dismissed. Either way the status then becomes permanently rejected, so later
        // denials show the dialog until a reset.
        if (PermissionTipOverlay
                .getPermissionStatus("TYPE_PERMISSION_STORAGE")
            != PermissionStatus.PERMISSION_STATUS_DENIED
        ) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(2)
                .build().show(supportFragmentManager, "storage")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay
            .setPermissionStatus(
                "TYPE_PERMISSION_STORAGE",
                PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
            )
    }

    /**
     * Same as openGalleryPicker33, without the API-level annotation.
     */
    fun openGalleryPicker() {
        PermissionTipOverlay.dismissTipSafely()
        ImageGridActivity.start(this, true, 9 - (imagesAdapter?.getData()?.size ?: 0))
    }

    /**
     * Same as resetStoragePermission33, without the API-level annotation.
     */
    fun resetStoragePermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * Same flow as showStoragePermissionDenied33, without the API-level annotation.
     */
    fun showStoragePermissionDenied() {
        if (PermissionTipOverlay
                .getPermissionStatus("TYPE_PERMISSION_STORAGE")
            != PermissionStatus.PERMISSION_STATUS_DENIED
        ) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(2)
                .build().show(supportFragmentManager, "storage")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay
            .setPermissionStatus(
                "TYPE_PERMISSION_STORAGE",
                PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
            )
    }


    /**
     * The camera counterpart of the storage reset: it dismisses the tip and stores plain denied.
     */
    fun resetCameraPermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_CAMERA",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * The dialog uses denied type 1 for the camera; the status logic is the same as for storage.
     */
    fun showCameraPermissionDenied() {
        if (PermissionTipOverlay
                .getPermissionStatus("TYPE_PERMISSION_CAMERA")
            != PermissionStatus.PERMISSION_STATUS_DENIED
        ) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(1)
                .build().show(supportFragmentManager, "camera")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay
            .setPermissionStatus(
                "TYPE_PERMISSION_CAMERA",
                PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
            )
    }

    /**
     * The tip overlay is dismissed before the camera screen opens.
     */
    fun openCamera() {
        PermissionTipOverlay.dismissTipSafely()
        ImageCameraActivity.start(this)
    }

}
