package com.draravo.ship.ui.fagment

import android.view.View
import routing.Router

object SystemMessageClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        // Each click builds a new route request and ignores the clicked view.
        Router.getInstance().build("/me/system_message").navigation()
    }
}
