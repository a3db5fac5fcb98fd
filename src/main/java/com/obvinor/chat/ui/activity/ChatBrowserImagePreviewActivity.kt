/*
 * Shows a chat's images as full-screen swipeable pages and lets a long press save the shown image.
 * initView maps each incoming preview entity to one adapter item in the same order, opens on the
 * page whose message id matches, and tracks the selected page in position. A long press opens the
 * save dialog, which shows the storage tip and hands the URL to ChatBrowserPermissions, with a
 * separate request on API 33 and above. The public open, deny and reset methods act on that
 * request's outcome through the "TYPE_PERMISSION_STORAGE" status kept by PermissionTipOverlay.
 */
package com.obvinor.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivityBrowserIamgePreviewBinding
import com.obvinor.chat.entity.ChatImagePreviewEntity
import com.obvinor.chat.entity.ChatPreviewImageEntity
import com.obvinor.chat.ui.adapter.ChatBrowserImagePreviewAdapter
import com.obvinor.chat.ui.dialog.ChatSaveImageDialog
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.dialog.PermissionDeniedDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat2.DownloadCallback
import app.chat2.DownloadManager
import app.chat2.PermissionTipOverlay
import chat.permissions.ChatBrowserPermissions
import app.util.ImageUtils
import app.util.MainHandler
import java.io.File

class ChatBrowserImagePreviewActivity :
    BaseCompatActivity<ChatActivityBrowserIamgePreviewBinding>() {
    /**
     * Index of the current page: 0 at first, then set to the matching message's index in initView
     * and updated on every page selection.
     */
    private var position = 0
    private val imageItems = ArrayList<ChatImagePreviewEntity>()
    /**
     * Stays null if the launching intent carries no list; the null-safe loops then leave the pager
     * empty.
     */
    var previewEntities: ArrayList<ChatPreviewImageEntity>? = null
    private var messageId: String = ""
    private val chatViewModel: ChatViewModel by viewModels()

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showStoragePermissionDeniedApi33() {
        // The status decides what a denial shows. After a reset it is DENIED, so the first denial
        // only dismisses the tip; the status is then set to PERMANENTLY_REJECTED, so a later
        // denial opens the denied dialog instead.
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_STORAGE")
            != PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        ) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(2).build()
                .show(supportFragmentManager, "storage")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    /**
     * Same steps as the API 33 variant, without the API level requirement.
     */
    fun showStoragePermissionDenied() {
        if (PermissionTipOverlay.getPermissionStatus("TYPE_PERMISSION_STORAGE")
            != PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        ) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(2).build()
                .show(supportFragmentManager, "storage")
        } else {
            PermissionTipOverlay.dismissTipSafely()
        }
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }


    /**
     * Sets the storage status back to DENIED, so the next denial dismisses the tip rather than
     * showing the dialog.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun resetStoragePermissionApi33() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    fun resetStoragePermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openImageApi33(imageUrl: String) {
        PermissionTipOverlay.dismissTipSafely()
        if (!imageUrl.startsWith("http://", true) && !imageUrl.startsWith("https://", true)) {
            ImageUtils.saveImageToGallery(this, imageUrl)
        } else {
            DownloadManager.getInstance().downloadUrl(imageUrl, object : DownloadCallback {
                private fun showError(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                // A null file saves nothing and shows no message.
                override fun onComplete(file: File?) {
                    file?.also {
                        ImageUtils.saveImageToGallery(
                            this@ChatBrowserImagePreviewActivity, it.absolutePath
                        )
                    }
                }

                // The toast text is the exception's message, which is null when the exception
                // itself is null.
                override fun onError(throwable: Exception?) {
                    MainHandler.getInstance().post { showError(throwable) }
                }

                override fun onProgress(progress: Int, total: Int) {

                }

                override fun start() {

                }

                override fun cancel() {

                }
            })
        }

    }

    /**
     * Same save flow as openImageApi33, for devices below API 33.
     */
    fun openImage(imageUrl: String) {
        PermissionTipOverlay.dismissTipSafely()
        if (!imageUrl.startsWith("http://", true) && !imageUrl.startsWith("https://", true)) {
            ImageUtils.saveImageToGallery(this, imageUrl)
        } else {
            DownloadManager.getInstance().downloadUrl(imageUrl, object : DownloadCallback {
                private fun showError(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete(file: File?) {
                    file?.also {
                        ImageUtils.saveImageToGallery(
                            this@ChatBrowserImagePreviewActivity, it.absolutePath
                        )
                    }
                }

                override fun onError(throwable: Exception?) {
                    MainHandler.getInstance().post { showError(throwable) }
                }

                override fun onProgress(progress: Int, total: Int) {

                }

                override fun start() {

                }

                override fun cancel() {

                }
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        //获取传过来的数据
        intent.getIntExtra("extra_chat_position", 0)
        intent.getStringExtra("extra_chat_target_id")
        previewEntities =
            intent.getParcelableArrayListExtra<ChatPreviewImageEntity>("extra_chat_message_id_list")
        messageId = intent.getStringExtra("extra_chat_message_id") ?: ""
        // Produces exactly one item per entity, in order, so a page index in imageItems matches
        // the same index in previewEntities. A non-empty imagePath gives the flags (false, true)
        // and an empty or null one gives (true, false); the last flag is false in both cases.
        previewEntities?.forEach {
            if (!TextUtils.isEmpty(it.imagePath)) {
                val entity =
                    ChatImagePreviewEntity(it.imagePath, false, true, it.isEncrypted, false)
                imageItems.add(entity)
            } else {
                val entity =
                    ChatImagePreviewEntity(it.imagePath, true, false, it.isEncrypted, false)
                imageItems.add(entity)
            }
        }
        // Start on the first page whose message matches the given message id
        run loop@{
            // Only the first match counts: return@loop leaves the whole run block. If no message
            // id matches, position stays 0.
            previewEntities?.forEachIndexed { index, entity ->
                if (entity.messageId == messageId) {
                    this@ChatBrowserImagePreviewActivity.position = index
                    return@loop
                }
            }
        }

        // Keeps one page on each side of the current one built off screen.
        binding.viewPager.offscreenPageLimit = 1
        val viewPagerAdapter =
            ChatBrowserImagePreviewAdapter(this, getViewModel())
        // The item list is filled above before it is handed to the adapter.
        viewPagerAdapter.setData(imageItems)
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@ChatBrowserImagePreviewActivity.position = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // The adapter passes the pressed image's URL, which becomes the URL the save flow later
        // opens.
        viewPagerAdapter.setOnImageLongClick {
            showSaveDialog(it)
        }
        // Runs after the adapter is attached so the target page exists; passing false jumps
        // straight there without the scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.black).navigationBarColor(R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()
    }

    override fun createBinding(): ChatActivityBrowserIamgePreviewBinding =
        ChatActivityBrowserIamgePreviewBinding.inflate(layoutInflater)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on with this activity as context, after the base class has handled it.
        ChatBrowserPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The dialog is dismissed and the storage tip shown before the request starts, so the tip is
     * already up when the system asks for permission.
     */
    private fun showSaveDialog(imageUrl: String) {
        ChatSaveImageDialog().apply {
            setOnSaveListener {
                dismiss()
                PermissionTipOverlay.showPermissionTip(
                    this@ChatBrowserImagePreviewActivity, "TYPE_PERMISSION_STORAGE"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ChatBrowserPermissions.requestImageShare(this@ChatBrowserImagePreviewActivity, imageUrl)
                } else {
                    ChatBrowserPermissions.requestImageSave(this@ChatBrowserImagePreviewActivity, imageUrl)
                }

            }
        }.safeShow(supportFragmentManager, "saveImage")
    }

    fun getViewModel(): ChatViewModel {
        return chatViewModel
    }

    /**
     * The extra keys written here must match the ones initView reads; changing one side alone
     * drops that value.
     */
    companion object {
        fun start(
            mContext: Context,
            position: Int,
            mTargetId: String,
            msgIdList: ArrayList<ChatPreviewImageEntity>,
            messageId: String,
        ) {
            val intent = Intent(mContext, ChatBrowserImagePreviewActivity::class.java)
            intent.putExtra("extra_chat_position", position)
            intent.putExtra("extra_chat_target_id", mTargetId)
            intent.putExtra("extra_chat_message_id_list", msgIdList)
            intent.putExtra("extra_chat_message_id", messageId)
            mContext.startActivity(intent)
        }

    }


}
