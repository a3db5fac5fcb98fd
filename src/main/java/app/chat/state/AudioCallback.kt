/*
 * Keeps a weak link to a web activity and, once audio permission is granted, passes the saved
 * message to its onFileChosen.
 */
package app.chat.state

import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.BaseWebActivity
import app.permission.PermissionCallback
import java.lang.ref.WeakReference

class AudioCallback<VB: ViewBinding>(
  target: BaseWebActivity<VB>,
  private val message: String?
) : PermissionCallback {

  private val activityRef = WeakReference(target)

  override fun onGranted() {
    activityRef.get()?.onFileChosen(message)
  }
}
