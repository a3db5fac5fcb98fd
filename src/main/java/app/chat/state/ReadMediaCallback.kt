/*
 * Holds a weak link to a web activity plus a request code, and on grant hands that code to
 * onMediaPermissionResult if the activity still exists.
 */
package app.chat.state

import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.BaseWebActivity
import app.permission.PermissionCallback
import java.lang.ref.WeakReference

class ReadMediaCallback<VB: ViewBinding>(
  target: BaseWebActivity<VB>,
  private val requestCode: Int
) : PermissionCallback {

  private val activityRef = WeakReference(target)

  override fun onGranted() {
    activityRef.get()?.onMediaPermissionResult(requestCode)
  }
}
