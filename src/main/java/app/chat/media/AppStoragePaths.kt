/*
 * Caches the app's internal files directory path on its first read and builds the image folder
 * path beneath it.
 */
package app.chat.media

import android.text.TextUtils
import com.obvinor.lib_common.BaseApp

object AppStoragePaths {
    var filesDirPath: String = ""
        get() {
            if( TextUtils.isEmpty(field) ){
                field = BaseApp.appContext.filesDir.absolutePath
            }
            return field
        }
        private set

    fun getImageDirPath() = "$filesDirPath/image/"

}
