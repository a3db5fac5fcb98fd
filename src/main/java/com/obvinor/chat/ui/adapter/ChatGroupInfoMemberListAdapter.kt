/*
 * Binds group members into a grid of avatars and names, where tapping either the avatar or the
 * name reports the row position. Rows whose type is 4 or 5 are turned into add and delete buttons
 * after the member data is bound. For group type "3", members take their group-specific avatar and
 * name, except voyage managers, who show their personal ones. Every type falls back to a text
 * avatar when no photo URL is present.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupInfoMemberListBinding
import com.obvinor.chat.entity.ChatGroupMemberInfoEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

/**
 * 群信息 - 成员列表
 */
class ChatGroupInfoMemberListAdapter(
    mContext: Context,
    private val groupType: String
) :
    BaseRecyclerViewAdapter<ChatGroupMemberInfoEntity, ChatItemGroupInfoMemberListBinding>() {
    /**
     * The listener is read when a tap happens, not when the row is bound. So a listener set after
     * binding still receives taps.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun bindItem(
        holder: BaseViewHolder<ChatItemGroupInfoMemberListBinding>,
        position: Int,
        binding: ChatItemGroupInfoMemberListBinding,
        bean: ChatGroupMemberInfoEntity
    ) {
        // The click handlers capture the position passed to this bind. That position is the index
        // that gets reported.
        binding.ivMember.setOnClickListener { listener?.invoke(position) }
        binding.tvName.setOnClickListener { listener?.invoke(position) }
        bean.memberInfo?.run {
            binding.tvName.visibility = View.VISIBLE
            // For example, a member with accountType "voyageManager" shows avatar and nickName.
            // Anyone else shows groupAvatar and groupNickName, and a null value becomes an empty
            // string.
            if (groupType == "3") {
                var photoUrl: String
                var desc: String?
                if (this.accountType == "voyageManager"){
                    photoUrl = this.avatar ?: ""
                    desc = this.nickName ?: ""
                }else{
                    photoUrl = this.groupAvatar ?: ""
                    desc = this.groupNickName ?: ""
                }

                val accountId = this.userId ?: ""
                // An empty photo URL switches to a text avatar built from the same name shown
                // under it.
                if (photoUrl.isNotEmpty()) {
                    binding.ivMember.setPhotoUrl(accountId, photoUrl)
                } else {
                    binding.ivMember.setPhotoText(this.userId ?: "", desc)
                }
                binding.tvName.text = desc
            } else {
                binding.tvName.text = this.nickName
                val photoUrl = this.avatar
                val desc = this.nickName
                val accountId = this.userId ?: ""
                if (photoUrl != null && photoUrl.isNotEmpty()) {
                    binding.ivMember.setPhotoUrl(accountId, photoUrl)
                } else {
                    binding.ivMember.setPhotoText(this.userId ?: "", desc)
                }
            }
        }
        // 4: add entry, 5: delete entry
        if (bean.type == 4) {
            // These checks run after the member block, so the add and delete icons replace any
            // member avatar. The name is made INVISIBLE rather than GONE, which keeps the cell's
            // layout space.
            binding.ivMember.setPhotoResource("", R.drawable.chat_icon_group_member_add)
            binding.tvName.visibility = View.INVISIBLE
        } else if (bean.type == 5) {
            binding.ivMember.setPhotoResource("", R.drawable.chat_icon_group_member_delete)
            binding.tvName.visibility = View.INVISIBLE
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemGroupInfoMemberListBinding> {
        return BaseViewHolder(
            ChatItemGroupInfoMemberListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Replaces any earlier listener. Only one callback is kept at a time.
     */
    fun setOnMemberClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
