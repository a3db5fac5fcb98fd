/*
 * Toggles the phone (type 1) or email (type 2) visibility flag of one list row in
 * StaffAuditFragment, then redraws that row.
 */
package com.obvinor.me.ui.fragment

class ViewInfoToggleCallback(
    val position: Int?,
    val fragment: StaffAuditFragment,
    val type: Int?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Bounds are checked against the list size at call time, so a list that shrank meanwhile
        // is not indexed past its end.
        if (position != null && position < (fragment.adapter?.getData()?.size ?: 0)) {
            when (type) {
                1 -> {
                    val userInfo = fragment.adapter?.getData()?.get(position)
                    userInfo?.let {
                        val currentUserInfo = fragment.adapter?.getData()?.get(position)
                        it.isShowPhoneInfo = !(currentUserInfo?.isShowPhoneInfo ?: false)
                    }
                }
                2 -> {
                    val userInfo = fragment.adapter?.getData()?.get(position)
                    userInfo?.let {
                        val currentUserInfo = fragment.adapter?.getData()?.get(position)
                        it.isShowEmailInfo = !(currentUserInfo?.isShowEmailInfo ?: false)
                    }
                }
            }
            // Only this row is rebound, and nothing else in the adapter changes.
            fragment.adapter?.notifyItemChanged(position)
        }
    }
}
