/*
 * Callback for a service-port pick: stores the port id, name and code on the activity with nulls
 * turned into empty strings, then shows the port label with the name in bold and hides the
 * selection prompt.
 */
package com.draravo.login.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.draravo.login.R

class ServicePortSelectionHandler(
    private val activity: LoginEnterpriseCertificationActivity,
) : Function4<String?, String?, String?, String?, Unit> {
    override fun invoke(id: String?, name: String?, address: String?, numberCode: String?) {
        activity.portId = id ?: ""
        activity.portCode = address ?: ""
        activity.portName = name ?: ""
        activity.binding.tvServicePortContent.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_3E3E3E
            )
        )
        // With an empty name the old label text stays, but the colour change and prompt hiding
        // still happen.
        if (!TextUtils.isEmpty(activity.portName)) {
            val start: Int
            // Example: numberCode AB1 and name Port give the text "AB1 -Port"; start is 5, so the
            // bold span covers only "Port".
            val used: CharSequence = if (!TextUtils.isEmpty(numberCode)) {
                start = "$numberCode -".length
                "$numberCode -${activity.portName}"
            } else {
                start = 0
                activity.portName
            }
            val builder = SpannableString(used)
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                used.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            activity.binding.tvServicePortContent.text = builder
        }
        // Runs whether or not the label text was updated.
        activity.binding.tvSelectServicePort.visibility = View.GONE
    }
}
