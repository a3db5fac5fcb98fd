package com.draravo.voyage.ui.fragment

import android.view.View
import router.Router

object SystemMessageAction : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is ignored; every click opens this route.
        Router.getInstance().build("/me/system_message").navigation()
    }
}
