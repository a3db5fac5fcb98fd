/*
 * Serves the order module's routed method service. Its operation opens a single-selection port
 * dialog and reports the chosen port to the caller as four strings.
 */
package com.draravo.order.arouter

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.arouter.IOrderMethod
import com.draravo.order.R
import com.draravo.order.dialog.PortSelectDialog
import com.draravo.order.ui.fragment.InvitationCreateVoyageFragment
import android.content.Context
import app.common.getStringById

@Route(path = "/order/method")
class IOrderMethodImpl: IOrderMethod {
    override fun init(context: Context?) {
    }

    override fun showOrderSelector(
        fragmentManager: FragmentManager,
        onOrderSelected: (String, String, String, String) -> Unit
    ) {
        PortSelectDialog.Builder()
            .setSelectionType(2)
            .setTitle(getStringById(R.string.order_select_port))
            .setLastPortListener {
                // Null fields become empty strings. The order is id, name, code, then country
                // name.
                onOrderSelected.invoke(it.id ?: "", it.name ?: "", it.code ?: "", it.country?.name ?: "")
            }
            .build().safeShow(fragmentManager, InvitationCreateVoyageFragment::class.java.name)
    }
}
