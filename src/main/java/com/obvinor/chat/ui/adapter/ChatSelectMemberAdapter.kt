/*
 * Shows chosen members as avatars in tvHead. A member with a photo gets a photo avatar, and any
 * other member gets a text avatar made from a display name. Both paths pass the member id as the
 * key, and a null id becomes an empty string.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.chat.databinding.ChatItemSelectMemberLayoutBinding
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatSelectMemberAdapter : BaseRecyclerViewAdapter<ChatChooseMemberEntity, ChatItemSelectMemberLayoutBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ChatItemSelectMemberLayoutBinding>,
        position: Int,
        binding: ChatItemSelectMemberLayoutBinding,
        bean: ChatChooseMemberEntity
    ) {
        // A null or empty photo goes to the text branch.
        if (bean.photo?.isNotEmpty() == true) {
            binding.tvHead.setPhotoUrl(bean.id.orEmpty(),bean.photo)
        }else{
            // The name is chosen in this order: nickName, then userName, then an empty string. For
            // example, nickName "" and userName "sam" give "sam".
            val text = if(bean.nickName?.isNotEmpty() == true){
                bean.nickName
            }else if(bean.userName?.isNotEmpty() == true){
                bean.userName
            }else{
                ""
            }
            binding.tvHead.setPhotoText(bean.id.orEmpty(),text)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemSelectMemberLayoutBinding> {
        return BaseViewHolder(
            ChatItemSelectMemberLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
