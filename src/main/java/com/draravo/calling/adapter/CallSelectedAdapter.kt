/*
 * Shows the chosen call members as avatars only, one per CallMemberEntity; onCreateViewHolder
 * inflates each item and bindItem fills it.
 */
package com.draravo.calling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.calling.databinding.CallItemMemberBinding
import com.draravo.calling.entity.CallMemberEntity

class CallSelectedAdapter : BaseRecyclerViewAdapter<CallMemberEntity, CallItemMemberBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CallItemMemberBinding> =
        BaseViewHolder(CallItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun bindItem(
        holder: BaseViewHolder<CallItemMemberBinding>, position: Int, binding: CallItemMemberBinding,
        bean: CallMemberEntity
    ) {
        // An empty headUrl falls back to a text avatar built from userName; either way the avatar
        // is keyed by userId.
        if (bean.headUrl.isNotEmpty()) {
            binding.ivHead.setPhotoUrl(bean.userId, bean.headUrl)
        } else {
            binding.ivHead.setPhotoText(bean.userId, bean.userName)
        }
    }

}
