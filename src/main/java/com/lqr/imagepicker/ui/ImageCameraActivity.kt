/*
 * Reserves an empty media store image entry, hands its URI to the system camera as the output
 * target, and then reads the stored name, path and size back from that entry. photoUri is the
 * shared state: it is set in initView, saved in onSaveInstanceState and restored on recreation, so
 * onActivityResult still knows which entry to read or delete.
 */
package com.lqr.imagepicker.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.lqr.imagepicker.bean.FileItem
import com.lqr.imagepicker.databinding.ActivityCameraBinding
import com.obvinor.lib_common.base.BaseCompatActivity

/**
 * Takes one photo with the system camera into the media store and returns it to the caller
 * (request 2001) as "extra_result_items", a list of one FileItem. A cancelled shot removes the
 * empty media entry and returns no result.
 */
class ImageCameraActivity : BaseCompatActivity<ActivityCameraBinding>() {

    private var photoUri: Uri? = null

    override fun createBinding(): ActivityCameraBinding = ActivityCameraBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // After a recreation the camera is already open; only the target is restored.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photo_uri")
            return
        }
        val values = ContentValues()
        // The name comes from the current time in milliseconds, so two shots get different names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // If insert returns null, the camera gets no target and onActivityResult finds no uri, so
        // the result is cancelled.
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri),
            REQUEST_TAKE_PHOTO
        )
    }

    override fun initData() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photo_uri", photoUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_TAKE_PHOTO) return
        val uri = photoUri
        // item is null when the shot was cancelled, when there is no uri, or when the query
        // returns no row.
        val item = if (resultCode == Activity.RESULT_OK && uri != null) readItem(uri) else null
        if (item != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extra_result_items", arrayListOf(item)))
        } else {
            uri?.let { contentResolver.delete(it, null, null) }
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun readItem(uri: Uri): FileItem? {
        val columns = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE
        )
        contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Indexes follow the columns array: 0 is the name, 1 the file path and 2 the size
                // in bytes; null strings become empty.
                return FileItem(cursor.getString(0) ?: "", cursor.getString(1) ?: "", cursor.getLong(2))
            }
        }
        return null
    }

    companion object {
        private const val REQUEST_TAKE_PHOTO = 1001

        @JvmStatic
        fun start(activity: Activity) {
            // 2001 is also the grid's request code, which is how ImageGridActivity recognises and
            // forwards this result.
            activity.startActivityForResult(Intent(activity, ImageCameraActivity::class.java), 2001)
        }
    }
}
