/*
 * Looks up the "/app/method" route through ARouter and calls logout on it. If the result is not an
 * IAppMethod, nothing happens.
 */
package com.obvinor.me.ui.fragment

import com.obvinor.lib_common.arouter.IAppMethod

import com.alibaba.android.arouter.launcher.ARouter

object LogoutLambda : () -> Unit {
    override fun invoke() {
        (ARouter.getInstance().build("/app/method").navigation() as? IAppMethod)?.let { method ->
            method.logout()
        }
    }
}
