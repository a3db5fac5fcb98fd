/*
 * Full-screen image viewer. The caller passes a list of image URLs or paths, a start index and a
 * save flag as intent extras. initView copies these into fields, gives the list to an
 * ImagePreviewAdapter inside a ViewPager2, and keeps currentPosition in step with the page on
 * screen. When saving is enabled, the long-press callback registered with the adapter opens a save
 * dialog whose button picks a permission helper by Android version. The loadImageFromUrl methods
 * then save a local path directly or download a remote URL first, and permission results are
 * forwarded to the image.preview helper.
 */
package com.lqr.imagepicker.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2
import app.chat2.DownloadCallback
import app.chat2.DownloadManager
import app.util.ImageUtils
import app.util.MainHandler
import com.obvinor.lib_common.base.BaseCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.R
import com.lqr.imagepicker.databinding.ImageActivityPreviewImageBinding
import com.lqr.imagepicker.ui.adapter.ImagePreviewAdapter
import com.lqr.imagepicker.ui.dialog.ImageSaveImageDialog
import image.preview.loadImageWithMediaPermission
import image.preview.loadImageWithStoragePermission
import image.preview.onRequestPermissionsResult
import java.io.File

class ImagePreviewImageActivity : BaseCompatActivity<ImageActivityPreviewImageBinding>() {

    /**
     * Filled once from the intent in initView and then given to the adapter; it stays empty if the
     * extra is missing, which leaves the pager with nothing to show.
     */
    private val imageList: ArrayList<String> = arrayListOf()

    /**
     * Index of the page on screen: it starts at the intent's value (default 0) and onPageSelected
     * overwrites it on every page change.
     */
    private var currentPosition = 0

    /**
     * Defaults to false, so a long press does nothing unless the caller of start asked for saving.
     */
    private var isSaveImage = false

    override fun initView(savedInstanceState: Bundle?) {

        intent?.let { intent ->
            intent.getStringArrayListExtra(IMAGE_PREVIEW_IMAGE_DATA)?.let {
                imageList.addAll(it)
            }
            isSaveImage = intent.getBooleanExtra(IMAGE_IS_SAVE_IMAGE, false)
            currentPosition = intent.getIntExtra(IMAGE_EXTRA_CURRENT_ITEM, 0)
        }

        // Keeps one neighbouring page built on each side of the current one, so the next image is
        // already bound when the user swipes.
        binding.viewPager.offscreenPageLimit = 1
        val adapter = ImagePreviewAdapter(this)
        adapter.setData(imageList)
        binding.viewPager.adapter = adapter
        // Jumps to the requested image without a scroll animation; this runs after the adapter is
        // set so that the index refers to the loaded list.
        binding.viewPager.setCurrentItem(currentPosition, false)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })

        // The callback receives the image string of the pressed page, and the save flag is checked
        // on each press rather than once at registration.
        adapter.setOnImageLongClickListener {
            if (isSaveImage) {
                showSaveImageDialog(it)
            }
        }
    }

    override fun initData() {
        // Sets a black status bar and a white navigation bar, and fitsSystemWindows keeps the
        // pager out from under the bars; none of it takes effect until init() runs last.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.black)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            init()
        }
    }

    override fun createBinding(): ImageActivityPreviewImageBinding {
        return ImageActivityPreviewImageBinding.inflate(layoutInflater)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The three-argument call above reaches the base class, while this two-argument call
        // resolves to the imported image.preview helper, which gets the request code and grant
        // results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        const val IMAGE_PREVIEW_IMAGE_DATA = "image_extra_preview_image_data"
        const val IMAGE_IS_SAVE_IMAGE = "image_extra_is_save_image"
        const val IMAGE_EXTRA_CURRENT_ITEM = "image_extra_current_item"
        /**
         * Launch entry point; currentItem is passed through without being checked against the size
         * of images.
         */
        fun start(
            mContext: Context,
            images: ArrayList<String>,
            currentItem: Int,
            isSaveImage: Boolean = false
        ) {
            val intent = Intent(mContext, ImagePreviewImageActivity::class.java)
            intent.putExtra(IMAGE_PREVIEW_IMAGE_DATA, images)
            intent.putExtra(IMAGE_IS_SAVE_IMAGE, isSaveImage)
            intent.putExtra(IMAGE_EXTRA_CURRENT_ITEM, currentItem)
            mContext.startActivity(intent)
        }
    }

    fun loadImageFromUrl(imageUrl: String) {
        if (!imageUrl.startsWith("http://", true) && !imageUrl.startsWith("https://", true)) {
            ImageUtils.saveImageToGallery(this,imageUrl)
        } else {
            DownloadManager.getInstance().downloadUrl(imageUrl, object :
                DownloadCallback {
                override fun onProgress(progress: Int, speed: Int) {}

                override fun start() {}

                override fun onComplete(file: File?) {
                    // A null file ends the flow with no gallery save and no message.
                    file?.let { ImageUtils.saveImageToGallery(this@ImagePreviewImageActivity, it.absolutePath) }
                }

                override fun onError(e: Exception?) {
                    // The toast is posted through MainHandler rather than shown directly from the
                    // download callback; a null exception yields a null message.
                    MainHandler.getInstance().post {
                        showError(e)
                    }
                }

                override fun cancel() {}

                private fun showError(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
        }
    }

    /**
     * Same split between local and remote strings as loadImageFromUrl, but marked for API 33 and
     * above.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun loadImageFromUrlApi33(imageUrl: String) {
        if (!imageUrl.startsWith("http://", true) && !imageUrl.startsWith("https://", true)) {
            ImageUtils.saveImageToGallery(this,imageUrl)
        } else {
            DownloadManager.getInstance().downloadUrl(imageUrl, object :
                DownloadCallback {
                override fun onProgress(progress: Int, speed: Int) {}

                override fun start() {}

                override fun onComplete(file: File?) {
                    file?.let { ImageUtils.saveImageToGallery(this@ImagePreviewImageActivity,it.absolutePath) }
                }

                override fun onError(e: Exception?) {
                    MainHandler.getInstance().post {
                        showError(e)
                    }
                }

                override fun cancel() {}

                private fun showError(e: Exception?) {
                    ToastUtils.showShort(e?.message)
                }
            })
        }
    }

    private fun showSaveImageDialog(imgUrl: String) {
        val dialog = ImageSaveImageDialog()
        // The dialog is dismissed before the permission flow starts; Android 13 (TIRAMISU) and
        // newer use the media-permission helper, and older versions use the storage helper.
        dialog.saveListener = {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                loadImageWithMediaPermission(imgUrl)
            } else {
                loadImageWithStoragePermission(imgUrl)
            }
        }
        dialog.safeShow(supportFragmentManager, "saveImage")
    }
}
