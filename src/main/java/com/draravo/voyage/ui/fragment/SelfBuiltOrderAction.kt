/*
 * Click handler that opens the self-built order web page through ARouter when the selfBuiltOrders
 * permission is granted, otherwise shows a short permission-denied toast.
 */
package com.draravo.voyage.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.draravo.voyage.R
import app.chat2.PermissionManager
import app.common.getStringById
import com.alibaba.android.arouter.launcher.ARouter

object SelfBuiltOrderAction : (View) -> Unit {
    override fun invoke(view: View) {
        System.out.println(">>>>>>>添加自建单")
        if (PermissionManager.hasPermission("selfBuiltOrders")) {
            // The web route gets the "selfBuild" URL extra and back interception turned on.
            ARouter.getInstance().build("/web/activity").withString("EXTRA_WEB_URL", "selfBuild")
                .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", true).navigation()
        } else {
            ToastUtils.showShort(getStringById(R.string.common_text_permission_denied))
        }
    }
}
