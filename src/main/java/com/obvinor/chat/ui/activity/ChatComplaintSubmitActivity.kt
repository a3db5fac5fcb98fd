/*
 * Lets the user write a complaint, attach up to five images from the camera or gallery, and submit
 * it with the complaint type and group id taken from the launching intent. Tapping the upload area
 * shows a camera/gallery choice, a permission tip, and a request through
 * ComplaintSubmitPermissions; the public permission callbacks below then dismiss the tip and
 * either open a picker or record the permission status. Picked files come back in onActivityResult
 * and are uploaded one by one through ChatMoreViewModel. Each upload result arrives on
 * uploadResult and is appended to uploadedImages. That list feeds the adapter, the five-image cap
 * and the URLs sent on submit.
 */
package com.obvinor.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lqr.imagepicker.bean.FileItem
import com.obvinor.chat.R
import com.obvinor.chat.ui.adapter.ChatComplaintUploadAdapter
import com.obvinor.chat.ui.viewmodel.ChatMoreViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.lib_common.dialog.PermissionDeniedDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import kotlinx.coroutines.launch
import chat.permissions.ComplaintSubmitPermissions
import app.chat2.PermissionTipOverlay
import app.chat2.PermissionTipOverlay.PermissionStatus
import com.obvinor.chat.databinding.ChatActivityComplaintSubmitBinding

class ChatComplaintSubmitActivity : BaseCompatActivity<ChatActivityComplaintSubmitBinding>() {
    private val chatViewModel by viewModels<ChatMoreViewModel>()
    /**
     * Defaults to 0 when the extra is absent; it is narrowed to Int only when the complaint is
     * submitted.
     */
    private var groupId:Long= 0
    private var uploadAdapter: ChatComplaintUploadAdapter? = null
    /**
     * Mirrors the edit text; the TextWatcher in bindListeners keeps it current.
     */
    var content: String = ""
    /**
     * Stays -1 when the intent carries no type, and is passed on unchanged in that case.
     */
    var complaintType: Int = -1

    /**
     * Successful uploads in the order they arrived. Adapter positions index into this list, and
     * its size sets how many picks remain (5 minus size).
     */
    private val uploadedImages = arrayListOf<UploadResultVo>()

    override fun createViewModel(): BaseViewModel = chatViewModel
    override fun initView(view: Bundle?) {
        bindListeners()
        binding.layoutTitle.setTitle(getString(R.string.chat_text_complaint))
        binding.layoutTitle.setBackOnClickListener { onBackClick(it) }

        intent?.let {
            complaintType = it.getIntExtra("extra_chat_complaint_type", -1)
            groupId= it.getLongExtra("extra_chat_group_id", 0)
        }
        uploadAdapter =
            ChatComplaintUploadAdapter(this).apply {
                setOnClickDeleteListener(object : ChatComplaintUploadAdapter.OnDeleteClickListener{
                    override fun onDelete(position: Int) {
                        // A position past the end is ignored rather than thrown on.
                        if (position< uploadedImages.size){
                            uploadedImages.removeAt(position)
                            // Hands the same list back so the adapter redraws without the removed
                            // entry.
                            uploadAdapter?.setData(uploadedImages)
                        }
                    }
                })
            }
        binding.rvUploadImage.layoutManager = LinearLayoutManager(this)
        binding.rvUploadImage.adapter = uploadAdapter

        // Selection here is only visual; onSubmitClick checks the text itself.
        binding.tvSubmit.isSelected = false
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): ChatActivityComplaintSubmitBinding {
        return ChatActivityComplaintSubmitBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are dropped before any request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        // Only request code 2001 with non-null data is handled. The safe cast gives null when the
        // extra is missing or of another type, and then nothing is uploaded.
        if(requestCode == 2001 && data!=null){
            val images = data.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>?
            images?.let {
                for (item in it) {
                    // Starts one upload per picked file, so picking three files makes three calls,
                    // and each result is delivered separately through uploadResult.
                    chatViewModel.uploadFile(item.name,item.size.toString(),item.path)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results are forwarded together with this activity.
        ComplaintSubmitPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun bindListeners() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "abc" sets content to "abc", selects the submit button and
                // shows "3/500".
                content = s?.toString() ?: ""
                binding.tvSubmit.isSelected = content.isNotEmpty()
                binding.tvWordSize.text = "${s?.length}/500"
            }
        })
        binding.layoutUploadFile.setOnClickListener { onUploadClick(it) }
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Every emission goes to collectUpload.
        lifecycleScope.launch {
            chatViewModel.uploadResult
                .collect { vo -> collectUpload(vo) }
        }
        binding.tvSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private suspend fun collectUpload(vo : UploadResultVo?){
        // A non-null value is one finished upload to append. On null the list is left alone and
        // only visibility changes: the list stays shown if it has items and is hidden if it is
        // empty.
        if(vo!=null){
            binding.rvUploadImage.visibility = View.VISIBLE
            uploadedImages.add(vo)
            uploadAdapter?.setData(uploadedImages)
        }else{
            if(uploadedImages.size>0){
                binding.rvUploadImage.visibility = View.VISIBLE
            }else{
                binding.rvUploadImage.visibility = View.GONE
            }
        }
    }

    /**
     * 上传文件点击事件
     */
    private fun onUploadClick(view: View) {
        // For example, with 3 images uploaded the limit is 2; with 5 it is 0, so a toast is shown
        // and no dialog opens.
        var limit =5- (uploadedImages.size)
        if(limit<=0){
            //提示上限
            ToastUtils.showShort(getString(R.string.chat_text_complaint_upload_image_hint))
            return
        }

        val items = arrayListOf<String>(
            getString(R.string.common_camera),
            getString(R.string.common_gallery)
        )
        CommonSelectionDialog.SelectionBuilder().title(getString(R.string.chat_text_select_pic))
            .selectListener { which ->
                when (which) {
                    // Index 0 is the first item, the camera. The tip overlay is shown before the
                    // permission request starts.
                    0 -> {
                            PermissionTipOverlay
                                .showPermissionTip(this, "TYPE_PERMISSION_CAMERA")
                            ComplaintSubmitPermissions.requestCamera(this)
                    }

                    1 -> {
                            PermissionTipOverlay
                                .showPermissionTip(this, "TYPE_PERMISSION_STORAGE")
                            // From API 33 onward media permission is requested; older versions
                            // request storage.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                ComplaintSubmitPermissions.requestMedia(this)
                            } else {
                                ComplaintSubmitPermissions.requestStorage(this)
                            }
                    }
                }
            }.items(items).build()
            .show(supportFragmentManager, ChatComplaintSubmitActivity::class.java.name)
    }


    /**
     * 提交点击事件
     */
    private fun onSubmitClick(view: View) {
        // Checks the field directly, so a submit tap with empty text only shows a toast.
        if (binding.etContent.text.isEmpty()) {
            ToastUtils.showShort(getString(R.string.chat_text_complaint_content_empty_hint))
            return
        }
        val contentStr = binding.etContent.text.toString()
        val imgList = arrayListOf<String>()
        // Only uploads with a URL are sent. For example, three uploads where one URL is null send
        // two.
        for(vo in uploadedImages){
            if(vo.url !=null){
                imgList.add(vo.url!!)
            }
        }
        // Passes the type, which may still be -1, a fixed string, the group id converted to Int,
        // the text, and the URL list.
        chatViewModel.submitComplaint(this, complaintType, "DraraVo", groupId.toInt(), contentStr,imgList)
    }

    /**
     * 返回点击事件
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 存储权限已授予，打开相册
     */
    fun openImageGrid() {
        PermissionTipOverlay.dismissTipSafely()
        // The picker limit is the number of remaining slots; with 2 images uploaded it opens for
        // 3.
        ImageGridActivity.start(this, true, 5 - uploadedImages.size)
    }

    /**
     * 存储权限被拒绝
     */
    fun onStorageDenied() {
        // Records DENIED so that a later never-ask-again callback can tell it has already been
        // refused once.
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * 存储权限被永久拒绝
     */
    fun onStorageNeverAskAgain() {
        // If the status was not already DENIED, the denied dialog is shown; otherwise only the tip
        // is dismissed. In both cases the status then becomes PERMANENTLY_REJECTED.
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_STORAGE") != PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(2).build()
                .show(supportFragmentManager, "storage")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    /**
     * 相机权限已授予，打开相机
     */
    fun openCamera() {
        PermissionTipOverlay.dismissTipSafely()
        ImageCameraActivity.start(this)
    }

    /**
     * 相机权限被拒绝
     */
    fun onCameraDenied() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_CAMERA",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * 相机权限被永久拒绝
     */
    fun onCameraNeverAskAgain() {
        // Same branching as for storage, under the camera key and with dialog tag "camera".
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_CAMERA") != PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(1).build()
                .show(supportFragmentManager, "camera")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_CAMERA",
            PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    /**
     * 媒体权限已授予，打开相册
     */
    @RequiresApi(33)
    fun openMediaGrid() {
        PermissionTipOverlay.dismissTipSafely()
        // Same picker launch and remaining-slot limit as openImageGrid.
        ImageGridActivity.start(this, true, 5 - uploadedImages.size)
    }

    /**
     * 媒体权限被拒绝
     */
    @RequiresApi(33)
    fun onMediaDenied() {
        PermissionTipOverlay.dismissTipSafely()
        // Uses the storage status key, so media and storage outcomes read and overwrite the same
        // entry.
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * 媒体权限被永久拒绝
     */
    @RequiresApi(33)
    fun onMediaNeverAskAgain() {
        // Branches as in onStorageNeverAskAgain, on the shared storage key.
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_STORAGE") != PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder().setDeniedType(2).build()
                .show(supportFragmentManager, "storage")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    companion object {
        /**
         * The extra keys must match those read in initView, or the defaults -1 and 0 apply.
         */
        fun createIntent(mContext: Activity, complaintType: Int, groupId: Long): Intent {
            val intent = Intent(mContext, ChatComplaintSubmitActivity::class.java)
            intent.putExtra("extra_chat_complaint_type", complaintType)
            intent.putExtra("extra_chat_group_id", groupId)
            return intent
        }
    }

}
