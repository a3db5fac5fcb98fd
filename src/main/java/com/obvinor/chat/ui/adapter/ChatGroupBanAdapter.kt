/*
 * Binds the rows of a group mute list. Each row shows a member's identity, a switch that mirrors
 * the member's forbidden flag, and a background chosen by the row's position. Tapping the switch
 * passes the bound entity to the callback registered through setListener. The adapter does not
 * change the entity itself, so the caller must update the data and rebind.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat2.LoginServiceHelper
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupBanBinding
import com.obvinor.chat.entity.ChatGroupMembersEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatGroupBanAdapter(
    private val mContext: Context
) : BaseRecyclerViewAdapter<ChatGroupMembersEntity, ChatItemGroupBanBinding>() {

    /**
     * The callback stays null until setListener is called; taps made before then do nothing.
     */
    private var listener: ((ChatGroupMembersEntity) -> Unit)? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemGroupBanBinding> {
        val binding =
            ChatItemGroupBanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindItem(
        holder: BaseViewHolder<ChatItemGroupBanBinding>,
        position: Int,
        binding: ChatItemGroupBanBinding,
        bean: ChatGroupMembersEntity,
    ) {
        // A null userId becomes an empty key for the avatar view.
        val userId = bean.userId ?: ""
        if (bean.isHideMemberInfo) {
            // Hidden-info rows use the group avatar directly, without falling back to a text
            // avatar.
            binding.ivHead.setPhotoUrl(userId, bean.groupAvatar)
            binding.tvName.text = bean.groupNickName
            // Any account type other than the four listed shows "colleague" when the account is
            // the logged-in user's, and the voyage-butler label otherwise.
            when (bean.accountType) {
                "consigner", "partner" -> binding.tvContent.text =
                    mContext.getString(R.string.chat_text_shipowner)
                "consignee", "oiler" -> binding.tvContent.text =
                    mContext.getString(R.string.chat_text_ship_agent)
                else ->
                    if (bean.accountId == LoginServiceHelper.instance.userId)
                        binding.tvContent.text = mContext.getString(R.string.chat_text_colleague)
                    else
                        binding.tvContent.text = mContext.getString((R.string.chat_text_voyage_butler))
            }
        } else {
            if (!TextUtils.isEmpty(bean.avatar)) {
                binding.ivHead.setPhotoUrl(userId, bean.avatar)
            } else {
                binding.ivHead.setPhotoText(userId, bean.nickName)
            }
            binding.tvName.text = bean.nickName
            binding.tvContent.text = bean.companyName
        }

        // forbidden true leaves the switch unselected, and false selects it. A null value leaves
        // the switch in whatever state the recycled view had.
        val isForbiddenStatus = bean.forbidden
        if (isForbiddenStatus != null)
            binding.ivSwitch.isSelected = !isForbiddenStatus

        // A single row gets rounded bottom corners and no divider. The first row is plain white
        // with a divider, and the last row is rounded with no divider. Middle rows are styled like
        // the first row.
        if (items.size == 1) {
            binding.layoutUser.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
            binding.underLine.visibility = View.GONE
        } else if (position < items.size - 1) {
            binding.layoutUser.setBackgroundResource(R.color.white)
            binding.underLine.visibility = View.VISIBLE
        } else if (position == items.size - 1) {
            binding.layoutUser.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
            binding.underLine.visibility = View.GONE
        }

        // The listener is read when the tap happens, so a listener registered after binding still
        // receives the tap.
        binding.ivSwitch.setOnClickListener { listener?.invoke(bean) }

    }

    /**
     * This is visible only within the module, and a later call replaces the previous callback.
     */
    internal fun setListener(listener: (ChatGroupMembersEntity) -> Unit) {
        this.listener = listener
    }

}
