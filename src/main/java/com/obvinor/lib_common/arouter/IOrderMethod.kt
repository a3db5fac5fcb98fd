/*
 * ARouter service contract for showing an order selector through the given FragmentManager.
 */
package com.obvinor.lib_common.arouter

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface IOrderMethod : IProvider {

    /**
     * Returns nothing; the chosen order arrives only through the callback.
     */
    fun showOrderSelector(
        fragmentManager: FragmentManager,
        onOrderSelected: (orderId: String, orderNo: String, orderUrl: String, channelName: String) -> Unit
    )
}
