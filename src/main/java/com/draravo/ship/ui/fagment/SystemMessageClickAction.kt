/*
 * Click handler that navigates through ARouter to the /me/system_message route, ignoring the
 * clicked view.
 */
package com.draravo.ship.ui.fagment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object SystemMessageClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/me/system_message").navigation()
    }
}
