/*
 * Does the same ARouter navigation as QualificationNavigator, to the identical route, as a
 * separate singleton.
 */
package com.draravo.principal.viewmodel

import com.alibaba.android.arouter.launcher.ARouter

object QualificationNavigatorAlt : () -> Unit {
    override fun invoke() {
        ARouter
            .getInstance()
            .build("/me/first_qualification")
            .navigation()
    }
}
