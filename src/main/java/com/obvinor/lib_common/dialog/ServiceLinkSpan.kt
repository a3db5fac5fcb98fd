/*
 * A clickable text span that opens the terms of service page through the ARouter "/web/activity"
 * route, with a title from the dialog's string resources.
 */
package com.obvinor.lib_common.dialog

import android.text.style.ClickableSpan
import android.view.View
import app.chat2.EnvConfig
import com.draravo.lib_common.R
import com.alibaba.android.arouter.launcher.ARouter

class ServiceLinkSpan(private val language: String, private val dialog: ProtocolDialog) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // The area selects one of two fixed page templates, and the language code fills the %s.
        // With ProtocolDialog's codes this gives service_cn.html or service_en.html.
        val url = if (EnvConfig.instance.area == EnvConfig.Area.INTERNAL)
            String.format("https://www.site-cn.example/app/service_%s.html", language)
        else
            String.format("https://www.site.example/app/service_%s.html", language)
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_TITLE", dialog.getString(R.string.common_service))
            .withString("EXTRA_WEB_URL", url)
            .navigation()
    }
}
