/*
 * Base for update dialogs whose subclasses supply a binding and accept a nullable update message.
 */
package com.obvinor.lib_common.dialog

import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.BaseDialogFragment

abstract class BaseUpdateDialog<VB : ViewBinding> : BaseDialogFragment<VB>() {

    abstract fun setUpdateMessage(updateMessage: String?)

}
