/*
 * Shows the members chosen for a new group as a row of avatars. A member who hides their info and
 * is not the logged-in user is shown with the group avatar, or a text avatar from the group
 * nickname. Everyone else is shown with their own avatar, or a text avatar from their user name. A
 * text avatar is used whenever the chosen url is null or empty. The right margin is set per
 * position so that only the last avatar has no spacing after it.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat2.LoginServiceHelper
import com.obvinor.chat.databinding.ChatItemCreateMultipartyGroupSelectBinding
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils

class ChatCreateMultipartyGroupSelectAdapter(mContext: Context) : BaseRecyclerViewAdapter<ChatChooseMemberEntity, ChatItemCreateMultipartyGroupSelectBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ChatItemCreateMultipartyGroupSelectBinding>,
        position: Int,
        binding: ChatItemCreateMultipartyGroupSelectBinding,
        bean: ChatChooseMemberEntity
    ) {
        // A null userId becomes an empty string before it reaches the avatar calls.
        val userId = bean.userId ?: ""
        // The logged-in user always sees their own real avatar, even when isHideMemberInfo is set.
        if (bean.isHideMemberInfo && bean.accountId != LoginServiceHelper.instance.userId) {
            if (!TextUtils.isEmpty(bean.groupAvatar)) {
                binding.ivUserAvatar.setPhotoUrl(userId, bean.groupAvatar)
            } else {
                binding.ivUserAvatar.setPhotoText(userId, bean.groupNickName)
            }
        } else {
            if (!TextUtils.isEmpty(bean.userAvatar)) {
                binding.ivUserAvatar.setPhotoUrl(userId, bean.userAvatar)
            } else {
                binding.ivUserAvatar.setPhotoText(userId, bean.userName)
            }
        }
        // Margins are edited on the view's existing params object.
        val params = binding.ivUserAvatar.layoutParams as? ConstraintLayout.LayoutParams
        // The last avatar gets no right margin so the row ends flush. The others get dp2px(2f) as
        // spacing.
        if (position == items.size - 1) {
            params?.rightMargin = ConvertUtils.dp2px(0f)
        } else {
            params?.rightMargin = ConvertUtils.dp2px(2f)
        }
        // Setting the params again makes the view lay out anew, so the changed margin takes
        // effect.
        binding.ivUserAvatar.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItemCreateMultipartyGroupSelectBinding> {
        val binding = ChatItemCreateMultipartyGroupSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

}
