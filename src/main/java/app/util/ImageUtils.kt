/*
 * Downsamples, rotates and saves photos, and copies image files into the shared gallery.
 * compressImage first reads only the image bounds and its EXIF rotation, then picks a subsample
 * factor against a 480x800 box. It then decodes the image, turns it upright with rotateBitmap and
 * writes it with saveBitmapToExternal into the app's own Pictures directory. It returns that path,
 * or "" on any failure. saveImageToGallery copies a file's bytes unchanged into Pictures/im, using
 * a direct file path before Android Q and MediaStore from Q onwards. No state is kept between
 * calls.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageUtils {

    @JvmStatic
    fun compressImage(context: Context,path: String): String {
        // Stays "" unless the final save succeeds, so every early return and every caught
        // exception yields "".
        var image = ""
        try {
            val options = BitmapFactory.Options()
            // With this flag set, decodeFile fills in only outWidth and outHeight and allocates no
            // pixels.
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888 // 模式
            // 首先获取到原始的bitmap的高度和宽度，通过options就可以只加载图片不加载内容
            BitmapFactory.decodeFile(path, options)
            val srcWidth = options.outWidth
            val srcHeight = options.outHeight
            // A size of -1 means the decoder could not read the file as an image.
            if (srcWidth == -1 || srcHeight == -1) {
                return image
            }
            //读取图片角度，处理图片旋转
            val angle = readExifRotation(path)
            //由于经过旋转之后大小width和height会调换，所以需要先确定宽高
            var landscape = 480f
            var portrait = 800f
            // For 90 and 270 degree rotations the stored width becomes the displayed height, so
            // the limits are swapped to apply to the upright image.
            if (angle == 90 || angle == 270) {
                landscape = 800f
                portrait = 480f
            }
            // Example: 3000x2000 gives 3000/480 = 6.25, which becomes 6, and the decoder rounds
            // inSampleSize down to a power of two, 4, giving 750x500. Square images use the
            // landscape limit.
            val scale: Int = if (srcWidth > srcHeight) {
                //如果宽度大于高度
                if (srcWidth > landscape) {
                    (srcWidth.toFloat() / landscape).toInt()
                } else {
                    1
                }
            } else if (srcWidth < srcHeight) {
                //如果高度>宽度
                if (srcHeight > portrait) {
                    (srcHeight.toFloat() / portrait).toInt()
                } else {
                    1
                }
            } else {
                //如果等于
                if (srcWidth > landscape) {
                    (srcWidth.toFloat() / landscape).toInt()
                } else {
                    1
                }
            }
            val finalScale = if (scale <= 0) 1 else scale
            // A fresh Options object has inJustDecodeBounds false, so this decode loads real
            // pixels at 1/inSampleSize of each side.
            val opt = BitmapFactory.Options()
            opt.inSampleSize = finalScale

            opt.inDither = true
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888 // 模式
            // If this returns null, passing it to the non-null parameters below throws, and the
            // catch then returns "".
            val bmp = BitmapFactory.decodeFile(path, opt)   //返回到内存中
            compressToLimit(bmp)
            // 根据图片的角度,创建一个相同宽高的图片
            val rotateBitmap = rotateBitmap(bmp, angle)
            if (rotateBitmap != null) {
                // The suffix starts one character before the last dot. For example, "/a/photo.png"
                // gives "o.png", and the file is then saved as PNG. A path with no dot gives index
                // -2, so substring throws and "" is returned.
                image = saveBitmapToExternal(context, rotateBitmap, path.substring(path.lastIndexOf(".") - 1))
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return image
    }

    /**
     * Encodes the bitmap as JPEG and keeps re-encoding while the result is over 1024 KB, then
     * decodes the final bytes into a new Bitmap. The input bitmap is left as it is. Because
     * quality is lowered only after each encode, the qualities tried are 100, 100, 90, 80 and so
     * on.
     */
    fun compressToLimit(bmpFrom: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        //把位图的压缩信息写入到字节数组输出流中
        bmpFrom.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var quality = 100
        // Integer division gives whole kilobytes, so 1,049,600 bytes counts as 1025 and loops
        // again, while 1,049,000 counts as 1024 and stops.
        var length = baos.toByteArray().size / 1024
        val maxSize = 1024
        while (length > maxSize) { // 循环判断如果压缩后图片是否大于指定,大于继续压缩
            baos.reset() //重置baos清空数据
            bmpFrom.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
            // 把压缩后的数据写入baos
            length = baos.toByteArray().size / 1024
        }
        val isBm = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到字节数组输入流ByteArrayInputStream
        // The !! throws if the bytes cannot be decoded back into a bitmap.
        return BitmapFactory.decodeStream(isBm, null, null)!!
    }

    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    fun readExifRotation(path: String): Int {
        // Returns 90, 180 or 270 for the three pure-rotation EXIF tags. It returns 0 for every
        // other orientation, including mirrored ones, and when the file has no EXIF data or cannot
        // be read.
        var angle = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270
            }
        } catch (e: IOException) {
            LogUtils.e(e)
        }
        return angle
    }

    /**
     * 读取本地图片，返回本地图片的size
     */
    fun getImageSize(imagePath: String): Pair<Int, Int> {
        // Returns the width and height as they are displayed, swapped for 90 and 270 degree EXIF
        // rotations. Both values are -1 when the file cannot be decoded.
        var options = BitmapFactory.Options()
        // 这个isjustdecodebounds很重要
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)

        // 获取到这个图片的原始宽度和高度
        var picWidth = options.outWidth
        var picHeight = options.outHeight
        var orientation = ExifInterface.ORIENTATION_NORMAL

        try {
            // 读取图片方向信息
            val exifInterface = ExifInterface(imagePath)
            orientation =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            // If EXIF reading fails, the orientation stays normal and the raw decoded size is
            // returned.
            e.printStackTrace()
        }

        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            picHeight = options.outWidth
            picWidth = options.outHeight
        }

        return Pair(picWidth, picHeight)
    }

    /**
     * Returns a rotated copy of src, with filtering enabled for smoother pixels, or src itself
     * when no copy is made. If the copy runs out of memory, the unrotated source is returned
     * instead.
     */
    fun rotateBitmap(src: Bitmap, rotateDegree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotateDegree.toFloat())
        var bitmap: Bitmap? = null
        try {
            // With a 0 degree angle the matrix is identity, and createBitmap may hand back src
            // itself. The identity check below keeps that bitmap from being recycled.
            bitmap = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            // 内存不足时保留源图片
        }

        return if (bitmap == null) {
            // 创建失败,直接返回源图片
            src
        } else {
            // 回收原图
            if (src !== bitmap) {
                // After this, src is unusable, so callers must switch to the returned bitmap.
                src.recycle()
            }

            bitmap
        }
    }

    /**
     * Writes to "IMG_<millis>" plus suffix, or ".jpg" when suffix is null. PNG is used only for a
     * png/PNG suffix, JPEG otherwise. Returns "" when the dir is unavailable or writing throws.
     */
    fun saveBitmapToExternal(
        context: Context,
        bitmap: Bitmap,
        suffix: String?
    ): String {
        val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The leading "/" is harmless, because File(dir, name) still places the file inside dir.
        val name = "/IMG_" + System.currentTimeMillis() + (suffix ?: ".jpg")
        // Returns "" when external storage is unavailable (null) or the directory does not exist.
        // Nothing here creates the directory.
        if (picturesDir == null || !picturesDir.exists()) {
            return ""
        } else {
            val dir = picturesDir.absolutePath
            try {
                val file = File(dir, name)
                val fos = FileOutputStream(file)
                if (suffix != null && (suffix.endsWith("png") || suffix.endsWith("PNG"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                fos.flush()
                fos.close()
                return file.absolutePath
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return ""
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and always returns outFile, whether or not the
     * write succeeded. IO errors are swallowed, so callers cannot tell from the result.
     */
    fun saveBitmapToFile(outFile: File, bitmap: Bitmap): File {
        // Creates the parent directories when the target does not exist yet or is a directory.
        if (!outFile.exists() || outFile.isDirectory) {
            outFile.parentFile.mkdirs()
        }

        var fos: FileOutputStream? = null
        try {
            // deleteOnExit only registers the file for deletion when the VM exits normally; it
            // deletes nothing now.
            outFile.deleteOnExit()
            // createNewFile returns false for an existing file, and FileOutputStream then
            // overwrites that file's contents.
            outFile.createNewFile()
            fos = FileOutputStream(outFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } catch (e: IOException) {
            outFile.deleteOnExit()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                LogUtils.e(e)
                outFile.deleteOnExit()
            }
        }

        return outFile
    }

    /**
     * Copies the file's raw bytes into Pictures/im under the name IMG_<millis> and shows a success
     * or failure toast. An empty path does nothing, with no toast.
     */
    @JvmStatic
    fun saveImageToGallery(mContext: Context, filePath: String) {
        if (filePath.isNotEmpty()) {
            val loadFile = File(filePath)
            val fileName = "IMG_${System.currentTimeMillis()}"
            // Before Android Q, the copy writes straight into the public external storage
            // directory by path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val saveImageDir =
                    Environment.getExternalStorageDirectory().absolutePath + "/Pictures/im"
                val saveImageDirFile = File(saveImageDir)
                if (!saveImageDirFile.exists()) {
                    saveImageDirFile.mkdirs()
                }
                // The copy is always named .jpg, whatever format the source file has, because the
                // bytes are copied without conversion.
                val saveFile = File(saveImageDir, "$fileName.jpg")
                var inputStream: FileInputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = FileInputStream(loadFile)
                    outputStream = FileOutputStream(saveFile)
                    val buffer = ByteArray(1024 * 4)
                    var readLength: Int
                    // The also block stores each read count. The loop ends when read returns -1 at
                    // end of file.
                    while (inputStream.read(buffer).also { readLength = it } != -1) {
                        outputStream.write(buffer, 0, readLength)
                    }
                    ToastUtils.showShort(mContext.getString(R.string.chat_text_save_image_success))
                } catch (e: Exception) {
                    LogUtils.e(e)
                    ToastUtils.showShort(mContext.getString(R.string.chat_text_save_image_failed))
                } finally {
                    try {
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: IOException) {
                        LogUtils.e(e)
                    }
                }
            } else {
                // From Android Q, a MediaStore row is inserted with a relative path. The system
                // chooses the final file name from DISPLAY_NAME and the image/jpeg MIME type.
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                contentValues.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "Pictures/im"
                )
                val contentResolver = mContext.contentResolver
                val uri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                // If the insert returns no Uri, nothing is copied and no toast is shown.
                if (uri != null) {
                    var inputStream: FileInputStream? = null
                    var outputStream: OutputStream? = null

                    try {
                        inputStream = FileInputStream(loadFile)
                        outputStream = contentResolver.openOutputStream(uri)

                        val buffer = ByteArray(1024 * 4)
                        var readLength: Int
                        while (inputStream.read(buffer).also { readLength = it } != -1) {
                            outputStream?.write(buffer, 0, readLength)
                        }
                        ToastUtils.showShort(mContext.getString(R.string.chat_text_save_image_success))
                    } catch (e: Exception) {
                        LogUtils.e(e)
                        ToastUtils.showShort(mContext.getString(R.string.chat_text_save_image_failed))
                    } finally {
                        try {
                            inputStream?.close()
                            outputStream?.close()
                        } catch (e: IOException) {
                            LogUtils.e(e)
                        }
                    }
                }
            }
        }
    }
}
