/*
 * Resolves a string resource through the top activity when one exists, otherwise through the
 * application context.
 */
package app.common

import com.obvinor.lib_common.BaseApp
import com.blankj.utilcode.util.ActivityUtils

/**
 * 项目工具类
 */
fun getStringById(resId:Int):String{
    val activity = ActivityUtils.getTopActivity()
    if (activity != null) {
        return activity.getString(resId)
    } else {
        return BaseApp.appContext.getString(resId)
    }
}
