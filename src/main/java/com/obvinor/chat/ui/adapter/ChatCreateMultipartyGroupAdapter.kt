/*
 * Binds the member rows of a group-creation list: a check mark, a name, an avatar and a label
 * under the name. Members with isHideMemberInfo set appear with their group nickname and group
 * avatar and are labelled with a role taken from accountType. A voyageManager never takes that
 * branch and shows their real name, avatar and company instead. In both branches the logged-in
 * user is labelled as a colleague. The last row drops its divider and gets a background with
 * rounded bottom corners.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemCreateMultopartyGroupBinding
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import app.chat2.LoginServiceHelper

class ChatCreateMultipartyGroupAdapter(private val mContext: Context) : BaseRecyclerViewAdapter<ChatChooseMemberEntity, ChatItemCreateMultopartyGroupBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ChatItemCreateMultopartyGroupBinding>,
        position: Int,
        binding: ChatItemCreateMultopartyGroupBinding,
        bean: ChatChooseMemberEntity
    ) {
        binding.ivCheck.isSelected = bean.isSelect
        // A null userId becomes an empty string before it reaches the avatar calls.
        val userId = bean.userId ?: ""
        if (bean.isHideMemberInfo && bean.accountType != "voyageManager") {
            binding.tvName.text = bean.groupNickName
            // Without a group avatar, a text avatar is built from the nickname; TextUtils.isEmpty
            // treats null and "" alike.
            if (!TextUtils.isEmpty(bean.groupAvatar)) {
                binding.ivUserAvatar.setPhotoUrl(userId, bean.groupAvatar)
            } else {
                binding.ivUserAvatar.setPhotoText(userId, bean.groupNickName)
            }
            // Compared with the logged-in user's id from LoginServiceHelper.
            if (bean.accountId == LoginServiceHelper.instance.userId) {
                binding.tvCompany.text = mContext.getString(R.string.chat_text_colleague)
            } else {
                // Pairs of account types share one role label; any other or null accountType
                // clears the label so a recycled row shows no old text.
                when (bean.accountType) {
                    "consigner", "partner" -> {
                        binding.tvCompany.text = mContext.getString(R.string.chat_text_shipowner)
                    }
                    "consignee", "oiler" -> {
                        binding.tvCompany.text =
                            mContext.getString(R.string.chat_text_ship_agent)
                    }
                    "voyageManager" -> {
                        binding.tvCompany.text = mContext.getString(R.string.chat_text_voyage_butler)
                    }
                    else -> binding.tvCompany.text = ""
                }
            }
        } else {
            binding.tvName.text = bean.userName
            if (!TextUtils.isEmpty(bean.userAvatar)) {
                binding.ivUserAvatar.setPhotoUrl(userId, bean.userAvatar)
            } else {
                binding.ivUserAvatar.setPhotoText(userId, bean.userName)
            }
            if (bean.accountId == LoginServiceHelper.instance.userId) {
                binding.tvCompany.text = mContext.getString(R.string.chat_text_colleague)
            } else {
                binding.tvCompany.text = bean.companyName
            }
        }
        // Only the final row, index items.size - 1, hides the divider. Every other row resets it
        // to visible with a plain white background, because recycled views may still carry the
        // last-row styling.
        if (position == items.size - 1) {
            binding.viewLine.visibility = View.GONE
            binding.layoutItem.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
        } else {
            binding.viewLine.visibility = View.VISIBLE
            binding.layoutItem.setBackgroundResource(R.color.white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItemCreateMultopartyGroupBinding> {
        val binding = ChatItemCreateMultopartyGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }
}
