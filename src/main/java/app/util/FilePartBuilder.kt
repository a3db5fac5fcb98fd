/*
 * Turns local file paths into OkHttp multipart parts named "files", then appends a "fileSource"
 * part with the value "APP". The file name is URL-encoded as UTF-8, so a space becomes '+'.
 */
package app.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * 构建 HTTP 文件上传的 multipart Part 列表
 */
object FilePartBuilder {

    /**
     * 将本地文件路径列表转换为 [MultipartBody.Part] 列表，并在末尾附加 fileSource 字段。
     *
     * @param selectImages  本地文件路径列表
     * @return Part 列表；若列表为 null 或为空，返回 null
     */
    fun buildFileParts(selectImages: List<String>?): List<MultipartBody.Part>? {
        val fileParts = mutableListOf<MultipartBody.Part>()
        selectImages?.forEach { path ->
            val file = File(path)
            val encodedName = try {
                URLEncoder.encode(file.name, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                file.name
            }
            fileParts.add(
                MultipartBody.Part.createFormData(
                    "files",
                    encodedName,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            )
        }
        // A null or empty list returns null, so the fileSource part is only added when there is at
        // least one file.
        if (fileParts.size == 0) return null
        fileParts.add(MultipartBody.Part.createFormData("fileSource", "APP"))
        return fileParts
    }
}
