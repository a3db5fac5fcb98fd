/*
 * Exposes ICallMethod as an ARouter service found by the /call/method path.
 */
package com.draravo.calling.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.arouter.ICallMethod

@Route(path = "/call/method")
class ICallMethodImpl : ICallMethod {
    override fun init(context: Context?) {
    }
}
