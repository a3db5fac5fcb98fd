/*
 * Click handler that navigates to the "/me/system_message" ARouter route; the clicked view is not
 * used.
 */
package com.draravo.voyage.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object SystemMessageAction : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/me/system_message").navigation()
    }
}
