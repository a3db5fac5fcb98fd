/*
 * Acts as a no-argument function that inflates a new CommonSearchShipPortClientViewBinding from
 * the given context on each call, with no parent view.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.view.LayoutInflater
import com.draravo.lib_common.databinding.CommonSearchShipPortClientViewBinding

class ShipPortClientBindingFactory (private val context: Context) :
    () -> CommonSearchShipPortClientViewBinding {
    override fun invoke(): CommonSearchShipPortClientViewBinding {
        return CommonSearchShipPortClientViewBinding.inflate(LayoutInflater.from(context))
    }
}
