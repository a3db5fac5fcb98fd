/*
 * Shows a swipeable full-screen preview of chat images and lets the user tick which ones to send,
 * optionally as originals, returning the choice to the caller as an activity result. The launch
 * intent picks the source. The camera source launches the camera and shows the captured photo once
 * onActivityResult fires. The big-image source loads a parcelable list with a selection limit and
 * a start position, and the picker source reads no further extras. One list, photosSelected, backs
 * the pager adapter, the counters and the result, and each photo's choose flag holds its selection
 * state.
 */
package com.obvinor.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityImagePreviewBinding
import com.obvinor.chat.entity.ChatPhotoInfoEntity
import com.obvinor.chat.ui.adapter.ChatImagePreviewAdapter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat.media.CameraCapture
import com.blankj.utilcode.util.UriUtils
import java.io.File

class ChatImagePreviewActivity :
    BaseCompatActivity<ChatActivityImagePreviewBinding>() {

    /**
     * Holds one of the PREVIEW_IMAGE_FROM_* values from the launch intent; a missing extra gives
     * the picker source, and the value decides the back behaviour and the result code.
     */
    private var sourceType = PREVIEW_IMAGE_FROM_PICKER

    //是否是原图
    private var isOriginalImage = false

    private var adapter: ChatImagePreviewAdapter? = null
    /**
     * Upper bound on chosen photos, read only for the big-image source; elsewhere it stays 0, so
     * the original-image toggle never auto-selects a photo there.
     */
    private var maxSelectCount = 0
    /**
     * Number of pages shown in the counter; only the big-image source sets it, so for the other
     * sources the counter text stays blank.
     */
    private var totalCount = 0
    /**
     * Page the pager is on, kept in step by onPageSelected; the select and original-image handlers
     * use it to index photosSelected.
     */
    private var currentPosition = 0
    private var initialPosition = 0
    /**
     * Single list that is handed to the adapter, counted for the send button and returned as the
     * result; entries change in place through their choose flag, and a camera result replaces the
     * whole content.
     */
    private val photosSelected by lazy {
        ArrayList<ChatPhotoInfoEntity>()
    }

    /**
     * Chat callers, the default, receive the parcelable list; other callers receive only the paths
     * of chosen photos, as built in sendResult.
     */
    private var isFromChat = true

    companion object {
        const val EXTRA_PREVIEW_IS_FROM_CHAT =
            "extra_preview_is_from_chat"

        const val EXTRA_IMAGE_PREVIEW_IMAGE_SOURCE_TYPE =
            "extra_image_preview_image_source_type"

        const val SUPPORT_ORIGINAL = "support_original"

        //预览图片来自于选择的图片
        const val PREVIEW_IMAGE_FROM_PICKER = 0

        //预览图片来自于拍摄的图片
        const val PREVIEW_IMAGE_FROM_CAMERA = 1

        //预览图片来自于大图点击
        const val PREVIEW_IMAGE_FROM_BIG_IMAGE_PREVIEW = 2
        const val SELECTED_IMAGE_LIST_KEY =
            "selected_image_list"
        const val CURRENT_POS_KEY = "current_pos"
        const val MUTIL_SELECT_SIZE_LIMIT =
            "muti_select_size_limit"

        /**
         * Request code for the camera launch; onActivityResult handles only this code and finishes
         * the screen on any other code or on a cancelled capture.
         */
        const val CAM_PICK_IMAGE_RESULT_CODE = 10015
        /**
         * Returned when leaving by back; RESULT_CODE and RESULT_CAMERA_CODE instead mark a send
         * from the non-camera and camera sources.
         */
        const val RESULT_BACK_CODE = 2
        const val RESULT_CODE = 10010
        const val RESULT_CAMERA_CODE = 10016
    }

    /**
     * Intent data is read first so the views, the list and the pager are ready before the
     * listeners that read them are bound.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initIntentData()
        bindListeners()

    }

    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ChatActivityImagePreviewBinding {
        return ChatActivityImagePreviewBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)


        // Any other request code, or a cancelled capture, closes the screen, so a camera preview
        // never stays open without a photo.
        if (requestCode == CAM_PICK_IMAGE_RESULT_CODE && resultCode != Activity.RESULT_CANCELED) {
            // From Android 10 the capture is read through the URI kept by the camera helper and
            // converted to a file path; older versions use the stored file path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //照片的原始资源地址
                val originalUri = CameraCapture.mCameraUri
                val cameraImgPath = UriUtils.uri2File(originalUri)?.absolutePath
                // A null or empty path from the conversion leaves the list untouched.
                if (!TextUtils.isEmpty(cameraImgPath)) {
                    val file = File(cameraImgPath)
                    val size = file.length()
                    val photo = ChatPhotoInfoEntity(
                        0,
                        cameraImgPath!!,
                        cameraImgPath!!,
                        size,
                        true,
                    )
                    // The captured photo replaces whatever the list held, and setData receives the
                    // same list so the pager shows only that photo.
                    photosSelected.clear()
                    photosSelected.add(photo)
                    adapter?.setData(photosSelected)
                }
            } else {
                if (CameraCapture.currentPhotoPath.isNotEmpty()) {
                    val file = File(CameraCapture.currentPhotoPath)
                    val photo =
                        ChatPhotoInfoEntity(
                            0,
                            CameraCapture.currentPhotoPath,
                            CameraCapture.currentPhotoPath,
                            file.length(),
                            true
                        )
                    photosSelected.clear()
                    photosSelected.add(photo)
                    adapter?.setData(
                        photosSelected
                    )
                }
            }
        } else {
            finish()
        }

    }

    /**
     * Camera previews close without setting a result; other sources report RESULT_BACK_CODE with
     * the whole list and the original flag, so selection changes made here still reach the caller.
     */
    override fun onBackPressed() {
        if (sourceType == PREVIEW_IMAGE_FROM_CAMERA) {
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("photo_list", photosSelected)
            intent.putExtra("is_original", isOriginalImage)
            setResult(RESULT_BACK_CODE, intent)
            finish()
        }

    }

    private fun initIntentData() {
        intent?.apply {
            sourceType =
                getIntExtra(EXTRA_IMAGE_PREVIEW_IMAGE_SOURCE_TYPE, 0)
            // SUPPORT_ORIGINAL defaults to true; only an explicit false hides the original-image
            // toggle and its label.
            if (!getBooleanExtra(SUPPORT_ORIGINAL, true)) {
                getBinding().ivPreviewOriganlImage.visibility = View.GONE
                getBinding().tvPreviewOriganlImageTip.visibility = View.GONE
            }
            isFromChat = getBooleanExtra(EXTRA_PREVIEW_IS_FROM_CHAT, true)
        }
        when (sourceType) {
            PREVIEW_IMAGE_FROM_PICKER -> {

            }

            // Camera mode hides the selection checkbox and the counter; the photo itself arrives
            // later in onActivityResult.
            PREVIEW_IMAGE_FROM_CAMERA -> {
                getBinding().ivPhotosSelect.visibility = View.GONE
                getBinding().tvPicCount.visibility = View.GONE
                CameraCapture.launchCamera(
                    this,
                    CAM_PICK_IMAGE_RESULT_CODE
                )
            }

            PREVIEW_IMAGE_FROM_BIG_IMAGE_PREVIEW -> {
                getBinding().ivPhotosSelect.visibility = View.VISIBLE
                getBinding().tvPicCount.visibility = View.VISIBLE
                intent?.let {
                    //选择图片个数限制
                    maxSelectCount =
                        it.getIntExtra(
                            MUTIL_SELECT_SIZE_LIMIT,
                            0
                        )
                    //图片选择初始位置
                    initialPosition = it.getIntExtra(CURRENT_POS_KEY, 0)

                    val mImageList =
                        it.getParcelableArrayListExtra<ChatPhotoInfoEntity>(
                            SELECTED_IMAGE_LIST_KEY
                        )
                    // A missing list extra leaves photosSelected empty.
                    mImageList?.apply {
                        photosSelected.addAll(this)
                    }


                }

                // Counter, checkbox and send button are drawn from the loaded list before the
                // pager exists; for example, start position 2 of 5 photos shows 3/5.
                totalCount = photosSelected.size
                LogUtils.i("title : " + initialPosition)
                updatePicCount(initialPosition)
                refreshCheckState(initialPosition)
                updateSendButton()
            }
        }


        // ViewPager2 keeps its RecyclerView as first child; setting it to never over-scroll
        // removes the edge glow at the first and last page.
        val recyclerView = getBinding().viewpager.getChildAt(0)
        if (recyclerView != null && recyclerView is RecyclerView) {
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        adapter = ChatImagePreviewAdapter(this)
        adapter?.setData(photosSelected)
        getBinding().viewpager.adapter = adapter
        // Seeds currentPosition here, so the handlers index the right photo before any swipe, and
        // jumps to the start page without animation.
        currentPosition = initialPosition
        getBinding().viewpager.setCurrentItem(initialPosition, false)

    }

    private fun bindListeners() {
        getBinding().ivBack.setOnClickListener {
            onBackPressed()
        }

        getBinding().ivPreviewOriganlImage.setOnClickListener {
            if(!isOriginalImage){
                isOriginalImage = true
                // Turning original on in big-image mode also chooses the current photo if it is
                // unchosen and the list holds fewer photos than the limit; for example, 3 photos
                // with a limit of 9 ticks the current one. Turning it off changes no selection.
                if (photosSelected.size < maxSelectCount && sourceType==PREVIEW_IMAGE_FROM_BIG_IMAGE_PREVIEW) {
                    val currentPhotoInfo = photosSelected[currentPosition]
                    if (!currentPhotoInfo.choose) {
                        currentPhotoInfo.choose = true
                        updateSendButton()
                        updateCheckbox(true)
                    }
                }
            }else{
                isOriginalImage = false
            }

            updateOriginalState(isOriginalImage)

        }

        // Sending needs at least one chosen photo; otherwise a toast asks for one and the screen
        // stays open.
        getBinding().tvImagePreviewSend.setOnClickListener {
            var selectedCount = 0
            for (photo in photosSelected) {
                if (photo.choose) {
                    selectedCount++
                }
            }

            if (selectedCount == 0) {
                ToastUtils.showShort(getString(com.obvinor.chat.R.string.chat_text_please_select_at_least_one_to_send))
            } else {
                sendResult()
            }

        }

        getBinding().viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(
                    position, positionOffset,
                    positionOffsetPixels
                )
            }

            // Each page change moves the counter and redraws the checkbox from that photo's choose
            // flag.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                updatePicCount(currentPosition)
                refreshCheckState(currentPosition)
            }
        })

        getBinding().ivPhotosSelect.setOnClickListener {
            if (currentPosition < photosSelected.size) {
                val currentPhotoInfo = photosSelected[currentPosition]
                val isSelected = currentPhotoInfo.choose
                var selectedCount = 0

                // While counting chosen photos, any unchosen photo clears the original flag.
                for (photo in photosSelected) {
                    if (!photo.choose && isOriginalImage) {
                        isOriginalImage = false
                    }
                    if (photo.choose) {
                        selectedCount++
                    }
                }
                // Choosing is refused once the count reaches the limit, but unchoosing is always
                // allowed; for example, with a limit of 3 and 3 chosen, tapping an unchosen photo
                // only shows a toast, while tapping a chosen one clears it.
                if (photosSelected != null &&
                    selectedCount >= maxSelectCount && !isSelected
                ) {
                    val maxImageSelectTip =
                        String.format(
                           resources.getString(com.obvinor.chat.R.string.chat_text_picker_image_exceed_max_image_select),
                            maxSelectCount
                        )
                    ToastUtils.showShort(maxImageSelectTip)
                } else {
                    currentPhotoInfo.choose = !isSelected
                    updateCheckbox(!isSelected)
                    updateSendButton()
                    // Redraws the original toggle because the counting loop above may have cleared
                    // the flag.
                    updateOriginalState(isOriginalImage)

                }

            }
        }
    }

    /**
     * Chat callers get the parcelable list with every photo and its choose flag, others only the
     * absolute paths of chosen photos.
     */
    private fun sendResult() {
        val intent = Intent()
        if (isFromChat) {
            intent.putParcelableArrayListExtra(
                "photo_list",
                photosSelected
            )
        } else {

            val list = arrayListOf<String>()
            photosSelected.forEach {
                if (it.choose) {
                    list.add(it.absolutePath)
                }
            }

            intent.putExtra(
                "photo_list",
                list
            )
        }

        intent.putExtra(
            "is_original",
            isOriginalImage
        )
        // Camera sends use RESULT_CAMERA_CODE, and every other source uses RESULT_CODE.
        val resultCode = if (sourceType == PREVIEW_IMAGE_FROM_CAMERA) {
            RESULT_CAMERA_CODE
        } else {
            RESULT_CODE
        }
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Builds the one-based page label; for example, position 0 of 4 gives 1/4, and with no total
     * the label is blank.
     */
    fun updatePicCount(position: Int) {
        val picCountStr = if (totalCount <= 0) {
            ""
        } else {
            ((position + 1).toString() + "/" +
                    totalCount)
        }

        getBinding().tvPicCount
            .text = picCountStr
    }

    /**
     * Only the toggle's selected state varies; the label is set to the same string on each call.
     */
    private fun updateOriginalState(isSelected: Boolean) {
        if (photosSelected == null) {
            return
        }

        getBinding().tvPreviewOriganlImageTip
            .setText(com.obvinor.chat.R.string.chat_text_picker_image_preview_original)
        getBinding().ivPreviewOriganlImage
            .isSelected = isSelected
    }

    /**
     * Counts chosen photos, then enables the send button with that count formatted into its label,
     * or disables it with the plain send text when none are chosen.
     */
    private fun updateSendButton() {
        var selectPhotoCount = 0
        for (photo in photosSelected) {
            if (photo.choose) {
                selectPhotoCount++
            }
        }

        if (selectPhotoCount > 0) {
            getBinding().tvImagePreviewSend.isEnabled = true
            getBinding().tvImagePreviewSend
                .text = String.format(
                resources.getString(com.obvinor.chat.R.string.chat_text_picker_image_send_select)
                , selectPhotoCount
            )
        } else {
            getBinding().tvImagePreviewSend.isEnabled = false
            getBinding().tvImagePreviewSend
                .setText(com.obvinor.chat.R.string.btn_send)
        }
    }

    /**
     * Update selected image checkbox state.
     * @param isSelected
     */
    fun updateCheckbox(isSelected: Boolean) {
        if (isSelected) {
            getBinding().ivPhotosSelect
                .setImageResource(com.obvinor.chat.R.drawable.common_icon_checkbox_selected)
        } else {
            getBinding().ivPhotosSelect
                .setImageResource(com.obvinor.chat.R.drawable.common_icon_checkbox_normal)
        }
    }

    /**
     * Out-of-range positions, such as any page while the list is empty, leave the checkbox as it
     * is.
     */
    private fun refreshCheckState(position: Int) {
        if (photosSelected != null && position < photosSelected.size) {
            val currentPhotoInfo = photosSelected[position]
            updateCheckbox(currentPhotoInfo.choose)
        }
    }
}
