/*
 * A bottom tab bar that inflates its own layout, sends every tab click through selectTab, and
 * highlights one icon and label pair at a time. The first slot shows the ship, task or admin tab,
 * chosen by the logged-in user's role from LoginServiceHelper. Both updateTabVisibility and
 * selectTab read that role, so the visible slot and the highlighted one match. selectTab notifies
 * the listener and then repaints. Set the listener before calling updateTabVisibility so that its
 * selectTab(0) reaches the caller.
 */
package com.draravo.principal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.draravo.principal.R
import com.draravo.principal.databinding.TabLayoutBinding
import app.common.setBadgeCount
import app.chat2.LoginServiceHelper
import app.user.UserRole

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var binding: TabLayoutBinding

    /**
     * Nullable because selectTab can run before setOnSelectListener; until then, selections only
     * repaint the bar.
     */
    private var listener: OnSelectListener? = null

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes the
        // single child of this LinearLayout.
        binding = TabLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Clicks are bound during construction, before any listener exists. The safe call in
        // selectTab keeps early taps harmless.
        bindTabClicks()
    }

    companion object

    interface OnSelectListener {
        fun onTabSelected(index: Int)
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    /**
     * 根据角色展示管理页的TAB，默认展示
     */
    fun updateTabVisibility() {
        // Each branch shows exactly one of the ship, task or admin containers, together with the
        // sea map. It then selects index 0 so the role tab is highlighted and the listener is told
        // at once.
        when (LoginServiceHelper.instance.userAccount) {
            UserRole.SHIP_OWNER -> {
                binding.layoutShip.visibility = VISIBLE
                binding.layoutTask.visibility = GONE
                binding.layoutAdmin.visibility = GONE

                binding.layoutSeaMap.visibility = VISIBLE
                selectTab(0)
            }
            UserRole.VOYAGE_MANAGER -> {
                binding.layoutShip.visibility = GONE
                binding.layoutTask.visibility = GONE
                binding.layoutAdmin.visibility = VISIBLE

                binding.layoutSeaMap.visibility = VISIBLE
                selectTab(0)
            }
            UserRole.AGENT_IN_SIDE, UserRole.AGENT_OUT_SIDE -> {
                binding.layoutShip.visibility = GONE
                binding.layoutTask.visibility = VISIBLE
                binding.layoutAdmin.visibility = GONE

                binding.layoutSeaMap.visibility = VISIBLE
                selectTab(0)
            }
            else -> {
                binding.layoutShip.visibility = VISIBLE
                binding.layoutTask.visibility = GONE
                binding.layoutAdmin.visibility = GONE

                binding.layoutSeaMap.visibility = GONE
                binding.layoutSeaMap.visibility = VISIBLE
                selectTab(0)
            }
        }
    }

    /**
     * The ship, task and admin containers all map to index 0 because only one of them is visible
     * for a given role. The other indices are 1 for the sea map, 2 for chat and 3 for the my tab.
     */
    fun bindTabClicks() {
        binding.layoutShip.setOnClickListener { selectTab(0) }
        binding.layoutTask.setOnClickListener { selectTab(0) }
        binding.layoutAdmin.setOnClickListener { selectTab(0) }
        binding.layoutChat.setOnClickListener { selectTab(2) }
        binding.layoutMy.setOnClickListener { selectTab(3) }
        binding.layoutSeaMap.setOnClickListener { selectTab(1) }
    }

    fun clearSelection() {
        binding.ivShip.isSelected = false
        binding.ivTask.isSelected = false
        binding.ivAdmin.isSelected = false
        binding.ivChat.isSelected = false
        binding.ivMessage.isSelected = false
        binding.ivMy.isSelected = false
        binding.ivSeaMap.isSelected = false

        binding.tvShip.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        binding.tvTask.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        binding.tvAdmin.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        binding.tvChat.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        binding.tvMessage.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        binding.tvMy.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        binding.tvSeaMap.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
    }

    fun selectTab(index: Int) {
        // The listener is notified first and on every call, even when the index is already
        // selected. An index outside 0 to 3 is still reported but leaves every tab cleared.
        listener?.onTabSelected(index)

        // All seven icon and label pairs are reset first, so at most one stays highlighted after
        // the when below.
        clearSelection()
        when (index) {
            // Index 0 resolves to a tab through the role. For example, an AGENT_OUT_SIDE user
            // tapping the task tab gets index 0, which selects ivTask and recolors tvTask.
            0 -> when (LoginServiceHelper.instance.userAccount) {
                UserRole.SHIP_OWNER -> {
                    binding.ivShip.isSelected = true
                    binding.tvShip.setTextColor(ContextCompat.getColor(context, R.color.color_FF779B))
                }
                UserRole.VOYAGE_MANAGER -> {
                    binding.ivAdmin.isSelected = true
                    binding.tvAdmin.setTextColor(ContextCompat.getColor(context, R.color.color_FF779B))
                }
                UserRole.AGENT_IN_SIDE, UserRole.AGENT_OUT_SIDE -> {
                    binding.ivTask.isSelected = true
                    binding.tvTask.setTextColor(ContextCompat.getColor(context, R.color.color_FF779B))
                }
                else -> {
                    // do nothing
                }
            }

            1 -> {
                binding.ivSeaMap.isSelected = true
                binding.tvSeaMap.setTextColor(ContextCompat.getColor(context, R.color.color_FF779B))
            }

            2 -> {
                binding.ivChat.isSelected = true
                binding.tvChat.setTextColor(ContextCompat.getColor(context, R.color.color_FF779B))
            }

            3 -> {
                binding.ivMy.isSelected = true
                binding.tvMy.setTextColor(ContextCompat.getColor(context, R.color.color_FF779B))
            }
        }
    }

    fun setUnreadCount(count: Int) {
        binding.tvChatCount.setBadgeCount(count)
    }

}
