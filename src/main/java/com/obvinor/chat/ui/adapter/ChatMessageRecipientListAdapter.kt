/*
 * Binds the rows of a message recipient list, each showing an avatar and a name. Every row is
 * inflated from one layout. Binding sets the avatar's top margin by position, then decides from
 * the group type and the entry's flags whether the row shows group-specific or personal avatar and
 * name.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvinor.chat.databinding.ChatItemMessageRecipientListBinding
import com.obvinor.chat.entity.ChatMessageReadStatusUserEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils

class ChatMessageRecipientListAdapter(mContext: Context,
                                      private val groupType: String, accountType: String, accountId: String
                                      ) : BaseRecyclerViewAdapter<ChatMessageReadStatusUserEntity, ChatItemMessageRecipientListBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItemMessageRecipientListBinding> {
        return BaseViewHolder<ChatItemMessageRecipientListBinding>(
            ChatItemMessageRecipientListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Runs for every row, and each branch sets the avatar and name afresh, so a recycled row never
     * keeps the previous entry's values.
     */
    override fun bindItem(holder: BaseViewHolder<ChatItemMessageRecipientListBinding>, position: Int, binding: ChatItemMessageRecipientListBinding, bean: ChatMessageReadStatusUserEntity) {
        // 头像上边距：第一项为19，其余为7
        val lp = binding.ivHead.layoutParams

        // The margin change applies only when the avatar's params are
        // ConstraintLayout.LayoutParams. Reassigning layoutParams makes the view lay out again
        // with the new margin.
        val mlp = if (lp is ConstraintLayout.LayoutParams) lp else null
        if (position == 0) {
            mlp?.topMargin = ConvertUtils.dp2px(19f)
            binding.ivHead.layoutParams = mlp
        } else {
            mlp?.topMargin = ConvertUtils.dp2px(7f)
            binding.ivHead.layoutParams = mlp
        }

        // groupType 为 3 且需隐藏用户信息时展示群头像与群昵称
        if (groupType == "3") {
            // Group values are used only when the entry hides user info and its accountType is not
            // "voyageManager". A hidden entry of that account type still shows its personal avatar
            // and nickName.
            if ((bean.isHideUserInfo && bean.accountType!="voyageManager")) {
              if (!TextUtils.isEmpty(bean.groupAvatar)) {
                // A null userId is passed as "" to every photo call in this method.
                binding.ivHead.setPhotoUrl(if (bean.userId != null) bean.userId else "", bean.groupAvatar)
            } else {
                binding.ivHead.setPhotoText(if (bean.userId != null) bean.userId else "", if (bean.groupNickName != null) bean.groupNickName else "")
            }
            binding.tvName.text = if (!TextUtils.isEmpty(bean.groupNickName)) bean.groupNickName else ""
        } else {
            if (!TextUtils.isEmpty(bean.avatar)) {
                binding.ivHead.setPhotoUrl(if (bean.userId != null) bean.userId else "", bean.avatar)
            } else {
                binding.ivHead.setPhotoText(if (bean.userId != null) bean.userId else "", if (bean.nickName != null) bean.nickName else "")
            }
            binding.tvName.text = if (!TextUtils.isEmpty(bean.nickName)) bean.nickName else ""
        }
        } else {
            if (!TextUtils.isEmpty(bean.avatar)) {
            binding.ivHead.setPhotoUrl(if (bean.userId != null) bean.userId else "", bean.avatar)
        } else {
            // Unlike the group branch, nickName is handed on here, and on the next line, without a
            // "" fallback.
            binding.ivHead.setPhotoText(if (bean.userId != null) bean.userId else "", bean.nickName)
        }
        binding.tvName.text = bean.nickName
        }
    }
}
