/*
 * Binds the group management member grid, where each entry shows either a member's nickname and
 * avatar or, for types 4 and 5, an action icon with the name hidden. Taps on the avatar or the
 * name both pass the bound position to the callback set with setClickListener. The host therefore
 * decides what a member entry or an action entry does.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupInfoMemberListBinding
import com.obvinor.chat.entity.ChatGroupManagerInfoEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatGroupManagerMemberListAdapter(mContext: Context) :
    BaseRecyclerViewAdapter<ChatGroupManagerInfoEntity, ChatItemGroupInfoMemberListBinding>() {

    private var clickListener: ((Int) -> Unit)? = null

    private fun onMemberClicked(position: Int, view: View) {
        clickListener?.invoke(position)
    }

    override fun bindItem(
        holder: BaseViewHolder<ChatItemGroupInfoMemberListBinding>,
        position: Int,
        binding: ChatItemGroupInfoMemberListBinding,
        bean: ChatGroupManagerInfoEntity
    ) {
        // Taps on the avatar and on the name both report the same bound position.
        binding.ivMember.setOnClickListener {
            clickListener?.invoke(position)
        }
        binding.tvName.setOnClickListener {
            onMemberClicked(position,it)
        }
        // This runs before the type check, so for types 4 and 5 the icon and the hidden name set
        // below override any member data.
        if (bean.memberInfo != null) {
            binding.tvName.visibility = View.VISIBLE
            binding.tvName.text = bean.memberInfo?.nickName
            val avatar = bean.memberInfo?.avatar
            val userId = bean.memberInfo?.userId ?: ""

            // A null or empty avatar URL falls back to a text avatar built from the nickname, and
            // a null userId becomes an empty string.
            if (avatar != null && avatar.isNotEmpty()) {
                binding.ivMember.setPhotoUrl(userId,avatar)
            }else {
                binding.ivMember.setPhotoText(userId,bean.memberInfo?.nickName)
            }
        }

        // Types 4 and 5 are the "add member" and "remove member" buttons
        when (bean.type) {
            4 -> {
                binding.ivMember.setPhotoResource("",R.drawable.chat_icon_group_member_add)
                // INVISIBLE keeps the name's layout space reserved, unlike GONE.
                binding.tvName.visibility = View.INVISIBLE
            }
            5 -> {
                binding.ivMember.setPhotoResource("",R.drawable.chat_icon_group_member_delete)
                binding.tvName.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        p1: Int
    ): BaseViewHolder<ChatItemGroupInfoMemberListBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ChatItemGroupInfoMemberListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewHolder(binding)
    }

    fun setClickListener(clickListener: ((Int) -> Unit)){
        this.clickListener = clickListener
    }
}
