/*
 * Binds member rows so that together they look like one rounded card. The first row gets rounded
 * top corners, the last row gets rounded bottom corners and a bottom margin, middle rows get a
 * plain white background, and a single row is rounded on all sides. Each row shows the member's
 * nickname, avatar and a selection mark taken from bean.isCheck, and the adapter sets no click
 * handling. Holders are recycled, so every bind first resets content visibility, the underline and
 * the bottom margin before the position branch changes them.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemChooseMemberBinding
import com.obvinor.chat.entity.ChatGroupMemberListEntity
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils

class ChatGroupMemberListAdapter :
    BaseRecyclerViewAdapter<ChatGroupMemberListEntity, ChatItemChooseMemberBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ChatItemChooseMemberBinding>,
        i: Int,
        binding: ChatItemChooseMemberBinding,
        bean: ChatGroupMemberListEntity
    ) {
        binding.tvContent.visibility = View.GONE
        binding.ivSelected.isSelected = bean.isCheck
        binding.underLine.visibility = View.VISIBLE
        // The margin is reset to 0 because a recycled holder may still carry the 20dp margin set
        // for the last row, and the safe cast skips this step when the params are not LinearLayout
        // params.
        val params = binding.layoutUser.layoutParams as? LinearLayout.LayoutParams
        if (params != null) {
            params.bottomMargin = ConvertUtils.dp2px(0f)
            binding.layoutUser.layoutParams = params
        }
        // This case is checked first so that a one-item list gets the fully rounded card; in a
        // three-item list, rows 0, 1 and 2 get top corners, plain white and bottom corners.
        if (i == 0 && i == items.size - 1) {
            binding.layoutUser.setBackgroundResource(R.drawable.common_bg_white_corners_15)
            binding.underLine.visibility = View.GONE
        } else if (i == 0) {
            binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_top_corner_15)
        } else if (i == items.size - 1) {
            // The last row drops its underline and gets ConvertUtils.dp2px(20f) as bottom margin
            // instead of the reset ConvertUtils.dp2px(0f).
            binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
            binding.underLine.visibility = View.GONE
            val params = binding.layoutUser.layoutParams as? LinearLayout.LayoutParams
            if (params != null) {
                params.bottomMargin = ConvertUtils.dp2px(20f)
                binding.layoutUser.layoutParams = params
            }
        } else {
            // Middle rows use a solid white colour, which replaces any corner drawable left over
            // from a recycled first or last row.
            binding.layoutUser.setBackgroundColor(
                ContextCompat.getColor(
                    BaseApp.appContext, R.color.white
                )
            )
        }

        if (bean.member != null) {
            binding.tvName.text = bean.member?.nickName
            val avatar = bean.member?.avatar
            val userId = bean.member?.userId ?: ""
            val nickName = bean.member?.nickName
            // A null or empty avatar URL falls back to a text avatar built from the nickname, and
            // a null userId becomes an empty string.
            if (avatar != null && avatar.isNotEmpty()) {
                binding.ivHead.setPhotoUrl(userId,avatar)


            } else {
                binding.ivHead.setPhotoText(userId,nickName)

            }
        }

        if (bean.member != null) {
            binding.tvName.text = if (bean.member != null) bean.member!!.nickName else null
            bean.member?.let {
                val avatar = it.avatar
                val nickName = it.nickName
                if (avatar != null && avatar.isNotEmpty()) {
                    binding.ivHead.setPhotoUrl(it.userId ?: "",avatar)
                } else {
                    binding.ivHead.setPhotoText(it.userId ?: "",nickName)
                }
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemChooseMemberBinding> {
        val binding = ChatItemChooseMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewHolder(binding)
    }
}
