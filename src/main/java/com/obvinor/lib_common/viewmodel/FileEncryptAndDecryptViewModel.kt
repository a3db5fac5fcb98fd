/*
 * Decrypts a file on Dispatchers.IO into a decrypt folder under the app's external files
 * directory, keeping the original file name. It then passes the resulting File to the caller's
 * callback on the main thread.
 */
package com.obvinor.lib_common.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.CryptoUtils

class FileEncryptAndDecryptViewModel : BaseViewModel() {

    companion object

    fun decryptFile(mContext: Context, filePath: String, callback: (File) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val encryptFile = File(filePath)
            // If getExternalFilesDir returns null, this path begins with "null".
            val decryptPath =
                "${mContext.getExternalFilesDir("")?.absolutePath}/decrypt/"
            LogUtils.iTag("faefaegeggaeghhh   path :$decryptPath")
            val decryptFile = CryptoUtils.decryptFile(
                encryptFile, decryptPath,
                encryptFile.name,
                "REPLACE_WITH_KEY"
            )
            // The callback runs on Main so that it can update the UI.
            withContext(Dispatchers.Main) {
                callback(decryptFile)
            }

        }
    }
}
