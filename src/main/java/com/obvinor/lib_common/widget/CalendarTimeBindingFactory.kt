/*
 * Acts as a no-argument function that inflates a new CommonLayoutShipCalendarTimeBinding from the
 * given context on each call, with no parent view attached.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.view.LayoutInflater
import com.draravo.lib_common.databinding.CommonLayoutShipCalendarTimeBinding

class CalendarTimeBindingFactory(private val context: Context) :
    () -> CommonLayoutShipCalendarTimeBinding {
    override fun invoke(): CommonLayoutShipCalendarTimeBinding {
        return CommonLayoutShipCalendarTimeBinding.inflate(LayoutInflater.from(context))
    }
}
