package com.obvinor.me.ui.fragment

import com.obvinor.lib_common.arouter.IAppMethod

import router.Router

object NavigateLambda : () -> Unit {
    /**
     * Does nothing when the route does not yield an IAppMethod.
     */
    override fun invoke() {
        (Router.getInstance().build("/app/method").navigation() as? IAppMethod)?.let { method ->
            method.performAction()
        }
    }
}
