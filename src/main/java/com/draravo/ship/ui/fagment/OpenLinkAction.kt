/*
 * Starts an ACTION_VIEW intent for the string returned by MeMethodProvider's getToken, parsed as a
 * Uri, through the given ShipMainFragment.
 */
package com.draravo.ship.ui.fagment

import android.content.Intent
import android.net.Uri
import app.chat2.MeMethodProvider

/**
 * 用浏览器打开 [MeMethodProvider] 提供的链接。
 */
class OpenLinkAction(private val fragment: ShipMainFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(MeMethodProvider.getInstance().getToken())
        )
        // Launching through the fragment requires it to be attached to a host.
        fragment.startActivity(intent)
    }
}
