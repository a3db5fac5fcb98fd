/*
 * Callback that receives a file once it is ready for use.
 */
package app.callback

import java.io.File

interface FileCallback {
    fun onFileReady(file: File)  // 文件可用时触发
}
