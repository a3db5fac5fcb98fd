/*
 * Binds each call member into a selectable row showing an avatar, a name and a checkbox icon.
 * onCreateViewHolder inflates the row, and bindItem then fills it from one CallMemberEntity plus a
 * single comparison with LoginServiceHelper.
 */
package com.draravo.calling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.LoginServiceHelper
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.calling.R
import com.draravo.calling.databinding.CallItemSelectMemberBinding
import com.draravo.calling.entity.CallMemberEntity

class CallMemberAdapter(mContext: Context) : BaseRecyclerViewAdapter<CallMemberEntity, CallItemSelectMemberBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CallItemSelectMemberBinding> =
        BaseViewHolder(CallItemSelectMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(
        holder: BaseViewHolder<CallItemSelectMemberBinding>,
        position: Int,
        binding: CallItemSelectMemberBinding,
        bean: CallMemberEntity
    ) {
        // A headUrl that is null or empty falls back to a text avatar built from userName; both
        // forms key the avatar by userId.
        if (bean.headUrl != null && bean.headUrl.isNotEmpty()) {
            binding.ivHead.setPhotoUrl(bean.userId, bean.headUrl)
        } else {
            binding.ivHead.setPhotoText(bean.userId, bean.userName)
        }
        binding.tvUserName.text = bean.userName
        // The member whose userId equals LoginServiceHelper's userName always shows the plain
        // unselected box and is deactivated, whatever isSelected holds. Other rows use the choose
        // drawable and mirror isSelected.
        if (bean.userId == LoginServiceHelper.instance.userName) {
            binding.ivSelected.isActivated = false
            binding.ivSelected.setImageResource(R.drawable.common_icon_checkbox_not_selected)
        } else {
            binding.ivSelected.setImageResource(R.drawable.common_bg_checkbox_choose)
            binding.ivSelected.isSelected = bean.isSelected
        }
    }
}
