/*
 * A clickable text span that opens the privacy policy in the in-app web page at the ARouter path
 * "/web/activity". It passes a title taken from the dialog and the built URL.
 */
package com.obvinor.lib_common.dialog

import android.text.style.ClickableSpan
import android.view.View
import app.chat2.EnvConfig
import app.privacy.PrivacyPolicyUrls
import com.draravo.lib_common.R
import com.alibaba.android.arouter.launcher.ARouter

class PrivacyLinkSpan(private val language: String, private val dialog: ProtocolDialog) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // The language code fills the %s of the URL template. The internal area uses the Cn
        // template and every other area uses the default one.
        val url = if (EnvConfig.instance.area == EnvConfig.Area.INTERNAL)
            String.format(PrivacyPolicyUrls.getPrivacyUrlCn(), language)
        else
            String.format(PrivacyPolicyUrls.getPrivacyUrl(), language)
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_TITLE", dialog.getString(R.string.common_privacy))
            .withString("EXTRA_WEB_URL", url)
            .navigation()
    }
}
