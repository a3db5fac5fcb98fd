/*
 * Starts an ACTION_VIEW intent from the fragment for the URI parsed from the value UserSession's
 * getToken returns.
 */
package com.obvinor.me.ui.fragment

import android.content.Intent
import android.net.Uri

import app.prefs.UserSession

class OpenLinkLambda(
    private val fragment: MyFragment,
) : () -> Unit {
    override fun invoke() {
        val urlFaq = UserSession.getInstance().getToken()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlFaq))
        fragment.startActivity(intent)
    }
}
