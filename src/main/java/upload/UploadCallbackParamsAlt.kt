/*
 * Builds the same callback URL and JSON body as UploadCallbackParams, field for field, for message
 * uploads started by OssUploader.uploadFileWithMessage.
 */
package upload

import com.alibaba.sdk.android.oss.common.OSSLog
import app.chat2.EnvConfig
import app.chat2.LoginServiceHelper
import app.util.FileUrlChecker
import com.blankj.utilcode.util.EncodeUtils
import org.json.JSONObject
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Extends HashMap so the instance itself is the map given to setCallbackParam, and all entries are
 * written in init.
 */
class UploadCallbackParamsAlt(val fileName: String, val fileSize: String, val uploadPath: String, val filePath: String) : HashMap<String, String>() {

    init {
        put("callbackUrl", EnvConfig.instance.gatewayUrl + "agg-app/sts/token/callback")
        val jsonObject = JSONObject()
        // The file name is URL-encoded, then Base64-encoded for the callback body
        val urlCode = URLEncoder.encode(fileName)
        val encodedFileName = EncodeUtils.base64Encode2String(urlCode.toByteArray())
        val base64Decode = EncodeUtils.base64Decode(encodedFileName)
        OSSLog.logDebug("fileName :${fileName}  urlDecode :${URLDecoder.decode(String(base64Decode))}")

        jsonObject.put("fileName", encodedFileName ?: "")

        jsonObject.put("fileSource", "App")
        // userAccountId is read at construction, so it reflects whoever is logged in when the
        // upload starts.
        jsonObject.put("userAccountId", LoginServiceHelper.instance.userAccountId)
        jsonObject.put("size", fileSize)
        jsonObject.put("objectName", uploadPath)
        // mimeType comes from the local file at filePath, while size is the caller's string rather
        // than a measured file length.
        jsonObject.put("mimeType", FileUrlChecker.getMimeType(File(filePath)))
        put("callbackBody", jsonObject.toString())
        put("callbackBodyType", "application/json")
    }

}
