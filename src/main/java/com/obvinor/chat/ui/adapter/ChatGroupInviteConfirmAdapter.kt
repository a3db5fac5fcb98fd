/*
 * Binds each group-invite row: a time header shown only at the start of a run of equal invite
 * times, a label for the invited user, an avatar, a status badge, a checkbox and an invitation
 * hint. Checkbox taps go through onCheckClicked to the callback registered with setClickListener,
 * which receives the row position. Rows with confirm equal to 1 ignore the tap. The adapter never
 * changes isCheck itself, so the checked state it shows always comes from bean.isCheck at bind
 * time.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupInviteConfirmBinding
import com.obvinor.chat.entity.ChatQueryInviteUserEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatGroupInviteConfirmAdapter constructor(private val mContext: Context,private val accountId: String) :
    BaseRecyclerViewAdapter<ChatQueryInviteUserEntity, ChatItemGroupInviteConfirmBinding>() {

    /**
     * Stays null until setClickListener is called, and the safe call drops any tap made before
     * that.
     */
    private var clickListener: ((Int) -> Unit)? = null

    override fun bindItem(
        holder: BaseViewHolder<ChatItemGroupInviteConfirmBinding>,
        i: Int,
        binding: ChatItemGroupInviteConfirmBinding,
        bean: ChatQueryInviteUserEntity
    ) {
        binding.tvTime.text = bean.inviteTime

        // Only show the time header when it differs from the previous item
        if (i==0){
            binding.tvTime.visibility = View.VISIBLE
        }else{
            if (i < items.size) {
                // Only the previous item is compared, so invite times [10:00, 10:00, 11:00] give a
                // header on rows 0 and 2 and none on row 1.
                if (items[i-1].inviteTime==bean.inviteTime){
                    binding.tvTime.visibility = View.GONE
                }else{
                    binding.tvTime.visibility = View.VISIBLE
                }
            }
        }

        // A matching accountId labels the user as a colleague, and any other value shows the
        // bean's company name instead.
        if (accountId==bean.accountId){
            binding.tvUserType.text = mContext.getString(R.string.chat_text_colleague)
        }else{
            binding.tvUserType.text = bean.companyName
        }

        binding.tvName.text = bean.requestNickName

        // A null or empty avatar URL falls back to a text avatar built from the nickname, and a
        // null requestUserId is passed as an empty string.
        if (!TextUtils.isEmpty(bean.requestAvatar)){
            binding.photoView.setPhotoUrl(bean.requestUserId ?: "", bean.requestAvatar)
        }else{
            binding.photoView.setPhotoText(bean.requestUserId ?: "", bean.requestNickName)
        }

        when(bean.confirmStatus){
            0->{
                binding.tvStatus.visibility = View.GONE
            }
            1->{
                binding.tvStatus.setBackgroundResource(R.drawable.chat_bg_invite_agreed)
                binding.tvStatus.text = mContext.getString(R.string.chat_text_agreed)
                binding.tvStatus.visibility = View.VISIBLE
            }
            2->{
                binding.tvStatus.setBackgroundResource(R.drawable.chat_bg_invite_status_rejected)
                binding.tvStatus.text = mContext.getString(R.string.chat_text_rejected)
                binding.tvStatus.visibility = View.VISIBLE
            }
        }

        // When confirm is 1 the disabled checkbox drawable is shown and isSelected is not touched;
        // otherwise the selectable drawable mirrors bean.isCheck.
        if (bean.confirm==1){
            binding.ivCheck.setImageResource(R.drawable.chat_icon_checkbox_unable)
        }else{
            binding.ivCheck.setImageResource(R.drawable.common_bg_checkbox_choose)
            binding.ivCheck.isSelected = bean.isCheck
        }

        binding.ivCheck.setOnClickListener {
            onCheckClicked(bean,i,it)
        }


        binding.tvContent.text = String.format(mContext.getString(R.string.chat_text_invited_user_hint) ,bean.inviteNickName)
    }

    private fun onCheckClicked(bean: ChatQueryInviteUserEntity, i: Int, it: View) {
        if (bean.confirm!=1){
            clickListener?.invoke(i)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        p1: Int
    ): BaseViewHolder<ChatItemGroupInviteConfirmBinding> {
        val binding = ChatItemGroupInviteConfirmBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewHolder(binding)
    }

    fun setClickListener(clickListener: ((Int) -> Unit)){
        this.clickListener = clickListener
    }

}
