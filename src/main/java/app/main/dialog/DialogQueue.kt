package app.main.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.dialog.BaseUpdateDialog
import com.obvinor.lib_common.dialog.ProtocolDialog
import com.blankj.utilcode.util.ActivityUtils
import com.draravo.principal.ui.activity.MainActivity
import app.chat2.LoginServiceHelper
import app.user.UserRole
import java.util.ArrayList

/**
 * Queue of dialogs that are shown one at a time.
 * Protocol and update dialogs of a voyage manager are shown on the top activity,
 * all others only while the home fragment of the MainActivity is shown.
 */
class DialogQueue(val activity: MainActivity) {

    /**
     * Created on the first enqueue. Before that, showNext shows nothing.
     */
    private var dialogQueue: ArrayList<BaseDialogFragment<*>>? = null

    /**
     * Only one dialog shows at a time. The flag is cleared only in onFragmentRemoved.
     */
    private var dialogShowing = false

    @Synchronized
    fun enqueue(dialog: BaseDialogFragment<*>) {
        if (dialogQueue == null) {
            dialogQueue = ArrayList()
        }
        insertByPriority(dialog)
        // Dismissal removes the dialog from the queue and shows the next one.
        dialog.setOnDismissListener { onDialogDismiss(this, dialog, it) }
    }

    /**
     * Inserts the dialog before the first queued dialog whose contentHeight is missing or larger.
     * A dialog without a contentHeight is appended.
     */
    @Synchronized
    private fun insertByPriority(dialog: BaseDialogFragment<*>) {
        // Smaller contentHeight comes first, and equal heights keep arrival order because the
        // comparison is strict. Example: with a queue of [2, 5, null], adding 3 gives [2, 3, 5,
        // null], and adding another 5 places it after the existing 5.
        val size = dialogQueue?.size ?: 0
        if (dialog.contentHeight == null || size == 0) {
            dialogQueue?.add(dialog)
            return
        }
        for (i in 0 until size) {
            val queued = dialogQueue?.get(i) ?: continue
            if (queued.contentHeight == null ||
                queued.contentHeight!! > dialog.contentHeight!!
            ) {
                dialogQueue?.add(i, dialog)
                return
            }
        }
        // It is at the end
        dialogQueue?.add(dialog)
    }

    /**
     * A fragment that is not in the queue still clears the flag and triggers the next dialog.
     */
    fun onFragmentRemoved(fragment: DialogFragment) {
        dialogQueue?.remove(fragment)
        dialogShowing = false
        showNext()
    }

    @Synchronized
    fun showNext() {
        dialogQueue?.let {
            if (it.size > 0) {
                // The head stays queued while it is shown, and only dismissal removes it.
                val dialog = it[0]
                if ((dialog is ProtocolDialog
                            || dialog is BaseUpdateDialog)
                    && LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER
                ) {
                    // Obtain the currently visible Activity
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity is BaseCompatActivity<*>) {
                        if (!dialogShowing) {
                            dialogShowing = true
                            dialog.safeShow(
                                topActivity.supportFragmentManager, topActivity::class.java.name
                            )
                        }
                    }
                } else {
                    // When the home fragment is hidden, nothing shows until showNext is called
                    // again.
                    if (activity.isHomeFragmentShown() && !dialogShowing) {
                        dialogShowing = true
                        dialog.safeShow(activity.supportFragmentManager, activity::class.java.name)
                    }
                }

            }
        }
    }

    companion object {
        private fun onDialogDismiss(
            dialogQueue: DialogQueue,
            dialog: BaseDialogFragment<*>,
            di: DialogInterface
        ) {
            dialogQueue.onFragmentRemoved(dialog)
        }
    }
}
