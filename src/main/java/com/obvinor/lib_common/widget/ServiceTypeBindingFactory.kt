/*
 * Acts as a no-argument function that inflates a new CommonLayoutOrderSearchServiceTypeBinding
 * from the given context on each call, without attaching it to any parent.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.view.LayoutInflater
import com.draravo.lib_common.databinding.CommonLayoutOrderSearchServiceTypeBinding

class ServiceTypeBindingFactory(private val context: Context) :
    () -> CommonLayoutOrderSearchServiceTypeBinding {
    override fun invoke(): CommonLayoutOrderSearchServiceTypeBinding {
        return CommonLayoutOrderSearchServiceTypeBinding.inflate(LayoutInflater.from(context))
    }
}
