/*
 * Starts an external camera app that writes its photo straight into a new MediaStore image entry.
 * launchCamera inserts an empty image row named from the current time and keeps the returned Uri
 * and an absolute file path in shared fields that stay set after the call. If no app can handle
 * the capture intent, or the insert returns null, no activity is started and nothing is reported.
 */
package app.chat.media

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 拍照帮助类
 */
object CameraCapture {

    /**
     * Set only after a successful insert; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCameraUri:Uri
    lateinit var currentPhotoPath:String

    /**
     *  启动相机Activity，图片的 Uri 保存在 mCameraUri 中
     */
    fun launchCamera(
        mContext: Activity,
        requestCode: Int
    ) {

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // 确保有一个可以处理此 Intent 的应用
            resolveActivity(mContext.packageManager)?.also {
                val fileDir = File(Environment.getExternalStorageDirectory(), "Pictures")
                if (!fileDir.exists()) {
                    fileDir.mkdir()
                }
                // With a millisecond value of 123 the name is /IMG_123.jpg, and the same string is
                // used as DISPLAY_NAME.
                val fileName = "/IMG_${System.currentTimeMillis()}.jpg"
                // Assigned before the insert, so it is replaced even when no camera is started.
                currentPhotoPath = File(fileDir.path, fileName).absolutePath
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

                    // Android 10及以上版本配置
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 使用 MediaStore.Images.Media.RELATIVE_PATH 来指定公共目录下的相对子路径。
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    } else {
                        // Android 9及以下版本，使用 DATA 字段存储文件绝对路径
                        put(MediaStore.MediaColumns.DATA, currentPhotoPath)
                    }

                    put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
                }

                // 插入图片信息（只是插入空信息，并未实际写入数据）
                val uri = mContext.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                uri?.let {

                    // 保存 uri
                    mCameraUri = it

                    // 将图片 Uri 提供给相机应用
                    putExtra(MediaStore.EXTRA_OUTPUT, it)
                    // Lets the camera app write the picture into the MediaStore Uri.
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    mContext.startActivityForResult(this, requestCode)
                }
            }
        }
    }

}
