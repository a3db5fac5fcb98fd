/*
 * Function object that navigates through ARouter to the "/me/first_qualification" route when
 * invoked.
 */
package com.draravo.principal.viewmodel

import com.alibaba.android.arouter.launcher.ARouter

object QualificationNavigator : () -> Unit {
    override fun invoke() {
        ARouter
            .getInstance()
            .build("/me/first_qualification")
            .navigation()
    }
}
