/*
 * Turns each edit of a search box into a request on one of OrderFilterView's listeners. The fixed
 * searchType string chooses the client, port or ship listener. Any other type, or a listener that
 * is null, makes the edit a no-op.
 */
package com.obvinor.lib_common.widget

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(
    private val searchType: String,
    private val orderFilterView: OrderFilterView
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The query is the trimmed text, so input made only of spaces is sent as an empty string.
        val key = if (s?.trim().toString().isEmpty()) "" else s?.trim().toString()
        when (searchType) {
            "TYPE_SEARCH_CLIENT" -> {
                orderFilterView.clientRequestListener?.invoke(
                    key,
                    orderFilterView.getOrderType(),
                    false
                )
            }
            "TYPE_SEARCH_PORT" -> {
                // An empty port query is sent as "a" instead of an empty string.
                orderFilterView.portRequestListener?.invoke(
                    if (key.isEmpty()) "a" else key,
                    false
                )
            }
            "TYPE_SEARCH_SHIP" -> {
                orderFilterView.shipRequestListener?.invoke(key, false)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
